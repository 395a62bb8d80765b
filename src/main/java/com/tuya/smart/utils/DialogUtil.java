package com.tuya.smart.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/** The app's dialogs. */
public class DialogUtil {
    /**
     * A single-choice list's answers. Its users name them either a/a or onSelected/onCancel: each
     * implements one pair, and the other pair passes to it.
     */
    public interface SingleChoiceDialogInterface {
        default void a(DialogInterface dialog, int which) {
            onSelected(dialog, which);
        }

        default void a(DialogInterface dialog) {
            onCancel(dialog);
        }

        default void onSelected(DialogInterface dialog, int which) {
        }

        default void onCancel(DialogInterface dialog) {
        }
    }

    /**
     * A list to pick one item from; a tap answers a(dialog, which), leaving it answers a(dialog).
     */
    public static Dialog singleChoiceDialog(Context context, String title, String[] items, int checked,
                                            SingleChoiceDialogInterface listener) {
        return new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checked, listener::a)
                .setOnCancelListener(listener::a)
                .show();
    }
}
