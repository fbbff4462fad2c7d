package com.valnovex.usuarioswifi.VendasActivity;

import android.view.View;

/**
 * Captures every argument of HighlightLoopListener.restartHighlight so the restart can be posted and
 * later run with the same values. The arrays are kept by reference, so later changes to them show
 * up in the restart.
 */
public final class AnimationRunnable implements Runnable {
   public final HighlightLoopListener owner;
   public final View view;
   public final long startDelay;
   public final long duration;
   public final float startValue;
   public final float endValue;
   public final float rate;
   public final int[] positions;
   public final float[] weights;
   public final float offsetX;
   public final float offsetY;
   public final float radius;

   public AnimationRunnable(HighlightLoopListener owner, View view, long startDelay, long duration, float startValue, float endValue, float rate, int[] positions, float[] weights, float offsetX, float offsetY, float radius) {
      this.owner = owner;
      this.view = view;
      this.startDelay = startDelay;
      this.duration = duration;
      this.startValue = startValue;
      this.endValue = endValue;
      this.rate = rate;
      this.positions = positions;
      this.weights = weights;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.radius = radius;
   }

   @Override
   public final void run() {
      this.owner.restartHighlight(this.view, this.startDelay, this.duration, this.startValue, this.endValue, this.rate, this.positions, this.weights, this.offsetX, this.offsetY, this.radius);
   }
}
