/*
 * Robolectric tests of the path from launcher to menu. Every test starts MainActivity, takes the
 * intent it started and builds BaseMainActivity from that intent, so the menu runs as the launcher
 * opened it. One helper clicks a menu button and reads back the next started activity. Another
 * registers a handler for a bare action so the package manager can resolve it. The tests check the
 * hand-off and the launcher finishing, the icons on the featured buttons, the order of the
 * set-wallpaper fallbacks, and where each other button leads.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import com.qualatia.lwp8.MainActivity;
import com.qualatia.lwp8.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseMainActivityTest {
	private MainActivity launcher;
	private Intent opened;
	private BaseMainActivity menu;

	@Before
	public void openFromTheLauncher() {
		// setup() runs create, start and resume, so by now the launcher has already started the
		// menu and begun finishing.
		launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		opened = shadowOf(launcher).getNextStartedActivity();
		menu = Robolectric.buildActivity(BaseMainActivity.class, opened).setup().get();
	}

	private Intent click(int id) {
		((Button) menu.findViewById(id)).performClick();
		// Each read takes the started intent off the queue, so successive clicks see only their
		// own result. The result is null when a click started nothing.
		return shadowOf(menu).getNextStartedActivity();
	}

	private void resolve(String action) {
		// The activity is registered for an intent that carries only this action, so a lookup for
		// that action finds it once checkActivities is on.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "picker";
		info.activityInfo.name = "picker." + action;
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
	}

	@Test
	public void theLauncherOpensTheMenuWithItsIconsAndFinishes() {
		assertEquals(BaseMainActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
		// Index 1 of the relative compound drawables is the top slot, where ButtonIcons places
		// both icons.
		assertNotNull(((Button) menu.findViewById(R.id.button5)).getCompoundDrawablesRelative()[1]);
		assertNotNull(((Button) menu.findViewById(R.id.button6)).getCompoundDrawablesRelative()[1]);
	}

	@Test
	public void setWallpaperPreviewsThisWallpaperAndCloses() {
		Intent intent = click(R.id.button1);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		// The preview component is built from fixed strings naming the app package and its service
		// class.
		assertEquals(new ComponentName("com.qualatia.lwp8", "com.qualatia.lwp8.LiveWallpaperService"),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void setWallpaperFallsBackToTheChooserThenNookThenAToast() {
		// With checkActivities on, starting an intent that nothing resolves throws, as on a
		// device. At first nothing resolves, so no activity starts and the menu shows a toast.
		shadowOf(menu.getApplication()).checkActivities(true);
		assertNull(click(R.id.button1));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Livewallpaper picker Found"));
		resolve("com.bn.nook.CHANGE_WALLPAPER");
		// Once the vendor wallpaper action resolves, the click lands on it.
		assertEquals("com.bn.nook.CHANGE_WALLPAPER", click(R.id.button1).getAction());
		resolve(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		// With both actions registered the chooser wins, so the menu tries it before the vendor
		// action. The direct preview action never resolves here.
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, click(R.id.button1).getAction());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void theOtherButtonsOpenSettingsStoreMailAndFeaturedApps() {
		assertEquals(LiveWallpaperServiceSettings.class.getName(), click(R.id.button2).getComponent().getClassName());
		// The developer page uses the same URL form that VisitClickListener builds.
		assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", click(R.id.button3).getDataString());
		// The mail request goes out inside a chooser, so the message itself sits in the chooser's
		// EXTRA_INTENT.
		Intent mail = click(R.id.button4).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// button5 opens the first featured link and button6 the second.
		assertEquals(menu.getString(R.string.featured_app1_link), click(R.id.button5).getDataString());
		assertEquals(menu.getString(R.string.featured_app2_link), click(R.id.button6).getDataString());
	}
}
