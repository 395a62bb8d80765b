/*
 * Adapter that shows MenuBean rows in the platform two-line list item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

/** Menu rows: the title, and under it the second text or a switch row's state. */
public class MenuListAdapter extends ArrayAdapter<MenuBean> {
    public MenuListAdapter(Context context, List<MenuBean> rows) {
        // text1 is the field ArrayAdapter fills with toString; getView then overwrites it with the
        // title.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, rows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        MenuBean menu = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(menu.getTitle());
        // A switch row shows on or off from isChecked instead of its subtitle.
        String sub = menu.isSwitchable() ? getContext().getString(menu.isChecked() ? R.string.devicelist_on : R.string.devicelist_off) : menu.getSubTitle();
        ((TextView) view.findViewById(android.R.id.text2)).setText(sub);
        // Rows that are not marked clickable are drawn disabled.
        view.setEnabled(menu.isClickable());
        return view;
    }
}
