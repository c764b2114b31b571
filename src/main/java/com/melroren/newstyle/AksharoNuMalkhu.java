package com.melroren.newstyle;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/** The keyboard view of the input view. */
public class AksharoNuMalkhu extends KeyboardView {
    public AksharoNuMalkhu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
