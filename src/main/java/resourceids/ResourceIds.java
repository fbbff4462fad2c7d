/*
 * Holds three static, reassignable integer resource identifiers with consecutive values.
 */
package resourceids;

public abstract class ResourceIds {
    public static int firstResId = 2131099800;
    public static int secondResId = 2131099801;
    public static int thirdResId = 2131099802;
}
