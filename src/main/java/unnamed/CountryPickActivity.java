package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Picks the country of an account; answers its name and calling code. */
public class CountryPickActivity extends AppCompatActivity {
    public static final int REQUEST_COUNTRY = 1001;

    static List<CountryInfo> countries(Context context) {
        List<CountryInfo> list = new ArrayList<>();
        for (String item : context.getResources().getStringArray(R.array.countries)) {
            String[] parts = item.split(",");
            list.add(new CountryInfo(parts[0], parts[1]));
        }
        return list;
    }

    /** The phone's own country where the list has it, else the list's first. */
    static CountryInfo defaultCountry(Context context) {
        List<CountryInfo> list = countries(context);
        String own = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
        for (CountryInfo country : list) {
            if (country.name().equals(own)) {
                return country;
            }
        }
        return list.get(0);
    }

    static void pick(Activity activity) {
        ActionParams params = new ActionParams("navigation", "country");
        params.setContext(activity);
        params.put("requestCode", REQUEST_COUNTRY);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<CountryInfo> list = countries(this);
        List<String> names = new ArrayList<>();
        for (CountryInfo country : list) {
            names.add(getString(R.string.country_format, country.name(), country.code()));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("country_name", list.get(position).name());
            data.putExtra("country_code", list.get(position).code());
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(listView);
    }
}
