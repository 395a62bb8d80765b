package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IPersonalInfoView;
import com.tuyasmart.stencil.bean.MenuBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalInfoPresenter extends BasePresenter {


    private final Activity activity;
    private IPersonalInfoView view;
    private PersonalInfoModel model;

    /**
     * Not set in the constructor, so it stays null until assigned.
     */
    private PersonalInfoDialogHelper dialogHelper;

    private ArrayList<MenuBean> menuList;
    private ArrayList<MenuBean> userMenuList;
    /**
     * Not set in the constructor, so it stays null until assigned.
     */
    private Intent intent;

    static {
        fixHelper.fixfunc(new int[]{16085, 16086, 16087, 16088, 16089, 16090, 16091, 16092, 16093, 16094, 16095, 16096,
                16097, 16098, 16099, 16100, 16101, 16102, 16103, 16104, 16105, 16106, 16107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PersonalInfoPresenter(Activity activity, IPersonalInfoView view) {
        this.activity = activity;
        this.view = view;
        // The model receives the Activity as its context, together with the inherited handler.
        model = new PersonalInfoModel(this.activity, mHandler);
    }


    // returns null when the external cache directory is unavailable
    private static Uri buildOutputUri(@NonNull Context context, File fileSave) {
        // Only the availability of the external cache directory is checked. fileSave itself is
        // used exactly as passed.
        File getImage = context.getExternalCacheDir();
        if (getImage == null) {
            return null;
        } else {
            Uri outputFileUri = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // The authority must match a FileProvider declared in the manifest. For package
                // "com.example.app" it is "com.example.app.provider". getUriForFile throws
                // IllegalArgumentException if the file lies outside the provider's configured
                // paths.
                outputFileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",
                        fileSave);
            } else {
                outputFileUri = Uri.fromFile(fileSave);
            }
            return outputFileUri;
        }
    }

    private native void updateMenuList(int index, List<MenuBean> menuList);

    private native void handleImageFile(File file);

    private native void uploadImage(String filePath);

    private native void openCamera();

    private native void openGallery();

    private native String getPhotoPath();

    private native String getCameraPath();

    private native String getCropPath();


    private native void showPhotoDialog();

    private native PersonalInfoDialogHelper createPhotoDialog();

    /**
     * Public so the dialog's views can receive a listener that also knows which dialog it belongs
     * to.
     */
    public native View.OnClickListener createDialogClickListener(Dialog dialog);

    public native void init();

    public native void onSelectItem(int index);

    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void handleResult(Intent data);

    public native void onNicknameChanged(String nickname);

    public native String getNickname();

    public native void onItemChosen(int index);

    public native void showUserInfo();

    public native void saveUserInfo();

    public native void resetAvatar();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();
}
