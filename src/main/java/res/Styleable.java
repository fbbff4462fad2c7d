package res;

import com.google.android.material.R;

/**
 * Material's own styleables for shapes: ShapeAppearance (corner families and sizes) and
 * MaterialShape (the appearance and overlay styles), with their indices.
 */
public abstract class Styleable {
	public static int[] ShapeAppearance = R.styleable.ShapeAppearance;
	public static int ShapeAppearance_cornerFamily = R.styleable.ShapeAppearance_cornerFamily;
	public static int ShapeAppearance_cornerFamilyTopLeft = R.styleable.ShapeAppearance_cornerFamilyTopLeft;
	public static int ShapeAppearance_cornerFamilyTopRight = R.styleable.ShapeAppearance_cornerFamilyTopRight;
	public static int ShapeAppearance_cornerFamilyBottomRight = R.styleable.ShapeAppearance_cornerFamilyBottomRight;
	public static int ShapeAppearance_cornerFamilyBottomLeft = R.styleable.ShapeAppearance_cornerFamilyBottomLeft;
	public static int ShapeAppearance_cornerSize = R.styleable.ShapeAppearance_cornerSize;
	public static int ShapeAppearance_cornerSizeTopLeft = R.styleable.ShapeAppearance_cornerSizeTopLeft;
	public static int ShapeAppearance_cornerSizeTopRight = R.styleable.ShapeAppearance_cornerSizeTopRight;
	public static int ShapeAppearance_cornerSizeBottomRight = R.styleable.ShapeAppearance_cornerSizeBottomRight;
	public static int ShapeAppearance_cornerSizeBottomLeft = R.styleable.ShapeAppearance_cornerSizeBottomLeft;

	public static int[] ShapeStyle = R.styleable.MaterialShape;
	public static int ShapeStyle_appearance = R.styleable.MaterialShape_shapeAppearance;
	public static int ShapeStyle_appearanceOverlay = R.styleable.MaterialShape_shapeAppearanceOverlay;
}
