package theme;

public abstract class ThemeAttrs {
	public static int accentColor = androidx.appcompat.R.attr.colorAccent;
}
