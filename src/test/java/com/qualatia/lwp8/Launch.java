/*
 * Prints a walk-through of the app instead of asserting anything. It builds the launcher and
 * follows the intent it starts into the menu, printing each of the six button labels. It then
 * creates the wallpaper service and engine as a host would, makes it visible and lets the main
 * looper run three seconds of frames. Finally it counts the scene children found in the particle
 * array against the rest and prints both counts with the lights state.
 */
package com.qualatia.lwp8;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.Button;

import com.example.livewallpaperbasesettings.BaseMainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, as Android would open the app and run its wallpaper: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("Launcher opened " + next.getComponent().getShortClassName());
		BaseMainActivity menu = Robolectric.buildActivity(BaseMainActivity.class, next).setup().get();
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
		for (int i = 0; i < buttons.length; i++)
			System.out.println("Menu button " + (i + 1) + ": " + ((Button) menu.findViewById(buttons[i])).getText());

		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
		// idleFor runs the queued frame callbacks, each advancing 33 ms of scene time, so about 90
		// frames pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		int particles = 0;
		// A child counts as a particle only if it is one of the entries in the service's particle
		// array.
		for (n.a_2 child : service.mainScene.children)
			if (Arrays.asList(service.particles).contains(child))
				particles++;
		System.out.println("Wallpaper running 3 s: " + (service.mainScene.children.size() - particles)
				+ " sprites and " + particles + " particles in the scene, lights "
				+ (service.lightsEnabled ? "on" : "off"));
	}
}
