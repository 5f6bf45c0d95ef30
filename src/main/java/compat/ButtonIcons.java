package compat;

import android.widget.Button;

import com.qualatia.lwp8.R;

/**
 * Puts the menu's icons above the button text the API 17 way: relative compound drawables with
 * their intrinsic bounds, as BaseMainActivity does by hand on older versions.
 */
public final class ButtonIcons {

	public static void applyAdIcon(Button button) {
		button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.adshot, 0, 0);
	}

	public static void applyProIcon(Button button) {
		button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.proad, 0, 0);
	}
}
