package com.ixsarex.mhexpress.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers for amounts shown in the UI.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * The text with the first occurrence of part drawn in the given color; the text unchanged
     * when part does not occur.
     */
    public static CharSequence spannableString(String text, String part, int color) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static String currencyCount() {
        return "¥";
    }
}
