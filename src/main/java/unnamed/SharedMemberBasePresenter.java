/*
 * Drives the add-member screen. The account can be typed in, filled from a picked contact, or
 * given a country code from CountryPickActivity. add() then sends it with the remark through
 * SharedMemberModel. Both models report through the inherited mHandler into handleMessage:
 * MSG_ADDED posts FriendEventModel, shows a toast and finishes the activity, and any Result is
 * shown as an error. The contact path runs e(), then the permission dialog if needed, then c() for
 * the pick, then a(int, int, Intent), which reads the first row's name and number.
 */
package unnamed;

import a.does.not.Exists0;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.personal.base.view.share.ISharedMemberAddView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.type.FriendEventModel;

import java.util.ArrayList;

public class SharedMemberBasePresenter extends BasePresenter {
    protected ISharedMemberAddView view;
    protected Activity activity;
    protected ShareMemberAddModel memberModel;
    protected String devId;
    protected SharedMemberModel receivedModel;
    private String name;
    private PersonBean person;
    static final int REQUEST_CONTACT = 1002;

    static {
        fixHelper.fixfunc(new int[]{17079, 17080, 17081, 17082, 17083, 17084, 17085, 17086, 17087, 17088, 17089});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedMemberBasePresenter(Activity activity, ISharedMemberAddView view) {
        this.activity = activity;
        this.view = view;
        // Both models get mHandler, so their messages arrive in handleMessage below.
        memberModel = new ShareMemberAddModel(activity, mHandler);
        receivedModel = new SharedMemberModel(activity, mHandler);
    }

    public void add() {
        String account = view.getAccount();
        if (check(account)) {
            // name is the display name from the last contact pick. It stays null if the account
            // was typed without picking.
            receivedModel.addMember(name, account, view.getCountryCode(), view.getRemark());
        }
    }

    public void a(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CONTACT) {
            a(data);
        } else if (requestCode == CountryPickActivity.REQUEST_COUNTRY) {
            view.setCountry(data.getStringExtra("country_name"), data.getStringExtra("country_code"));
        }
    }

    private void a(Intent data) {
        // The display name is column 0 and the number is column 1, matching the getString indexes
        // below.
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor on every path. A null cursor is allowed there and
        // is checked on the next line.
        try (Cursor contact = activity.getContentResolver().query(data.getData(), columns, null, null, null)) {
            if (contact != null && contact.moveToFirst()) {
                name = contact.getString(0);
                // The name is kept for add(), and the number goes into the account field.
                b(contact.getString(1));
            }
        }
    }

    protected boolean check(String name) {
        // A null or empty account is refused with a toast. Anything else passes, even spaces.
        if (TextUtils.isEmpty(name)) {
            view.showToast(activity.getString(R.string.share_account_empty));
            return false;
        }
        return true;
    }

    private void b(final String name) {
        view.setAccount(name);
    }

    public ArrayList<String> b() {
        return memberModel.getSharedMembers();
    }

    public void c() {
        // ACTION_PICK on phone rows returns a data URI for one phone row, which a(Intent) then
        // queries.
        Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(pick, REQUEST_CONTACT);
    }

    public void d() {
        CountryPickActivity.pick(activity);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // MSG_ADDED comes either from SharedMemberModel or, called directly, from
        // SharedMemberAddListener with the new person as obj.
        if (msg.what == SharedMemberModel.MSG_ADDED) {
            TuyaSdk.getEventBus().post(new FriendEventModel());
            view.showToast(activity.getString(R.string.share_member_added));
            activity.finish();
        } else if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else {
            // Other messages fall through to BasePresenter.
            return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Both models are released before the superclass.
        memberModel.onDestroy();
        receivedModel.onDestroy();
        super.onDestroy();
    }

    public void e() {
        // The contacts button: reading them needs leave, asked after a word why.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // If the permission is already granted, the picker opens straight away.
            c();
        } else {
            // Only OK carries a listener, and it asks for the permission. The answer goes to the
            // activity, not to this presenter.
            new AlertDialog.Builder(activity).setMessage(R.string.share_contacts_why)
                    .setPositiveButton(android.R.string.ok, new SharedMemberDialogClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }


}
