// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package i0;

/** Resources loaded. */
public interface a_2 {
	void a();
}
