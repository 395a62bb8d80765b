/*
 * Shows each string in the list as one row of the platform's single-line list item, in list order.
 */
package com.tuyasmart.stencil.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The rows of an action sheet. */
public class ActionSheetAdapter extends ArrayAdapter<String> {
    public ActionSheetAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
