package com.ralveza.intro.ads.cp;

import android.content.Context;

import com.ralveza.intro.R;

/** The small campaign card of the intro screen. */
public class IntroNativeCPSmallView extends IntroNativeCPView {

    public IntroNativeCPSmallView(Context context) {
        super(context, R.layout.view_native_cp_small_intro);
    }
}
