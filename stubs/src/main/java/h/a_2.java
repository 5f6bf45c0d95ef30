// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package h;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Makes texture regions from the app's asset images. */
public final class a_2 {
	/** The region is as big as the image; a missing or unreadable asset is an error. */
	public static d0.b_2 b(z.a_2 atlas, Context context, String assetPath, int x, int y) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing asset " + assetPath, e);
		}
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
			throw new IllegalArgumentException("Not an image: " + assetPath);
		return new d0.b_2(atlas, x, y, bounds.outWidth, bounds.outHeight);
	}
}
