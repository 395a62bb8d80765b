/*
 * Plays a camera's live video and routes its controls. On create it asks the cloud for the
 * camera's token and password and starts the player with them over p2p; only when the player
 * reports success does it hand the GL video view to the CameraDevicePlayer model. Messages are
 * turned by handleMessage into status text or pick dialogs. Playback is chosen in two steps, a
 * recorded day and then a clip from that day, and the date field keeps the day between the two
 * steps. The settings button opens CameraSettingActivity for this device.
 */
package unnamed;

import static com.tuya.camera.model.ICameraOperateMode.*;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.ppstrong.ppsplayer.ViEAndroidGLES20;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.camera.CameraBindBean;
import com.tuyasmart.stencil.bean.camera.ZZCameraBackBean;
import com.tuyasmart.stencil.bean.camera.ZZPlayInfoBean;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A camera's panel: its live video, snapshots, recording, talk and playback, and its settings. */
public class CameraPanelActivity extends AppCompatActivity implements Handler.Callback {
    private final SafeHandler handler = new SafeHandler(this);
    private final CameraBindHelper helper = new CameraBindHelper();
    CameraDevicePlayer model;
    ViEAndroidGLES20 video;
    private String devId;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_panel);
        // The device id from the intent serves as the camera uuid in the cloud call and is passed
        // to the settings screen.
        devId = getIntent().getStringExtra("extra_panel_dev_id");
        setTitle(TuyaUser.getDeviceInstance().getDev(devId).getName());
        video = new ViEAndroidGLES20(this);
        ((FrameLayout) findViewById(R.id.camera_video)).addView(video);
        // The model is given the handler built on this activity; handleMessage below switches on
        // the MSG_ codes.
        model = new CameraDevicePlayer(this, handler, devId);
        show(getString(R.string.camera_connecting));
        helper.getCameraInfo(devId, new Business.ResultListener<CameraBindBean>() {
            @Override
            public void onFailure(BusinessResponse response, CameraBindBean data, String apiName) {
                show(response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, CameraBindBean data, String apiName) {
                // Token and password come from the cloud answer, so the player can't start before
                // getCameraInfo succeeds. A failure at either step only puts text in the status
                // view.
                CameraPlayerManager.getInstance().startPlayer(devId, data.getToken(), data.getPassword(), "p2p", new CameraPlayerListener() {
                    @Override
                    public void PPFailureError(String error) {
                        show(error);
                    }

                    @Override
                    public void PPSuccessHandler(String result) {
                        model.a(video, devId);
                    }
                });
            }
        });
        // Read once here; the click handlers below read its fields at click time and see whatever
        // values it holds then.
        CameraSettings settings = model.settings;
        // 1 - quality flips 1 to 0 and 0 to 1; mute is passed as 1 or 0 alongside the current
        // resolution.
        findViewById(R.id.camera_quality).setOnClickListener(v -> model.a(1 - settings.quality, settings.resolution, settings.mute ? 1 : 0));
        // (resolution + 1) % 3 steps from the default 1 to 2, then 0, then back to 1.
        findViewById(R.id.camera_resolution).setOnClickListener(v -> model.a((settings.resolution + 1) % 3, 0));
        findViewById(R.id.camera_flip).setOnClickListener(v -> model.a(video));
        findViewById(R.id.camera_mirror).setOnClickListener(v -> model.b(video));
        findViewById(R.id.camera_mute).setOnClickListener(v -> {
            if (model.t()) {
                model.f();
            } else {
                model.c();
            }
        });
        findViewById(R.id.camera_snapshot).setOnClickListener(v -> model.i());
        findViewById(R.id.camera_record).setOnClickListener(v -> model.j());
        findViewById(R.id.camera_pictures).setOnClickListener(v -> show(model.a().toString()));
        findViewById(R.id.camera_talk).setOnClickListener(v -> {
            if (model.u()) {
                model.m();
            } else {
                model.l();
            }
        });
        findViewById(R.id.camera_playback).setOnClickListener(v -> model.d());
        findViewById(R.id.camera_seek).setOnClickListener(v -> model.b(0, 30));
        findViewById(R.id.camera_stop).setOnClickListener(v -> {
            // The checks run in order: a nonzero clipStart wins, then model.s(), and only when
            // both fail does the last branch run.
            if (model.clipStart != 0) {
                model.v();
            } else if (model.s()) {
                model.b();
            } else {
                model.h();
            }
        });
        findViewById(R.id.camera_settings).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("extra_camera_uuid", devId);
            // The current title, set from the device name in onCreate, is passed on as the camera
            // name.
            extras.putString("extra_camera_name", getTitle().toString());
            extras.putString("extra_camera_product_id", TuyaUser.getDeviceInstance().getDev(devId).getProductId());
            startActivity(new android.content.Intent(this, CameraSettingActivity.class).putExtras(extras));
        });
    }

    void show(String text) {
        ((TextView) findViewById(R.id.camera_status)).setText(text);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ERROR:
                show(((Result) msg.obj).getError());
                break;
            case MSG_DAYS:
                // The dates the camera recorded, then a date's clips, then a clip plays.
                List<String> days = (List<String>) msg.obj;
                if (days.isEmpty()) {
                    show(getString(R.string.camera_no_clips));
                } else {
                    // The chosen day is stored in date before the model is called, because the
                    // MSG_CLIPS case reads it back to list and play that day's clips.
                    pick(days, which -> model.b(date = days.get(which)));
                }
                break;
            case MSG_CLIPS:
                List<ZZCameraBackBean> clips = model.c(date);
                List<String> times = new ArrayList<>();
                for (ZZCameraBackBean clip : clips) {
                    // Start times are treated as milliseconds since the epoch and shown in the
                    // device locale's time format.
                    times.add(DateFormat.getTimeInstance().format(new Date(clip.getStartTime())));
                }
                // The index from the dialog addresses the same clips list the labels were built
                // from.
                pick(times, which -> model.a(new ZZPlayInfoBean(date, clips.get(which).getStartTime())));
                break;
            // Snapshot and recording both show msg.obj through the same saved-to text.
            case MSG_SNAPSHOT:
            case MSG_RECORDED:
                show(getString(R.string.camera_saved_to, msg.obj));
                break;
            case MSG_VOLUME:
                show(getString(R.string.camera_talking, msg.obj));
                break;
            case MSG_TALK:
                show(getString(R.string.camera_talk_stopped));
                break;
            case MSG_STOPPED:
                show(getString(R.string.camera_stopped));
                break;
            case MSG_RESOLUTION:
            case MSG_PLAYBACK:
                show(String.valueOf(msg.obj));
                break;
            default:
                break;
        }
        // Every code, whether known or not, is reported as handled.
        return true;
    }

    private interface Pick {
        void picked(int which);
    }

    private void pick(List<String> items, Pick pick) {
        DialogUtil.singleChoiceDialog(this, getTitle().toString(), items.toArray(new String[0]), -1, new DialogUtil.SingleChoiceDialogInterface() {
            @Override
            public void onSelected(android.content.DialogInterface dialog, int which) {
                // The dialog is dismissed before the choice is passed on.
                dialog.dismiss();
                pick.picked(which);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the model first, then the handler it was given, then the cloud helper,
        // and the framework last.
        model.w();
        model.onDestroy();
        handler.destroy();
        helper.onDestroy();
        super.onDestroy();
    }
}
