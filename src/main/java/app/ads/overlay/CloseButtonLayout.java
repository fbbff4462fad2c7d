/*
 * Builds a frame holding one centered ImageButton and reports any click, on the frame or on the
 * button, to an OverlayCloseListener. Padding and size come from a CloseButtonConfig passed
 * through zzcgo.zzx. The icon and an optional fade-in come from flag values read through
 * A_2.c().zzb. After construction, setCloseButtonHidden toggles the button.
 */
package app.ads.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import adresources.CloseIcons;
import adsinternal.AdServices;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzcgv;

/**
 * An overlay view which has a configurable close button.
 */
public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {

    private final OverlayCloseListener closeListener;

    private final ImageButton closeButton;

    public CloseButtonLayout(Context context, CloseButtonConfig config, OverlayCloseListener closeListener) {
        super(context);
        this.closeListener = closeListener;
        // The frame itself is clickable too, so a tap anywhere in it reaches onClick, not only a
        // tap on the button.
        setOnClickListener(this);

        closeButton = new ImageButton(context);
        updateCloseIcon();
        // A transparent background means only the icon is drawn.
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);
        com.google.android.gms.ads.internal.client.x_2.b();
        int paddingLeft = zzcgo.zzx(context, config.paddingLeft);
        com.google.android.gms.ads.internal.client.x_2.b();
        // Top padding is always zero, which is why the height below adds only iconSize and
        // paddingBottom.
        int paddingTop = zzcgo.zzx(context, 0);
        com.google.android.gms.ads.internal.client.x_2.b();
        int paddingRight = zzcgo.zzx(context, config.paddingRight);
        com.google.android.gms.ads.internal.client.x_2.b();
        closeButton.setPadding(paddingLeft, paddingTop, paddingRight, zzcgo.zzx(context, config.paddingBottom));
        closeButton.setContentDescription("Interstitial close button");
        com.google.android.gms.ads.internal.client.x_2.b();
        // For example, iconSize 32 with left, right and bottom paddings of 8 gives a 48 by 40
        // button before conversion.
        int buttonWidth = zzcgo.zzx(context, config.iconSize + config.paddingLeft + config.paddingRight);
        com.google.android.gms.ads.internal.client.x_2.b();
        int buttonHeight = zzcgo.zzx(context, config.iconSize + config.paddingBottom);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER);
        addView(closeButton, layoutParams);

        long duration = (Long) com.google.android.gms.ads.internal.client.A_2.c().zzb(zzbjg.zzaW);
        // A duration of zero or less shows the button at full opacity at once.
        if (duration <= 0) return;
        // FadeInListener is attached only when the zzaX flag is true; otherwise the fade runs with
        // no listener.
        FadeInListener animatorListener = (Boolean) com.google.android.gms.ads.internal.client.A_2.c().zzb(zzbjg.zzaX)
                ? new FadeInListener(this) : null;
        closeButton.setAlpha(0.f);
        closeButton.animate().alpha(1.f).setDuration(duration).setListener(animatorListener);
    }

    /**
     * Gives classes in this package access to the private button.
     */
    static ImageButton getCloseButton(CloseButtonLayout layout) {
        return layout.closeButton;
    }

    /**
     * "white" and "black" load bundled drawables. An empty value, "default", any other value, a
     * false PlatformVersion.isAtLeastJellyBeanMR1(), null resources or a missing drawable all
     * fall back to android.R.drawable.btn_dialog.
     */
    private final void updateCloseIcon() {
        String icon = (String) com.google.android.gms.ads.internal.client.A_2.c().zzb(zzbjg.zzaV);

        if (!PlatformVersion.isAtLeastJellyBeanMR1() || TextUtils.isEmpty(icon) || "default".equals(icon)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
            return;
        }

        Resources resources = AdServices.getResourceProvider().zzd();
        if (resources == null) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
            return;
        }

        Drawable iconDrawable = null;
        try {
            if ("white".equals(icon)) {
                iconDrawable = resources.getDrawable(CloseIcons.white);
            } else if ("black".equals(icon)) {
                iconDrawable = resources.getDrawable(CloseIcons.black);
            }
        } catch (Resources.NotFoundException e) {
            // The exception is logged and iconDrawable stays null, so the fallback below applies.
            zzcgv.zze("Close button resource not found, falling back to default.");
        }

        if (iconDrawable == null) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
            return;
        }

        // CENTER scaling is set only for the bundled icons; the fallback paths leave the scale
        // type unchanged.
        closeButton.setImageDrawable(iconDrawable);
        closeButton.setScaleType(ImageView.ScaleType.CENTER);
    }

    public final void setCloseButtonHidden(boolean hidden) {
        if (!hidden) {
            closeButton.setVisibility(View.VISIBLE);
            return;
        }

        closeButton.setVisibility(View.GONE);
        // Stops a fade-in that may still be running, which can only exist when the duration flag
        // is positive.
        if ((Long) com.google.android.gms.ads.internal.client.A_2.c().zzb(zzbjg.zzaW) > 0L) {
            closeButton.animate().cancel();
            closeButton.clearAnimation();
        }
    }

    @Override
    public final void onClick(View view) {
        // With no listener, clicks are ignored.
        if (closeListener != null) closeListener.zzbL();
    }
}
