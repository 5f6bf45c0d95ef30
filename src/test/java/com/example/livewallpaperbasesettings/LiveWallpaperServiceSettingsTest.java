/*
 * Robolectric tests of the settings screen. Each test builds LiveWallpaperServiceSettings fresh,
 * finds preferences by key and calls their click listeners directly rather than through a view,
 * then reads the started activity or the sent broadcast. They check the pro title and entry, that
 * each listed key exists, where every entry leads, and that choosing a background type reaches the
 * default shared preferences the wallpaper reads.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.qualatia.lwp8.MainActivity;
import com.qualatia.lwp8.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceSettingsTest {
	/**
	 * The developer page and the app page both start with this prefix, as the two listeners build
	 * them.
	 */
	private static final String STORE = "https://play.google.com/store/apps/";
	private LiveWallpaperServiceSettings settings;

	@Before
	public void open() {
		settings = Robolectric.buildActivity(LiveWallpaperServiceSettings.class).setup().get();
	}

	private Intent click(String key) {
		Preference preference = settings.findPreference(key);
		// Calling the listener directly skips the preference click machinery, and the assert
		// checks that the listener reports the click handled. A key with no preference fails here
		// with a NullPointerException.
		assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
		// This is null for entries that start no activity, such as the about dialog and the
		// shortcut broadcast.
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void theFreeSetsShowWithTheProEntry() {
		// The title preference and the pro entry both show ProTitle.
		assertEquals(settings.getString(R.string.ProTitle), settings.findPreference("proadtitle").getTitle());
		Preference pro = settings.findPreference("proappkey");
		assertEquals(settings.getString(R.string.ProTitle), pro.getTitle());
		assertEquals(settings.getString(R.string.ProSummary), pro.getSummary());
		assertNotNull(pro.getIcon());
		// Passing the key as the message names the missing preference when an assert fails.
		for (String key : new String[] {"adkey", "shortcut", "bg_type", "tapkey"})
			assertNotNull(key, settings.findPreference(key));
	}

	@Test
	public void eachEntryDoesItsJob() {
		// The pro entry goes with the second featured link and the ad entry with the first.
		assertEquals(settings.getString(R.string.featured_app2_link), click("proappkey").getDataString());
		assertEquals(settings.getString(R.string.featured_app1_link), click("adkey").getDataString());
		assertEquals(STORE + "dev?id=" + settings.getString(R.string.visit), click("VisitKey").getDataString());
		// The expected app id is the package name that the store link is built from.
		assertEquals(STORE + "details?id=com.qualatia.lwp8", click("RateKey").getDataString());
		Intent share = click("SHARE_APP").getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals(STORE + "details?id=com.qualatia.lwp8", share.getStringExtra(Intent.EXTRA_TEXT));
		// Mail, like share, comes back wrapped in a chooser, so the message is read from
		// EXTRA_INTENT.
		Intent mail = click("contactDevKey").getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		click("Aboutkey");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		click("shortcut");
		// Broadcasts are recorded on the application. Index 0 holds the shortcut because nothing
		// earlier in this test sent one.
		Intent shortcut = shadowOf(settings.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals(settings.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(MainActivity.class.getName(),
				((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
	}

	@Test
	public void choosingLightsOnIsStoredForTheWallpaper() {
		((ListPreference) settings.findPreference("bg_type")).setValue("1");
		// setValue persists to the default shared preferences, so the choice is read back there as
		// the string "1".
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(settings.getApplication()).getString("bg_type", null));
	}
}
