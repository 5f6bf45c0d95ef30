// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package d0;

/** A region of a texture atlas, as big as the image placed there. */
public class b_2 {
	final z.a_2 atlas;
	final int left;
	final int top;
	public final int width;
	public final int height;

	public b_2(z.a_2 atlas, int left, int top, int width, int height) {
		this.atlas = atlas;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}
}
