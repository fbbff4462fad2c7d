/*
 * Runs the repeat cycle of the sweeping highlight that VendaActivity_01.animateHighlightFrame
 * draws. It is attached as the listener of each sweep's ValueAnimator and keeps every setting of
 * that sweep, so the next pass can be built the same way. When a pass ends it takes the band off
 * the target's overlay. If looping is on and the activity has not set animationCancelled, it then
 * posts an AnimationRunnable after interval milliseconds. restartHighlight checks that the
 * activity is still alive and re-enters animateHighlightFrame with loop forced to true.
 */
package com.valnovex.usuarioswifi.VendasActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.device.RoundedGradientDrawable;

class HighlightLoopListener extends AnimatorListenerAdapter {

    final VendaActivity_01 activity;
    final View target;
    final RoundedGradientDrawable highlight;
    final boolean loop;
    final long duration;
    final long interval;
    final float widthDp;
    final float cornerRadiusDp;
    final float rotation;
    final int[] gradientColors;
    final float[] gradientPositions;
    final float heightRatio;
    final float startMarginDp;
    final float endMarginDp;

    HighlightLoopListener(VendaActivity_01 activity, View target, RoundedGradientDrawable highlight,
                          boolean loop, long duration, long interval,
                          float widthDp, float cornerRadiusDp, float rotation,
                          int[] gradientColors, float[] gradientPositions,
                          float heightRatio, float startMarginDp, float endMarginDp) {
        super();
        this.activity = activity;
        this.target = target;
        this.highlight = highlight;
        this.loop = loop;
        this.duration = duration;
        this.interval = interval;
        this.widthDp = widthDp;
        this.cornerRadiusDp = cornerRadiusDp;
        this.rotation = rotation;
        this.gradientColors = gradientColors;
        this.gradientPositions = gradientPositions;
        this.heightRatio = heightRatio;
        this.startMarginDp = startMarginDp;
        this.endMarginDp = endMarginDp;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        target.getOverlay().remove(highlight);

        // This check runs after the overlay removal, so a cancelled or one-shot pass still leaves
        // no band behind. cancelHighlight sets animationCancelled before cancelling, and
        // Animator.cancel() also delivers onAnimationEnd, so this check is what stops a cancelled
        // loop from scheduling again.
        if (!loop || activity.animationCancelled) return;

        // The delay is interval, so with startCardHighlight's values each 4500 ms pass is followed
        // by a 2000 ms pause before the runnable fires.
        target.postDelayed(
                new AnimationRunnable(
                        this,
                        target,
                        duration,
                        interval,
                        widthDp,
                        cornerRadiusDp,
                        rotation,
                        gradientColors,
                        gradientPositions,
                        heightRatio,
                        startMarginDp,
                        endMarginDp
                ),
                interval
        );
    }


    void restartHighlight(View target,
                                  long duration,
                                  long interval,
                                  float widthDp,
                                  float cornerRadiusDp,
                                  float rotation,
                                  int[] gradientColors,
                                  float[] gradientPositions,
                                  float heightRatio,
                                  float startMarginDp,
                                  float endMarginDp) {

        // binding is checked along with the lifecycle flags because the delayed restart can arrive
        // after the screen has gone away. animationCancelled is checked again because it can be
        // set during the delay.
        if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (activity.animationCancelled) return;

        activity.animateHighlightFrame(
                target, duration, interval, true,
                widthDp, cornerRadiusDp, rotation,
                gradientColors, gradientPositions,
                heightRatio, startMarginDp, endMarginDp
        );
    }

}
