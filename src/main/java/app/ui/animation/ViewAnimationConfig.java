/*
 * Resolves animation timing once from the view's theme. The interpolator comes from the standard
 * decelerate attribute and otherwise falls back to a cubic curve with control points (0,0) and
 * (0,1). The three durations fall back to 300, 150 and 100 ms. Subclasses read resource dimensions
 * on top of these values.
 */
package app.ui.animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.R;
import com.google.android.material.motion.MotionUtils;

public abstract class ViewAnimationConfig {
    protected final View view;
    private final TimeInterpolator interpolator;
    protected final int longDuration;
    protected final int mediumDuration;
    protected final int shortDuration;

    public ViewAnimationConfig(View view) {
        this.view = view;

        Context context = view.getContext();
        this.interpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0f, 0f, 0f, 1f));
        this.longDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
        this.mediumDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        this.shortDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
    }
}
