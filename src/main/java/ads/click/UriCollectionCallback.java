package ads.click;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbzx;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzgae;

import java.util.ArrayList;

/**
 * Unlike UriListCallback, this callback never stores the URIs on the owner, and it checks
 * isTrackingEnabled and isClickableUri.
 */
final class UriCollectionCallback implements zzgae {
   final ClickHandler owner;
   final zzbzx listener;
   final boolean includeAll;

   UriCollectionCallback(ClickHandler owner, zzbzx listener, boolean includeAll) {
      this.owner = owner;
      this.listener = listener;
      this.includeAll = includeAll;
   }

   /**
    * Failure path: the listener receives the error message. A RemoteException from that call is
    * only logged.
    */
   @Override
   public final void zza(Throwable error) {
      try {
         this.listener.zze("Internal error: " + error.getMessage());
      } catch (RemoteException e) {
         zzcgv.zzh("", e);
      }

   }

   @Override
   public final void zzb(Object result) {
      // The result must be an ArrayList of Uri, or the casts throw.
      ArrayList<Uri> uris = (ArrayList<Uri>)result;

      try {
         this.listener.zzf(uris);
         // The listener gets the full list before any reporting. Clickable URIs are reported as
         // click URIs tagged "1". Other URIs are reported unchanged only when zzgN is on. A
         // RemoteException stops the remaining reports.
         if (ClickHandler.isTrackingEnabled(this.owner) || this.includeAll) {
            for (Uri uri : uris) {
               if (this.owner.isClickableUri(uri)) {
                  Uri clickUri = ClickHandler.buildClickUri(this.owner, uri, ClickHandler.getClickId(this.owner), "1");
                  ClickHandler.getClickReporter(this.owner).zzc(clickUri.toString(), null);
                  continue;
               }
               if ((Boolean)com.google.android.gms.ads.internal.client.A_2.c().zzb(zzbjg.zzgN)) {
                  ClickHandler.getClickReporter(this.owner).zzc(uri.toString(), null);
               }
            }
         }
      } catch (RemoteException e) {
         zzcgv.zzh("", e);
      }

   }
}
