package app.device;

/**
 * Each value is the hex number in its name: 0x7f050000 is 2131034112. The fields are not final, so
 * they are not constants and cannot be used as case labels.
 */
public abstract class IntegerIds {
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
}
