/*
 * Runs the profile screen: the menu rows for profile and account, the avatar, the nickname and
 * log-out. Rows come from the model in two sections joined by allMenus, so onSelectItem's index
 * runs across both. Choosing the avatar opens a camera-or-gallery dialog. The photo returns to
 * onActivityResult and goes to the system crop for a square 300-pixel file in the cache, which is
 * then previewed and uploaded. Model replies and upload results meet in handleMessage, which
 * redraws the screen, announces changes on the event bus, or starts login after log-out.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IPersonalInfoView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.event.type.PersonalInfoEventModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalInfoPresenter extends BasePresenter {
    /**
     * Request codes the activity must pass back to onActivityResult; they tell the camera, gallery
     * and crop results apart.
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_GALLERY = 102;
    public static final int REQUEST_CROP = 103;
    /**
     * Private codes the upload callback sends to the base handler, read in handleMessage.
     */
    private static final int MSG_AVATAR_DONE = 1301;
    private static final int MSG_AVATAR_FAILED = 1302;
    /**
     * The width and height in pixels requested from the crop.
     */
    private static final int AVATAR_SIZE = 300;


    private final Activity activity;
    private IPersonalInfoView view;
    private PersonalInfoModel model;

    private PersonalInfoDialogHelper dialogHelper;

    /**
     * menuList holds section 0; userMenuList holds section 1.
     */
    private ArrayList<MenuBean> menuList;
    private ArrayList<MenuBean> userMenuList;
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
        model = new PersonalInfoModel(this.activity, mHandler);
    }


    // returns null when the external cache directory is unavailable
    private static Uri buildOutputUri(@NonNull Context context, File fileSave) {
        // From Android N on, passing a file URI to another app throws, so a content URI from the
        // FileProvider registered as the package name plus .provider is used there. Older versions
        // take the plain file URI.
        File getImage = context.getExternalCacheDir();
        // Only the cache directory is checked. fileSave need not exist yet, because the camera or
        // the crop writes it.
        if (getImage == null) {
            return null;
        } else {
            Uri outputFileUri = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                outputFileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",
                        fileSave);
            } else {
                outputFileUri = Uri.fromFile(fileSave);
            }
            return outputFileUri;
        }
    }

    private void updateMenuList(int index, List<MenuBean> menuList) {
        // Section 0 holds the profile's rows, section 1 the account's; the view shows both in turn.
        if (index == 0) {
            // A copy, so later changes to the model's list do not alter the rows shown.
            this.menuList = new ArrayList<>(menuList);
        } else {
            userMenuList = new ArrayList<>(menuList);
        }
        view.showMenus(allMenus());
    }

    private void handleImageFile(File file) {
        // A missing or empty crop file means the crop returned nothing, so the avatar is left as
        // it was.
        if (!file.isFile() || file.length() == 0) {
            view.showToast(activity.getString(R.string.personal_photo_failed));
            return;
        }
        // The local file is shown at once as a preview; if the upload fails, resetAvatar puts back
        // the cloud avatar.
        view.setAvatar(Uri.fromFile(file));
        uploadImage(file.getPath());
    }

    private void uploadImage(String filePath) {
        TuyaUser.getUserInstance().uploadAvatar(new File(filePath), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Both results go through the handler so handleMessage deals with them, and the
                // Result carries the error text for the toast.
                mHandler.obtainMessage(MSG_AVATAR_FAILED, new Result(code, error)).sendToTarget();
            }

            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(MSG_AVATAR_DONE);
            }
        });
    }

    private void openCamera() {
        // Without a cache directory, getCameraPath yields a path starting with null, but
        // buildOutputUri returns null first and the toast is shown.
        Uri output = buildOutputUri(activity, new File(getCameraPath()));
        if (output == null) {
            view.showToast(activity.getString(R.string.personal_photo_failed));
            return;
        }
        // onActivityResult passes null for camera results, so handleResult rebuilds this same URI
        // from the camera path.
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void openGallery() {
        // The URI of the picked image comes back in the result intent's data.
        intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    private String getPhotoPath() {
        // The folder of the avatar's photos: the external cache, which the FileProvider shares.
        File dir = activity.getExternalCacheDir();
        return dir == null ? null : dir.getPath();
    }

    private String getCameraPath() {
        // Both file names are fixed, so each new photo overwrites the previous one.
        return getPhotoPath() + "/avatar_camera.jpg";
    }

    private String getCropPath() {
        return getPhotoPath() + "/avatar_crop.jpg";
    }


    private void showPhotoDialog() {
        dialogHelper = createPhotoDialog();
        dialogHelper.show();
    }

    private PersonalInfoDialogHelper createPhotoDialog() {
        PersonalInfoDialogHelper dialog = new PersonalInfoDialogHelper(activity);
        dialog.setItemClickListener(createDialogClickListener(dialog));
        return dialog;
    }

    /**
     * The listener dismisses the dialog and then maps the tapped view to onItemChosen.
     */
    public View.OnClickListener createDialogClickListener(Dialog dialog) {
        return new PersonalInfoViewClickListener(this, dialog);
    }

    public void init() {
        showUserInfo();
        // Shows what the model holds now and then asks for fresh data; the WHAT_INFO reply redraws
        // the screen.
        model.refreshInfo();
    }

    public void onSelectItem(int index) {
        // The index runs across both sections: with 3 profile rows, index 3 is the first account
        // row. Targets other than the three known ones do nothing.
        MenuBean menu = allMenus().get(index);
        if ("avatar".equals(menu.getTarget())) {
            showPhotoDialog();
        } else if ("nickname".equals(menu.getTarget())) {
            view.showNicknameDialog(getNickname());
        } else if ("logout".equals(menu.getTarget())) {
            // Confirming calls logout, and the WHAT_LOGOUT reply then starts the login screen.
            new AlertDialog.Builder(activity).setMessage(R.string.personal_logout_confirm)
                    .setPositiveButton(R.string.personal_logout, new PersonalInfoDialogClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, gallery or crop ends the flow without a message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CROP) {
            handleImageFile(new File(getCropPath()));
        } else if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) {
            // Only the gallery result carries the picked URI; for camera results null is passed so
            // the camera file is used.
            handleResult(requestCode == REQUEST_GALLERY ? data : null);
        }
    }

    public void handleResult(Intent data) {
        // A photo came back, from the gallery in data or from the camera in its file: it is cropped
        // square into the crop file.
        Uri source = data != null && data.getData() != null ? data.getData() : buildOutputUri(activity, new File(getCameraPath()));
        // The crop writes to the crop file, and the REQUEST_CROP branch reads that same file.
        Uri output = buildOutputUri(activity, new File(getCropPath()));
        if (source == null || output == null) {
            view.showToast(activity.getString(R.string.personal_photo_failed));
            return;
        }
        // Aspect 1:1 with 300 by 300 output gives a square avatar. The grant flags let the crop
        // app read the source and write the output URI.
        intent = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*")
                .putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputX", AVATAR_SIZE).putExtra("outputY", AVATAR_SIZE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public void onNicknameChanged(String nickname) {
        // Null counts as empty, and surrounding spaces are trimmed: " abc " is saved as "abc",
        // while "   " is refused.
        String name = nickname == null ? "" : nickname.trim();
        if (name.isEmpty()) {
            view.showToast(activity.getString(R.string.personal_nickname_empty));
        } else if (!name.equals(getNickname())) {
            model.setNickName(name);
        }
    }

    public String getNickname() {
        return model.getNickName();
    }

    public void onItemChosen(int index) {
        // The photo dialog's choice: 0 the camera, 1 the gallery; anything else cancels.
        if (index == 0) {
            openCamera();
        } else if (index == 1) {
            openGallery();
        }
    }

    public void showUserInfo() {
        resetAvatar();
        // Each call shows the joined list, so the view is updated twice, the second time with both
        // sections.
        updateMenuList(0, model.getInfoMenus());
        updateMenuList(1, model.getAccountMenus());
    }

    public void saveUserInfo() {
        // The SDK keeps the changed profile; this screen shows it and the others hear of it.
        showUserInfo();
        // PersonalCenterPresenter listens for this event and refreshes its header.
        TuyaSdk.getEventBus().post(new PersonalInfoEventModel());
    }

    public void resetAvatar() {
        // Back to the avatar the cloud has, dropping a local preview.
        String avatar = model.getAvatarUrl();
        // With no URL, null is passed to the view.
        view.setAvatar(avatar == null ? null : Uri.parse(avatar));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Menu and info replies redraw the screen; a nickname or avatar success also announces
            // the change on the event bus.
            case BaseMenuModel.WHAT_MENU:
            case PersonalInfoModel.WHAT_INFO:
                showUserInfo();
                break;
            case PersonalInfoModel.WHAT_NICKNAME:
            case MSG_AVATAR_DONE:
                saveUserInfo();
                break;
            case PersonalInfoModel.WHAT_LOGOUT:
                LoginLauncher.startLogin(activity);
                break;
            case MSG_AVATAR_FAILED:
                resetAvatar();
                // Here obj is a Result, since uploadImage sends one with this code.
                view.showToast(((Result) msg.obj).getError());
                break;
            default:
                // Other codes show an error only when they carry a Result.
                if (msg.obj instanceof Result) {
                    view.showToast(((Result) msg.obj).getError());
                }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        // Dismissing the photo dialog keeps it from outliving the activity's window.
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
        super.onDestroy();
    }

    /** Logs the user out once the log-out is confirmed. */
    public void logout() {
        model.logout();
    }

    /**
     * Built fresh on each call as section 0 followed by section 1, skipping any section not yet
     * loaded.
     */
    private List<MenuBean> allMenus() {
        List<MenuBean> all = new ArrayList<>();
        if (menuList != null) {
            all.addAll(menuList);
        }
        if (userMenuList != null) {
            all.addAll(userMenuList);
        }
        return all;
    }
}
