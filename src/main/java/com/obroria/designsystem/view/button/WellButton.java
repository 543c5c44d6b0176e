/*
 * Each constructor forwards unchanged to AppCompatButton, so the button adds no behaviour and can
 * be created in code or inflated from XML with attributes and a default style.
 */
package com.obroria.designsystem.view.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The design system's button, an AppCompatButton.
 */
public class WellButton extends AppCompatButton {
    public WellButton(Context context) {
        super(context);
    }

    public WellButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WellButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
