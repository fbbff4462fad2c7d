/*
 * Holds one public, non-final layout id that any caller can read or reassign.
 */
package app.resources;

public abstract class DialogLayouts {
    public static int layoutId = 0x7F110027;
}
