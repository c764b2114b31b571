// Stand-in for the ads SDK's client factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzve {
    private static final zzve instance = new zzve();

    public static zzve zzov() {
        return instance;
    }

    public zzvn zzb(Context context, String adUnitId, zzakz adapterCreator) {
        return new zzvn(adUnitId);
    }
}
