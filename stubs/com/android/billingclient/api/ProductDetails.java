// Stand-in for Play Billing's ProductDetails (no Play Store billing service here): built from a catalog.properties entry.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /** entry: type;currency;price micros of each pricing phase. */
    ProductDetails(String productId, String entry) {
        String[] fields = entry.split(";");
        List<PricingPhase> phases = new ArrayList<>();
        for (int i = 2; i < fields.length; i++)
            phases.add(new PricingPhase(Long.parseLong(fields[i]), fields[1]));
        this.productId = productId;
        // Each subscription gets one offer whose token is the product id plus ":offer"; Play
        // Billing gives opaque store tokens and may list several offers.
        this.subscriptionOfferDetails = fields[0].equals("subs")
                ? List.of(new SubscriptionOfferDetails(productId + ":offer", phases)) : null;
        this.oneTimePurchaseOfferDetails = fields[0].equals("inapp")
                ? new OneTimePurchaseOfferDetails(phases.get(0).getFormattedPrice()) : null;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        /** As the store shows it: "Grátis" for a free phase, else the price in pt-BR currency format. */
        public String getFormattedPrice() {
            // The free label and the pt-BR locale are fixed here, whereas Play Billing returns the
            // price already formatted by the store for the user.
            if (priceAmountMicros == 0) return "Gr\u00e1tis";
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("pt-BR"));
            format.setCurrency(Currency.getInstance(priceCurrencyCode));
            return format.format(priceAmountMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
