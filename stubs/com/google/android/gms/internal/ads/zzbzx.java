// Stand-in for a Google Mobile Ads internal (SDK not served here): the remote listener of collected click URIs.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zzbzx {
    void zze(String errorMessage) throws RemoteException;

    void zzf(List uris) throws RemoteException;
}
