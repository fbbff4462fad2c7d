/*
 * Each instance starts from these defaults, and callers can change any size per instance.
 */
package app.ads.overlay;

/**
 * Close button sizes in dp: a 32 dp icon with 8 dp padding left, right and below.
 */
public final class CloseButtonConfig {

    public int iconSize = 32;

    public int paddingLeft = 8;

    public int paddingRight = 8;

    public int paddingBottom = 8;
}
