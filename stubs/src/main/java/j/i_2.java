// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package j;

/** Runs modifiers one after another. */
public class i_2 implements u0.f_2 {
	final u0.f_2[] parts;
	int current;

	public i_2(u0.f_2... parts) {
		this.parts = parts;
	}

	@Override
	public float update(float seconds, Object item) {
		float used = 0;
		while (current < parts.length) {
			used += parts[current].update(seconds - used, item);
			if (!parts[current].finished())
				break;
			current++;
		}
		return used;
	}

	@Override
	public boolean finished() {
		return current == parts.length;
	}

	@Override
	public void reset() {
		current = 0;
		for (u0.f_2 part : parts)
			part.reset();
	}
}
