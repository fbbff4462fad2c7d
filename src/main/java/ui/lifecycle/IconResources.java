package ui.lifecycle;

public abstract class IconResources {
    /**
     * Public and non-final, so any assignment changes the value for every reader.
     */
    public static int iconResId = 0x7f0802C1;

}
