/*
 * Loads one feedback conversation, named by hdId and hdType, and marks which replies the user has
 * not yet seen. The highest sequence number seen in each conversation is kept in the cache string
 * "feedback_update_time", a JSON map keyed by the id followed by the type. The constructor reads
 * this conversation's entry. loadFeedback asks CameraBindHelper for the list, and
 * FeedbackListModel$1 hands it to onFeedbackLoaded. That method flags unread replies, stores the
 * new highest sequence and reports WHAT_LOADED through the handler. FeedbackModel$1 reads the same
 * map to flag whole conversations.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IFeedbackListModel;
import com.tuyasmart.stencil.bean.FeedbackMsgBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 建议列表
 */
public class FeedbackListModel extends BaseModel implements IFeedbackListModel {
    /**
     * Handler codes: WHAT_LOADED carries the loaded list, and WHAT_FAILED carries the server's
     * error code and message.
     */
    public static final int WHAT_LOADED = 1501;
    public static final int WHAT_FAILED = 1502;
    /**
     * Starts empty, so getFeedbackList returns an empty list until the first successful load
     * replaces it.
     */
    private ArrayList<FeedbackMsgBean> feedbackList = new ArrayList<>();
    private String hdId;
    private int hdType;
    private int lastSeq;
    private String hdKey;
    private CameraBindHelper helper;

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13109, 13110, 13111, 13112, 13113});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores hdId and hdType before init runs, so init and the later calls can read them.
     */
    public FeedbackListModel(Context context, SafeHandler mHandler, String hdId, int hdType) {
        super(context, mHandler);
        this.hdId = hdId;
        this.hdType = hdType;
        // Key into the shared map is the id's text followed by the type's digits, so "abc" and 2
        // give "abc2". FeedbackModel$1 builds the same key, so both must stay in step.
        this.hdKey = this.hdId + this.hdType;
        // init reads hdKey, so it must run after the key is set.
        init();
        helper = new CameraBindHelper();
    }

    private void init() {
        // The last entry the user has seen in this conversation.
        Object seen = getUpdateTimes().get(hdKey);
        // A conversation with no entry counts as 0, so every reply with a positive sequence is
        // new. Stored values are read as Number rather than assumed to be Integer.
        lastSeq = seen == null ? 0 : ((Number) seen).intValue();
    }

    private void setLastSeq(int lastSeq) {
        this.lastSeq = lastSeq;
        HashMap<String, Integer> times = getUpdateTimes();
        times.put(hdKey, lastSeq);
        // The whole map is read, changed and written back, so other conversations' entries survive
        // while this one is updated.
        CacheUtil.putString("feedback_update_time", JSON.toJSONString(times));
    }


    static HashMap<String, Integer> getUpdateTimes (){
        HashMap<String, Integer> map;
        String starTimeArrayList = CacheUtil.getString("feedback_update_time");
        // An absent or empty cache string gives an empty map, which callers treat as nothing seen
        // yet.
        if (!TextUtils.isEmpty(starTimeArrayList)){
            map = (HashMap) JSONObject.parseObject(starTimeArrayList, Map.class);
        } else {
            map= new HashMap<>();
        }
        return map;
    }

    @Override
    public void loadFeedback() {
        helper.getFeedbackList(hdId, hdType, new FeedbackListModel$1(this));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    @Override
    public ArrayList<FeedbackMsgBean> getFeedbackList() {
        return feedbackList;
    }

    /** The conversation arrived: replies newer than the last entry seen are new, and all of it is seen now. */
    void onFeedbackLoaded(ArrayList<FeedbackMsgBean> list) {
        // Example: with lastSeq 5, a reply with seq 7 is unread, a reply with seq 4 is read, and a
        // non-reply with seq 8 is read; newest ends at 8 and is stored.
        int newest = lastSeq;
        for (FeedbackMsgBean entry : list) {
            // Each entry is judged against the old lastSeq; setLastSeq runs only after the loop,
            // so every entry in the list sees the same threshold.
            entry.setUnread(entry.isReply() && entry.getSeq() > lastSeq);
            newest = Math.max(newest, entry.getSeq());
        }
        feedbackList = list;
        setLastSeq(newest);
        resultSuccess(WHAT_LOADED, list);
    }
}
