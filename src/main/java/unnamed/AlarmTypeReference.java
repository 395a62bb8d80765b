/*
 * A fastjson type token that makes AddAlarmPresenter.c() parse a timer's value into a Map<String,
 * Object> of dp values.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class AlarmTypeReference extends TypeReference<Map<String, Object>> {
    final AddAlarmPresenter presenter;
    AlarmTypeReference(AddAlarmPresenter presenter) {
        this.presenter = presenter;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
