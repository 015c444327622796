/*
 * setError only stores the text. Unlike the library, which turns the error on for non-empty text,
 * the error shows only after setErrorEnabled(true).
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for TextInputLayout: a field with one line above it that shows the error, else the helper text. */
public class TextInputLayout extends LinearLayout {
    private final TextView line;
    private boolean errorEnabled;
    private CharSequence error;
    private CharSequence helperText;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        line = new TextView(context);
        addView(line);
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        show();
    }

    public void setError(CharSequence error) {
        this.error = error;
        show();
    }

    public CharSequence getError() { return errorEnabled ? error : null; }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        show();
    }

    private void show() {
        boolean showError = getError() != null;
        line.setText(showError ? error : helperText);
        line.setTextColor(showError ? Color.RED : Color.GRAY);
    }
}
