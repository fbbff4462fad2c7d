/*
 * Watches the close button's fade for one CloseButtonLayout and reaches the button through
 * CloseButtonLayout.getCloseButton; start, end and repeat keep the adapter's empty defaults.
 */
package app.ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * A fade cut short (the button hidden mid-fade) leaves the close button fully opaque, so showing
 * it again never shows it half faded.
 */
public final class FadeInListener extends AnimatorListenerAdapter {

    private final CloseButtonLayout layout;

    public FadeInListener(CloseButtonLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        CloseButtonLayout.getCloseButton(layout).setAlpha(1.f);
    }
}
