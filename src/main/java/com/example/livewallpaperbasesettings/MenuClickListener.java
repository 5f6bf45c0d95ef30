/*
 * Handles the home menu buttons. Each instance keeps an action number fixed at construction, and
 * onClick switches on it. The actions start a wallpaper picker, open the settings screen or a
 * store page, bring up a support e-mail chooser, or open one of two featured-app links from string
 * resources.
 */
package com.example.livewallpaperbasesettings;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualatia.lwp8.R;

final class MenuClickListener implements View.OnClickListener {

	public final int action;
	final BaseMainActivity activity;

    public MenuClickListener(BaseMainActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}
	

	/** Opens an e-mail chooser to support, for the menu and the settings screen. */
	static void contactSupport(Activity activity) {
		// The message/rfc822 type limits the chooser to apps that handle e-mail; the recipient,
		// subject and body are prefilled.
		Intent i = new Intent(Intent.ACTION_SEND);
		  i.setType("message/rfc822");
		  i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@developer.example"});
		  i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
		  i.putExtra(Intent.EXTRA_TEXT   , "Type your problems or Suggestions here Along with your Device Name");
		  activity.startActivity(Intent.createChooser(i, "Select email application."));
	}

	@Override
	public final void onClick(View view) {
		
		switch(action){
		case 0: 
			try {
				String pkg = activity.getPackageName();
				// The class name is built from the runtime package name, so the service must be a
				// class named LiveWallpaperService in a Java package with that same name.
				String cls = activity.getPackageName() + ".LiveWallpaperService";

				ComponentName cmpName = new ComponentName(pkg, cls);

				Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cmpName);

				activity.startActivityForResult(intent, 0);
			} catch (ActivityNotFoundException ex) {
				// Fallbacks run in order: the general live wallpaper chooser, then a custom action
				// string, then a toast if nothing resolves.
				try {
					Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					activity.startActivityForResult(intent, 0);
				} catch (ActivityNotFoundException except) {
					try {
						Intent intent = new Intent();
						intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
						activity.startActivity(intent);
					} catch (ActivityNotFoundException exception) {

						Toast.makeText(
								activity,
								"No Livewallpaper picker Found, Please choose live wallpaper from live wallpaper menu",
								Toast.LENGTH_LONG).show();
					}
				}
			}

			// Reached after whichever launch succeeded or after the toast, so action 0 always
			// closes the menu.
			activity.finish();
			break;
		case 1:
			{
				Intent i = new Intent(activity.getBaseContext(), LiveWallpaperServiceSettings.class);
				activity.startActivity(i);
			}
			break;
		case 2:
			// uri is declared here and reassigned in later cases, since all cases of a switch
			// share one scope.
			Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		case 3:
			
			contactSupport(activity);
			
			break;
			    
		case 4:
			uri = Uri.parse(activity.getResources().getString(R.string.featured_app1_link));
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		
		// Action 5, and any other value not matched above, opens featured_app2_link.
		default:
			uri = Uri.parse(activity.getResources().getString(R.string.featured_app2_link));
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		break;	}
		
	}    
	
}
