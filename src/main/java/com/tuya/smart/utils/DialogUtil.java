package com.tuya.smart.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.EditText;

/** The app's dialogs. */
public class DialogUtil {
    /** A single-choice list's answers. */
    public interface SingleChoiceDialogInterface {
        default void onSelected(DialogInterface dialog, int which) {
        }

        default void onCancel(DialogInterface dialog) {
        }
    }

    /**
     * A list to pick one item from; a tap answers onSelected, leaving it answers onCancel.
     */
    public static Dialog singleChoiceDialog(Context context, String title, String[] items, int checked,
                                            SingleChoiceDialogInterface listener) {
        return new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checked, listener::onSelected)
                .setOnCancelListener(listener::onCancel)
                .show();
    }

    /** A list to pick from; a tap closes it and goes to the listener. */
    public static void listDialog(Context context, String title, String[] items, AdapterView.OnItemClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setItems(items, null).show();
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onItemClick(parent, view, position, id);
        });
    }

    /** A text input's answers. */
    public interface SimpleInputDialogInterface {
        default void onCancel(DialogInterface dialog) {
        }

        default void onConfirm(DialogInterface dialog, String content) {
        }
    }

    /** Asks for a text, shown filled with the current one. */
    public static Dialog simpleInputDialog(Context context, String title, String text, SimpleInputDialogInterface listener) {
        EditText input = new EditText(context);
        input.setText(text);
        return new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm(dialog, input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel(dialog))
                .show();
    }
}
