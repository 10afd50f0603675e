/*
 * Formats phone-number input as the user types. After each edit, afterTextChanged rebuilds the
 * text with separate, which keeps only digits, caps them at eleven and puts the two spaces back.
 * It then places the cursor after the same number of digits it had before the edit. The formatting
 * flag stops the callback that the replacement itself triggers.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：按 3-4-4 分段显示，如 "138 0013 8000"。读取时由调用方去掉空格。
 */
public class SeparateEditText extends AppCompatEditText implements TextWatcher {

    private static final int MAX_DIGITS = 11;
    private boolean formatting;

    public SeparateEditText(Context context) {
        this(context, null);
    }

    public SeparateEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Eleven digits plus two spaces make at most 13 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.replace below triggers afterTextChanged again; this flag makes that nested call return
        // at once.
        if (formatting) {
            return;
        }
        String formatted = separate(s.toString());
        // Text already in shape is left alone: typing a third digit gives "138", which separate
        // returns unchanged.
        if (!formatted.contentEquals(s)) {
            formatting = true;
            // Counted before the replacement, while the selection still points into the old text.
            int digitsBefore = countDigits(s, getSelectionEnd());
            s.replace(0, s.length(), formatted);
            // Typing "1380" gives "138 0" with four digits before the cursor; positionOf returns
            // 5, the end of the new text.
            setSelection(positionOf(formatted, digitsBefore));
            formatting = false;
        }
    }

    /**
     * Keeps the digits only and puts a space after the 3rd and the 7th.
     */
    static String separate(String text) {
        StringBuilder sb = new StringBuilder();
        int digits = 0;
        // Digits past the eleventh are dropped, for example from a paste.
        for (int i = 0; i < text.length() && digits < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c)) {
                continue;
            }
            // A space goes in only as the 4th and 8th digits arrive, so "13800138000" becomes "138
            // 0013 8000" and three digits never get a trailing space.
            if (digits == 3 || digits == 7) {
                sb.append(' ');
            }
            sb.append(c);
            digits++;
        }
        return sb.toString();
    }

    private static int countDigits(CharSequence s, int end) {
        int digits = 0;
        // The min keeps the loop within the text; an end of -1, meaning no selection, counts no
        // digits.
        for (int i = 0; i < Math.min(end, s.length()); i++) {
            if (Character.isDigit(s.charAt(i))) digits++;
        }
        return digits;
    }

    private static int positionOf(String formatted, int digits) {
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            // The check comes before counting, so 0 digits gives index 0, and 3 digits in "138 0"
            // gives index 3, just before the space.
            if (seen == digits) return i;
            if (Character.isDigit(formatted.charAt(i))) seen++;
        }
        return formatted.length();
    }
}
