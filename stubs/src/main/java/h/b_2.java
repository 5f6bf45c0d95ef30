// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package h;

/** Resolution policy keeping the given width to height ratio. */
public class b_2 {
	final float ratio;

	public b_2(float width, float height) {
		ratio = width / height;
	}
}
