package ads.click;

import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzfto;

public final class ExceptionLogger implements zzfto {
   public static final ExceptionLogger instance = new ExceptionLogger();

   private ExceptionLogger() {
   }

   /**
    * Input must be an Exception or the cast throws. The exception is logged, and the result is
    * always null.
    */
   @Override
   public final Object apply(Object input) {
      Exception exception = (Exception)input;
      zzcgv.zzh("", exception);
      return null;
   }
}
