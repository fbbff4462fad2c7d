/*
 * Robolectric tests for ShapeModel at xhdpi, where 1dp is 2px. They cover building from themed
 * attributes or from a style, the isRoundRect rule, how edges that carry a size override corner
 * sizes, and that the with methods return new models while sharing edges. Every check resolves
 * sizes against WIDE through sizes, so the expected arrays follow that helper's corner order.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ShapeModelTest {
    /**
     * 100 by 40, so the shorter side is 40 and a relative half resolves to 20.
     */
    private static final RectF WIDE = new RectF(0, 0, 100, 40);

    /**
     * The order is top-left, top-right, bottom-left, bottom-right, not clockwise, and the expected
     * strings follow it.
     */
    private static float[] sizes(ShapeModel m, RectF b) {
        return new float[] {m.getTopLeftCornerSize().getCornerSize(b), m.getTopRightCornerSize().getCornerSize(b),
                m.getBottomLeftCornerSize().getCornerSize(b), m.getBottomRightCornerSize().getCornerSize(b)};
    }

    @Test
    public void builderReadsAppearanceAndOverlayFromAThemedView() {
        // A set-up Activity supplies a themed Context, so the style references can resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.Material3.Corner.Large")
                .addAttribute(R.attr.shapeAppearanceOverlay, "@style/ShapeAppearanceOverlay.Material3.Corner.Top")
                .build();
        // 16dp at xhdpi is 32px; the overlay's per-corner 0dp wins over cornerSize at the bottom corners
        ShapeModel m = ShapeModel.builder(activity, attrs, 0, 0).build();
        assertEquals("[32.0, 32.0, 0.0, 0.0]", Arrays.toString(sizes(m, WIDE)));
        // Corners of different sizes still leave these edges as RoundedEdge.
        assertTrue(m.getLeftEdge() instanceof RoundedEdge && m.getBottomEdge() instanceof RoundedEdge);
        // Top 32 against bottom 0 breaks the equal-size rule.
        assertFalse(m.isRoundRect(WIDE));

        // a fraction ("50%") becomes a relative size of the shorter side
        ShapeModel full = ShapeModel.builder(activity, R.style.ShapeAppearance_Material3_Corner_Full, 0).build();
        assertEquals("[20.0, 20.0, 20.0, 20.0]", Arrays.toString(sizes(full, WIDE)));
        assertTrue(full.isRoundRect(WIDE));

        // no appearance at all: every corner takes the default size
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // The trailing 7 is the default size. It comes back as 7.0 unchanged, not doubled by
        // density as the dp values above are.
        ShapeModel plain = ShapeModel.builder(activity, none, 0, 0, 7).build();
        assertEquals("[7.0, 7.0, 7.0, 7.0]", Arrays.toString(sizes(plain, WIDE)));
    }

    @Test
    public void isRoundRectNeedsPlainCornersEqualSizesAndRoundedEdges() {
        assertTrue(new ShapeModel().isRoundRect(WIDE));
        // an edge may be a RoundedEdge subclass
        assertTrue(ShapeModel.builder().setLeftEdge(new RoundedEdge() { }).build().isRoundRect(WIDE));
        // cornerFamily 1 is a cut edge
        assertFalse(ShapeModel.builder().setTopEdge(1, new AbsoluteCornerSize(0)).build().isRoundRect(WIDE));
        ShapeModel subclassCorner = new ShapeModel();
        // The field is assigned directly. A CornerTreatment subclass fails even though all sizes
        // are equal, unlike an edge subclass.
        subclassCorner.topLeftCorner = new CornerTreatment() { };
        assertFalse(subclassCorner.isRoundRect(WIDE));
        // relative 0.5 matches absolute 20 only while the shorter side is 40
        ShapeModel mixed = ShapeModel.builder().setCornerSize(20).setTopLeftCornerSize(ShapeModel.HALF_SIZE).build();
        assertTrue(mixed.isRoundRect(WIDE));
        // On the 100 by 100 square the top-left corner grows to 50 while the others stay 20.
        assertFalse(mixed.isRoundRect(new RectF(0, 0, 100, 100)));
    }

    @Test
    public void sizedEdgeOverwritesItsCornerOnly() {
        RoundedEdge rounded = new RoundedEdge();
        rounded.size = 5;
        CutEdge cut = new CutEdge();
        cut.size = 3;
        // Trace: top-right is 3 from the cut top edge and bottom-left is 5 from the rounded bottom
        // edge. Top-left and bottom-right keep 9 because the left and right edges set no size.
        ShapeModel m = ShapeModel.builder().setCornerSize(9)
                .setBottomEdge(rounded).setTopEdge(cut).setRightEdge(new EdgeTreatment()).setLeftEdge(new RoundedEdge())
                .build();
        // pairing: bottom -> bottom-left, top -> top-right; an unsized edge leaves its corner alone
        assertEquals("[9.0, 3.0, 5.0, 9.0]", Arrays.toString(sizes(m, WIDE)));
    }

    @Test
    public void withCornerSizeAndTransformReturnNewModels() {
        // setTopEdge with an AbsoluteCornerSize of 2 also gives the top-right corner 2, which is
        // why m reads [1, 2, 3, 4].
        ShapeModel m = ShapeModel.builder().setTopEdge(1, new AbsoluteCornerSize(2)).setTopLeftCornerSize(1)
                .setBottomLeftCornerSize(3).setBottomRightCornerSize(4).build();
        ShapeModel six = m.withCornerSize(6f);
        assertEquals("[6.0, 6.0, 6.0, 6.0]", Arrays.toString(sizes(six, WIDE)));
        // Edges are carried over by reference; only corner sizes are replaced.
        assertSame(m.getTopEdge(), six.getTopEdge());
        // A float size gets a separate size object for each corner.
        assertNotSame(six.getTopLeftCornerSize(), six.getTopRightCornerSize());
        assertEquals("[1.0, 2.0, 3.0, 4.0]", Arrays.toString(sizes(m, WIDE)));
        ShapeModel shared = m.withCornerSize(ShapeModel.HALF_SIZE);
        // A CornerSize object passed in is shared by all four corners.
        assertSame(shared.getTopLeftCornerSize(), shared.getBottomRightCornerSize());

        List<Float> seen = new ArrayList<>();
        ShapeModel tenfold = m.withTransformedCornerSizes(size -> {
            seen.add(size.getCornerSize(WIDE));
            return new AbsoluteCornerSize(size.getCornerSize(WIDE) * 10);
        });
        // The transform runs once per corner, in the same order as sizes, and the source model
        // keeps its values.
        assertEquals("[1.0, 2.0, 3.0, 4.0]", seen.toString());
        assertEquals("[10.0, 20.0, 30.0, 40.0]", Arrays.toString(sizes(tenfold, WIDE)));
        assertSame(m.getTopEdge(), tenfold.getTopEdge());
    }
}
