// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package g;

/** Engine options: screen orientation, resolution policy and camera. */
public class b_2 {
	final int orientation;
	final h.b_2 policy;
	final d.a_2 camera;
	private final a_2 renderOptions = new a_2();

	public b_2(int orientation, h.b_2 policy, d.a_2 camera) {
		this.orientation = orientation;
		this.policy = policy;
		this.camera = camera;
	}

	public a_2 c() {
		return renderOptions;
	}
}
