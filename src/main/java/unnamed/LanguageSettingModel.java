/*
 * Keeps a settings screen's language list, its pending and saved language choice, and its push and
 * overlay switch rows. The constructor builds the list of language tags from a string array
 * resource, leaving Spanish out unless the theme enables it, and reads the saved index from
 * storage. A choice made with setLanguage stays pending until save stores it, applies its locale
 * to the application resources and clears it. Push state is read and written through
 * CameraBindHelper; the listeners in $1 and $2 store the confirmed state and post WHAT_PUSH or
 * WHAT_PUSH_FAILED.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.ISettingModel;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.utils.CheckPermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageSettingModel extends BaseModel implements ISettingModel{
    public static final int WHAT_PUSH = 1401;
    public static final int WHAT_PUSH_FAILED = 1402;
    static final String PUSH = "push";
    static final String OVERLAY = "overlay";
    static final String LANGUAGE = "language";
    private static final String MENU_KEY = "setting_";
    private static final String SYSTEM = "system";

    private CameraBindHelper helper;
    private List<String> langList;
    private List<String> displayNames;

    /**
     * An index into langList read from "TY_LANG", 0 when absent. It can point past the end if the
     * list later shrinks, which getCurrentIndex allows for.
     */
    private int savedLanguage;
    /**
     * -1 means no pending choice; setLanguage sets it and save clears it.
     */
    private int selectedIndex = -1;

    static {
        fixHelper.fixfunc(new int[]{13962, 13963, 13964, 13965, 13966, 13967, 13968, 13969, 13970, 13971, 13972, 13973,
                13974});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LanguageSettingModel(Context context, SafeHandler handler) {
        super(context, handler);
        helper = new CameraBindHelper();
        langList = new ArrayList<>();

        String[] languages = mContext.getResources().getStringArray(R.array.setting_lang_list);
        // Reads is_spain_support from this context's theme; the value is false when the theme does
        // not set it.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{com.tuya.smart.base.R.attr.is_spain_support});
        boolean spainSupport = typedArray.getBoolean(0,false);
        typedArray.recycle();

        String spain = context.getString(R.string.lang_span);

        // Spanish is only listed when the theme enables it
        for(String lang:languages){
            if(spain.equals(lang)){
                if(spainSupport){
                    langList.add(lang);
                }
            }else{
                langList.add(lang);
            }
        }

        savedLanguage = StorageHelper.getIntValue("TY_LANG",0);
    }

    @Override
    public void setSpainSupport(boolean supportSpain) {
        // Spanish joins the list or leaves it; the other entries keep their order.
        String spain = mContext.getString(R.string.lang_span);
        langList.clear();
        for (String lang : mContext.getResources().getStringArray(R.array.setting_lang_list)) {
            if (supportSpain || !spain.equals(lang)) {
                langList.add(lang);
            }
        }
        // displayNames must follow langList, or its positions would no longer match the tags.
        refreshList();
    }

    @Override
    public List<String> getLanguages() {
        return langList;
    }

    @Override
    public String[] getLanguageNames() {
        refreshList();
        return displayNames.toArray(new String[0]);
    }

    @Override
    public int getCurrentIndex() {
        // The choice not saved yet, else the saved one while it is still in the list.
        if (selectedIndex >= 0) {
            return selectedIndex;
        }
        // Example: a saved index of 5 with only 4 languages listed falls back to 0, the first
        // entry.
        return savedLanguage < langList.size() ? savedLanguage : 0;
    }

    public String getCurrentLanguage() {
        return langList.get(getCurrentIndex());
    }

    @Override
    public void setLanguage(int index) {
        // An out-of-range index is ignored, so any earlier pending choice stays.
        if (index >= 0 && index < langList.size()) {
            selectedIndex = index;
        }
    }

    @Override
    public List<MenuBean> getMenuList() {
        MenuBean push = new MenuBean(mContext.getString(R.string.setting_push), null, PUSH);
        push.setSwitchable(true);
        // Push shows as on when nothing was stored under "setting_push".
        push.setChecked(StorageHelper.getBooleanValue(MENU_KEY + PUSH, true));
        MenuBean overlay = new MenuBean(mContext.getString(R.string.setting_overlay), null, OVERLAY);
        overlay.setSwitchable(true);
        // Not stored: the overlay row reflects what CheckPermissionUtils reports each time the
        // list is built.
        overlay.setChecked(CheckPermissionUtils.canDrawOverlays(mContext));
        refreshList();
        // Shows the pending choice if there is one, else the saved language.
        MenuBean language = new MenuBean(mContext.getString(R.string.setting_language), displayNames.get(getCurrentIndex()), LANGUAGE);
        return new ArrayList<>(Arrays.asList(push, overlay, language));
    }

    @Override
    public void save() {
        // With no pending choice, save only applies the saved language again.
        if (selectedIndex >= 0) {
            savedLanguage = selectedIndex;
            StorageHelper.setIntValue("TY_LANG", savedLanguage);
        }
        // Goes through getCurrentIndex, so an out-of-range saved index applies entry 0. Clearing
        // the pending choice comes after, because getCurrentIndex would otherwise read the cleared
        // value.
        applyLanguage(getCurrentIndex());
        restoreSelection();
    }

    void saveMenu(MenuBean selectedMenu) {
        // Keeps a switch row's state, as the cloud last confirmed it, for the list to show.
        StorageHelper.setBooleanValue(MENU_KEY + selectedMenu.getTarget(), selectedMenu.isChecked());
    }

    private void applyLanguage(int chooseIndex) {
        String tag = langList.get(chooseIndex);
        // "system" follows the device's first configured locale; any other entry is parsed as a
        // BCP 47 language tag.
        Locale locale = SYSTEM.equals(tag) ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(tag);
        // Changes both the JVM default locale and the application resources, so text loaded and
        // formatted after this uses the new language.
        Locale.setDefault(locale);
        Resources resources = mContext.getApplicationContext().getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }

    private void refreshList() {
        // Each language by its own name; "system" by the app's words for following the phone.
        displayNames = new ArrayList<>();
        for (String tag : langList) {
            Locale locale = Locale.forLanguageTag(tag);
            String name = locale.getDisplayName(locale);
            displayNames.add(SYSTEM.equals(tag) ? mContext.getString(R.string.setting_lang_system)
                    : name.substring(0, 1).toUpperCase(locale) + name.substring(1));
        }
    }

    private void restoreSelection() {
        selectedIndex = -1;
    }

    @Override
    public void loadPushStatus() {
        helper.getPushStatus(new LanguageSettingModel$2(this));
    }

    @Override
    public void setPushStatus(boolean open) {
        // Passes the requested state on to LanguageSettingModel$1, so the stored switch changes
        // only once the request succeeds.
        helper.setPushStatus(open, new LanguageSettingModel$1(this, open));
    }
}
