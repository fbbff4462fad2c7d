package app.shape;

import android.graphics.RectF;

/**
 * A fraction of the shorter side of the bounds: 0.5 gives fully rounded ends.
 */
public class RelativeSize implements CornerSize {
   private final float percent;

   public RelativeSize(float percent) {
      this.percent = percent;
   }

   @Override
   public float getSize(RectF bounds) {
      return this.percent * Math.min(bounds.width(), bounds.height());
   }
}
