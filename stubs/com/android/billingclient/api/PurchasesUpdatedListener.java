// Stand-in for Play Billing's PurchasesUpdatedListener (no Play Store billing service here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
