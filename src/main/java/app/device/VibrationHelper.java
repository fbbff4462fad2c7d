/*
 * Plays a short vibration chosen by name, using the richest API the running Android version
 * offers. It logs a warning when the device has no vibrator.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

public abstract class VibrationHelper {

    /**
     * Cached after the first lookup and shared by every call, whatever context is passed later.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator(Context context) {
        // A null service result stays null, so the lookup repeats on the next call.
        if (vibrator == null) {
            vibrator =  (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    public static boolean hasVibrator(Context context) {
        Vibrator v = getVibrator(context);
        return v != null && v.hasVibrator();
    }


    /**
     * effectType must be non-null. It is lower-cased in the default locale before matching.
     */
    public static void vibrate(Context context, String effectType) {
        Vibrator v = getVibrator(context);
        if (hasVibrator(context)) {
            // From API 29, the name picks a predefined effect or a 50 ms pulse. Unknown names fall
            // back to 200 ms and log a warning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                VibrationEffect effect;
                switch (effectType.toLowerCase()) {
                    case "curta_custom":
                        effect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
                        break;
                    case "heavy_click":
                        effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK);
                        break;
                    case "tick":
                        effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
                        break;
                    case "click":
                        effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
                        break;
                    case "double_click":
                        effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK);
                        break;
                    default:
                        effect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
                        Log.w("VibrationManager", "Tipo de efeito não reconhecido. Usando vibração padrão.");
                        break;
                }
                v.vibrate(effect);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 to 28, effectType is ignored and a 200 ms one-shot always plays.
                v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Below API 26, the legacy overload takes a plain duration in milliseconds.
                v.vibrate(200);
            }
        } else {
            Log.w("VibrationManager", "Dispositivo não suporta vibração");
        }
    }
}
