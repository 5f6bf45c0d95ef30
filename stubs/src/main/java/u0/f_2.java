// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package u0;

/** A modifier that changes an item over time. */
public interface f_2 {
	/** Advances by at most seconds and returns the seconds used. */
	float update(float seconds, Object item);

	boolean finished();

	void reset();
}
