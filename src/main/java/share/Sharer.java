/*
 * Static helper that hands plain text to any app able to receive it, always through the system
 * chooser.
 */
package share;

import android.content.Context;
import android.content.Intent;

public abstract class Sharer {
    // compartilha o texto pelo seletor do sistema (ACTION_SEND)
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
