// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package z;

import org.andengine.opengl.TextureManager;

/** Texture atlas that regions are placed on. */
public class a_2 {
	final TextureManager manager;
	final x.d_2 options;
	boolean loaded;

	public a_2(TextureManager manager, x.d_2 options) {
		this.manager = manager;
		this.options = options;
	}

	/** Places a source at (x, y); nothing is drawn. */
	public void f(a0.b_2 source, int x, int y) {
	}

	public void c() {
		loaded = true;
	}
}
