/*
 * Immutable pair of a country's display name and its code. CountryPickActivity.defaultCountry
 * returns it, and LoginPresenter reads it to fill the view. The constructor takes the name first
 * and the code second.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class CountryInfo {
    static {
        fixHelper.fixfunc(new int[]{24608, 24609});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private final String countryName;
    private final String countryCode;

    public CountryInfo(String countryName, String countryCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String name() {
        return countryName;
    }

    public String code() {
        return countryCode;
    }
}
