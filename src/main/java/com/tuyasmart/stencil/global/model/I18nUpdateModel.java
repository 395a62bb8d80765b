package com.tuyasmart.stencil.global.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/** Keeps a product's panel texts in the phone's language, as the cloud has them ("i18n_<productId>"). */
public class I18nUpdateModel {
    public interface I18nUpdateListener {
        /** The texts stay as they were (the same, or the cloud did not answer). */
        void onUnchanged();

        /** New texts: the language of the ones before (null: none) and of these. */
        void onUpdated(String oldLocale, String newLocale);
    }

    public void update(String productId, String locale, I18nUpdateListener listener) {
        ApiParams params = new ApiParams("i18n.get").putPostData("productId", productId).putPostData("locale", locale);
        new Business().asyncRequest(params, JSONObject.class, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse response, JSONObject data, String apiName) {
                listener.onUnchanged();
            }

            @Override
            public void onSuccess(BusinessResponse response, JSONObject data, String apiName) {
                JSONObject old = JSON.parseObject(StorageHelper.getStringValue("i18n_" + productId, "{}"));
                StorageHelper.setStringValue("i18n_" + productId, data.toJSONString());
                if (data.equals(old)) {
                    listener.onUnchanged();
                } else {
                    listener.onUpdated(old.getString("locale"), data.getString("locale"));
                }
            }
        });
    }
}
