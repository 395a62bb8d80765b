package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tuyasmart.stencil.adapter.ActionSheetAdapter;

/** Builds a device settings screen's action sheet: its rows (android.R.id.list) and a cancel button (android.R.id.button2). */
public class DeviceSettingsHelper {
    private final Context context;

    public DeviceSettingsHelper(Context context) {
        this.context = context;
    }

    public Dialog actionSheet(ActionSheetAdapter adapter) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setAdapter(adapter);
        layout.addView(list);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        layout.addView(cancel);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }
}
