package app.ui.animation;

import android.content.res.Resources;
import android.view.View;

public class LongViewAnimation extends ViewAnimationConfig{
    private final float primaryDimension;
    private final float secondaryDimension;
    private final float tertiaryDimension;

    /**
     * getDimension returns pixels for the current display. All three values are read once and
     * never change.
     */
    public LongViewAnimation(View view) {
        super(view);

        Resources resources = view.getResources();
        this.primaryDimension = resources.getDimension(uiresources.Dimens.longAnimationPrimary);
        this.secondaryDimension = resources.getDimension(uiresources.Dimens.longAnimationSecondary);
        this.tertiaryDimension = resources.getDimension(uiresources.Dimens.longAnimationTertiary);
    }
}
