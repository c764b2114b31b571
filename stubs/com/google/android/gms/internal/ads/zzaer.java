// Stand-in for the ads SDK's native ad listener wrapper.
package com.google.android.gms.internal.ads;

import d.b.b.c.a.r.l;

public final class zzaer {
    public final l.b_2 listener;

    public zzaer(l.b_2 listener) {
        this.listener = listener;
    }
}
