package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.personal.base.view.share.ISharedMemberAddView;

import java.util.ArrayList;

public class SharedMemberBasePresenter extends BasePresenter {
    protected ISharedMemberAddView view;
    protected Activity activity;
    protected ShareMemberAddModel memberModel;
    protected String devId;
    protected SharedMemberModel receivedModel;
    private String name;
    private PersonBean person;

    static {
        fixHelper.fixfunc(new int[]{17079, 17080, 17081, 17082, 17083, 17084, 17085, 17086, 17087, 17088, 17089});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The implicit super() runs first. Both models get the same mHandler, so anything either posts
     * there reaches the single handleMessage below and must be told apart there. devId, name and
     * person stay null until assigned.
     */
    public SharedMemberBasePresenter(Activity activity, ISharedMemberAddView view) {
        this.activity = activity;
        this.view = view;
        memberModel = new ShareMemberAddModel(activity, mHandler);
        receivedModel = new SharedMemberModel(activity, mHandler);
    }

    public native void a();

    public native void a(int requestCode, int resultCode, Intent data);

    private native void a(Intent data);

    protected native boolean a(String name);

    private native void b(final String name);

    public native ArrayList<String> b();

    public native void c();

    public native void d();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    public native void e();


}
