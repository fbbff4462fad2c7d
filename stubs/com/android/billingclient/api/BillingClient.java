// Stand-in for Play Billing's BillingClient (no Play Store billing service here): connects, offers catalog.properties, sells nothing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    static final Properties catalog = new Properties();
    private static final List<Purchase> heldPurchases = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    static {
        try (InputStream in = BillingClient.class.getResourceAsStream("catalog.properties")) {
            catalog.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("catalog.properties missing from the class path", e);
        }
    }

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, and build accepts a null listener, which Play Billing's build
     * rejects.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook (no main code calls it): makes every client hold this purchase. */
    public static void addTestPurchase(String productId, int purchaseState, String purchaseToken, boolean acknowledged) {
        heldPurchases.add(new Purchase(productId, purchaseState, purchaseToken, acknowledged));
    }

    /** Test hook: drops the purchases added by addTestPurchase. */
    public static void clearTestPurchases() {
        heldPurchases.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always succeeds on the next main-looper turn; Play Billing can report a failed setup.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result());
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String entry = catalog.getProperty(product.productId);
            if (ready && entry != null && entry.startsWith(product.productType + ";"))
                found.add(new ProductDetails(product.productId, entry));
        }
        BillingResult result = result();
        main.post(() -> responseListener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : heldPurchases) {
            if (ready && catalog.getProperty(purchase.getProducts().get(0), "").startsWith(params.productType + ";"))
                found.add(purchase);
        }
        BillingResult result = result();
        main.post(() -> responseListener.onQueryPurchasesResponse(result, found));
    }

    /** The flow "opens" and the buyer backs out: USER_CANCELED reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (ready)
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "User canceled."), null));
        return result();
    }

    /**
     * Unlike Play Billing, a matching purchase is marked acknowledged even when the client is not
     * ready; only the result turns into -1.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = new BillingResult(8, "Item not owned.");
        for (Purchase purchase : heldPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                result = result();
            }
        }
        BillingResult answer = result;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult result() {
        return ready ? new BillingResult(0, "") : new BillingResult(-1, "Service disconnected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
