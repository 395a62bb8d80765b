package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.IDevShareEditView;
import com.tuya.smart.sdk.bean.DevShareUserBean;

public class GroupDevShareEditPresenter extends DevShareEditPresenter {

    /**
     * No initializer, so it is 0L until assigned. The super constructor calls the overriding
     * initView before this field could be set here.
     */
    private long groupId;

    static {
        fixHelper.fixfunc(new int[]{15576, 15577, 15578, 15579});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * super calls initView, and this class overrides it. The override runs before any code after
     * super.
     */
    public GroupDevShareEditPresenter(Context context, IDevShareEditView view) {
        super(context, view);

    }

    @Override
    protected native void initView();

    @Override
    protected native void deleteUser(DevShareUserBean bean);

    @Override
    public native void loadData();

    @Override
    public native void shareDevice();

}
