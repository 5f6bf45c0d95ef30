// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

/** Holds the update handlers and the scene that each frame advances. */
public class Engine {
	private final List<p.b_2> handlers = new ArrayList<>();
	private k.a_2 scene;

	public void i(p.b_2 handler) {
		handlers.add(handler);
	}

	public void setScene(k.a_2 scene) {
		this.scene = scene;
	}

	public void onUpdate(float seconds) {
		for (p.b_2 handler : handlers)
			handler.a(seconds);
		if (scene != null)
			scene.onUpdate(seconds);
	}
}
