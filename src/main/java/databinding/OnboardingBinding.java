/*
 * Binds the onboarding layout's views, including four included pages, each wrapped in its own page
 * binding. Every lookup goes through find, which the other bindings in this package also use.
 * inflate and bind follow the same unattached-inflate, then cast-the-root pattern as the page
 * bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valnovex.usuarioswifi.R;

/** View binding for layout/onboarding.xml, written the way generated bindings are. */
public final class OnboardingBinding {
    private final RelativeLayout rootView;
    public final ImageView accentImage;
    public final TextView bodyText;
    public final ImageView illustration;
    public final ImageView imageSlot1;
    public final ImageView imageSlot2;
    public final ImageView imageSlot3;
    public final ImageView imageSlot4;
    public final TextView linkText;
    public final MaterialButton nextButton;
    public final PageOneBinding page1;
    public final PageTwoBinding page2;
    public final PageThreeBinding page3;
    public final PageFourBinding page4;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    private OnboardingBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        accentImage = find(rootView, R.id.accentImage);
        bodyText = find(rootView, R.id.bodyText);
        illustration = find(rootView, R.id.illustration);
        imageSlot1 = find(rootView, R.id.imageSlot1);
        imageSlot2 = find(rootView, R.id.imageSlot2);
        imageSlot3 = find(rootView, R.id.imageSlot3);
        imageSlot4 = find(rootView, R.id.imageSlot4);
        linkText = find(rootView, R.id.linkText);
        nextButton = find(rootView, R.id.nextButton);
        // Each page is an included layout. find gets the page root by its include id, and the page
        // binding then looks up that page's own views inside it.
        page1 = PageOneBinding.bind(find(rootView, R.id.page1));
        page2 = PageTwoBinding.bind(find(rootView, R.id.page2));
        page3 = PageThreeBinding.bind(find(rootView, R.id.page3));
        page4 = PageFourBinding.bind(find(rootView, R.id.page4));
        // No lookup is made here: the root view itself is the rootLayout field.
        rootLayout = rootView;
        titleText = find(rootView, R.id.titleText);
    }

    /** findViewById that fails like generated bindings do when a required view is missing. */
    static <T extends View> T find(View rootView, int id) {
        // findViewById checks the view itself and its descendants. getResourceName turns the id
        // into its package:type/name form for the message.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the returned view is the layout root; attachToParent
        // with a null parent throws when the root is added.
        View root = inflater.inflate(R.layout.onboarding, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static OnboardingBinding bind(View rootView) {
        // The layout root must be a RelativeLayout, or this cast throws.
        return new OnboardingBinding((RelativeLayout) rootView);
    }
}
