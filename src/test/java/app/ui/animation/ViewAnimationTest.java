/*
 * Robolectric tests at xhdpi checking that LongViewAnimation and ShortViewAnimation read their
 * durations and easing from the theme and convert their dimensions to pixels. Private fields are
 * read by reflection through field, and the theme of the View's context decides which durations
 * come back.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ViewAnimationTest {

    /**
     * getDeclaredField looks only in the named class, so c must be the class that declares the
     * field, for example ViewAnimationConfig for interpolator.
     */
    private static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void constructorsResolveMotionFromTheThemeAndDimensionsInPixels() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);

        LongViewAnimation longAnim = new LongViewAnimation(view);
        // Material3 (AppTheme): medium2 300, short3 150, short2 100 ms
        assertEquals(300, longAnim.longDuration);
        assertEquals(150, longAnim.mediumDuration);
        assertEquals(100, longAnim.shortDuration);
        // standard decelerate, the curve (0,0)-(0,1)
        TimeInterpolator easing = (TimeInterpolator) field(longAnim, ViewAnimationConfig.class, "interpolator");
        // The expected curve is rebuilt and compared at three points within 0.01, since the two
        // interpolators are separate objects.
        TimeInterpolator curve = PathInterpolatorCompat.create(0f, 0f, 0f, 1f);
        for (float t : new float[] {0.1f, 0.5f, 0.9f}) {
            assertEquals(curve.getInterpolation(t), easing.getInterpolation(t), 0.01f);
        }
        // xhdpi: 24dp, 12dp, 48dp
        assertEquals(48f, (float) field(longAnim, LongViewAnimation.class, "primaryDimension"), 0f);
        assertEquals(24f, (float) field(longAnim, LongViewAnimation.class, "secondaryDimension"), 0f);
        assertEquals(96f, (float) field(longAnim, LongViewAnimation.class, "tertiaryDimension"), 0f);

        ShortViewAnimation shortAnim = new ShortViewAnimation(view);
        // ShortViewAnimation shares the 300 ms long duration, but its two dimensions are twice
        // those of LongViewAnimation.
        assertEquals(300, shortAnim.longDuration);
        assertEquals(96f, (float) field(shortAnim, ShortViewAnimation.class, "primaryDimension"), 0f);
        assertEquals(48f, (float) field(shortAnim, ShortViewAnimation.class, "secondaryDimension"), 0f);

        // the theme's value wins over the fallback: MaterialComponents sets motionDurationMedium2 to 250
        View mcView = new View(new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light));
        assertEquals(250, new ShortViewAnimation(mcView).longDuration);
    }
}
