package style;

/** Theme attributes read by the onboarding screen. */
public class ThemeAttrs {
    /** Fallback for the bar colour when windowBackground does not resolve. */
    public static int fallbackBackground = android.R.attr.colorBackground;
}
