// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package v0;

/** Linear ease. */
public class a_2 {
	private static final a_2 INSTANCE = new a_2();

	public static a_2 b() {
		return INSTANCE;
	}

	public float percentage(float fraction) {
		return fraction;
	}
}
