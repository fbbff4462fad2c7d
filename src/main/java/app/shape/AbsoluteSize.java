package app.shape;

import android.graphics.RectF;

/**
 * A fixed size in pixels, whatever the bounds.
 */
public class AbsoluteSize implements CornerSize {
   private final float size;

   public AbsoluteSize(float size) {
      this.size = size;
   }

   @Override
   public float getSize(RectF bounds) {
      return this.size;
   }
}
