/*
 * Shows the home menu. onCreate loads activity_main, finds six buttons, gives the fifth and sixth
 * an icon, and binds each button to a MenuClickListener whose action number is its position, 0 to
 * 5. It registers itself on the default SharedPreferences, held in the static prefs field, and
 * unregisters in onDestroy.
 */
package com.example.livewallpaperbasesettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.qualatia.lwp8.R;

public class BaseMainActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	private Button fourthButton;
	private Button fifthButton;
	private Button sixthButton;
	
    
    public static SharedPreferences prefs;

    
    @Override
    final protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

    	
    	
		prefs= PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
        
        prefs.getBoolean("settingadsallowedkey", true);
        
        
        
        setContentView(R.layout.activity_main); 
        
        firstButton = findViewById(R.id.button1);
        secondButton = findViewById(R.id.button2);
        thirdButton = findViewById(R.id.button3);
        fourthButton = findViewById(R.id.button4);
        fifthButton = findViewById(R.id.button5);
        sixthButton = findViewById(R.id.button6);
        
        
        // JELLY_BEAN is API 16, so API 17 and later hand the icons to compat.ButtonIcons, while
        // older versions set the two drawables by hand in the else branch.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
        {
        	compat.ButtonIcons.applyAdIcon(fifthButton);
        	compat.ButtonIcons.applyProIcon(sixthButton);
        	
        }
        else
        {
        	Drawable top = getApplicationContext().getResources().getDrawable(R.drawable.adshot);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; unset bounds would give the icon no area. Both drawables go in
            // the top slot, above the text.
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            fifthButton.setCompoundDrawables(null, top, null, null);
            Drawable bottom = getApplicationContext().getResources().getDrawable(R.drawable.proad);
            bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
            sixthButton.setCompoundDrawables(null, bottom, null, null);
        }
        
    	
        firstButton.setOnClickListener(new MenuClickListener(this, 0));
    	secondButton.setOnClickListener(new MenuClickListener(this, 1));
    	thirdButton.setOnClickListener(new MenuClickListener(this, 2));
    	fourthButton.setOnClickListener(new MenuClickListener(this, 3));
    	fifthButton.setOnClickListener(new MenuClickListener(this, 4));
    	// Button six passes 5, which MenuClickListener handles in its default branch.
    	sixthButton.setOnClickListener(new MenuClickListener(this, 5));


    }

    

    
	@Override
	final protected void onDestroy() {
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        
	}
}
