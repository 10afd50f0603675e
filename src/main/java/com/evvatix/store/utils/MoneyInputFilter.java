/*
 * Checks each edit by building the text as it would read afterwards. The filter returns "" to
 * reject the whole edit, or null to accept it unchanged. The setters change the rules for the next
 * call of filter.
 */
package com.evvatix.store.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：至多 decimalLength 位小数，值不超过 maxValue。
 */
public class MoneyInputFilter implements InputFilter {

    private int decimalLength = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Joins the text before the edited range, the new characters and the text after the range,
        // giving the value the field would hold.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        // 不能以小数点开头，只允许一个小数点
        if (!result.matches("\\d+(\\.\\d*)?")) {
            // Rejects letters, a leading dot and a second dot; "12." passes while the number is
            // still being typed.
            return "";
        }
        int dot = result.indexOf('.');
        // Counts the digits after the dot. With decimalLength 2, "12.345" gives 6 - 2 - 1 = 3, so
        // it is rejected, while "12.34" gives 2 and is accepted.
        if (dot >= 0 && result.length() - dot - 1 > decimalLength) {
            return "";
        }
        // "12." parses as 12.0. Any text above maxValue is rejected as a whole, not cut down.
        if (Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
