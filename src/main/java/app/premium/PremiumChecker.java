/*
 * Reads the "premium" flag that PurchaseHelper saves, which is false when it was never set.
 */
package app.premium;

import android.content.Context;

public abstract class PremiumChecker
{
    public static boolean isPremium(Context context) {
        return new PreferenceStore(context).getBoolean("premium");
    }
}
