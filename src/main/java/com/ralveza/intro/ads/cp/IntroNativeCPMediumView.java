package com.ralveza.intro.ads.cp;

import android.content.Context;

import com.ralveza.intro.R;

/** The medium campaign card of the intro screen. */
public class IntroNativeCPMediumView extends IntroNativeCPView {

    public IntroNativeCPMediumView(Context context) {
        super(context, R.layout.view_native_cp_medium_intro);
    }
}
