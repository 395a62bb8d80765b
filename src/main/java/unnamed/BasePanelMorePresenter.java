package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.base.model.IPanelMoreModel;
import com.tuya.smart.panel.base.view.IPanelMoreView;

/**
 * This is shared state for the panel "more" screens, filled from the launching intent's extras.
 */
public abstract class BasePanelMorePresenter extends BasePresenter {

    protected IPanelMoreModel model;
    protected IPanelMoreView view;
    protected String devId;
    protected long groupId;
    protected String panelName;
    private String originalPanelName;
    protected Context context;
    private int panelType;
    protected String bleUuid;

    static {
        fixHelper.fixfunc(new int[]{26974, 26975, 26976, 26977, 26978, 26979});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BasePanelMorePresenter(Context context, Intent extras, IPanelMoreView view) {
        this.context = context;
        this.view = view;
        model = new PanelMoreMenuModel(context);
        // A missing panel-type extra gives -1. A missing string extra gives null.
        panelType = extras.getIntExtra("extra_panel_more_panel", -1);
        devId = extras.getStringExtra("extra_panel_dev_id");
        panelName = extras.getStringExtra("extra_panel_name");
        // This keeps the starting name separately, so panelName can change later while the initial
        // value stays available.
        originalPanelName = panelName;
        bleUuid = extras.getStringExtra("extra_panel_ble_uuid");
        // A missing group id gives -1, which GroupPresenter still passes to TuyaGroup.
        groupId = extras.getLongExtra("extra_panel_group_id", -1);

        // This call comes last, so every field above is set when it runs. Subclass fields are
        // still unset at this point, because subclass constructors run after super().
        c();
    }
    
    native public void c();
    
    native public void b();
    
    native public void d();
    
    @Override
    native public boolean handleMessage(Message msg);
    
    native private void a();
    
    native public void a(int itemId);
}
