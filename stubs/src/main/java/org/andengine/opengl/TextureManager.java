// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package org.andengine.opengl;

/** Would upload texture atlases to the GPU; nothing is uploaded here. */
public final class TextureManager {
}
