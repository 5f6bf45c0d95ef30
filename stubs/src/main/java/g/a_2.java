// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package g;

/** Render options. */
public class a_2 {
	boolean enabled;

	public void b() {
		enabled = true;
	}
}
