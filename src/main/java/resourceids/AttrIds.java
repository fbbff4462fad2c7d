/*
 * Holds one static, reassignable integer resource identifier.
 */
package resourceids;

public abstract class AttrIds {
    public static int resourceId = 2130903972;
}
