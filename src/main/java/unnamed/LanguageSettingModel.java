package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.ISettingModel;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Model behind the language setting. The language list is built once, in the constructor, from the
 * resource array and the theme's Spanish flag.
 */
public class LanguageSettingModel extends BaseModel implements ISettingModel{

    private CameraBindHelper helper;
    private List<String> langList;
    private List<String> displayNames;

    private int savedLanguage;
    /**
     * Starts at -1, which matches no list position, until a selection is set.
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

        // langList keeps the order of this array. The Spanish entry is left out when the theme
        // does not enable it.
        String[] languages = mContext.getResources().getStringArray(R.array.setting_lang_list);
        // If the theme does not define the attribute, the flag reads as false.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{com.tuya.smart.base.R.attr.is_spain_support});
        boolean spainSupport = typedArray.getBoolean(0,false);
        // The TypedArray must not be read after recycle, so the flag is copied out first.
        typedArray.recycle();

        // The match is exact string equality. An entry that differs in any character is always
        // kept.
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

        // Reads the value stored under "TY_LANG". If nothing has been saved, it is 0.
        savedLanguage = StorageHelper.getIntValue("TY_LANG",0);
    }

    @Override
    public native void setSpainSupport(boolean supportSpain);

    @Override
    public native List<String> getLanguages();

    @Override
    public native String[] getLanguageNames();

    @Override
    public native int getCurrentIndex();

    public native String getCurrentLanguage();

    @Override
    public native void setLanguage(int index);

    @Override
    public native List<MenuBean> getMenuList();

    @Override
    public native void save();

    private native void saveMenu(MenuBean selectedMenu);

    private native void applyLanguage(int chooseIndex);

    @Override
    public native void onDestroy();

    private native void refreshList();

    private native void restoreSelection();
}
