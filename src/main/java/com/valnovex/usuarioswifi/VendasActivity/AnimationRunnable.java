package com.valnovex.usuarioswifi.VendasActivity;

import android.view.View;

/**
 * Captures every argument of HighlightLoopListener.restartHighlight so the restart can be posted and
 * later run with the same values. The arrays are kept by reference, so later changes to them show
 * up in the restart.
 */
public final class AnimationRunnable implements Runnable {
   public final HighlightLoopListener owner;
   public final View target;
   public final long duration;
   public final long interval;
   public final float widthDp;
   public final float cornerRadiusDp;
   public final float rotation;
   public final int[] gradientColors;
   public final float[] gradientPositions;
   public final float heightRatio;
   public final float startMarginDp;
   public final float endMarginDp;

   public AnimationRunnable(HighlightLoopListener owner, View target, long duration, long interval, float widthDp, float cornerRadiusDp, float rotation, int[] gradientColors, float[] gradientPositions, float heightRatio, float startMarginDp, float endMarginDp) {
      this.owner = owner;
      this.target = target;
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
   public final void run() {
      this.owner.restartHighlight(this.target, this.duration, this.interval, this.widthDp, this.cornerRadiusDp, this.rotation, this.gradientColors, this.gradientPositions, this.heightRatio, this.startMarginDp, this.endMarginDp);
   }
}
