/*
 * Copies eight R.color ids into non-final static ints when the class loads. Because they are
 * non-final, readers fetch them at run time, so any assignment changes what later readers get.
 */
package app.res;

import com.valnovex.usuarioswifi.R;

public abstract class ColorIds {
	public static int signal_up_to_50 = R.color.signal_up_to_50;
	public static int signal_up_to_67 = R.color.signal_up_to_67;
	public static int signal_up_to_70 = R.color.signal_up_to_70;
	public static int signal_up_to_80 = R.color.signal_up_to_80;
	public static int signal_up_to_90 = R.color.signal_up_to_90;
	public static int signal_up_to_100 = R.color.signal_up_to_100;
	public static int icon_tint = R.color.icon_tint;
	public static int actionBarBackground = R.color.actionBarBackground;
}
