/*
 * Shows a long toast from any caller through the application context, with no activity needed.
 */
package com.renladex.record.util;

import android.widget.Toast;

import com.renladex.record.App;

public class CustomToast {

    public static void showLongToast(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
