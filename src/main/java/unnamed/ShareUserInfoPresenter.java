/*
 * Shows what a sharer has given this user and lets the user rename that sharer. Both requests use
 * sharedId and context from ShareUserPresenter. The fetch's result is filled in by
 * ReceivedShareInfoCallback, and the rename's result by ShareRemarkResultCallback.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.IShareUserInfoView;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;
import com.tuyasmart.stencil.bean.share.ShareDevsFacadeBean;

import java.util.List;

public class ShareUserInfoPresenter extends ShareUserPresenter {

    static {
        fixHelper.fixfunc(new int[]{16047, 16048, 16049});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShareUserInfoPresenter(Context context, IShareUserInfoView view) {
        super(context, view);
    }

    /**
     * A package-visible bridge so ReceivedShareInfoCallback can reach buildShareDevices.
     */
    List<ShareDevsFacadeBean> toShareDevsFacadeList(UserReceivedShareInfoBean info) {
        return buildShareDevices(info);
    }

    @Override
    public void a() {
        new TuyaMember(context).getReceivedShareInfo(sharedId, new ReceivedShareInfoCallback(this));
    }

    @Override
    protected void a(TextView view, String remark) {
        // The TextView passed in is updated only after the server accepts the remark.
        new TuyaMember(context).setMemberName(sharedId, remark, new ShareRemarkResultCallback(this, view, remark));
    }
}
