package com.example.livewallpaperbasesettings;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens the developer's store page for the id given at construction, in the URL form of the
 * menu's "more apps" button.
 */
final class VisitClickListener implements Preference.OnPreferenceClickListener {

	final LiveWallpaperServiceSettings activity;
	final String devId;

	public VisitClickListener(LiveWallpaperServiceSettings activity, String devId) {
		this.activity = activity;
		this.devId = devId;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=" + devId);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
