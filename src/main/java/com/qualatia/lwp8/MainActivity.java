/*
 * Starts BaseMainActivity and finishes at once, so it shows no screen of its own and leaves no
 * entry behind.
 */
package com.qualatia.lwp8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.livewallpaperbasesettings.BaseMainActivity;

public class MainActivity extends Activity {

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent i = new Intent(getApplicationContext(), BaseMainActivity.class);
		startActivity(i);
		this.finish();
	}

}
