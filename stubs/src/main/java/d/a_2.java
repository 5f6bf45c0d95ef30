// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package d;

/** Camera of the given size. */
public class a_2 {
	final float width;
	final float height;
	boolean flag;

	public a_2(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void h(boolean flag) {
		this.flag = flag;
	}

	public boolean e() {
		return flag;
	}
}
