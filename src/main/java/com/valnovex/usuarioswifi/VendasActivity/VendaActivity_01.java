/*
 * Paywall screen that offers weekly, weekly-with-trial, annual and lifetime plans, loads their
 * prices from Google Play Billing and launches the purchase for the selected card. Every card,
 * radio and trial-switch tap ends in a plan handler that sets selectedPlanKey and billingType,
 * which onPurchaseClick reads. connectBilling queries subscription details, then in-app details,
 * then binds prices. Results from the purchase listener and from queryPurchases both go through
 * handlePurchase, which acknowledges and shows a restart dialog. Closing shows a one-time lifetime
 * offer, finishes, or waits up to 20 s for an AdMob interstitial before going to MenuActivity.
 */
package com.valnovex.usuarioswifi.VendasActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valnovex.usuarioswifi.Activities.MenuActivity;
import com.valnovex.usuarioswifi.Activities.SplashActivity;
import com.valnovex.usuarioswifi.R;

import databinding.ActivityVenda01Binding;

import app.premium.PreferenceStore;

import app.device.AppUtils;
import app.device.RemainingTimeCounter;
import app.device.RoundedGradientDrawable;
import app.device.VibrationHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class VendaActivity_01 extends AppCompatActivity {

    /**
     * Package-visible so HighlightLoopListener can check it for null before it restarts the sweep.
     */
    ActivityVenda01Binding binding;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private InterstitialAdLoadCallback adLoadCallback;
    private int adRetryCount;
    private boolean adLoading;
    /**
     * Set only by showLoadingAndWaitForAd. onAdLoaded shows the ad only while this is true, the
     * screen is resumed and it is not finishing.
     */
    private boolean waitingForAd;
    private Handler timeoutHandler;
    private Dialog loadingDialog;
    /**
     * Set by finishToMenu and onTimeout. Once it is true, a late onAdLoaded throws its ad away and
     * a late onAdFailedToLoad stops retrying.
     */
    private boolean leaving;
    /**
     * Guards onContinueClick so that a second close tap, or the back key, does not start ads
     * initialization again.
     */
    private boolean exitDialogShown;
    private PreferenceStore prefs;
    private boolean introShown;
    private boolean paywallShown;
    private boolean offerShown;
    private AlertDialog optionsDialog;
    AlertDialog waitDialog;
    ProductDetails lifetimeDiscountDetails;
    ProductDetails annualDetails;
    ProductDetails weeklyDetails;
    ProductDetails weeklyTrialDetails;
    ProductDetails lifetimeDetails;
    ProductDetails annualTrialDetails;
    /**
     * True from the time a purchase is reported pending until it is seen as purchased or in
     * another state. While it is set, onResume queries purchases again, and handlePurchase uses it
     * to recognise a pending purchase that has completed.
     */
    private boolean pendingPurchase;
    private String subscriptionType = "";
    private final String subscriptionTypeKey = "tipo_assinatura";
    private int selectedIndex = -1;
    private int previousIndex = -1;
    private boolean selectionChanged = false;
    /**
     * Stops the loops in the purchase query handlers once a pending purchase has completed.
     * launchPurchaseFlow clears it.
     */
    private boolean purchaseHandled;
    private boolean extraFlag;
    private boolean trialEnabled;
    private String sourceScreen = "splash";
    private String weeklyProductId = "semanal";
    private String weeklyTrialProductId = "semanal_teste_gratis";
    private String annualProductId = "premium_anual";
    private String lifetimeDiscountProductId = "vitalicio_desconto";
    private String lifetimeProductId = "vitalicio";
    private String annualTrialProductId = "premium_anual_teste_gratis";
    private ColorStateList strokeColors;
    /**
     * Filled by bindPrices from the discounted lifetime product. It stays empty when that product
     * did not load, and then onContinueClick never shows the exit offer.
     */
    private String lifetimePriceText = "";
    /**
     * The first annual price text bound by bindPrices. updateLayoutState(false) writes it back to
     * annualPriceText.
     */
    private String defaultPriceText = "";
    private boolean moreOptionsOpen;
    private boolean backPressed;
    private String billingType = "SUBS";
    private Handler mainHandler;
    private AnimatorSet pulseSetA;
    private AnimatorSet pulseSetB;
    private boolean destroyed;
    private RemainingTimeCounter timeCounter;
    /**
     * Package-visible flag read by HighlightLoopListener. animateHighlightFrame clears it and
     * cancelHighlight sets it.
     */
    boolean animationCancelled;
    /**
     * highlightAnimator, highlightDrawable and highlightTarget hold the latest sweep.
     * cancelHighlight uses them to stop the animator and take the band off the right view's
     * overlay. Each new pass overwrites all three.
     */
    private ValueAnimator highlightAnimator;
    private RoundedGradientDrawable highlightDrawable;
    private View highlightTarget;

    private boolean pendingRestart;
    /**
     * onPurchaseClick reads this key, and only the keys it compares against launch a flow. The
     * weeklyCard.performClick at the end of onCreate replaces this initial value with semanal
     * before the user can tap anything.
     */
    private String selectedPlanKey = "vitalicio";

    private BillingClient billingClient;

    /**
     * A field initializer, so the listener already exists when connectBilling builds the client.
     * It forwards every update to onPurchasesUpdated.
     */
    private final PurchasesUpdatedListener purchasesListener =
            (billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases);

    /**
     * Loads one interstitial and then decides whether to show it, go to the menu or retry. When
     * cannotRequestAds is true, the npa=1 network extra is added through AdMobAdapter, which asks
     * for non-personalized ads.
     */
    private void loadInterstitialAd(boolean cannotRequestAds) {

        System.out.println("teste splashad: loadAd");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        if (cannotRequestAds) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            requestBuilder.addNetworkExtrasBundle(
                    AdMobAdapter.class,
                    extras
            );
        }
        adRequest = requestBuilder.build();

        // Both load callbacks clear this flag again.
        adLoading = true;

        adLoadCallback = new InterstitialAdLoadCallback() {

            // ===== HELPERS =====

            private void dismissLoadingDialog() {
                loadingDialog.dismiss();
            }

            // ===== AD LOADED =====

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                System.out.println("teste splashad: ad loaded");

                // A timeout or finishToMenu has already moved on. The loaded ad is dropped
                // together with the request state instead of being shown over a screen that is
                // finishing.
                if (leaving) {
                    interstitialAd = null;
                    adLoading = false;
                    adLoadCallback = null;
                    waitingForAd = false;
                    adRequest = null;
                    return;
                }

                runOnUiThread(this::dismissLoadingDialog);

                adLoading = false;
                interstitialAd = ad;

                Log.i("ad", "onAdLoaded");

                interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {

                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                                // Once the ad is on screen the pending 20 s timeout is removed;
                                // otherwise onTimeout would call finishToMenu underneath the ad.
                                timeoutHandler.removeCallbacksAndMessages(null);
                                Log.d("ad", "Ad showed fullscreen content.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                System.out.println("teste splashad: failed show");

                                Log.e("ad", "Ad failed to show fullscreen content.");
                                interstitialAd = null;

                                // adRetryCount is read before it is incremented. Failures at
                                // counts 0 and 1 each reload, and the third failure goes to the
                                // menu, so there are three attempts in total. onAdFailedToLoad
                                // shares the counter, so show failures and load failures add up
                                // together.
                                if (adRetryCount <= 1) {
                                    loadInterstitialAd(prefs.getBoolean("cannotRequestAds"));
                                } else {
                                    finishToMenu();
                                }
                                adRetryCount++;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("ad", "Ad dismissed fullscreen content.");
                                interstitialAd = null;

                                // Dismissal is the normal way out after the ad. The lifecycle
                                // check stops MenuActivity from being started by a screen that is
                                // already going away.
                                if (binding != null && !isFinishing() && !isDestroyed()) {
                                    finishToMenu();
                                }
                            }
                        }
                );

                System.out.println("teste splashad: antes show");

                // resumed follows onResume and onPause, so an ad that loads while the screen is in
                // the background is never shown. In that case, or when nothing is waiting, the
                // screen goes straight to the menu.
                if (waitingForAd && resumed && interstitialAd != null && !isFinishing() && !destroyed) {
                    interstitialAd.show(VendaActivity_01.this);
                    System.out.println("teste splashad: showww");

                } else if (!isFinishing() && !destroyed) {
                    System.out.println("teste splashad: antes erro");

                    System.out.println("debug app show ad");
                    finishToMenu();
                }
            }

            // ===== AD FAILED TO LOAD =====

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adLoading = false;
                Log.d("ad", loadAdError.toString());
                interstitialAd = null;
                // the timeout may already have sent the user to the menu
                if (leaving) return;

                // Uses the same retry budget as the show-failure path. Each failure here also
                // counts toward the three attempts.
                if (adRetryCount <= 1) {
                    loadInterstitialAd(prefs.getBoolean("cannotRequestAds"));
                } else {
                    finishToMenu();
                }
                adRetryCount++;
            }
        };

        InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                adLoadCallback);
    }

    /**
     * Builds a new BillingClient, replacing any earlier one, and chains the queries. Subscriptions
     * are queried first, in-app products only if the annual, weekly and weekly-trial details all
     * arrived, and then prices are bound. onReady runs only from handleInAppDetails, so if setup
     * or the subscription query fails it is dropped and the billing error dialog appears.
     * launchBillingFlow passes a launcher here when the client was not ready; onCreate passes
     * null.
     */
    private void connectBilling(Runnable onReady) {

        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.i("MyLog - VendaActivity 01", "billing setup finished");

                System.out.println("debug venda01: billing service finished: " + billingResult.getResponseCode());

                // Response code 0 is BillingResponseCode.OK. Any other setup result ends in the
                // non-cancellable retry dialog.
                if (billingResult.getResponseCode() == 0) {
                    // Consultar assinaturas ativas
                    queryPurchases();

                    // Produtos
                    List<QueryProductDetailsParams.Product> subs = new ArrayList<>();
                    List<QueryProductDetailsParams.Product> inapp = new ArrayList<>();

                    // For subscriptions
                    try {
                        System.out.println("debug venda01: Building subscription product list");

                        subs.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(annualProductId)
                                .setProductType("subs")
                                .build());

                        subs.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(annualTrialProductId)
                                .setProductType("subs")
                                .build());

                        subs.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(weeklyProductId)
                                .setProductType("subs")
                                .build());

                        subs.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(weeklyTrialProductId)
                                .setProductType("subs")
                                .build());
                    } catch (Exception e) {
                        System.out.println("debug venda01: exceptions while building subsProducts: " + e.getMessage());
                    }

                    QueryProductDetailsParams subsParams = QueryProductDetailsParams.newBuilder()
                            .setProductList(subs)
                            .build();

                    // For Lifetime
                    inapp.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(lifetimeDiscountProductId)
                            .setProductType("inapp")
                            .build());

                    inapp.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(lifetimeProductId)
                            .setProductType("inapp")
                            .build());

                    QueryProductDetailsParams lifetimeParams = QueryProductDetailsParams.newBuilder()
                            .setProductList(inapp)
                            .build();


                    System.out.println("debug venda01: Subscription query params built successfully");

                    billingClient.queryProductDetailsAsync(
                            subsParams,
                            (result, products) -> {
                                System.out.println("debug venda01: Subscription query result: " + result.getResponseCode());
                                Log.i("MyLog - VendaActivity 01", "queryProductDetails for subscriptions");

                                if (result.getResponseCode() == 0) {
                                    System.out.println("debug venda01: Starting subscription product details processing:");

                                    for (ProductDetails pd : products) {
                                        System.out.println("debug venda01: pd: " + pd.getProductId());
                                        // A product with an empty id ends the whole loop and shows
                                        // the error dialog. Details already assigned earlier in
                                        // the loop are kept.
                                        if (pd.getProductId().isEmpty()) {
                                            AppUtils.logAnalyticsEvent(VendaActivity_01.this, "NOK_queryProductDetailsAsync_NULL_pID_subs");
                                            showBillingErrorOnUi();
                                            return;
                                        }

                                        if (pd.getProductId().equals(annualProductId)) {
                                            annualDetails = pd;

                                        } else if (pd.getProductId().equals(weeklyProductId)) {
                                            weeklyDetails = pd;

                                        } else if (pd.getProductId().equals(weeklyTrialProductId)) {
                                            weeklyTrialDetails = pd;

                                        } else if (pd.getProductId().equals(annualTrialProductId)) {
                                            annualTrialDetails = pd;
                                        }
                                    }

                                    // annualTrialDetails is not part of this check, so a missing
                                    // annual-trial product does not block the screen. The other
                                    // three are required before lifetime products are even
                                    // queried.
                                    if (annualDetails != null && weeklyDetails != null && weeklyTrialDetails != null) {
                                        runOnUiThread(() -> {
                                            // weeklyTrialDetails is known to be non-null here. The
                                            // trial row is shown only when one of its pricing
                                            // phases costs zero micros.
                                            if (hasFreeTrial(weeklyTrialDetails)) {
                                                binding.freeTrialLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.freeTrialLayout.setVisibility(View.GONE);
                                            }
                                        });

                                        // The second query reuses lifetimeParams, built before the
                                        // first call, and passes onReady along. A launch requested
                                        // during a reconnect therefore happens only after prices
                                        // are bound.
                                        billingClient.queryProductDetailsAsync(lifetimeParams,
                                                (result2, products2) -> handleInAppDetails(onReady, result2, products2));

                                    } else {
                                        System.out.println("debug venda01: modal error: ");
                                        showBillingErrorOnUi();
                                    }

                                } else {
                                    System.out.println("debug venda01: queryProductDetails for subscriptions: NOK");
                                    AppUtils.logAnalyticsEvent(VendaActivity_01.this, "NOK_queryProductDetailsAsync_subs");
                                    showBillingErrorOnUi();
                                }
                            }
                    );
                } else {
                    System.out.println("debug venda01: BillingClient.BillingResponseCode.NOK");
                    AppUtils.logAnalyticsEvent(VendaActivity_01.this, "NOK_onBillingSetupFinished");
                    showBillingErrorOnUi();
                }
            }

            // A disconnect is only logged and nothing reconnects here. launchBillingFlow rebuilds
            // the client if isReady() is false at click time.
            @Override
            public void onBillingServiceDisconnected() {
                Log.i("MyLog - VendaActivity 01", "billing service disconnected");
                System.out.println("debug venda01: billing service disconnected");
            }
        });
    }

    /**
     * Looks up purchases the user already owns or has just completed. The two queries are
     * asynchronous, and their results reach handlePurchase independently in either order. It is
     * called after billing setup, and from onResume while a purchase is pending. If the client is
     * not ready it only logs, and any exception is swallowed.
     */
    private void queryPurchases() {
        try {
            if (billingClient != null && billingClient.isReady()) {
                // Consulta in-app
                QueryPurchasesParams paramsInApp = QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build();

                billingClient.queryPurchasesAsync(paramsInApp, (billingResult, purchases) -> handleInAppPurchasesResult(billingResult, purchases));

                // Consulta subscription
                QueryPurchasesParams paramsSubs = QueryPurchasesParams.newBuilder()
                        .setProductType("subs")
                        .build();

                billingClient.queryPurchasesAsync(paramsSubs, (billingResult, purchases) -> handleSubsPurchasesResult(billingResult, purchases));

            } else {
                Log.e("Billing", "BillingClient não está pronto ou é nulo.");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles each owned in-app purchase in order. As soon as purchaseHandled turns true, the rest
     * of the list is skipped; handlePurchase sets it only for a purchase that completes while
     * pendingPurchase is set.
     */
    private void handleInAppPurchasesResult(BillingResult billingResult,
                                            List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            if (purchases != null && !purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    if (purchaseHandled) {
                        return;
                    }
                    handlePurchase(purchase);
                }
            } else {
                Log.i("Billing", "Nenhuma compra in-app encontrada.");
            }
        } else {
            Log.e("Billing", "Erro ao consultar in-app: " + billingResult.getDebugMessage());
        }
    }

    /**
     * Runs the same loop for subscriptions. Both handlers share purchaseHandled, so a completion
     * seen in one list also stops the other list if it is handled later.
     */
    private void handleSubsPurchasesResult(BillingResult billingResult,
                                           List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            if (purchases != null && !purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    if (purchaseHandled) {
                        return;
                    }
                    handlePurchase(purchase);
                }
            } else {
                Log.i("Billing", "Nenhuma compra de assinatura encontrada.");
            }
        } else {
            Log.e("Billing", "Erro ao consultar subs: " + billingResult.getDebugMessage());
        }
    }

    /**
     * Maps the Purchase.PurchaseState values: 1 is PURCHASED and 2 is PENDING. Any other state
     * only clears pendingPurchase.
     */
    private void handlePurchase(Purchase purchase) {
        switch (purchase.getPurchaseState()) {

            // comprada
            case 1 -> {

                // pendingPurchase is read before it is cleared. Only a purchase that was first
                // reported pending sets purchaseHandled and logs the completion event.
                if (pendingPurchase) {
                    AppUtils.logAnalyticsEvent(this, "concluiu_compraPendenteVenda01");

                    purchaseHandled = true;
                }
                pendingPurchase = false;

                hideWaitDialogOnUi();

                List<String> skus = purchase.getProducts();

                if (skus != null && !skus.isEmpty()) {
                    // Only the first product id is stored. A purchase with several products keeps
                    // just that one under sku_assinatura.
                    String purchasedSku = skus.get(0); // pega o primeiro SKU
                    Log.i("MyLog - VendaActivity 01", "SKU da compra: " + purchasedSku);
                    if (purchasedSku != null && !purchasedSku.isEmpty()) {
                        prefs.putString("sku_assinatura", purchasedSku);
                    }
                } else {
                    Log.w("MyLog - VendaActivity 01", "Nenhum SKU encontrado na compra.");
                }

                Log.i("MyLog - VendaActivity 01", "compra purchased");

                // An unacknowledged purchase goes through acknowledgePurchase. Its success path
                // does the same save-and-show steps as the else branch.
                if (!purchase.isAcknowledged()) {

                    acknowledgePurchase(purchase.getPurchaseToken());

                } else {

                    Log.i("MyLog - VendaActivity 01", "purchase já estava acknowledged - voce é premium");

                    prefs.putString(subscriptionTypeKey, subscriptionType);
                    showPremiumOnUi();
                }
            }

            // pendente
            case 2 -> {
                AppUtils.logAnalyticsEvent(this, "compraPendenteVenda01");
                Log.i("MyLog - VendaActivity 01", "compra pending");
                // While this is set, each return to the screen runs queryPurchases, so a purchase
                // finished outside the app is picked up. showWaitDialog keeps a dialog that is
                // already visible instead of stacking another.
                pendingPurchase = true;
                showPendingDialog();
            }

            default -> {

                Log.e("MyLog - VendaActivity 01",
                        "Estado de compra desconhecido: " + purchase.getPurchaseState());

                pendingPurchase = false;
            }
        }
    }


    /**
     * Sweeps a light band across the purchase button: 4500 ms per pass, a 2000 ms pause between
     * passes, looping forever. The band is 50 dp wide with 14 dp corners and covers 85% of the
     * button height. It travels between 65 dp from the left edge and 115 dp from the right;
     * animateHighlightFrame converts all of these to pixels.
     */
    private void startCardHighlight() {
        animateHighlightFrame(binding.purchaseButton,
                4500,
                2000,
                true,
                50,
                14,
                0,
                new int[]{
                        0x00FFFFFF,   // início (transparente)
                        0x80FFFFFF,   // meio (semitransparente)
                        0x00FFFFFF    // final (transparente)
                },
                new float[]{
                        0f,
                        0.5f,
                        1f
                },
                0.85f,
                65,
                115
        );
    }


    /**
     * Scales 0.95 → 1 → 0.95 every 4 s forever. The end action is never attached because repeat is
     * true.
     */
    private void startPulseAnimation() {
        // botão (efeito sutil)
        animateScale(binding.purchaseButton, 0.95f, 1f, 4000, true, VendaActivity_01::noopAction);
    }

    /**
     * Sets up the screen in order. It counts the visit, then creates the handlers and loading
     * dialog used by the ad path. Next it starts billing, the button animations and the countdown.
     * Finally it styles the controls, wires the listeners and selects the weekly plan.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        System.out.println("chamou oncreate");
        super.onCreate(savedInstanceState);

        binding = ActivityVenda01Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra("tipo")) {
            sourceScreen = getIntent().getStringExtra("tipo");
        }

        prefs = new PreferenceStore(this);

        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_surface_dark));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_surface_dark));

        binding.loadingLayout.setVisibility(View.VISIBLE);

        // Without a network it stores abrir_venda_activity as false and returns before any
        // listener is set, so only the loading layout stays visible. The visit is not counted in
        // this case.
        if (!AppUtils.isNetworkAvailable(this)) {
            if (!isFinishing() && !isDestroyed()) {
                if (prefs != null) {
                    prefs.putBoolean("abrir_venda_activity", false);
                }

                doNothing();
            }
            return;
        } else {
            AppUtils.logAnalyticsEvent(this, "abriu_venda_01");

            // The value after this increment is read again below for the more-options tint.
            // onContinueClick also reads it to decide on the exit offer.
            int openCount = prefs.getInt("count_abriu_tela_vendas");
            prefs.putInt("count_abriu_tela_vendas", openCount + 1);
        }

        prefs.putBoolean("abrir_venda_activity", true); // marca que vai abrir venda

        mainHandler = new Handler(Looper.getMainLooper());

        adRetryCount = 0;
        adLoading = false;
        waitingForAd = false;
        timeoutHandler = new Handler(Looper.getMainLooper());
        loadingDialog = createLoadingDialog(this);

        leaving = false;
        exitDialogShown = false;
        introShown = false;
        paywallShown = false;

        purchaseHandled = false;

        pendingPurchase = false;

        pendingRestart = false;

        destroyed = false;

        flagPending = false;

        counter = 0;

        // Passes null because nothing has to run after the first price load.
        connectBilling(null);

        strokeColors = binding.weeklyCard.getStrokeColorStateList();

        binding.purchaseButton.setOnClickListener(this::onPurchaseClick);

        startPulseAnimation();
        startCardHighlight();

        MaterialRadioButton radioSemanal = findViewById(R.id.radioA2);
        MaterialRadioButton radioSemanalTeste = findViewById(R.id.radioA3);
        MaterialRadioButton radioAnual = findViewById(R.id.radioA4);
        MaterialSwitch switchTesteGratis = findViewById(R.id.switchL);

        ColorStateList defaultThumb = switchTesteGratis.getThumbTintList();
        ColorStateList defaultTrack = switchTesteGratis.getTrackTintList();

        // cores do estado ligado
        int thumbChecked = ContextCompat.getColor(this, R.color.material_switch_thumb_checked);
        int trackChecked = ContextCompat.getColor(this, R.color.material_switch_track_checked);

        // cores do estado desligado (padrão atual do switch)
        int thumbUnchecked = defaultThumb != null ? defaultThumb.getDefaultColor() : 0;
        // If the switch has no tint list, the unchecked colors fall back to 0, which is a fully
        // transparent ARGB color.
        int trackUnchecked = defaultTrack != null ? defaultTrack.getDefaultColor() : 0;

        // estados marcado / desmarcado
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        // ColorStateList uses the first state set that matches. The checked set comes first, so
        // the second set, with the negated attribute, covers every unchecked state.
        ColorStateList thumbTint = new ColorStateList(
                states,
                new int[]{thumbChecked, thumbUnchecked}
        );

        ColorStateList trackTint = new ColorStateList(
                states,
                new int[]{trackChecked, trackUnchecked}
        );

        // aplica
        switchTesteGratis.setThumbTintList(thumbTint);
        switchTesteGratis.setTrackTintList(trackTint);

        // radios
        int strokeColor = binding.annualCard.getStrokeColor();
        // The annual card's stroke color, read just above, is the unselected color everywhere
        // below: in the radio tint, on the lifetime card and in the three card click handlers.
        // accentColor is the selected color.
        int accentColor = ContextCompat.getColor(this, R.color.color_accent);
        int[] radioColors = {
                accentColor,
                strokeColor
        };

        ColorStateList radioTint = new ColorStateList(states, radioColors);

        radioSemanal.setButtonTintList(radioTint);
        radioSemanalTeste.setButtonTintList(radioTint);
        radioAnual.setButtonTintList(radioTint);

        binding.closeButton.setOnClickListener(this::onContinueClick);

        binding.trialSwitch.setOnCheckedChangeListener(this::onTrialToggled);

        binding.lifetimeRadio.setOnClickListener(this::onLifetimeRadioClick);
        binding.weeklyRadio.setOnClickListener(this::onWeeklyRadioClick);
        binding.annualRadio.setOnClickListener(this::onAnnualRadioClick);

        binding.lifetimeCard.setVisibility(View.GONE);
        binding.lifetimeRadio.setChecked(false);
        binding.lifetimeCard.setStrokeColor(strokeColor);

        binding.plansLayout.setVisibility(View.VISIBLE);

        int openCount = prefs.getInt("count_abriu_tela_vendas");

        // The tint pulse on the more-options card is skipped only on the visit whose stored count
        // is 1.
        if (openCount != 1) {
            animateHighlightLoopStart(binding.moreOptionsCard);
        }

        // randomInRange(10, 20) gives a whole number from 10 to 20 inclusive, picked again each
        // time the screen is created.
        binding.subtitleLabel.setText("" + randomInRange(10, 20) + " " + getString(R.string.s_vendas_01_subtitulo));

        // showSubtitle writes each tick's remaining-time text to timerLabel. onDestroy cancels the
        // counter.
        timeCounter = new RemainingTimeCounter(this,
                timeLeft -> {
                    showSubtitle(timeLeft);
                }
        );

        timeCounter.start();

        // The text and arrow are made non-clickable so their taps go to the card's toggle
        // listener.
        binding.moreOptionsText.setClickable(false);

        binding.moreOptionsArrow.setClickable(false);
        binding.moreOptionsCard.setOnClickListener(this::toggleMoreOptions);

        // The three handlers take the two colors in different orders. Lifetime and weekly take
        // (unselected, selected) and annual takes (selected, unselected). Every call still passes
        // strokeColor as unselected and accentColor as selected.
        binding.lifetimeCard.setOnClickListener(v -> selectLifetimePlan(strokeColor, accentColor, v));

        binding.weeklyCard.setOnClickListener(v -> onWeeklyPlanSelected(strokeColor, accentColor, v));

        binding.annualCard.setOnClickListener(v -> onAnnualPlanSelected(accentColor, strokeColor, v));

        // The screen starts in the no-trial layout. The performClick below runs
        // onWeeklyPlanSelected, which selects the weekly card and sets selectedPlanKey to semanal.
        updateLayoutState(false);

        binding.weeklyCard.performClick();
    }

    /**
     * Choosing annual also unchecks the trial switch. CompoundButton only notifies on a real
     * change, so onTrialToggled runs only if the trial was on, and then it resets trialEnabled to
     * false.
     */
    private void onAnnualPlanSelected(int selectedColor, int unselectedColor, View v) {
        billingType = "SUBS";

        selectedPlanKey = "anual";

        binding.annualCard.setStrokeColor(selectedColor);
        binding.weeklyCard.setStrokeColor(unselectedColor);
        binding.lifetimeCard.setStrokeColor(unselectedColor);
        binding.weeklyRadio.setChecked(false);
        binding.annualRadio.setChecked(true);
        binding.lifetimeRadio.setChecked(false);
        updateLayoutState(false);
        binding.trialSwitch.setChecked(false);
    }

    /**
     * The key depends on trialEnabled, which onTrialToggled sets before clicking this card, so
     * turning the switch on selects semanal_teste_gratis. Turning it off does not click this card,
     * so the key keeps its previous value.
     */
    private void onWeeklyPlanSelected(int unselectedColor, int selectedColor, View v) {
        billingType = "SUBS";

        if (trialEnabled) {
            selectedPlanKey = "semanal_teste_gratis";
        } else {
            selectedPlanKey = "semanal";
        }

        binding.annualCard.setStrokeColor(unselectedColor);
        binding.weeklyCard.setStrokeColor(selectedColor);
        binding.lifetimeCard.setStrokeColor(unselectedColor);
        binding.weeklyRadio.setChecked(true);
        binding.annualRadio.setChecked(false);
        binding.lifetimeRadio.setChecked(false);
        updateLayoutState(trialEnabled);
    }

    private static void noopAction() {
    }

    /**
     * Each key maps to one ProductDetails field, and a key that matches no branch does nothing. If
     * the chosen field is still null, launchPurchaseFlow only logs that the product was not found.
     */
    private void onPurchaseClick(View view) {
        VibrationHelper.vibrate(this, "tick");

        if (!AppUtils.isNetworkAvailable(this)) {
            showNoInternetDialog();
            return;
        } else {
            if (selectedPlanKey.equals("anual")) {

                AppUtils.logAnalyticsEvent(this, "venda_01_btn_ava_anual");

                launchBillingFlow(annualDetails);
            } else if (selectedPlanKey.equals("anual_teste_gratis")) {

                AppUtils.logAnalyticsEvent(this, "venda_01_btn_ava_anual_teste_gratis");

                launchBillingFlow(annualTrialDetails);
            } else if (selectedPlanKey.equals("vitalicio_full")) {

                AppUtils.logAnalyticsEvent(this, "venda_01_btn_ava_vita_full");

                launchBillingFlow(lifetimeDetails);
            } else if (selectedPlanKey.equals("semanal")) {

                AppUtils.logAnalyticsEvent(this, "venda_01_btn_ava_semanal");

                launchBillingFlow(weeklyDetails);
            } else if (selectedPlanKey.equals("semanal_teste_gratis")) {

                AppUtils.logAnalyticsEvent(this, "venda_01_btn_ava_semanal_teste");

                launchBillingFlow(weeklyTrialDetails);
            }
        }
    }

    private void launchBillingFlow(ProductDetails productDetails) {

        // A missing or disconnected client is rebuilt. The ProductDetails captured at click time
        // is launched on the UI thread once the new client has bound prices; it is not read again
        // from the refreshed fields.
        if (billingClient == null || !billingClient.isReady()) {

            connectBilling(() -> {
                launchFlowOnUi(productDetails);
            });

        } else {

            launchPurchaseFlow(productDetails);
        }
    }

    private void launchFlowOnUi(ProductDetails pd) {
        runOnUiThread(() -> {
            launchFlowFromCallback(pd);
        });
    }

    /**
     * Writes billingType under tipo_assinatura before launching. It also clears purchaseHandled so
     * the query loops process results for this purchase again.
     */
    private void launchPurchaseFlow(ProductDetails pd) {
        prefs.putString(subscriptionTypeKey, billingType);
        purchaseHandled = false;

        if (pd != null) {

            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
            productDetailsParamsList = new ArrayList<>();

            // Lifetime products are one-time in-app items and are sent without an offer token.
            // Both lifetime branches build the same params.
            if (pd.getProductId().equals(lifetimeDiscountProductId)) {

                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(pd)
                                .build());

            } else if (pd.getProductId().equals(lifetimeProductId)) {

                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(pd)
                                .build());
            } else {
                // Every other product is treated as a subscription, which needs an offer token.
                // The first offer's token is used, which is the same offer bindPrices reads prices
                // from.
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(pd)
                                .setOfferToken(pd.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build());
            }
            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

            billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            Log.i("MyLog - VendaActivity 01", "billing product not found");
        }

    }

    private void showBillingErrorOnUi() {
        runOnUiThread(() -> {
            showBillingErrorDialog();
        });
    }

    /**
     * Switches between the trial and no-trial layouts and always hides the lifetime layout, which
     * selectLifetimePlan shows. The false branch also restores annualPriceText from
     * defaultPriceText, which is empty until bindPrices has run.
     */
    private void updateLayoutState(boolean toggleAtivo) {

        binding.lifetimeLayout.setVisibility(View.GONE);
        System.out.println("debug log montarLayout");

        if (toggleAtivo) {
            binding.cancelInfoLabel.setText(R.string.s_venda_01_semagin_cancelar_antes);

            binding.trialLayout.setVisibility(View.VISIBLE);
            binding.noTrialLayout.setVisibility(View.GONE);
            binding.trialDetailsLayout.setVisibility(View.VISIBLE);

            binding.purchaseButton.setText(R.string.s_vendas_01_botao_iniciar_semana);
            binding.trialBadge.setVisibility(View.VISIBLE);

        } else {
            binding.priceLabel.setText(R.string.s_vendas_01_preco_semana);
            binding.annualPriceText.setText(defaultPriceText);
            binding.cancelInfoLabel.setText(R.string.s_venda_01_semanal_cancelar_a_qualquer_momento);

            binding.trialBadge.setVisibility(View.GONE);
            binding.trialLayout.setVisibility(View.GONE);
            binding.noTrialLayout.setVisibility(View.VISIBLE);
            binding.trialDetailsLayout.setVisibility(View.GONE);

            binding.purchaseButton.setText(R.string.s_b_subscribe_weekly);
        }
    }

    private void onTrialToggled(CompoundButton switchCompat, boolean isChecked) {

        System.out.println("debug log switchTesteGratis setOnCheckedChangeListener");

        // trialEnabled is set before the weekly click so onWeeklyPlanSelected picks the trial key.
        // The updateLayoutState call below then repeats what the click already applied.
        trialEnabled = isChecked;

        if (isChecked) {
            binding.weeklyCard.performClick();
        }

        updateLayoutState(trialEnabled);
    }

    private void onAnnualRadioClick(View view) {
        binding.annualCard.performClick();
    }

    private void onWeeklyRadioClick(View view) {
        binding.weeklyCard.performClick();
    }

    private void onLifetimeRadioClick(View view) {
        binding.lifetimeCard.performClick();
    }

    /**
     * The lifetime card's visibility decides which way this goes, not moreOptionsOpen. Opening
     * clicks the lifetime radio, whose listener clicks the lifetime card, which selects the
     * lifetime plan. Collapsing leaves the current selection as it was.
     */
    private void toggleMoreOptions(View v) {
        moreOptionsOpen = !moreOptionsOpen;

        AppUtils.logAnalyticsEvent(this, "btnLayoutMaisOpcoesCardView");

        if (binding.lifetimeCard.getVisibility() == View.VISIBLE) {

            binding.lifetimeCard.setVisibility(View.GONE);
            binding.moreOptionsArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_keyboard_arrow_right_24_pink));
        } else {

            binding.lifetimeCard.setVisibility(View.VISIBLE);

            binding.moreOptionsArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_keyboard_arrow_down_24_pink));
            binding.lifetimeRadio.performClick();
        }
    }

    /**
     * Static entry point that passes every setting unchanged through animateHighlightWith to
     * animateHighlightFrame on the given activity.
     */
    public static void animateHighlightStatic(
            VendaActivity_01 activity,
            View target,
            long openDuration,
            long interval,
            boolean loop,
            float widthDp,
            float cornerRadiusDp,
            float rotation,
            int[] gradientColors,
            float[] gradientPositions,
            float heightRatio,
            float startMarginDp,
            float endMarginDp
    ) {
        activity.animateHighlightWith(
                target,
                openDuration,
                interval,
                loop,
                widthDp,
                cornerRadiusDp,
                rotation,
                gradientColors,
                gradientPositions,
                heightRatio,
                startMarginDp,
                endMarginDp
        );
    }

    private void animateHighlightWith(View target,
                                      long openDuration,
                                      long interval,
                                      boolean loop,
                                      float widthDp,
                                      float cornerRadiusDp,
                                      float rotation,
                                      int[] gradientColors,
                                      float[] gradientPositions,
                                      float heightRatio,
                                      float startMarginDp,
                                      float endMarginDp
    ) {
        animateHighlightFrame(
                target, openDuration, interval, loop, widthDp, cornerRadiusDp, rotation, gradientColors, gradientPositions, heightRatio, startMarginDp, endMarginDp
        );
    }

    /**
     * Marks the plan as in-app and swaps in the lifetime layout. updateLayoutState hides that
     * layout again when a subscription card is picked.
     */
    private void selectLifetimePlan(int unselectedColor, int selectedColor, View v) {
        billingType = "INAPP";

        selectedPlanKey = "vitalicio_full";

        binding.annualCard.setStrokeColor(unselectedColor);
        binding.weeklyCard.setStrokeColor(unselectedColor);
        binding.lifetimeCard.setStrokeColor(selectedColor);
        binding.weeklyRadio.setChecked(false);
        binding.annualRadio.setChecked(false);
        binding.lifetimeRadio.setChecked(true);

        binding.trialBadge.setVisibility(View.GONE);
        binding.trialLayout.setVisibility(View.GONE);
        binding.noTrialLayout.setVisibility(View.GONE);
        binding.lifetimeLayout.setVisibility(View.VISIBLE);
        binding.purchaseButton.setText(R.string.s_acess_premium_forever);
    }

    private void showSubtitle(String time) {
        binding.timerLabel.setText(getString(R.string.s_vendasDialog_01_000titulo) + " " + time);
    }

    /**
     * Both ends are inclusive. For (10, 20), nextInt(11) returns 0 to 10, and adding 10 gives 10
     * to 20. min greater than max throws. If max - min + 1 overflows to zero or below, nextInt
     * throws IllegalArgumentException.
     */
    public static int randomInRange(int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("min deve ser <= max");
        }
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Handles the close button; onBackPressed also reaches it. The lifetime offer appears at most
     * once per instance, only when the stored visit count is 2 or 3 and a discounted price was
     * loaded; on the fourth visit it is skipped. Opened from lista_incidentes, menu or jornada,
     * the screen just finishes. From anywhere else it shows the loading dialog and initializes the
     * ads SDK, whose callback starts the interstitial.
     */
    private void onContinueClick(View view) {

        prefs.putBoolean("onboarding_completed", true);

        if (!offerShown) {
            if (prefs.getInt("count_abriu_tela_vendas") > 1 && prefs.getInt("count_abriu_tela_vendas") < 4 && !lifetimePriceText.isEmpty()) {

                showOfferDialog(lifetimePriceText, true);
                return;
            }
        }

        if (sourceScreen.equals("lista_incidentes")) {
            finish();
            return;
        }

        if (sourceScreen.equals("menu")) {
            finish();
            return;
        }

        if (sourceScreen.equals("jornada")) {
            finish();
            return;
        }

        // Makes the ad path run only once per instance.
        if (exitDialogShown) return;

        if (!isFinishing() && !isDestroyed()) {

            loadingDialog.show();
            exitDialogShown = true;

            MobileAds.initialize(
                    this,
                    this::onAdsInitialized
            );
        }
    }

    /**
     * Runs when MobileAds.initialize completes. It starts the interstitial load, then sets up the
     * waiting state and the timeout.
     */
    private void onAdsInitialized(InitializationStatus status) {
        loadInterstitialAd(prefs.getBoolean("cannotRequestAds"));
        showLoadingAndWaitForAd();
    }

    /**
     * The dialog is shown through runOnUiThread, while waitingForAd and the timeout are set at
     * once. onAdLoaded needs waitingForAd to be true before it shows the ad.
     */
    private void showLoadingAndWaitForAd() {
        runOnUiThread(this::showLoadingDialog);
        waitingForAd = true;

        // Waits at most 20000 ms for an ad. onAdShowedFullScreenContent removes this callback once
        // an ad is on screen.
        timeoutHandler.postDelayed(this::onTimeout, 20000);
    }

    private void onTimeout() {
        if (binding == null || isFinishing() || isDestroyed()) return;

        // Set first, so a late onAdLoaded discards its ad and a late onAdFailedToLoad stops
        // retrying.
        leaving = true;

        runOnUiThread(this::dismissLoadingDialogRunnable);

        // Clears any other queued timeout work before leaving directly through finishToMenu.
        timeoutHandler.removeCallbacksAndMessages(null);
        finishToMenu();
    }

    private void onOfferSecondaryClick(boolean toBack, View v) {
        optionsDialog.dismiss();
        if (toBack) {
            finishToMenu();
        }
    }

    /**
     * Shows the discounted lifetime offer. offerShown is set first, so onContinueClick will not
     * show it again in this instance. The dialog cannot be cancelled, so only its controls close
     * it. The buy button starts the discounted lifetime flow. The skip text and the tornarLink
     * text both dismiss the dialog and, when toBack is true, go to the menu.
     */
    private void showOfferDialog(String priceText, boolean toBack) {
        offerShown = true;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_vitalicio_desconto, null);

        builder.setView(view);

        optionsDialog = builder.create();

        // Botão principal
        Button buyButton = view.findViewById(R.id.btnVitalicioDialog);

        // Links
        TextView skipButton = view.findViewById(R.id.btnComprarMaisTardeBuyDialog);

        TextView comprarOutroCartao = view.findViewById(R.id.btnComprarOutroCartaoBuyDialog);

        TextView tornarLink = view.findViewById(R.id.btnTornarPlUS);

        tornarLink.setOnClickListener(v -> {
            onOfferPrimaryClick(toBack, v);
        });

        // Título com o preço
        comprarOutroCartao.setText(priceText + ". " + getString(R.string.s_comprar_acesso_permanente));

        optionsDialog.setCancelable(false);

        buyButton.setOnClickListener(this::onPurchaseButtonClick);
        skipButton.setOnClickListener(v -> onOfferSecondaryClick(toBack, v));

        optionsDialog.show();
    }

    /**
     * Sets billingType to INAPP because a subscription card may still be selected when the offer
     * is accepted; launchPurchaseFlow stores this value. If the in-app query failed,
     * lifetimeDiscountDetails is null and launchPurchaseFlow only logs.
     */
    private void onPurchaseButtonClick(View v) {
        billingType = "INAPP";

        if (AppUtils.isNetworkAvailable(this)) {
            launchBillingFlow(lifetimeDiscountDetails);
        } else {
            MaterialAlertDialogBuilder noInternetDialog = new MaterialAlertDialogBuilder(this);
            noInternetDialog.setTitle(R.string.s_no_internet_title);
            noInternetDialog.setMessage(R.string.s_se_liga3);
            noInternetDialog.setCancelable(true);
            noInternetDialog.setPositiveButton(
                    R.string.s_ok,
                    VendaActivity_01::ignoreDialogClick
            );
            noInternetDialog.show();
        }
    }

    /**
     * setCancelable(false) is applied on every show, overriding the true set in
     * createLoadingDialog. The isShowing check avoids a second show after onContinueClick has
     * already shown the dialog.
     */
    private void showLoadingDialog() {
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialogRunnable() {
        loadingDialog.dismiss();
    }

    /**
     * Builds a dialog with a centered indeterminate spinner and 24 dp of padding, for example 48
     * px at density 2.0. The dialog's own setCancelable(true) overrides the builder's false, so it
     * stays cancelable until showLoadingDialog changes it.
     */
    public Dialog createLoadingDialog(Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(false);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 24);
        container.setPadding(padding, padding, padding, padding);

        BaseProgressIndicator<?> progressIndicator = new CircularProgressIndicator(context);
        progressIndicator.setIndeterminate(true);
        container.addView(progressIndicator, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        builder.setView(container);

        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Common exit for the ad path. leaving is set first so ad callbacks that arrive later do
     * nothing. MenuActivity is started unless the screen was opened from menu, and the activity
     * always finishes.
     */
    private void finishToMenu() {

        leaving = true;

        runOnUiThread(this::dismissLoadingDialog);

        if (!sourceScreen.equals("menu")) {
            Intent intent = new Intent(this, MenuActivity.class);

            startActivity(intent);
        }

        finish();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the first back press does anything, acting as a close tap. backPressed is never
        // cleared, so later presses neither close nor finish the screen.
        if (!backPressed) binding.closeButton.performClick();
        backPressed = true;
    }

    /**
     * Truncates rather than rounds: 50 dp at density 2.75 is 137.5 px and becomes 137.
     */
    private int dpToPx(View view, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                view.getResources().getDisplayMetrics()
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Clearing after super drops everything saved, view state included. A recreate, such as
        // the billing retry, therefore starts from fresh state.
        try {
            outState.clear();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onAdLoaded reads this, so an interstitial is shown only while the screen is in front.
        resumed = true;
        Log.d("DEBUG", "onResume chamado");

        // While a purchase is pending, every return to the screen checks again whether it has
        // completed.
        if (pendingPurchase) {
            queryPurchases();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("VendaActivity_01", "onNewIntent chamado");

        // Marks the sales screen as opened again when an existing instance receives a new intent.
        // prefs exists once onCreate has run.
        if (prefs != null) {
            prefs.putBoolean("abrir_venda_activity", true); // marca que vai abrir venda
        }
    }

    @Override
    protected void onDestroy() {

        // onAdLoaded checks this before it shows an ad or leaves.
        destroyed = true;

        // Stops the sweep and removes its band. cancelHighlight sets animationCancelled, so
        // HighlightLoopListener does not schedule another pass.
        cancelHighlight();
        if (timeCounter != null) timeCounter.cancel();

        if (pulseSetA != null) {
            pulseSetA.cancel();
            pulseSetA = null;
        }

        if (pulseSetB != null) {
            pulseSetB.cancel();
            pulseSetB = null;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        // runningAnimators holds every AnimatorSet started by animateScale, including the endless
        // pulse on the purchase button.
        for (Animator animator : runningAnimators) {
            animator.cancel();
        }

        runningAnimators.clear();

        super.onDestroy();

        // The billing connection is closed after super.onDestroy, and only if the client is still
        // ready.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    private void onRestartDialogClick(DialogInterface dlg, int which) {
        restartApp();
    }

    /**
     * Starts SplashActivity in a new task that replaces the current one, then finishes every
     * activity of this affinity. After premium is granted the app starts again from the splash
     * screen.
     */
    private void restartApp() {
        Intent i = new Intent(this, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finishAffinity();
    }

    private void showNoInternetDialog() {
        MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(this);
        b.setTitle(R.string.s_no_internet_title);
        b.setMessage(R.string.s_se_liga3);
        b.setPositiveButton(R.string.s_ok, VendaActivity_01::dismissDialogNoop);
        b.setCancelable(true);
        if (!isFinishing() && !isDestroyed()) {
            b.show();
        }
    }

    /**
     * Receives the results of launched billing flows. Code 0 (OK) sends each purchase through
     * handlePurchase, the same path as queried purchases. Code 1 is USER_CANCELED, and every other
     * code is only logged.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        Log.i("MyLog - VendaActivity 01", "purchasesUpdatedListener " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                Log.i("MyLog - VendaActivity 01", "purchase: " + purchase.getProducts() + " state: " + purchase.getPurchaseState() + " ack: " + purchase.isAcknowledged());
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {

            Log.i("MyLog - VendaActivity 01", "billing error caused by a user cancelling the purchase flow");

        } else {
            Log.i("MyLog - VendaActivity 01", "billing other error");
        }
    }

    private void showPremiumOnUi() {
        runOnUiThread(this::showPremiumActivated);
    }

    /**
     * Last step of a successful purchase. It closes the offer dialog, logs the success event and
     * stores the premium, onboarding and review flags. Then it shows a non-cancellable dialog
     * whose only button restarts the app.
     */
    private void showPremiumActivated() {

        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }

        logPurchaseSuccess();

        prefs.putBoolean("ignorar_avaliacao", true);
        prefs.putBoolean("onboarding_completed", true);
        prefs.putBoolean("premium", true);

        MaterialAlertDialogBuilder d = new MaterialAlertDialogBuilder(this);
        d.setTitle(R.string.s_thank_you);
        d.setMessage(R.string.s_premium_activated_message);
        d.setPositiveButton(
                R.string.s_premium_dialog_button,
                this::onRestartDialogClick
        );
        d.setCancelable(false);
        if (!isFinishing() && !isDestroyed()) d.show();
    }

    /**
     * Acknowledges through the current billingClient. Success saves the subscription type and
     * shows the premium dialog; failure retries once after 2000 ms.
     */
    private void acknowledgePurchase(String purchaseToken) {

        Log.i("MyLog - VendaActivity 01", "compra sem ack");

        AcknowledgePurchaseParams ackParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.acknowledgePurchase(ackParams, billingResult -> {
            onAcknowledgeResult(ackParams, billingResult);
        });
    }

    private void onAcknowledgeResult(AcknowledgePurchaseParams ackParams, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {

            Log.i("MyLog - VendaActivity 01", "purchase acknowleged - agora voce é premium");
            prefs.putString(subscriptionTypeKey, subscriptionType);
            showPremiumOnUi();
        } else {

            // Uses a new main-thread Handler rather than mainHandler, so onDestroy does not remove
            // this retry. retryAcknowledge checks the lifecycle itself before it runs.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> retryAcknowledge(ackParams), 2000);
        }
    }

    private void retryAcknowledge(AcknowledgePurchaseParams ackParams) {

        if (binding == null || isFinishing() || isDestroyed()) return;

        billingClient.acknowledgePurchase(ackParams, billingResult -> {
            onAcknowledgeRetryResult(billingResult);
        });
    }

    /**
     * A second failure is only logged and no further retry is scheduled. The purchase stays
     * unacknowledged until handlePurchase sees it again, for example through queryPurchases after
     * billing setup.
     */
    private void onAcknowledgeRetryResult(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {

            Log.i("MyLog - VendaActivity 01",
                    "Purchase acknowledged na re-tentativa - agora você é premium");
            prefs.putString(subscriptionTypeKey, subscriptionType);

            showPremiumOnUi();
        } else {

            Log.e("MyLog - VendaActivity 01",
                    "Nova tentativa de acknowledgePurchase falhou: " + billingResult.getDebugMessage());
        }
    }

    /**
     * The dialog cannot be cancelled. Its only button runs onRetryBillingClick, which rebuilds the
     * screen.
     */
    private void showBillingErrorDialog() {
        MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(this);
        b.setTitle(R.string.s_inapp_error_title);
        b.setMessage(R.string.s_se_liga3);
        b.setPositiveButton(
                R.string.s_try_again,
                this::onRetryBillingClick
        );
        b.setCancelable(false);
        if (!isFinishing() && !isDestroyed()) {
            b.show();
        }
    }

    private void showPendingDialog() {
        runOnUiThread(this::showWaitDialog);
    }

    private void hideWaitDialogOnUi() {
        runOnUiThread(this::dismissWaitDialog);
    }

    private void doNothing() {

    }

    /**
     * Pulses the card's background tint between its current color and color_highlight. REVERSE
     * mode with 7 repeats gives 8 passes of 1000 ms that alternate direction, and the eighth runs
     * backward. After 8 s the card is back at its original tint. This animator is not added to
     * runningAnimators.
     */
    private void animateHighlightLoopStart(MaterialCardView card) {
        ValueAnimator animatorTint = ValueAnimator.ofArgb(
                card.getBackgroundTintList().getDefaultColor(),
                ContextCompat.getColor(card.getContext(), R.color.color_highlight));
        animatorTint.setDuration(1000);
        animatorTint.setRepeatMode(ValueAnimator.REVERSE);
        animatorTint.setRepeatCount(7);
        animatorTint.addUpdateListener(animation -> applyCardTint(card, animation));
        animatorTint.start();
    }

    private static void applyCardTint(MaterialCardView card,
                                      ValueAnimator animation) {
        card.setBackgroundTintList(
                ColorStateList.valueOf((int) animation.getAnimatedValue()));
    }

    private void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * A dialog that is already showing is kept, so repeated pending reports do not stack dialogs.
     * The dialog is cancelable and has no buttons; hideWaitDialogOnUi closes it when the purchase
     * completes.
     */
    private void showWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            return; // Já está visível, não faz nada
        }

        MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(this);
        b.setTitle(R.string.s_pending_purchase_title);
        b.setMessage(R.string.s_pending_purchase_message);
        waitDialog = b.create();
        waitDialog.setCancelable(true);
        if (!isFinishing() && !isDestroyed()) {
            waitDialog.show();
        }
    }

    private void postPriceUpdate() {
        runOnUiThread(this::bindPrices);
    }

    private boolean resumed;

    /**
     * Has the same body as onOfferSecondaryClick: dismiss, and go to the menu when toBack is true.
     */
    private void onOfferPrimaryClick(boolean toBack, View v) {
        optionsDialog.dismiss();
        if (toBack) {
            finishToMenu();
        }
    }

    private boolean flagPending;

    /**
     * The event name combines sourceScreen with the optional btn extra. For example, source menu
     * and btn x give compra_sucesso_src:menu_btn:x. Any exception is swallowed so logging cannot
     * stop the premium flow.
     */
    private void logPurchaseSuccess() {
        try {
            Intent intent = getIntent();

            if (intent != null && intent.hasExtra("btn")) {

                String btn = intent.getStringExtra("btn");

                AppUtils.logAnalyticsEvent(
                        this,
                        "compra_sucesso_src:" + sourceScreen + "_btn:" + btn
                );

            } else {
                AppUtils.logAnalyticsEvent(
                        this,
                        "compra_sucesso_src:" + sourceScreen
                );
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true as soon as any pricing phase of any subscription offer costs 0 micros. Null
     * details, details without subscription offers such as in-app products, and any exception all
     * give false.
     */
    public static boolean hasFreeTrial(ProductDetails productDetails) {
        if (productDetails == null) {
            return false;
        }
        try {
            // Verifica se é assinatura com plano de free trial
            if (productDetails.getSubscriptionOfferDetails() != null) {
                for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
                    if (offer.getPricingPhases() != null && offer.getPricingPhases().getPricingPhaseList() != null) {
                        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                            // Um free trial tem preço zero (0)
                            if (phase.getPriceAmountMicros() == 0L) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Log.e("Billing", "Erro ao verificar free trial", e);
            return false;
        }
    }

    private int counter;
    private String subtitleText = "";
    private String extraText = "";

    /**
     * Both branches bind prices and run onReady. A failed or empty in-app query leaves the
     * lifetime fields unset, and bindPrices then skips the lifetime prices. onReady is queued
     * after the price update, so a launch started during a reconnect runs after bindPrices.
     */
    private void handleInAppDetails(Runnable onReady, BillingResult inAppResult, List<ProductDetails> inAppProducts) {
        if (inAppResult.getResponseCode() == 0) {
            if (inAppProducts != null && !inAppProducts.isEmpty()) {
                for (ProductDetails pd : inAppProducts) {
                    if (pd.getProductId().equals(lifetimeDiscountProductId)) {
                        lifetimeDiscountDetails = pd;

                    }
                    if (pd.getProductId().equals(lifetimeProductId)) {
                        lifetimeDetails = pd;
                    }
                }
            }

            System.out.println("debug venda01: atualizar UI");

            postPriceUpdate();
            runOnUiThread(() -> runIfPresent(onReady));

        } else {
            System.out.println("debug venda01: atualizar UI");

            postPriceUpdate();
            runOnUiThread(() -> runIfPresent(onReady));
        }
    }

    private static void runIfPresent(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Ends and drops the client before recreate, so the rebuilt activity's onCreate opens a fresh
     * connection. The saved state is empty because onSaveInstanceState clears it.
     */
    private void onRetryBillingClick(DialogInterface dialog, int which) {

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        recreate();
    }

    private static void dismissDialogNoop(DialogInterface dlg, int which) {
    }

    /**
     * Moves the band to the animated left edge while width, top and bottom stay fixed. invalidate
     * makes the target redraw so its overlay shows the new position.
     */
    private static void updateHighlightBounds(RoundedGradientDrawable highlight,
                                              int top,
                                              int width,
                                              int bottom, View target, ValueAnimator animation) {

        int left = (int) animation.getAnimatedValue();
        int right = left + width;

        highlight.setBounds(left, top, right, bottom);
        target.invalidate();
    }

    private static void ignoreDialogClick(DialogInterface dlg, int which) {

    }

    private final List<Animator> runningAnimators = new ArrayList<>();

    /**
     * Draws one pass of a gradient band across target on its view overlay, so nothing in the
     * layout moves. Each pass replaces the fields that cancelHighlight uses. The attached
     * HighlightLoopListener removes the band at the end and, when loop is true, schedules the next
     * pass.
     */
    public void animateHighlightFrame(
            View target,
            long duration,
            long interval,
            boolean loop,
            float widthDp,
            float cornerRadiusDp,
            float rotation,
            int[] gradientColors,
            float[] gradientPositions,
            float heightRatio,
            float startMarginDp,
            float endMarginDp
    ) {

        // A view that has not been laid out reports 0. Posting retries after the pending layout
        // pass, and a view that stays at zero size keeps reposting.
        if (target.getWidth() == 0 || target.getHeight() == 0) {
            target.post(() -> animateHighlightFrame(
                    target,
                    duration,
                    interval,
                    loop,
                    widthDp,
                    cornerRadiusDp,
                    rotation,
                    gradientColors,
                    gradientPositions,
                    heightRatio,
                    startMarginDp,
                    endMarginDp
            ));
            return;
        }

        // Cleared here so a sweep started after cancelHighlight can loop again.
        animationCancelled = false;

        this.highlightTarget = target;

        int width = target.getWidth();
        int height = target.getHeight();

        int highlightWidth = dpToPx(target, widthDp);
        int cornerRadius = dpToPx(target, cornerRadiusDp);

        int marginLeftPx = dpToPx(target, startMarginDp);
        int marginRightPx = dpToPx(target, endMarginDp);

        // With a height of 60 px and heightRatio 0.85, the band is 51 px tall. Then top = (60 -
        // 51) / 2 = 4 and bottom = 55, which centres it vertically.
        int highlightHeight = (int) (height * heightRatio);
        int top = (height - highlightHeight) / 2;
        int bottom = top + highlightHeight;

        // o brilho parte de fora da margem esquerda e sai pela direita
        int startLeft = marginLeftPx - highlightWidth;
        // endLeft simplifies to width - marginRightPx + highlightWidth. Take density 2 and a 600
        // px button with startCardHighlight's values: highlightWidth is 100 and the margins are
        // 130 and 230. left then runs from 30 to 470, ending one band width past the right margin
        // line.
        int endLeft = marginLeftPx + (width - marginLeftPx - marginRightPx) + highlightWidth;

        RoundedGradientDrawable highlight =
                new RoundedGradientDrawable(
                        highlightWidth,
                        cornerRadius,
                        rotation,
                        gradientColors,
                        gradientPositions
                );

        this.highlightDrawable = highlight;

        // Bounds are set before the drawable joins the overlay, so its first draw is already at
        // the start position.
        highlight.setBounds(startLeft, top, startLeft + highlightWidth, bottom);
        target.getOverlay().add(highlight);

        highlightAnimator = ValueAnimator.ofInt(startLeft, endLeft);
        highlightAnimator.setDuration(duration);
        highlightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        highlightAnimator.addUpdateListener(a ->
                updateHighlightBounds(highlight, top, highlightWidth, bottom, target, a));

        highlightAnimator.addListener(new HighlightLoopListener(
                this,
                target,
                highlight,
                loop,
                duration,
                interval,
                widthDp,
                cornerRadiusDp,
                rotation,
                gradientColors,
                gradientPositions,
                heightRatio,
                startMarginDp,
                endMarginDp
        ));

        highlightAnimator.start();
    }

    /**
     * animationCancelled is set before cancel() because Animator.cancel() also delivers
     * onAnimationEnd to HighlightLoopListener, which reads the flag to decide whether to schedule
     * another pass. The band is also removed here in case no animator was running.
     */
    public void cancelHighlight() {
        animationCancelled = true;

        if (highlightAnimator != null && highlightAnimator.isRunning()) {
            highlightAnimator.cancel();
        }

        if (highlightDrawable != null && highlightTarget != null) {
            highlightTarget.getOverlay().remove(highlightDrawable);
        }

        highlightAnimator = null;
        highlightDrawable = null;
        highlightTarget = null;
    }

    /**
     * Animates scaleX and scaleY together through from, to, from, so each cycle ends where it
     * began and RESTART repeats without a jump. With repeat true it runs forever; otherwise it
     * runs once and calls onEnd. Every set goes into runningAnimators for onDestroy, while
     * currentAnimator keeps only the latest.
     */
    private void animateScale(View view, float from, float to, long duration,
                              boolean repeat, Runnable onEnd) {

        ObjectAnimator sx = ObjectAnimator.ofFloat(view, "scaleX", from, to, from);
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, "scaleY", from, to, from);

        sx.setDuration(duration);
        sy.setDuration(duration);

        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        sx.setInterpolator(interpolator);
        sy.setInterpolator(interpolator);

        if (repeat) {
            sx.setRepeatCount(ObjectAnimator.INFINITE);
            sy.setRepeatCount(ObjectAnimator.INFINITE);
            sx.setRepeatMode(ObjectAnimator.RESTART);
            sy.setRepeatMode(ObjectAnimator.RESTART);
        } else {
            sx.setRepeatCount(0);
            sy.setRepeatCount(0);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(sx, sy);

        if (!repeat && onEnd != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }

        set.start();
        runningAnimators.add(set);

        // guarda referência para controle global
        currentAnimator = set;
    }

    private Animator currentAnimator;

    /**
     * Turns an annual price into a per-week label. Micros divided by 1,000,000 give the price,
     * which is divided by 52 and formatted in the phase's currency with the device locale. For
     * example, 103,990,000 micros is 103.99 a year and 1.9998 a week, shown as $2.00 for USD in a
     * US locale. An unknown currency code or any other exception leaves the label empty.
     */
    public void showPriceText(TextView label, ProductDetails.PricingPhase pricingPhase) {
        try {

            double oneYearPrice = pricingPhase.getPriceAmountMicros() / 1_000_000.0;
            double oneWeekPrice = oneYearPrice / 52;

            Currency currency = Currency.getInstance(pricingPhase.getPriceCurrencyCode());

            // Formata com o locale do sistema
            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.getDefault());
            nf.setCurrency(currency);

            String priceText = nf.format(oneWeekPrice) + getString(R.string.s_per_week);
            label.setText(priceText);
            System.out.println("debug log: preco atualizado: " + priceText);
        } catch (Exception e) {
            label.setText("");
        }
    }

    /**
     * Runs on the UI thread after the detail queries finish, and always hides the loading layout
     * first. The annual, weekly and weekly-trial details each need a first offer with a first
     * pricing phase. If any is missing, binding stops there and the billing error dialog is shown.
     * Lifetime prices have their own try, so missing in-app products leave lifetimePriceText empty
     * without an error.
     */
    private void bindPrices() {
        binding.loadingLayout.setVisibility(View.GONE);

        try {
            ProductDetails.PricingPhase phaseAnual =
                    annualDetails.getSubscriptionOfferDetails()
                            .get(0)
                            .getPricingPhases()
                            .getPricingPhaseList()
                            .get(0);

            String priceAnual = phaseAnual.getFormattedPrice();

            ProductDetails.PricingPhase phaseWeek =
                    weeklyDetails.getSubscriptionOfferDetails()
                            .get(0)
                            .getPricingPhases()
                            .getPricingPhaseList()
                            .get(0);

            String priceWeek = phaseWeek.getFormattedPrice();

            // o plano semanal com teste também precisa estar completo
            weeklyTrialDetails.getSubscriptionOfferDetails()
                    .get(0)
                    .getPricingPhases()
                    .getPricingPhaseList()
                    .get(0)
                    .getFormattedPrice();

            binding.annualPriceText.setText(priceAnual + getString(R.string.s_per_year));
            binding.weeklyPriceText.setText(priceWeek + getString(R.string.s_per_week));

            // Captured only on the first binding. updateLayoutState(false) writes this value back.
            if (defaultPriceText.isEmpty()) {
                defaultPriceText = binding.annualPriceText.getText().toString();
            }

            // Shows the annual price spread over 52 weeks, read from the same first pricing phase.
            showPriceText(binding.annualWeeklyPriceText, annualDetails.getSubscriptionOfferDetails()
                    .get(0)
                    .getPricingPhases()
                    .getPricingPhaseList()
                    .get(0));

            try {

                lifetimePriceText = lifetimeDiscountDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                String pricePremiumForever = lifetimeDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();

                binding.lifetimePriceValue.setText(pricePremiumForever);

                System.out.println("debug precoVitalicio: " + lifetimePriceText);
            } catch (Exception e) {
                System.out.println("debug precoVitalicio: " + e.getMessage());
            }


        } catch (Exception e) {
            showBillingErrorOnUi();
        }
    }

    /**
     * launchFlowOnUi calls this on the UI thread after a reconnect.
     */
    private void launchFlowFromCallback(ProductDetails pd) {
        launchPurchaseFlow(pd);
    }
}
