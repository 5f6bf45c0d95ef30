// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package p;

/** Update handler, called once a frame. */
public abstract class b_2 {
	public abstract void a(float secondsElapsed);
}
