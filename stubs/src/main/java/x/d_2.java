// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package x;

/** Texture options. */
public class d_2 {
	public static final d_2 f = new d_2();
}
