/*
 * Carries a reporter, a click id and a tracking flag, all fixed at construction, plus a URI list
 * that storeUris sets later. The static helpers take the handler as an explicit owner argument and
 * read or set its private fields for code in the same package. isClickableUri and
 * isListClickableUri share one test: whether the URI path contains any entry of clickedUris.
 */
package ads.click;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Click state the click callbacks report through: the click id, the reporter, and whether
 * tracking is on.
 */
public final class ClickHandler {
   /** Path parts that mark an ad click URI. */
   public static final List clickedUris = Arrays.asList("/aclk", "/pcs/click", "/dbm/clk");

   private final ClickReporter clickReporter;
   private final String clickId;
   private final boolean trackingEnabled;
   private List storedUris;

   public ClickHandler(ClickReporter clickReporter, String clickId, boolean trackingEnabled) {
      this.clickReporter = clickReporter;
      this.clickId = clickId;
      this.trackingEnabled = trackingEnabled;
   }

   public interface ClickReporter {
      void zzc(String url, Object extras);
   }

   /** An empty "nas" value leaves the uri as it is. */
   static Uri appendTo(Uri uri, String nas) {
      // TextUtils.isEmpty is also true for null. Otherwise nas is added as one more query
      // parameter, so a uri ending in ?a=1 with nas "x" gives ?a=1&nas=x.
      return TextUtils.isEmpty(nas) ? uri : uri.buildUpon().appendQueryParameter("nas", nas).build();
   }

   static void storeUris(ClickHandler owner, List uris) {
      owner.storedUris = uris;
   }

   static boolean isTrackingEnabled(ClickHandler owner) {
      return owner.trackingEnabled;
   }

   static boolean isTrackingEnabledList(ClickHandler owner) {
      return owner.trackingEnabled;
   }

   boolean isClickableUri(Uri uri) {
      String path = uri.getPath();
      if (path == null) return false;
      for (Object part : clickedUris) {
         // The match is contains, not equals, so the part may sit anywhere in the path:
         // "/x/aclk/y" matches.
         if (path.contains((String) part)) return true;
      }
      return false;
   }

   boolean isListClickableUri(Uri uri) {
      return isClickableUri(uri);
   }

   static Uri buildClickUri(ClickHandler owner, Uri uri, String clickId, String tag) {
      return uri.buildUpon().appendQueryParameter("click_id", clickId).appendQueryParameter("tag", tag).build();
   }

   static String getClickId(ClickHandler owner) {
      return owner.clickId;
   }

   static ClickReporter getClickReporter(ClickHandler owner) {
      return owner.clickReporter;
   }
}
