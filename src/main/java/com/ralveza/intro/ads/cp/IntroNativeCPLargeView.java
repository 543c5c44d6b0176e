package com.ralveza.intro.ads.cp;

import android.content.Context;

import com.ralveza.intro.R;

/** The large campaign card of the intro screen. */
public class IntroNativeCPLargeView extends IntroNativeCPView {

    public IntroNativeCPLargeView(Context context) {
        super(context, R.layout.view_native_cp_large_intro);
    }
}
