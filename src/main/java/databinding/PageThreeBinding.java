/*
 * Same pattern for page_three: inflate or bind produces one binding that holds the FrameLayout
 * root and its image view, found once by R.id.image through OnboardingBinding.find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valnovex.usuarioswifi.R;

/** View binding for layout/page_three.xml, written the way generated bindings are. */
public final class PageThreeBinding {
    private final FrameLayout rootView;
    public final ImageView image;

    private PageThreeBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.image = OnboardingBinding.find(rootView, R.id.image);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PageThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the next line attaches the root when asked, and
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.page_three, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PageThreeBinding bind(View rootView) {
        // The cast assumes page_three's root is a FrameLayout, and it throws ClassCastException
        // otherwise.
        return new PageThreeBinding((FrameLayout) rootView);
    }
}
