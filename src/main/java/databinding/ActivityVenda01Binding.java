/*
 * Binds every view the paywall layout needs in one pass. The private constructor looks each id up
 * through OnboardingBinding.find, which throws with the id's name if a view is missing. inflate
 * always inflates unattached, adds the root itself when asked, and then calls bind, which casts
 * the root to FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valnovex.usuarioswifi.R;

/**
 * View binding for layout/activity_venda_01.xml, written the way generated bindings are. The
 * activity also looks up the weekly/annual radios and the trial switch by their layout ids
 * (radioA2, radioA4, switchL) to tint them, so those fields bind the same views.
 */
public final class ActivityVenda01Binding {
    private final FrameLayout rootView;
    /**
     * All public fields are final and non-null once bound, because find throws rather than return
     * null.
     */
    public final MaterialCardView annualCard;
    public final TextView annualPriceText;
    public final MaterialRadioButton annualRadio;
    public final TextView annualWeeklyPriceText;
    public final TextView cancelInfoLabel;
    public final ImageView closeButton;
    public final LinearLayout freeTrialLayout;
    public final MaterialCardView lifetimeCard;
    public final LinearLayout lifetimeLayout;
    public final TextView lifetimePriceValue;
    public final MaterialRadioButton lifetimeRadio;
    public final LinearLayout loadingLayout;
    public final ImageView moreOptionsArrow;
    public final MaterialCardView moreOptionsCard;
    public final TextView moreOptionsText;
    public final LinearLayout noTrialLayout;
    public final LinearLayout plansLayout;
    public final TextView priceLabel;
    public final MaterialButton purchaseButton;
    public final TextView subtitleLabel;
    public final TextView timerLabel;
    public final TextView trialBadge;
    public final LinearLayout trialDetailsLayout;
    public final LinearLayout trialLayout;
    public final MaterialSwitch trialSwitch;
    public final MaterialCardView weeklyCard;
    public final TextView weeklyPriceText;
    public final MaterialRadioButton weeklyRadio;

    /**
     * There is one lookup per field. A missing id fails here, at bind time, and a view of another
     * type fails with ClassCastException when it is assigned.
     */
    private ActivityVenda01Binding(FrameLayout rootView) {
        this.rootView = rootView;
        annualCard = OnboardingBinding.find(rootView, R.id.annualCard);
        annualPriceText = OnboardingBinding.find(rootView, R.id.annualPriceText);
        annualRadio = OnboardingBinding.find(rootView, R.id.radioA4);
        annualWeeklyPriceText = OnboardingBinding.find(rootView, R.id.annualWeeklyPriceText);
        cancelInfoLabel = OnboardingBinding.find(rootView, R.id.cancelInfoLabel);
        closeButton = OnboardingBinding.find(rootView, R.id.closeButton);
        freeTrialLayout = OnboardingBinding.find(rootView, R.id.freeTrialLayout);
        lifetimeCard = OnboardingBinding.find(rootView, R.id.lifetimeCard);
        lifetimeLayout = OnboardingBinding.find(rootView, R.id.lifetimeLayout);
        lifetimePriceValue = OnboardingBinding.find(rootView, R.id.lifetimePriceValue);
        lifetimeRadio = OnboardingBinding.find(rootView, R.id.lifetimeRadio);
        loadingLayout = OnboardingBinding.find(rootView, R.id.loadingLayout);
        moreOptionsArrow = OnboardingBinding.find(rootView, R.id.moreOptionsArrow);
        moreOptionsCard = OnboardingBinding.find(rootView, R.id.moreOptionsCard);
        moreOptionsText = OnboardingBinding.find(rootView, R.id.moreOptionsText);
        noTrialLayout = OnboardingBinding.find(rootView, R.id.noTrialLayout);
        plansLayout = OnboardingBinding.find(rootView, R.id.plansLayout);
        priceLabel = OnboardingBinding.find(rootView, R.id.priceLabel);
        purchaseButton = OnboardingBinding.find(rootView, R.id.purchaseButton);
        subtitleLabel = OnboardingBinding.find(rootView, R.id.subtitleLabel);
        timerLabel = OnboardingBinding.find(rootView, R.id.timerLabel);
        trialBadge = OnboardingBinding.find(rootView, R.id.trialBadge);
        trialDetailsLayout = OnboardingBinding.find(rootView, R.id.trialDetailsLayout);
        trialLayout = OnboardingBinding.find(rootView, R.id.trialLayout);
        trialSwitch = OnboardingBinding.find(rootView, R.id.switchL);
        weeklyCard = OnboardingBinding.find(rootView, R.id.weeklyCard);
        weeklyPriceText = OnboardingBinding.find(rootView, R.id.weeklyPriceText);
        weeklyRadio = OnboardingBinding.find(rootView, R.id.radioA2);
    }

    /**
     * Returns the inflated layout root, the same view that was passed to bind.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityVenda01Binding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityVenda01Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root and not the
        // parent, and attaching is done by hand. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_venda_01, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityVenda01Binding bind(View rootView) {
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityVenda01Binding((FrameLayout) rootView);
    }
}
