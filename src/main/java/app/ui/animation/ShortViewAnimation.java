/*
 * Adds the two Material back-progress distances for bottom containers, x-scale and y-scale, read
 * as pixel floats from the view's resources on top of the shared timing.
 */
package app.ui.animation;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.R;

public class ShortViewAnimation extends ViewAnimationConfig{
    private final float primaryDimension;
    private final float secondaryDimension;

    public ShortViewAnimation(View view) {
        super(view);

        Resources resources = view.getResources();
        this.primaryDimension = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.secondaryDimension = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }
}
