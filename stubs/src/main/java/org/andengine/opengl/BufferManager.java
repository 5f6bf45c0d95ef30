// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package org.andengine.opengl;

/** Would hold the sprites' vertex buffers; nothing is drawn here. */
public final class BufferManager {
}
