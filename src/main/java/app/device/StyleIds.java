/*
 * Holds one literal style id and one read from R.style.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class StyleIds {
	public static int style7f12013a = 2131886394;

	public static int progressDialogTheme = R.style.progressDialogTheme;
}
