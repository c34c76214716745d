/*
 * Shows any message as a long toast through CustomToast.
 */
package com.renladex.record.util;

public class ToastUtils {
    public static void showToast(String message) {
        CustomToast.showLongToast(message);
    }
}
