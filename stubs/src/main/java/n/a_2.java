// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package n;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.BufferManager;

/** Sprite showing a texture region, moved and scaled by the modifiers registered on it. */
public class a_2 {
	final d0.b_2 region;
	final BufferManager buffers;
	float left;
	float top;
	public float scale = 1;
	float scaleCenterX;
	float scaleCenterY;
	public boolean visible = true;
	private final List<u0.f_2> modifiers = new ArrayList<>();

	public a_2(float x, float y, d0.b_2 region, BufferManager buffers) {
		this.left = x;
		this.top = y;
		this.region = region;
		this.buffers = buffers;
	}

	public float k() {
		return left;
	}

	public float l() {
		return top;
	}

	public void t(float x, float y) {
		left = x;
		top = y;
	}

	public void u(float scale) {
		this.scale = scale;
	}

	public void w(float x, float y) {
		scaleCenterX = x;
		scaleCenterY = y;
	}

	public float B() {
		return region.height;
	}

	public void z(boolean visible) {
		this.visible = visible;
	}

	public void r(u0.f_2 modifier) {
		modifiers.add(modifier);
	}

	public void d() {
		modifiers.clear();
	}

	/** Advances each modifier and drops the finished ones; a listener may register new ones meanwhile. */
	public void onUpdate(float seconds) {
		for (u0.f_2 modifier : new ArrayList<>(modifiers)) {
			modifier.update(seconds, this);
			if (modifier.finished())
				modifiers.remove(modifier);
		}
	}
}
