/*
 * Robolectric tests that drive LiveWallpaperService through the engine calls a wallpaper host
 * makes, then step the main looper so 33 ms frames advance the scene. Shared helpers create and
 * show the service, write default shared preferences, send a touch release and rotate by passing
 * onConfigurationChanged a copied configuration. The tests check the scene's size and layout in
 * either orientation, bg_type and double taps switching the lights, the scene scale after
 * rotation, and that particles keep moving without jumps as their paths end and restart.
 */
package com.qualatia.lwp8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	/** As the wallpaper host: creates the service and its engine, shows it and lets it run a second. */
	private void start() {
		// Calling start again in the same test makes a new service and engine over the same
		// preferences, which the lights test uses.
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
		// One second is about 30 frames of 33 ms.
		idle(1000);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private void release() {
		// Each call is a new ACTION_UP at (10, 10). Two calls close together make a double tap.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	/** The short side of the 800-unit camera for this screen. */
	private float shortSide() {
		DisplayMetrics dm = service.getResources().getDisplayMetrics();
		// For example, a 480 by 800 screen gives 800 × 480 / 800 = 480, the same whether the
		// screen is held wide or tall.
		return 800f * Math.min(dm.widthPixels, dm.heightPixels) / Math.max(dm.widthPixels, dm.heightPixels);
	}

	private void assertLaidOutFor(float span) {
		// Layout depends on span: the background top is span − 800 (0 in portrait, −320 for a 480
		// short side), the window sits 466 below that with its left at 300, and the lights sit 295
		// below it.
		assertEquals(span - 800, service.backgroundSprite.l(), 0.01);
		assertEquals(300, service.windowSprite.k(), 0.01);
		assertEquals(span - 800 + 466, service.windowSprite.l(), 0.01);
		assertEquals(span - 800 + 295, service.lightsSprite.l(), 0.01);
	}

	private void rotate(int orientation) {
		// Copying the current configuration keeps every other field, so only the orientation
		// changes.
		Configuration config = new Configuration(service.getResources().getConfiguration());
		config.orientation = orientation;
		service.onConfigurationChanged(config);
	}

	@Test
	public void creationBuildsTheSceneForAPortraitScreen() {
		start();
		assertEquals(36, service.mainScene.children.size());
		// containsAll shows that every particle is attached to the scene.
		assertTrue(service.mainScene.children.containsAll(Arrays.asList(service.particles)));
		assertLaidOutFor(800);
	}

	@Test
	@Config(qualifiers = "land")
	public void creationOnALandscapeScreenLaysOutForIt() {
		start();
		assertEquals(36, service.mainScene.children.size());
		assertLaidOutFor(shortSide());
	}

	@Test
	public void lightsStartOffThenFollowBgType() {
		start();
		assertFalse(service.lightsEnabled);
		// commit notifies the service's preference listener before the assert runs, so the check
		// can follow at once.
		prefs().edit().putString("bg_type", "1").commit();
		assertTrue(service.lightsEnabled && service.lightsSprite.visible && service.blackSprite.visible);
		prefs().edit().putString("bg_type", "0").commit();
		// bg_type 0 turns the lights off and also hides the window sprite.
		assertFalse(service.lightsEnabled || service.windowSprite.visible);
		prefs().edit().putString("bg_type", "1").commit();
		prefs().edit().putString("bg_type", "2").commit();
		// Going from 1 to 2 leaves the lights on.
		assertTrue(service.lightsEnabled);

		prefs().edit().putString("bg_type", "1").commit();
		// A new service started while bg_type is 1 reads it at creation and starts lit.
		start();
		assertTrue(service.lightsEnabled);

		service.onDestroy();
		prefs().edit().putString("bg_type", "0").commit();
		assertTrue("a destroyed service still follows bg_type", service.lightsEnabled);
	}

	/** The service times releases by the wall clock. */
	@Test
	public void aDoubleTapTogglesTheLightsUnlessTapkeyIsOff() throws InterruptedException {
		start();
		// The first release only arms the double tap. The second, right after it, switches the
		// lights on.
		release();
		assertFalse(service.lightsEnabled);
		release();
		assertTrue(service.lightsEnabled);
		// A third quick release does not switch back, so each switch uses up its pair of releases.
		release();
		assertTrue(service.lightsEnabled);
		// The 400 ms pause outlasts the tap window, so the next release arms afresh and the one
		// after it turns the lights off.
		Thread.sleep(400);
		release();
		assertTrue(service.lightsEnabled);
		release();
		assertFalse(service.lightsEnabled);

		prefs().edit().putBoolean("tapkey", false).commit();
		Thread.sleep(400);
		// With tapkey false, even a quick pair of releases leaves the lights as they were.
		release();
		release();
		assertFalse(service.lightsEnabled);
	}

	@Test
	public void rotatingRescalesTheSceneAndLaysItOutAgain() {
		start();
		float shortSide = shortSide();
		rotate(Configuration.ORIENTATION_LANDSCAPE);
		// For example, a 480 short side rotated from portrait gives scaleX 0.6 and scaleY 1 / 0.6
		// ≈ 1.667.
		assertEquals(shortSide / 800, service.mainScene.scaleX, 1e-4);
		assertEquals(800 / shortSide, service.mainScene.scaleY, 1e-4);
		assertLaidOutFor(shortSide);
		rotate(Configuration.ORIENTATION_PORTRAIT);
		// Back in portrait, both scales return to exactly 1.
		assertEquals(1, service.mainScene.scaleX, 1e-4);
		assertEquals(1, service.mainScene.scaleY, 1e-4);
		assertLaidOutFor(800);
	}

	@Test
	@Config(qualifiers = "land")
	public void rotatingFromALandscapeStartSwapsTheScale() {
		start();
		float shortSide = shortSide();
		rotate(Configuration.ORIENTATION_PORTRAIT);
		// From a landscape start the factors come out the other way round: portrait gives scaleX
		// 800 / short side.
		assertEquals(800 / shortSide, service.mainScene.scaleX, 1e-4);
		assertEquals(shortSide / 800, service.mainScene.scaleY, 1e-4);
		assertLaidOutFor(800);
	}

	@Test
	public void particlesSetOffAgainFromWhereTheyStandWhenTheirPathEnds() {
		start();
		// Holds two floats per particle, x then y, from the previous frame.
		float[] last = new float[60];
		float largestStep = 0;
		// Over 45 s every particle ends its first path (10 to 20 s) and at least one more.
		for (int frame = 0; frame < 1350; frame++) {
			for (int i = 0; i < 30; i++) {
				n.a_2 particle = service.particles[i];
				if (frame > 0)
					largestStep = Math.max(largestStep, Math.abs(particle.k() - last[2 * i]) + Math.abs(particle.l() - last[2 * i + 1]));
				last[2 * i] = particle.k();
				last[2 * i + 1] = particle.l();
			}
			idle(33);
		}
		assertTrue("a particle jumped " + largestStep, largestStep < 60);
		// One more frame after the loop, and every particle must have moved, so none stays put at
		// the end of its path.
		idle(33);
		for (int i = 0; i < 30; i++)
			assertTrue("particle " + i + " stopped", service.particles[i].k() != last[2 * i] || service.particles[i].l() != last[2 * i + 1]);
	}
}
