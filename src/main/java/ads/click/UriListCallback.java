package ads.click;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbzx;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzgae;

import java.util.List;

final class UriListCallback implements zzgae {
   final ClickHandler owner;
   final zzbzx listener;
   final boolean includeAll;

   UriListCallback(ClickHandler owner, zzbzx listener, boolean includeAll) {
      this.owner = owner;
      this.listener = listener;
      this.includeAll = includeAll;
   }

   @Override
   public final void zza(Throwable error) {
      // Failure path: the listener receives the error message. A RemoteException from that call is
      // only logged.
      try {
         this.listener.zze("Internal error: " + error.getMessage());
      } catch (RemoteException e) {
         zzcgv.zzh("", e);
      }

   }

   @Override
   public final void zzb(Object result) {
      // The result must be a List of Uri, or the casts throw.
      List<Uri> uris = (List<Uri>)result;

      try {
         // Stored before the listener call, so the owner keeps the list even if that call throws
         // RemoteException.
         ClickHandler.storeUris(this.owner, uris);
         this.listener.zzf(uris);
         // Clickable URIs are reported as click URIs tagged "1". Other URIs are reported unchanged
         // only when zzgN is on. A RemoteException stops the remaining reports.
         if (ClickHandler.isTrackingEnabledList(this.owner) || this.includeAll) {
            for (Uri uri : uris) {
               if (this.owner.isListClickableUri(uri)) {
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
