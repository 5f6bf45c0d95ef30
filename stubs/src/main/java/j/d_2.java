// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package j;

/** Told when a modifier starts (c) and finishes (a). */
public interface d_2 {
	void a(u0.f_2 modifier, Object item);

	void c(Object item);
}
