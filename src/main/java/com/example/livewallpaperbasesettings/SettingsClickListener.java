/*
 * Handles taps on settings preferences by switching on an action index fixed at construction. The
 * actions open one of two featured-app links, broadcast a launcher shortcut request for
 * MainActivity, show an about dialog, share or open this app's store page, or pass the work to
 * MenuClickListener.contactSupport. The store link is built again on every click from the running
 * package name. Any index outside 0 to 5 opens the store page, and the click always reports itself
 * handled.
 */
package com.example.livewallpaperbasesettings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.qualatia.lwp8.MainActivity;
import com.qualatia.lwp8.R;

/**
 * Runs one settings-screen action, chosen by the index LiveWallpaperServiceSettings gives at
 * construction.
 */
final class SettingsClickListener implements Preference.OnPreferenceClickListener {

	/**
	 * Values 0 to 5 pick a case below. Every other value, 6 included, falls to the store-page
	 * default.
	 */
	public final int action;
	final LiveWallpaperServiceSettings activity;

	public SettingsClickListener(LiveWallpaperServiceSettings activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		// This app's own store page, shared (4) and rated (6).
		String appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

		switch(action){
		case 0:
			// The pro app, as the menu's pro button.
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(activity.getResources().getString(R.string.featured_app2_link))));
			break;
		case 1:
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(activity.getResources().getString(R.string.featured_app1_link))));
			break;
		case 2:
			// This goes out as a broadcast, not an activity start, so no chooser appears and
			// nothing comes back.
			Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
					new Intent(activity.getApplicationContext(), MainActivity.class));
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(R.string.app_name));
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
					Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_launcher));
			activity.sendBroadcast(shortcut);
			break;
		case 3:
			// A null listener on OK means the button only dismisses the dialog.
			new AlertDialog.Builder(activity)
					.setTitle(R.string.app_name)
					.setMessage(R.string.about_text)
					.setPositiveButton(android.R.string.ok, null)
					.show();
			break;
		case 4:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
			share.putExtra(Intent.EXTRA_TEXT, appLink);
			// The chooser makes the system list every app that takes plain text, even when one is
			// set as default.
			activity.startActivity(Intent.createChooser(share, "Share via"));
			break;
		case 5:
			MenuClickListener.contactSupport(activity);
			break;
		default:
			// Reached for 6 and any unlisted index. For example, an action of 9 also opens
			// details?id= followed by the package name.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
			break;
		}
		// The click is reported handled for every action, including the broadcast and the dialog,
		// which start no activity.
		return true;
	}
}
