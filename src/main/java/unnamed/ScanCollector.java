package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.List;

class ScanCollector implements SearchResponse {
    final BleScanLink link;
    final List results;

    static {
        fixHelper.fixfunc(new int[]{16434, 16435, 16436, 16437});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScanCollector(BleScanLink link, List results) {
        this.link = link;
        this.results = results;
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
