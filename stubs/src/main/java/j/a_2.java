// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package j;

/** Timed modifier running a value from one number to another over its duration (an alpha: not drawn). */
public class a_2 implements u0.f_2 {
	final float duration;
	final float from;
	final float to;
	float elapsed;
	boolean done;

	public a_2(float duration, float from, float to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	@Override
	public float update(float seconds, Object item) {
		if (done)
			return 0;
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		done = elapsed >= duration;
		apply((n.a_2) item, from + (to - from) * (done ? 1 : elapsed / duration));
		if (done)
			ended(item);
		return used;
	}

	void apply(n.a_2 sprite, float value) {
	}

	void ended(Object item) {
	}

	@Override
	public boolean finished() {
		return done;
	}

	@Override
	public void reset() {
		elapsed = 0;
		done = false;
	}
}
