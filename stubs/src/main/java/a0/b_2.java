// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package a0;

/** An empty source that fills a texture atlas. */
public class b_2 {
}
