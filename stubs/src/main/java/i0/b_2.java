// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package i0;

/** Scene created. */
public interface b_2 {
	void b(k.a_2 scene);
}
