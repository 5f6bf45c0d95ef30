// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package k;

import java.util.ArrayList;
import java.util.List;

/** Scene: the sprites attached to it and its scale. */
public class a_2 {
	public final List<n.a_2> children = new ArrayList<>();
	public float scaleX = 1;
	public float scaleY = 1;

	public void c(n.a_2 child) {
		children.add(child);
	}

	public void u(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void x(float scale) {
		scaleX = scale;
	}

	public void y(float scale) {
		scaleY = scale;
	}

	/** Advances the modifiers of every child. */
	public void onUpdate(float seconds) {
		for (n.a_2 child : new ArrayList<>(children))
			child.onUpdate(seconds);
	}
}
