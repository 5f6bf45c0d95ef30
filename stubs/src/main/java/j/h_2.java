// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package j;

/**
 * Moves a sprite along a quadratic curve from (x1, y1) through (x2, y2) to (x3, y3), then tells the
 * listener.
 */
public class h_2 extends a_2 {
	final float x1, y1, x2, y2, x3, y3;
	final v0.a_2 ease;
	final d_2 listener;

	public h_2(float duration, float x1, float y1, float x2, float y2, float x3, float y3,
			v0.a_2 ease, d_2 listener) {
		super(duration, 0, 1);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;
		this.ease = ease;
		this.listener = listener;
	}

	@Override
	public float update(float seconds, Object item) {
		if (elapsed == 0 && !done)
			listener.c(item);
		return super.update(seconds, item);
	}

	@Override
	void apply(n.a_2 sprite, float value) {
		float t = ease.percentage(value);
		float s = 1 - t;
		sprite.t(s * s * x1 + 2 * s * t * x2 + t * t * x3, s * s * y1 + 2 * s * t * y2 + t * t * y3);
	}

	@Override
	void ended(Object item) {
		listener.a(this, item);
	}
}
