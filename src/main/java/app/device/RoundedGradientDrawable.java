package app.device;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a rounded rectangle painted by a horizontal gradient and rotated about the
 * center of the bounds.
 */
public class RoundedGradientDrawable extends Drawable {
    private final Paint paint;
    private final int width;
    private final float cornerRadius;
    private final float rotation;
    private final int[] colors;
    private final float[] positions;

    /**
     * colors and positions are kept by reference, so later changes to either array show on the
     * next draw. A non-null positions array must match colors in length, or LinearGradient throws.
     * rotation is in degrees.
     */
    public RoundedGradientDrawable(int width, float cornerRadius, float rotation, int[] colors, float[] positions) {
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.rotation = rotation;
        this.colors = colors;
        this.positions = positions;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void draw(Canvas canvas) {
        // The gradient is rebuilt on every draw so it follows the current bounds. It spans width
        // pixels from the left edge, not the bounds' width: with width 100 and bounds 300 wide,
        // the right 200 pixels take the last color.
        Rect bounds = getBounds();
        // Cria o gradiente com o tileMode CLAMP para que, após o início e o fim, a cor seja fixa (sólida)
        LinearGradient gradient = new LinearGradient(
                bounds.left, bounds.top,
                bounds.left + width, bounds.top,
                colors,
                positions,
                Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);
        // save and restore keep the rotation from affecting whatever the canvas draws next.
        canvas.save();
        // Rotaciona o canvas em torno do centro
        float px = bounds.exactCenterX();
        float py = bounds.exactCenterY();
        // Nothing clips the rotated rectangle to the bounds, so at 45 degrees its corners can
        // reach past them.
        canvas.rotate(rotation, px, py);
        // Cria um retângulo que cobre a área original e desenha o retângulo arredondado
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave pixels undrawn, so the result is never fully opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // The gradient colors are drawn through this paint alpha, which scales their own alpha.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
