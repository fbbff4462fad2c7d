package app.shape;

import android.graphics.RectF;

/**
 * A corner size resolved against the bounds of the shape it belongs to.
 */
public interface CornerSize {
   float getSize(RectF bounds);
}
