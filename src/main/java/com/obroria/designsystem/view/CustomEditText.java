/*
 * The three constructors forward unchanged to AppCompatEditText, so the view can be made in code
 * or inflated from XML, where the attribute constructor is the one the inflater uses.
 */
package com.obroria.designsystem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The design system's text field, an AppCompatEditText.
 */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
