package ads.click;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzfto;

public final class UriAppender implements zzfto {
   public final ClickHandler owner;
   public final Uri uri;

   public UriAppender(ClickHandler owner, Uri uri) {
      this.owner = owner;
      this.uri = uri;
   }

   /**
    * Input must be a String, or the cast throws. It is passed together with the stored uri to
    * ClickHandler.appendTo.
    */
   @Override
   public final Object apply(Object input) {
      return ClickHandler.appendTo(this.uri, (String)input);
   }
}
