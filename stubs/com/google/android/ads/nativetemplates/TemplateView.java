// Stand-in for the native ad template view: a plain frame that holds the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.b.b.a.a.a;
import d.b.b.c.a.r.l;

public class TemplateView extends FrameLayout {
    public a styles;
    public l nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a styles) {
        this.styles = styles;
    }

    public void setNativeAd(l nativeAd) {
        this.nativeAd = nativeAd;
    }
}
