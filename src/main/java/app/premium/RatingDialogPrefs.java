/*
 * Decides whether the rating dialog may show by reading "show_never" from the private
 * "RatingDialog" file, which is reopened on each call; a missing flag means show.
 */
package app.premium;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingDialogPrefs {
    private SharedPreferences prefs;
    private Context context;


    public RatingDialogPrefs(Context context) {
        this.context = context;
    }

    public boolean shouldShowRating() {
        prefs = context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
        return !prefs.getBoolean("show_never", false);
    }
}
