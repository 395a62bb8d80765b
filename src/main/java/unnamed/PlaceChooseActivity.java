/*
 * Shows a picker with a loading indicator, an optional header for the current city and one row per
 * listed place. The presenter fills all of these after onCreate calls its a and then its b.
 * Picking either the header or a row hands the chosen place to the presenter's a(place).
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.scene.base.view.IPlaceChooseView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;

import java.util.List;

/** Picks a city for the value screen that asked ("intent_select_city_index"): the phone's own, or a listed one. */
public class PlaceChooseActivity extends AppCompatActivity implements IPlaceChooseView {
    private PlaceChoosePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_pick);
        setTitle(R.string.scene_city_none);
        presenter = new PlaceChoosePresenter(this, this);
        presenter.a();
        presenter.b();
    }

    @Override
    public void updateList(List<PlaceFacadeBean> places) {
        ViewGroup rows = findViewById(R.id.pick_rows);
        // Each update replaces every row, so a repeated list does not pile up below the previous
        // one.
        rows.removeAllViews();
        for (PlaceFacadeBean place : places) {
            // Rows are built by SceneDeviceActivity's shared helper, with an empty second text.
            SceneDeviceActivity.addRow(rows, place.name, "", v -> presenter.a(place));
        }
    }

    @Override
    public void showCurrentCity(PlaceFacadeBean place) {
        // The header shows only once a current city is known, and a tap on it picks that place
        // like any row.
        TextView here = findViewById(R.id.pick_header);
        here.setText(getString(R.string.scene_city_current, place.name));
        here.setVisibility(View.VISIBLE);
        here.setOnClickListener(v -> presenter.a(place));
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.pick_loading).setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
