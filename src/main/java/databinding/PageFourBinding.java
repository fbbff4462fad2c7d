/*
 * Binds the fourth onboarding page, whose FrameLayout root holds one ImageView with id image;
 * OnboardingBinding binds it from its page4 include.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valnovex.usuarioswifi.R;

/** View binding for layout/page_four.xml, written the way generated bindings are. */
public final class PageFourBinding {
    private final FrameLayout rootView;
    public final ImageView image;

    private PageFourBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Uses OnboardingBinding.find, so a missing image view throws with its id name.
        this.image = OnboardingBinding.find(rootView, R.id.image);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PageFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the page root as the returned view.
        View root = inflater.inflate(R.layout.page_four, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PageFourBinding bind(View rootView) {
        return new PageFourBinding((FrameLayout) rootView);
    }
}
