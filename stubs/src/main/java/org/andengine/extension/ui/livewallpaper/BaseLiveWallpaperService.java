// Stand-in for the wallpaper's 2D engine, which is not in this project: no rendering, it only runs the app's code.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.opengl.BufferManager;
import org.andengine.opengl.TextureManager;

/**
 * Creates the app's scene through s(), d(), a() and e() when the wallpaper engine is created, then
 * steps it on the main looper while the wallpaper is visible.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {
	private static final long FRAME_MILLIS = 33;

	protected final org.andengine.engine.Engine a = new org.andengine.engine.Engine();
	private final TextureManager textureManager = new TextureManager();
	private final BufferManager bufferManager = new BufferManager();

	public TextureManager f() {
		return textureManager;
	}

	public BufferManager g() {
		return bufferManager;
	}

	public abstract g.b_2 s();

	public abstract void d(i0.a_2 callback);

	public abstract void a(i0.b_2 callback);

	public abstract void e(k.a_2 scene, i0.c_2 callback);

	protected void n(MotionEvent event) {
	}

	@Override
	public Engine onCreateEngine() {
		return new SceneEngine();
	}

	private final class SceneEngine extends Engine {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final Runnable frame = new Runnable() {
			@Override
			public void run() {
				a.onUpdate(FRAME_MILLIS / 1000f);
				handler.postDelayed(this, FRAME_MILLIS);
			}
		};

		@Override
		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);
			final BaseLiveWallpaperService service = BaseLiveWallpaperService.this;
			service.s();
			service.d(() -> service.a(scene -> {
				a.setScene(scene);
				service.e(scene, () -> { });
			}));
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(frame);
			if (visible)
				handler.postDelayed(frame, FRAME_MILLIS);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			n(event);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(frame);
			super.onDestroy();
		}
	}
}
