/*
 * Exception for a load-more that found nothing; the no-argument form uses the load_more_empty
 * string resource as its message.
 */
package com.evvatix.base.error;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;

public class NoMoreDataException extends Exception {
    public NoMoreDataException() {
        this(StringUtils.getString(R.string.load_more_empty));
    }

    public NoMoreDataException(String message) {
        super(message);
    }
}
