/*
 * Binding for page_two: a FrameLayout root plus the image view, resolved once in the constructor.
 * It is reached either by inflating the layout or by calling bind on a view already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valnovex.usuarioswifi.R;

/** View binding for layout/page_two.xml, written the way generated bindings are. */
public final class PageTwoBinding {
    private final FrameLayout rootView;
    public final ImageView image;

    private PageTwoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.image = OnboardingBinding.find(rootView, R.id.image);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PageTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_two, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PageTwoBinding bind(View rootView) {
        // bind does no lookup beyond the constructor's, and the root passed in must be a
        // FrameLayout because it is cast without a check.
        return new PageTwoBinding((FrameLayout) rootView);
    }
}
