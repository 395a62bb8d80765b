/*
 * Base for the presenters behind a React Native device panel. Subclasses turn the panel's requests
 * into device or group calls. Outgoing news goes through one RNPanelPresenter, which forwards
 * named events to the panel's script. The constructor registers with the SDK event bus so that
 * alarm timer changes reach the panel as timerChange. a(ReactContext) must be called once the
 * bridge exists, because events emitted before then are dropped. reportTo and thenRefresh wrap
 * control callbacks so that a command's outcome also reaches the panel.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuyasmart.stencil.event.AlarmTimerEvent;
import com.tuyasmart.stencil.event.type.AlarmTimerEventModel;

import java.util.Map;

public abstract class BasePanelPresenter extends BasePresenter implements AlarmTimerEvent {
    protected final Activity activity;
    protected RNPanelPresenter eventPresenter;
    /**
     * True only after a(ReactContext) has handed the emitter its context; d() reports it.
     */
    private boolean eventRegistered;

    static {
        fixHelper.fixfunc(new int[]{27239, 27240, 27241, 27242, 27243});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BasePanelPresenter(Activity activity) {
        this.activity = activity;
        a();
        this.eventPresenter = new RNPanelPresenter();
        // Registration comes after eventPresenter is built, so a timer event arriving at once
        // finds an emitter to use.
        TuyaSmartSdk.getEventBus().register(this);
    }

    private void a() {
        // No panel context yet: events wait until a(ReactContext).
        eventRegistered = false;
    }

    public void a(ReactContext reactContext) {
        eventPresenter.a(reactContext);
        eventRegistered = true;
    }

    public boolean d() {
        return eventRegistered;
    }

    public abstract void a(IPropertyCallback<Map> callback);

    public abstract String name();

    public abstract void a(String value);

    public abstract void a(String command, IControlCallback callback);

    public abstract void a(String command, String devId, int position, int method);

    public abstract void a(String command, String devId, IControlCallback callback);

    public abstract void b(String command, IControlCallback callback);

    public abstract void c(String command, IControlCallback callback);

    public abstract void c();

    public abstract void d(String name, IControlCallback callback);

    @Override
    public void onDestroy() {
        eventPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEvent(AlarmTimerEventModel event) {
        // Every alarm timer change is passed on unfiltered, whatever device it concerns.
        eventPresenter.emit("timerChange");
    }

    /** The panel hears whether the command to its control at position went through. */
    protected IControlCallback reportTo(int position) {
        return new IControlCallback() {
            @Override
            public void onSuccess() {
                // The position is appended to the name so the panel can match the outcome to its
                // control: position 3 gives publishSuccess:3 here or publishFail:3 below.
                eventPresenter.emit("publishSuccess:" + position);
            }

            @Override
            public void onError(String code, String error) {
                eventPresenter.emit("publishFail:" + position);
            }
        };
    }

    /** Answers cb once a command went through, after the panel is told to read the dps again. */
    protected IControlCallback thenRefresh(IControlCallback cb) {
        return new IControlCallback() {
            @Override
            public void onSuccess() {
                // The panel is asked to re-read before cb hears of success; a failure skips the
                // refresh and goes straight to cb.
                eventPresenter.emit("dpDataChange");
                cb.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                cb.onError(code, error);
            }
        };
    }
}
