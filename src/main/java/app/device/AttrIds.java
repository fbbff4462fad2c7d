/*
 * Holds int resource ids as static fields: four fixed literals and four animation ids read from
 * R.anim.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class AttrIds {
	public static int attr7f01002e = 2130772014;
	public static int attr7f01002f = 2130772015;
	public static int attr7f010030 = 2130772016;
	public static int attr7f010031 = 2130772017;

	/**
	 * These are animation ids, not attributes, despite the class name.
	 */
	public static int pageInBackward = R.anim.page_in_backward;
	public static int pageInForward = R.anim.page_in_forward;
	public static int pageOutBackward = R.anim.page_out_backward;
	public static int pageOutForward = R.anim.page_out_forward;
}
