/*
 * Exposes color resource ids as static int fields, despite the class name: fixed literals come
 * first, then ids read from R.color.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class IntegerIds {
	/**
	 * These plain literals have no link to R, so resource changes leave them as written.
	 */
	public static int integer7f050000 = 2131034112;
	public static int integer7f050001 = 2131034113;
	public static int integer7f050002 = 2131034114;
	public static int integer7f050003 = 2131034115;
	public static int integer7f050004 = 2131034116;
	public static int integer7f050005 = 2131034117;
	public static int integer7f050029 = 2131034153;
	public static int integer7f05002a = 2131034154;
	public static int integer7f05002b = 2131034155;
	public static int integer7f05004f = 2131034191;
	public static int integer7f050052 = 2131034194;
	public static int integer7f050053 = 2131034195;
	public static int integer7f050065 = 2131034213;
	public static int integer7f050073 = 2131034227;
	public static int integer7f0500a6 = 2131034278;
	public static int integer7f050359 = 2131034969;

	public static int actionBarColor = R.color.actionBarColor;
	public static int action_bar_background = R.color.action_bar_background;
	/**
	 * The signal_ colors share names with string fields in StringIds. R.color and R.string
	 * constants are distinct, though, so the two signal_good fields hold different ids.
	 */
	public static int signal_bad = R.color.signal_bad;
	public static int signal_good = R.color.signal_good;
	public static int signal_medium = R.color.signal_medium;
	public static int signal_strong = R.color.signal_strong;
	public static int signal_very_bad = R.color.signal_very_bad;
	public static int signal_weak = R.color.signal_weak;
	public static int suffixColor = R.color.suffixColor;
}
