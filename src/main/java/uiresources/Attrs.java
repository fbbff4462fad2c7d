package uiresources;

import com.google.android.material.R;

/**
 * Material motion theme attributes; their Material 3 values (300, 150 and 100 ms, standard
 * decelerate easing) are the fallbacks the animations pass.
 */
public abstract class Attrs {
	public static int motionEasing = R.attr.motionEasingStandardDecelerateInterpolator;
	public static int motionDurationLong = R.attr.motionDurationMedium2;
	public static int motionDurationMedium = R.attr.motionDurationShort3;
	public static int motionDurationShort = R.attr.motionDurationShort2;
}
