/*
 * Exception for an empty result; the no-argument form takes its message from the base_empty_text
 * string resource.
 */
package com.evvatix.base.error;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;

public class NoDataException extends Exception {

    public NoDataException() {
        this(StringUtils.getString(R.string.base_empty_text));
    }

    public NoDataException(String message) {
        super(message);
    }
}
