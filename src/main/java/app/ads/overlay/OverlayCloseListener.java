/*
 * One-method callback with no arguments or result, handled in zzbL.
 */
package app.ads.overlay;

/**
 * Told when the overlay's close button (or the overlay itself) is tapped.
 */
public interface OverlayCloseListener {

    void zzbL();
}
