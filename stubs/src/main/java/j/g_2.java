// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package j;

/** Scales a sprite from one value to another over its duration. */
public class g_2 extends a_2 {
	public g_2(float duration, float from, float to) {
		super(duration, from, to);
	}

	/** The fourth value would scale Y apart from X, which the stand-in's sprites don't do. */
	public g_2(float duration, float from, float to, float toY) {
		super(duration, from, to);
	}

	@Override
	void apply(n.a_2 sprite, float value) {
		sprite.u(value);
	}
}
