/*
 * Adds three Material back-progress distances for side containers to the shared timing: the
 * x-scale shrink distance, the x-scale grow distance and the y-scale distance. Each is read from
 * the view's resources as a pixel float.
 */
package app.ui.animation;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.R;

public class LongViewAnimation extends ViewAnimationConfig{
    private final float primaryDimension;
    private final float secondaryDimension;
    private final float tertiaryDimension;

    public LongViewAnimation(View view) {
        super(view);

        Resources resources = view.getResources();
        this.primaryDimension = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.secondaryDimension = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.tertiaryDimension = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }
}
