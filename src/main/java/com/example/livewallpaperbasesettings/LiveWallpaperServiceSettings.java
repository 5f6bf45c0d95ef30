/*
 * Builds the settings screen from preference XML chosen by the "category" string resource.
 * "general", "free" and "paid" each add a different set of files, and the last two also retitle
 * the pro entry from resources looked up by name. It then finds the fixed preference keys and lets
 * an optional MainActivity hook in the app's package alter the screen. Last, it attaches
 * SettingsClickListener actions 0 to 6 and a VisitClickListener. The static prefs listener is
 * registered in onCreate and removed in onDestroy.
 */
package com.example.livewallpaperbasesettings;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

import com.qualatia.lwp8.R;

import java.lang.reflect.Method;

public final class LiveWallpaperServiceSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	Preference contactPref;
	Preference ratePref;
	Preference shareAppPref;
	Preference aboutPref;
	Preference visitPref;
	Preference proAppPref;
	Preference shortcutPref;
	Preference adPref;
	 String packageName;
	 
	  /**
	   * Static, so it holds the preferences of the last created instance; it is a separate field
	   * from BaseMainActivity.prefs.
	   */
	  public static SharedPreferences prefs;
	  SharedPreferences.Editor editor;
	  
	 /** Called when the activity is first created. */

   @Override
    protected final void onCreate(Bundle savedInstanceState) {
		 
		
		
        super.onCreate(savedInstanceState);
       

        
		prefs= PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
        
        prefs.getBoolean("settingadsallowedkey", true);
        
        packageName=getApplicationContext().getPackageName();

    // Both strings are found by name in the running package's resources, so every build must
    // define "visit" and "category"; getIdentifier returns 0 for a missing name, and getString(0)
    // then throws Resources.NotFoundException.
    int visit_id=getResources().getIdentifier("visit", "string",getApplicationContext().getPackageName());
    String devId=getResources().getString(visit_id);
    
            int category_id=getResources().getIdentifier("category", "string",getApplicationContext().getPackageName());
            String versionCategory=getResources().getString(category_id);
        
         
       // Call order sets screen order. In "general" ad_settings comes first; "free" puts pro_ad
       // ahead of it; "paid" has no ad_settings or hottest_latest_ad. Any other value adds nothing
       // here.
       if(versionCategory.equals("general"))
       {
    	   addPreferencesFromResource(R.xml.ad_settings);	 
    	   // wallpaper_settings is resolved by name rather than through R.xml, so it comes from
    	   // whichever package the app runs as.
    	   addPreferencesFromResource(getResources().getIdentifier("wallpaper_settings", "xml",getApplicationContext().getPackageName()));
           addPreferencesFromResource(R.xml.app_support);
           addPreferencesFromResource(R.xml.hottest_latest_ad);
       }
       else if(versionCategory.equals("free"))
       {
    	   addPreferencesFromResource(R.xml.pro_ad);
    	   addPreferencesFromResource(R.xml.ad_settings);	 
    	   addPreferencesFromResource(getResources().getIdentifier("wallpaper_settings", "xml",getApplicationContext().getPackageName()));
           addPreferencesFromResource(R.xml.app_support);
           addPreferencesFromResource(R.xml.hottest_latest_ad);
           // findPreference only sees preferences already added, so these lookups must follow the
           // pro_ad load. The cast requires "proadtitle" to be a PreferenceCategory.
           PreferenceCategory proTitle = (PreferenceCategory) findPreference("proadtitle");
           proTitle.setTitle(getResources().getIdentifier("ProTitle", "string",getApplicationContext().getPackageName()));
   		   proAppPref = findPreference("proappkey");
   		   proAppPref.setTitle(getResources().getIdentifier("ProTitle", "string",getApplicationContext().getPackageName()));
   		proAppPref.setSummary(getResources().getIdentifier("ProSummary", "string",getApplicationContext().getPackageName()));
   		 // Preference.setIcon exists from API 11, the first level above GINGERBREAD_MR1.
   		 if(Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
   		   proAppPref.setIcon(getResources().getIdentifier("proappbannerad", "drawable",getApplicationContext().getPackageName()));   
       }
       else if(versionCategory.equals("paid"))
       {
    	   addPreferencesFromResource(R.xml.pro_ad);
    	   addPreferencesFromResource(getResources().getIdentifier("wallpaper_settings", "xml",getApplicationContext().getPackageName()));
           addPreferencesFromResource(R.xml.app_support);
           PreferenceCategory proTitle = (PreferenceCategory) findPreference("proadtitle");
           proTitle.setTitle(getResources().getIdentifier("ProTitle", "string",getApplicationContext().getPackageName()));
   		   proAppPref = findPreference("proappkey");
   		   proAppPref.setTitle(getResources().getIdentifier("ProTitle", "string",getApplicationContext().getPackageName()));
   		proAppPref.setSummary(getResources().getIdentifier("ProSummary", "string",getApplicationContext().getPackageName()));
   		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
   		proAppPref.setIcon(getResources().getIdentifier("proappbannerad", "drawable",getApplicationContext().getPackageName()));
       }
       
      
   	   
  
        // A key absent from the XML loaded for this category yields null. adPref, shortcutPref and
        // proAppPref are checked below; the other four are used without a check.
        contactPref = findPreference("contactDevKey");
        ratePref = findPreference("RateKey");
        shareAppPref = findPreference("SHARE_APP");
        aboutPref = findPreference("Aboutkey");
        visitPref = findPreference("VisitKey");
        shortcutPref = findPreference("shortcut");
        adPref = findPreference("adkey");
        
        
        
	 	
	            // Any failure is caught and printed, and setup continues without the hook. This
	            // covers no such class, no public settings_activity(PreferenceActivity) method, no
	            // public no-argument constructor, or an exception thrown by the hook itself.
	            try
	            {
	            	// Lets the app's own MainActivity customise this screen, if it provides the hook
	            	Method hook = Class.forName(getApplicationContext().getPackageName() + ".MainActivity")
    	            		.getMethod("settings_activity", PreferenceActivity.class);
	            	// A fresh instance exists only to receive the call; the hook gets this
	            	// activity as its argument, after the lookups above and before listeners are
	            	// attached.
	            	Object instance = Class.forName(getApplicationContext().getPackageName() + ".MainActivity")
	             	        .getConstructor()
	             	        .newInstance();
	            	hook.invoke(instance, this);
	            }
	            catch(Exception e)
	            {
	       		 System.out.println(e);
	       	   
	       	 }
	            
        
        
        // Under "general" proAppPref is not assigned above, so no listener is set; under "free"
        // and "paid" it holds "proappkey".
        if (proAppPref != null)
        {    	        
        	proAppPref.setOnPreferenceClickListener(new SettingsClickListener(this, 0));
        }
        
   	 	if (adPref != null)
        adPref.setOnPreferenceClickListener(new SettingsClickListener(this, 1));
        
        
        
        if (shortcutPref != null)
        {        
	        shortcutPref.setOnPreferenceClickListener(new SettingsClickListener(this, 2));
        }
		
        // devId is the "visit" string read at the start of onCreate.
        visitPref.setOnPreferenceClickListener(new VisitClickListener(this, devId));
        
        // Action codes 3 to 6 go to about, share, contact and rate, after 0 to 2 above;
        // SettingsClickListener decides what each code does.
        aboutPref.setOnPreferenceClickListener(new SettingsClickListener(this, 3));        
        
        shareAppPref.setOnPreferenceClickListener(new SettingsClickListener(this, 4));
        
		contactPref.setOnPreferenceClickListener(new SettingsClickListener(this, 5));        
		ratePref.setOnPreferenceClickListener(new SettingsClickListener(this, 6));        
        
    }

	@Override
	final protected void onDestroy() {
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        
	}
	
	@Override
	final protected void onPause() {
		super.onPause();
	}
   
	@Override   
	final protected void onResume() {
		super.onResume();

	}   

}
