/*
 * Listens for the cloud firmware lookup made in h(). onInfo parses the info as JSON and stores its
 * "latest" field before querying the camera, because firmware() reads latest when the camera's
 * version arrives. If the info has no such field, latest becomes null. onFail reports the
 * camera_firmware_failed string through fail.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.camera.model.ZZFirmwareInfoModel;

class CameraDevicePresenter$8 implements ZZFirmwareInfoModel.OnRequestDevInfoListener {
    final CameraDevicePresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{22625, 22626});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$8(CameraDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInfo(String info) {
        presenter.latest = com.alibaba.fastjson.JSON.parseObject(info).getString("latest");
        presenter.player().getFirmware(new CameraDevicePresenter$8$1(this));
    }

    @Override
    public void onFail() {
        presenter.fail(null, 0, CameraSettingModelBase.access$3900(presenter).getString(com.tuyasmart.stencil.R.string.camera_firmware_failed));
    }
}
