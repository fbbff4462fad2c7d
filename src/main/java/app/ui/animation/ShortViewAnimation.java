package app.ui.animation;

import android.content.res.Resources;
import android.view.View;

public class ShortViewAnimation extends ViewAnimationConfig{
    private final float primaryDimension;
    private final float secondaryDimension;

    /**
     * getDimension returns pixels for the current display. Both values are read once and never
     * change.
     */
    public ShortViewAnimation(View view) {
        super(view);

        Resources resources = view.getResources();
        this.primaryDimension = resources.getDimension(uiresources.Dimens.shortAnimationPrimary);
        this.secondaryDimension = resources.getDimension(uiresources.Dimens.shortAnimationSecondary);
    }
}
