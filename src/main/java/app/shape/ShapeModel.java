/*
 * Describes a shape as four edge treatments, four corner sizes and four corner treatments,
 * assembled through the nested Builder and read back through getters. The static builder overloads
 * resolve a Material ShapeAppearance style, with an optional overlay style layered on top, into
 * per-corner families and sizes. Each family and size falls back first to the shared attribute and
 * then to a caller default. Each edge is paired with one corner size: left with top-left, top with
 * top-right, right with bottom-right and bottom with bottom-left, so setting a sized edge can also
 * replace that corner's size. The with* methods copy the receiver into a Builder, change sizes and
 * build a new model, leaving the receiver unchanged.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public class ShapeModel {
   /**
    * Resolved against the bounds passed to getCornerSize, so this one object gives different pixel
    * sizes for different bounds.
    */
   public static final CornerSize HALF_SIZE = new RelativeCornerSize(0.5F);
   /**
    * Package-private and non-final, set field by field in both constructors and in
    * Builder(ShapeModel); a new field must be added to each of these and to Builder's own fields.
    */
   EdgeTreatment leftEdge;
   EdgeTreatment topEdge;
   EdgeTreatment rightEdge;
   EdgeTreatment bottomEdge;
   CornerSize topLeftCornerSize;
   CornerSize topRightCornerSize;
   CornerSize bottomRightCornerSize;
   CornerSize bottomLeftCornerSize;
   /**
    * No Builder setter replaces corner treatments, so they stay as TreatmentFactory.createCorner()
    * made them or as copied from another model.
    */
   CornerTreatment topLeftCorner;
   CornerTreatment topRightCorner;
   CornerTreatment bottomRightCorner;
   CornerTreatment bottomLeftCorner;

   /**
    * Starts from TreatmentFactory edges and corners with zero-size absolute corners.
    */
   public static ShapeModel.Builder builder() {
      return new ShapeModel.Builder();
   }

   /**
    * Corners the style leaves without a size get an absolute size of 0.
    */
   public static ShapeModel.Builder builder(Context context, int styleRes, int overlayStyleRes) {
      return builder(context, styleRes, overlayStyleRes, 0);
   }

   /**
    * The int default is wrapped as an absolute pixel size before resolution.
    */
   private static ShapeModel.Builder builder(Context context, int styleRes, int overlayStyleRes, int cornerSize) {
      return builder(context, styleRes, overlayStyleRes, new AbsoluteCornerSize(cornerSize));
   }

   /**
    * The style becomes a theme, and a nonzero overlay is layered over it, so overlay attributes
    * win over the style's. A per-corner family defaults to cornerFamily, which defaults to 0; a
    * per-corner size defaults to cornerSize, which defaults to defaultCornerSize.
    */
   private static ShapeModel.Builder builder(Context context, int styleRes, int overlayStyleRes, CornerSize defaultCornerSize) {
      Context themedContext = new ContextThemeWrapper(context, styleRes);
      TypedArray array = (overlayStyleRes != 0 ? new ContextThemeWrapper(themedContext, overlayStyleRes) : themedContext)
         .obtainStyledAttributes(R.styleable.ShapeAppearance);
      try {
         int cornerFamily = array.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
         int topLeftFamily = array.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
         int topRightFamily = array.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
         int bottomRightFamily = array.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
         int bottomLeftFamily = array.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
         CornerSize cornerSize = readCornerSize(array, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
         CornerSize topLeftSize = readCornerSize(array, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
         CornerSize topRightSize = readCornerSize(array, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
         CornerSize bottomRightSize = readCornerSize(array, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
         CornerSize bottomLeftSize = readCornerSize(array, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
         // Each corner's family and size go through its paired edge setter, for example the
         // top-left values through setLeftEdge; corner treatments keep the Builder defaults.
         return new ShapeModel.Builder()
            .setLeftEdge(topLeftFamily, topLeftSize)
            .setTopEdge(topRightFamily, topRightSize)
            .setRightEdge(bottomRightFamily, bottomRightSize)
            .setBottomEdge(bottomLeftFamily, bottomLeftSize);
      } finally {
         // A TypedArray must be recycled once read; finally does it even when reading throws, and
         // the array is not touched afterwards.
         array.recycle();
      }
   }

   public static ShapeModel.Builder builder(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      return builder(context, set, defStyleAttr, defStyleRes, 0);
   }

   /**
    * The int default is taken as an absolute pixel size.
    */
   public static ShapeModel.Builder builder(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, int cornerSize) {
      return builder(context, set, defStyleAttr, defStyleRes, new AbsoluteCornerSize(cornerSize));
   }

   /**
    * Reads the view's shapeAppearance and overlay style references from its attributes, default
    * style attribute and default style, with 0 meaning absent, then resolves them as the style
    * overload does.
    */
   public static ShapeModel.Builder builder(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, CornerSize defaultCornerSize) {
      TypedArray array = context.obtainStyledAttributes(set, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
      int styleRes = array.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
      int overlayStyleRes = array.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
      // Recycled once both ids are read, before the nested resolution obtains its own array.
      array.recycle();
      return builder(context, styleRes, overlayStyleRes, defaultCornerSize);
   }

   // dimensions become absolute sizes, fractions become relative sizes
   private static CornerSize readCornerSize(TypedArray array, int index, CornerSize defaultSize) {
      // A missing value or any other type falls back to defaultSize. For example 8dp at density
      // 2.0 becomes an absolute 16 px, rounded to whole pixels, and 50% becomes a relative 0.5.
      TypedValue value = array.peekValue(index);
      if (value == null) {
         return defaultSize;
      }
      int type = value.type;
      if (type == TypedValue.TYPE_DIMENSION) {
         return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics()));
      }
      if (type == TypedValue.TYPE_FRACTION) {
         return new RelativeCornerSize(value.getFraction(1.0F, 1.0F));
      }
      return defaultSize;
   }

   public CornerTreatment getBottomRightCorner() {
      return this.bottomRightCorner;
   }

   public EdgeTreatment getBottomEdge() {
      return this.bottomEdge;
   }

   public CornerSize getBottomLeftCornerSize() {
      return this.bottomLeftCornerSize;
   }

   public EdgeTreatment getRightEdge() {
      return this.rightEdge;
   }

   public CornerSize getBottomRightCornerSize() {
      return this.bottomRightCornerSize;
   }

   public CornerTreatment getBottomLeftCorner() {
      return this.bottomLeftCorner;
   }

   public CornerTreatment getTopRightCorner() {
      return this.topRightCorner;
   }

   public CornerTreatment getTopLeftCorner() {
      return this.topLeftCorner;
   }

   public EdgeTreatment getLeftEdge() {
      return this.leftEdge;
   }

   public CornerSize getTopLeftCornerSize() {
      return this.topLeftCornerSize;
   }

   public EdgeTreatment getTopEdge() {
      return this.topEdge;
   }

   public CornerSize getTopRightCornerSize() {
      return this.topRightCornerSize;
   }

   // true when all corners are plain, all sizes are equal and all edges are rounded
   public boolean isRoundRect(RectF bounds) {
      // Corners must be exactly CornerTreatment, compared by class so any subclass fails, whereas
      // an edge passes as RoundedEdge or any subclass.
      boolean plainCorners = this.bottomLeftCorner.getClass().equals(CornerTreatment.class)
         && this.topRightCorner.getClass().equals(CornerTreatment.class)
         && this.topLeftCorner.getClass().equals(CornerTreatment.class)
         && this.bottomRightCorner.getClass().equals(CornerTreatment.class);
      // Sizes are resolved for these bounds and compared with ==, so an absolute 20 matches a
      // relative size only when that resolves to exactly 20 for the given bounds.
      float size = this.topLeftCornerSize.getCornerSize(bounds);
      boolean sameSizes = this.topRightCornerSize.getCornerSize(bounds) == size
         && this.bottomLeftCornerSize.getCornerSize(bounds) == size
         && this.bottomRightCornerSize.getCornerSize(bounds) == size;
      boolean roundedEdges = this.topEdge instanceof RoundedEdge
         && this.leftEdge instanceof RoundedEdge
         && this.rightEdge instanceof RoundedEdge
         && this.bottomEdge instanceof RoundedEdge;
      return plainCorners && sameSizes && roundedEdges;
   }

   /**
    * The builder starts with this model's treatment and size objects, shared rather than copied;
    * changes to it do not touch this model.
    */
   public ShapeModel.Builder toBuilder() {
      return new ShapeModel.Builder(this);
   }

   /**
    * Gives each corner its own absolute size of that value; edges and corner treatments carry
    * over.
    */
   public ShapeModel withCornerSize(float size) {
      return this.toBuilder().setCornerSize(size).build();
   }

   public ShapeModel withCornerSize(CornerSize size) {
      return this.toBuilder().setCornerSize(size).build();
   }

   /**
    * The transform is called once per corner, in top-left, top-right, bottom-left, bottom-right
    * order. Only size setters are used, so no edge re-applies its own size.
    */
   public ShapeModel withTransformedCornerSizes(ShapeModel.SizeTransform transform) {
      return this.toBuilder()
         .setTopLeftCornerSize(transform.transform(this.getTopLeftCornerSize()))
         .setTopRightCornerSize(transform.transform(this.getTopRightCornerSize()))
         .setBottomLeftCornerSize(transform.transform(this.getBottomLeftCornerSize()))
         .setBottomRightCornerSize(transform.transform(this.getBottomRightCornerSize()))
         .build();
   }

   /**
    * Takes the builder's references one by one, so model and builder hold the same objects.
    */
   private ShapeModel(ShapeModel.Builder builder) {
      this.leftEdge = builder.leftEdge;
      this.topEdge = builder.topEdge;
      this.rightEdge = builder.rightEdge;
      this.bottomEdge = builder.bottomEdge;
      this.topLeftCornerSize = builder.topLeftCornerSize;
      this.topRightCornerSize = builder.topRightCornerSize;
      this.bottomRightCornerSize = builder.bottomRightCornerSize;
      this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
      this.topLeftCorner = builder.topLeftCorner;
      this.topRightCorner = builder.topRightCorner;
      this.bottomRightCorner = builder.bottomRightCorner;
      this.bottomLeftCorner = builder.bottomLeftCorner;
   }

   /**
    * Same starting values as a fresh Builder: TreatmentFactory edges and corners with zero
    * absolute sizes.
    */
   public ShapeModel() {
      this.leftEdge = TreatmentFactory.createEdge();
      this.topEdge = TreatmentFactory.createEdge();
      this.rightEdge = TreatmentFactory.createEdge();
      this.bottomEdge = TreatmentFactory.createEdge();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topLeftCorner = TreatmentFactory.createCorner();
      this.topRightCorner = TreatmentFactory.createCorner();
      this.bottomRightCorner = TreatmentFactory.createCorner();
      this.bottomLeftCorner = TreatmentFactory.createCorner();
   }

   /**
    * Maps one corner size to another; withTransformedCornerSizes applies it to each corner.
    */
   public interface SizeTransform {
      CornerSize transform(CornerSize size);
   }

   /**
    * Setters return this for chaining, and build may be called repeatedly, each call making a new
    * model from the current fields.
    */
   public static final class Builder {
      private EdgeTreatment leftEdge = TreatmentFactory.createEdge();
      private EdgeTreatment topEdge = TreatmentFactory.createEdge();
      private EdgeTreatment rightEdge = TreatmentFactory.createEdge();
      private EdgeTreatment bottomEdge = TreatmentFactory.createEdge();
      private CornerSize topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      private CornerSize topRightCornerSize = new AbsoluteCornerSize(0.0F);
      private CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      private CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      private CornerTreatment topLeftCorner = TreatmentFactory.createCorner();
      private CornerTreatment topRightCorner = TreatmentFactory.createCorner();
      private CornerTreatment bottomRightCorner = TreatmentFactory.createCorner();
      private CornerTreatment bottomLeftCorner = TreatmentFactory.createCorner();

      public Builder() {
      }

      /**
       * Takes over the model's references unchanged; this and the defaults are the only ways
       * corner treatments enter a builder.
       */
      public Builder(ShapeModel model) {
         this.leftEdge = model.leftEdge;
         this.topEdge = model.topEdge;
         this.rightEdge = model.rightEdge;
         this.bottomEdge = model.bottomEdge;
         this.topLeftCornerSize = model.topLeftCornerSize;
         this.topRightCornerSize = model.topRightCornerSize;
         this.bottomRightCornerSize = model.bottomRightCornerSize;
         this.bottomLeftCornerSize = model.bottomLeftCornerSize;
         this.topLeftCorner = model.topLeftCorner;
         this.topRightCorner = model.topRightCorner;
         this.bottomRightCorner = model.bottomRightCorner;
         this.bottomLeftCorner = model.bottomLeftCorner;
      }

      /**
       * Returns the size of a RoundedEdge or CutEdge and -1 for any other edge, which callers read
       * as no size, so an edge whose size is exactly -1 is treated as unsized.
       */
      private static float edgeSizeOf(EdgeTreatment treatment) {
         return treatment instanceof RoundedEdge
            ? ((RoundedEdge)treatment).size
            : (float)(treatment instanceof CutEdge ? ((CutEdge)treatment).size : -1);
      }

      public ShapeModel build() {
         return new ShapeModel(this);
      }

      /**
       * The edge is set first, which may copy its size into the bottom-left corner, and the given
       * size then overwrites that, so the caller's size wins.
       */
      public ShapeModel.Builder setBottomEdge(int family, CornerSize size) {
         return this.setBottomEdge(TreatmentFactory.createEdge(family)).setBottomLeftCornerSize(size);
      }

      public ShapeModel.Builder setBottomEdge(EdgeTreatment edge) {
         this.bottomEdge = edge;
         // A RoundedEdge or CutEdge of size 12 makes the bottom-left corner an absolute 12; other
         // edges leave it alone.
         float size = edgeSizeOf(edge);
         if (size != -1.0F) {
            this.setBottomLeftCornerSize(size);
         }

         return this;
      }

      public ShapeModel.Builder setBottomLeftCornerSize(float size) {
         this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
         return this;
      }

      /**
       * Stores the object itself, so one CornerSize may end up shared by several corners or
       * models.
       */
      public ShapeModel.Builder setBottomLeftCornerSize(CornerSize size) {
         this.bottomLeftCornerSize = size;
         return this;
      }

      public ShapeModel.Builder setBottomRightCornerSize(float size) {
         this.bottomRightCornerSize = new AbsoluteCornerSize(size);
         return this;
      }

      public ShapeModel.Builder setBottomRightCornerSize(CornerSize size) {
         this.bottomRightCornerSize = size;
         return this;
      }

      /**
       * Each corner gets its own AbsoluteCornerSize object, while the CornerSize overload shares one
       * object across all four.
       */
      public ShapeModel.Builder setCornerSize(float size) {
         return this.setTopLeftCornerSize(size)
            .setTopRightCornerSize(size)
            .setBottomRightCornerSize(size)
            .setBottomLeftCornerSize(size);
      }

      public ShapeModel.Builder setCornerSize(CornerSize size) {
         return this.setTopLeftCornerSize(size).setTopRightCornerSize(size).setBottomRightCornerSize(size).setBottomLeftCornerSize(size);
      }

      /**
       * The left edge pairs with the top-left corner; the explicit size is applied after the edge
       * and replaces any size the edge carried.
       */
      public ShapeModel.Builder setLeftEdge(int family, CornerSize size) {
         return this.setLeftEdge(TreatmentFactory.createEdge(family)).setTopLeftCornerSize(size);
      }

      /**
       * A sized edge also sets the top-left corner to its size.
       */
      public ShapeModel.Builder setLeftEdge(EdgeTreatment edge) {
         this.leftEdge = edge;
         float size = edgeSizeOf(edge);
         if (size != -1.0F) {
            this.setTopLeftCornerSize(size);
         }

         return this;
      }

      /**
       * The right edge pairs with the bottom-right corner; the explicit size is applied last.
       */
      public ShapeModel.Builder setRightEdge(int family, CornerSize size) {
         return this.setRightEdge(TreatmentFactory.createEdge(family)).setBottomRightCornerSize(size);
      }

      /**
       * A sized edge also sets the bottom-right corner to its size.
       */
      public ShapeModel.Builder setRightEdge(EdgeTreatment edge) {
         this.rightEdge = edge;
         float size = edgeSizeOf(edge);
         if (size != -1.0F) {
            this.setBottomRightCornerSize(size);
         }

         return this;
      }

      /**
       * The top edge pairs with the top-right corner; the explicit size is applied last.
       */
      public ShapeModel.Builder setTopEdge(int family, CornerSize size) {
         return this.setTopEdge(TreatmentFactory.createEdge(family)).setTopRightCornerSize(size);
      }

      /**
       * A sized edge also sets the top-right corner to its size.
       */
      public ShapeModel.Builder setTopEdge(EdgeTreatment edge) {
         this.topEdge = edge;
         float size = edgeSizeOf(edge);
         if (size != -1.0F) {
            this.setTopRightCornerSize(size);
         }

         return this;
      }

      /**
       * The float is taken as an absolute size; the CornerSize overload is needed for a relative
       * one.
       */
      public ShapeModel.Builder setTopLeftCornerSize(float size) {
         this.topLeftCornerSize = new AbsoluteCornerSize(size);
         return this;
      }

      public ShapeModel.Builder setTopLeftCornerSize(CornerSize size) {
         this.topLeftCornerSize = size;
         return this;
      }

      public ShapeModel.Builder setTopRightCornerSize(float size) {
         this.topRightCornerSize = new AbsoluteCornerSize(size);
         return this;
      }

      public ShapeModel.Builder setTopRightCornerSize(CornerSize size) {
         this.topRightCornerSize = size;
         return this;
      }
   }
}
