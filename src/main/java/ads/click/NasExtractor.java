package ads.click;

import com.google.android.gms.internal.ads.zzfto;

import org.json.JSONObject;

public final class NasExtractor implements zzfto {
   public static final NasExtractor instance = new NasExtractor();

   private NasExtractor() {
   }

   /**
    * optString returns an empty string, not null, when the "nas" key is missing.
    */
   @Override
   public final Object apply(Object input) {
      JSONObject json = (JSONObject)input;
      return json.optString("nas");
   }
}
