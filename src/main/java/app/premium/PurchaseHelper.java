/*
 * Manages a Play Billing client to grant and re-check a premium flag kept in PreferenceStore under
 * "premium", with the purchase type under "tipo_assinatura". Callers connect with
 * connectBillingClient, may register a listener with setPremiumListener so purchase updates reach
 * them, and call startVerification. It queries in-app purchases first, and subscriptions only when
 * no in-app purchase was confirmed during that pass; when neither confirms, both keys are cleared.
 * Every purchase goes through handlePurchase, which acknowledges an unacknowledged purchase before
 * saving premium. disconnect sets destroyed, after which pending callbacks return early and
 * queries are answered from the stored flag.
 */
package app.premium;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public final class PurchaseHelper
{
    private final Context context;
    private PreferenceStore prefs;
    /**
     * This is null until connectBillingClient runs and again after disconnect; every query and
     * acknowledgement goes through it.
     */
    private BillingClient billingClient;

    /**
     * Receives only true results, from purchases reported by the client's update listener.
     */
    private PremiumStatusListener verificationListener;

    /**
     * Only disconnect sets this and nothing resets it, so even a later connectBillingClient leaves
     * callbacks ignored.
     */
    private boolean destroyed = false;
    /**
     * Until setPremiumListener sets this, the update listener drops purchase updates entirely.
     */
    private boolean listenerRegistered = false;

    public PurchaseHelper(Context context)
    {
        this.context = context;
        this.prefs = new PreferenceStore(context);
    }

    /**
     * Writes both keys with separate apply() calls; in the shown callers the type is "INAPP" or
     * "SUBS".
     */
    private void savePremium(String type) {
        prefs.putBoolean("premium", true);
        prefs.putString("tipo_assinatura", type);
    }

    /**
     * Without a live client the listener hears false at once; otherwise the result arrives later
     * through onAcknowledgeResult.
     */
    private void acknowledgePurchase(String token, String type, PurchaseResultListener listener)
    {
        if (billingClient == null || destroyed)
        {
            Log.e("CompraHelper", "acknowledgePurchase: BillingClient nulo ou fechado, n\u00e3o ser\u00e1 poss\u00edvel.");

            if (listener != null)
                listener.onResult(false);

            return;
        }


        AcknowledgePurchaseParams acknowledgeParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();

        billingClient.acknowledgePurchase(
                acknowledgeParams,
                billingResult -> onAcknowledgeResult(type, listener, billingResult)
        );
    }



    private void onAcknowledgeResult(String type, PurchaseResultListener listener, BillingResult billingResult)
    {
        // After disconnect the listener is never called, so callers must not wait on it.
        if (destroyed)//cliente fechado?
            return;

        // Response code 0 is BillingResponseCode.OK. Premium is saved only then, and any other
        // code reports false without touching stored values.
        if (billingResult.getResponseCode() == 0)
        {
            Log.i("CompraHelper", "Compra reconhecida (acknowledged) - usu\u00e1rio \u00e9 premium agora.");
            savePremium(type);

            if (listener != null)
                listener.onResult(true);
        }
        else
        {
            Log.e("CompraHelper", "Erro ao dar acknowledge: " + billingResult.getDebugMessage());

            if (listener != null)
                listener.onResult(false);
        }
    }

    /**
     * Ignores the purchase, so everything arriving through the update listener is saved as "INAPP"
     * whatever its product.
     */
    private String purchaseType(Purchase purchase)
    {
        return "INAPP";
    }

    /**
     * Gives the listener one result per purchase. Only a purchased one gives true, after
     * acknowledgement when needed; a pending or any other state gives false.
     */
    private void handlePurchase(
            Purchase purchase,
            String type,
            PurchaseResultListener listener
    ) {
        // States follow Purchase.PurchaseState, where 1 is PURCHASED and 2 is PENDING.
        if (purchase.getPurchaseState() == 1)
        {
            if (!purchase.isAcknowledged())
            {
                //chama diretamente a variante que usa token
                acknowledgePurchase(purchase.getPurchaseToken(), type, listener);
                //deve chamar savePermium(...) após ser reconhecida
            }
            else
            {
                //compra já estava acknowledged
                Log.i("CompraHelper", "Compra estava acknowledged - usu\u00e1rio \u00e9 premium.");
                // An already acknowledged purchase is saved synchronously, so the listener is
                // called before handlePurchase returns.
                savePremium(type);

                if (listener != null)
                    listener.onResult(true);
            }
        }
        else if (purchase.getPurchaseState() == 2)
        {
            Log.i("CompraHelper", "Compra pendente, n\u00e3o libera premium ainda.");

            if (listener != null)
                listener.onResult(false);
        }
        else
        {
            Log.w("CompraHelper", "Estado de compra desconhecido ou n\u00e3o-purchased: " + purchase.getPurchaseState());

            if (listener != null)
                listener.onResult(false);
        }
    }

    /**
     * The connection is ended only when the client reports ready. destroyed is always set and the
     * client dropped, even if connecting is still in progress.
     */
    public void disconnect()
    {
        if (billingClient != null && billingClient.isReady())
        {
            try
            {
                billingClient.endConnection();
            }
            catch (Exception e)
            {
                Log.e("CompraHelper", "Erro ao encerrar BillingClient: " + e.getMessage());
            }
        }

        destroyed = true;
        billingClient = null;
    }

    /**
     * The one-element array lets the lambda record a hit that the caller reads after the loop.
     * Example: two acknowledged in-app purchases call this with true twice; the first sets the
     * flag and reports true, and the second is skipped.
     */
    private static void markInappFound(boolean[] inappFound, VerificationResultListener listener, boolean result)
    {
        //se já encontrou ou result=false, não chama
        if (result && !inappFound[0])
        {
            inappFound[0] = true;

            if (listener != null)
            {
                System.out.println("debug compra helper: encontrou inapp");
                listener.onResult(true);
            }
        }
    }

    /**
     * Applies the same once-only rule to the subscription pass, with its own flag.
     */
    private static void markSubsFound(boolean[] subsFound, VerificationResultListener listener, boolean result)
    {
        if (result && !subsFound[0])
        {
            subsFound[0] = true;

            if (listener != null)
            {
                System.out.println("debug compra helper: encontrou subs");
                listener.onResult(true);
            }
        }
    }

    private void onInappQueried(
            VerificationResultListener listener,
            BillingResult billingResult,
            List purchases
    ) {
        if (destroyed)
            return;

        // Only results delivered while the loop runs count here; an acknowledgement that completes
        // later does not stop the subscription query below.
        boolean[] inappFound = new boolean[1];
        //inappFound[0] = false (inicial)

        if (billingResult.getResponseCode() == 0 && purchases != null && !purchases.isEmpty())
        {
            // Reached only for an OK response with at least one purchase; otherwise the flag stays
            // false and subscriptions are queried.
            for (Purchase purchase : (List<Purchase>) purchases)
            {
                handlePurchase(
                        purchase,
                        "INAPP",
                        result -> markInappFound(inappFound, listener, result));
            }
        }

        //se não achou "inapp", verifica "subs"
        if (!inappFound[0])
        {
            // The subscription pass receives inappFound so it can tell whether anything was
            // confirmed overall.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            billingClient.queryPurchasesAsync(
                    params,
                    (response, purchases_) -> onSubsQueried(listener, inappFound, response, purchases_)
            );
        }
    }

    private void onSubsQueried(
            VerificationResultListener listener,
            boolean[] inappFound,
            BillingResult billingResult,
            List purchases
    ) {
        if (destroyed)
            return;

        // A fresh flag for this pass; below it is combined with the in-app flag before premium is
        // cleared.
        boolean[] subsFound = new boolean[1];

        if (billingResult.getResponseCode() == 0 && purchases != null && !purchases.isEmpty())
        {
            for (Purchase purchase : (List<Purchase>) purchases)
            {
                handlePurchase(
                        purchase,
                        "SUBS",
                        result -> markSubsFound(subsFound, listener, result)
                );
            }
        }

        //se não encontrou subscrição nem compra avulsa
        if (!subsFound[0] && !inappFound[0])
        {
            // Reached when neither pass confirmed a purchase, including when both queries failed,
            // so a billing error also clears the stored premium flag and type.
            prefs.putBoolean("premium", false);
            prefs.putString("tipo_assinatura", "");

            if (listener != null)
            {
                System.out.println("debug compra helper: nao encontrou nada");
                listener.onResult(false);
            }
        }
    }

    public interface BillingSetupListener
    {
        void onSetupSuccess();

        void onSetupError(String message);
    }

    /**
     * Reuses a ready client and reports success at once. Otherwise it builds a new client,
     * replaces the field and starts connecting, and the outcome reaches setupListener later.
     */
    public void connectBillingClient(BillingSetupListener setupListener) {
        //1) Se já existe e não destruído, apenas garanta que está 'conectado'
        if (billingClient != null && billingClient.isReady() && !destroyed)
        {
            Log.d("CompraHelper", "connectBillingClient: BillingClient j\u00e1 est\u00e1 pronto/conectado.");

            if (setupListener != null)
                setupListener.onSetupSuccess();

            return;
        }

        //2) Cria conexão
        billingClient =
                BillingClient.newBuilder(context)
                        .enablePendingPurchases()
                        .setListener(
                                //Mesmo fluxo de onPurchasesUpdated(...)
                                new PurchasesUpdatedListener()
                                {
                                    // Forwards only successes; failed or pending purchases from
                                    // updates produce no callback.
                                    private void onPremiumGranted(boolean success) {
                                        if (success && verificationListener != null)
                                            verificationListener.onResult(true);
                                    }

                                    @Override
                                    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
                                        // Dropped updates are neither acknowledged nor saved here;
                                        // a later startVerification is what picks them up.
                                        if (!listenerRegistered || destroyed)
                                            return;

                                        // Code 0 is OK. An OK result with a null list does
                                        // nothing, and code 1 is only logged as a user cancel.
                                        if (billingResult.getResponseCode() == 0 && purchases != null)
                                        {
                                            for (Purchase purchase : (List<Purchase>) purchases)
                                            {
                                                //Procesa cada compra
                                                String type = purchaseType(purchase);
                                                handlePurchase(purchase, type, this::onPremiumGranted);
                                            }
                                        }
                                        else if (billingResult.getResponseCode() == 1) //Play: “User canceled”
                                        {
                                            Log.i("CompraHelper", "Compra cancelada pelo usu\u00e1rio.");
                                        }
                                        else
                                        {
                                            Log.i("CompraHelper", "Outro erro de billing: " + billingResult.getDebugMessage());
                                        }
                                    }
                                }
                        )
                        .build();

        //3) Conecta (se ainda não conectado)
        // billingClient.isReady() já retornaria 'false' se não conectado, então agora chamamos:

        billingClient.startConnection(
                new BillingClientStateListener()
                {
                    // After disconnect the setup listener never hears back.
                    @Override
                    public void onBillingSetupFinished(BillingResult result)
                    {
                        //Se já foi encerrado (destroy), ignore
                        if (destroyed)
                            return;

                        if (result.getResponseCode() == 0)
                        {
                            Log.i("CompraHelper", "Billing service conectado com sucesso.");
                            if (setupListener != null)
                                setupListener.onSetupSuccess();
                        }
                        else
                        {
                            String msg = "BillingSetupFinished falhou: " + result.getDebugMessage();
                            Log.e("CompraHelper", msg);

                            if (setupListener != null)
                                setupListener.onSetupError(msg);
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected()
                    {
                        // The listener may get onSetupError here after an earlier onSetupSuccess;
                        // this class makes no attempt to reconnect.
                        Log.i("CompraHelper", "Billing service disconnected.");

                        if (setupListener != null)
                            setupListener.onSetupError("Billing service disconnected.");
                    }
                }
        );

    }

    public interface PurchaseResultListener {
        void onResult(boolean success);
    }

    public interface VerificationResultListener {
        void onResult(boolean isPremium);
    }

    public interface PremiumStatusListener {
        void onResult(boolean isPremium);
    }

    /**
     * Registering also turns on update processing; a later call replaces the listener and keeps
     * processing on.
     */
    public void setPremiumListener(PremiumStatusListener listener)
    {
        this.verificationListener = listener;
        listenerRegistered = true;
    }

    /**
     * Returns the stored type, which is empty after a verification that found nothing, or the
     * store's fallback when it was never set.
     */
    public String getSubscriptionType()
    {
        return prefs.getString("tipo_assinatura");
    }

    public boolean isPremium()
    {
        return prefs.getBoolean("premium");
    }


    /**
     * Queries only with a ready, live client; otherwise the listener gets the stored flag at once.
     * Example: before connecting, a user saved as premium gets true without any query.
     */
    public void startVerification(VerificationResultListener listener)
    {
        if (destroyed)
        {
            Log.w("CompraHelper", "startVerification: BillingClient j\u00e1 foi encerrado. Ignorando.");

            if (listener != null)
                listener.onResult(isPremium());

            return;
        }

        if (billingClient == null || !billingClient.isReady())
        {
            Log.e("CompraHelper", "startVerification: BillingClient n\u00e3o est\u00e1 pronto.");

            if (listener != null)
                listener.onResult(isPremium());

            return;
        }

        //consultamos inapp
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
        billingClient.queryPurchasesAsync(
                params,
                (response, purchases) -> onInappQueried(listener, response, purchases)
        );
    }
}
