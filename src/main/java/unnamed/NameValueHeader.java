/*
 * An immutable name and value pair implementing the network Header interface: a returns the name
 * and b the value. The constructor rejects a null name with IllegalArgumentException, while the
 * value may be null.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import anetwork.channel.Header;

import com.ali.fixHelper;

public class NameValueHeader implements Header {

    private final String name;
    private final String value;

    static {
        fixHelper.fixfunc(new int[]{17055, 17056});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NameValueHeader(final String name, final String value) {
        super();
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String a() {
        return name;
    }
    @Override
    public String b() {
        return value;
    }
}
