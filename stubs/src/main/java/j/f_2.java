// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package j;

/** Repeats a modifier for ever. */
public class f_2 implements u0.f_2 {
	final u0.f_2 repeated;

	public f_2(u0.f_2 repeated) {
		this.repeated = repeated;
	}

	@Override
	public float update(float seconds, Object item) {
		float used = 0;
		while (used < seconds) {
			float step = repeated.update(seconds - used, item);
			used += step;
			if (repeated.finished())
				repeated.reset();
			if (step <= 0)
				break;
		}
		return used;
	}

	@Override
	public boolean finished() {
		return false;
	}

	@Override
	public void reset() {
		repeated.reset();
	}
}
