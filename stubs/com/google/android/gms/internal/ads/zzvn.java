// Stand-in for the ads SDK's native loader builder and its request parcel.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class zzvn {
    public final String adUnitId;
    public zzaer listener;

    public zzvn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzaer listener) throws RemoteException {
        this.listener = listener;
    }

    public zzvn zzpd() throws RemoteException {
        return this;
    }

    /** The request's settings: its test devices. */
    public static final class Request {
        public final List<String> testDevices = new ArrayList<>();

        public void zzcg(String device) {
            testDevices.add(device);
        }
    }
}
