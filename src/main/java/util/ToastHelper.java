/*
 * Shows a message as a short Toast; static, with no state.
 */
package util;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastHelper {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
