package com.ralveza.intro.intro.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

/**
 * One intro page: its text (HTML allowed), an optional second text (0 for none) and its picture.
 */
public class Intro implements Serializable {
    @StringRes
    private final int resDesIntro;
    @StringRes
    private final int resDes2Intro;
    @DrawableRes
    private final int imageSrc;

    public Intro(@StringRes int resDesIntro, @StringRes int resDes2Intro, @DrawableRes int imageSrc) {
        this.resDesIntro = resDesIntro;
        this.resDes2Intro = resDes2Intro;
        this.imageSrc = imageSrc;
    }

    public int getResDesIntro() {
        return resDesIntro;
    }

    public int getResDes2Intro() {
        return resDes2Intro;
    }

    public int getImageSrc() {
        return imageSrc;
    }
}
