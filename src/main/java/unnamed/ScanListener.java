package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

class ScanListener implements SearchResponse {
    final BleScanLink link;

    static {
        fixHelper.fixfunc(new int[]{16542, 16543, 16544, 16545});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanListener(BleScanLink link) {
        this.link = link;
    }

    @Override
    public native void a();

    @Override
    public native void b();

    @Override
    public native void a(SearchResult searchResult);

    @Override
    public native void c();
}
