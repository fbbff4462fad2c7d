package uiresources;

import com.google.android.material.R;

/**
 * Material's back-progress distances: the long animation uses the side container's three, the
 * short one the bottom container's two.
 */
public abstract class Dimens {
	public static int longAnimationPrimary = R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink;
	public static int longAnimationSecondary = R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow;
	public static int longAnimationTertiary = R.dimen.m3_back_progress_side_container_max_scale_y_distance;
	public static int shortAnimationPrimary = R.dimen.m3_back_progress_bottom_container_max_scale_x_distance;
	public static int shortAnimationSecondary = R.dimen.m3_back_progress_bottom_container_max_scale_y_distance;
}
