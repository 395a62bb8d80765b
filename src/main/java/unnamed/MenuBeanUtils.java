package unnamed;

import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/** Turns menu sections of items into the rows a screen shows, each row knowing its section. */
public class MenuBeanUtils {
    public static List<MenuBean> toMenuBeans(ArrayList<ArrayList<IMenuBean>> sections) {
        List<MenuBean> menus = new ArrayList<>();
        for (int section = 0; section < sections.size(); section++) {
            for (IMenuBean item : sections.get(section)) {
                MenuBean menu = new MenuBean(item.getTitle(), item.getSubTitle(), item.getTarget());
                menu.setClickable("1".equals(item.getClick()));
                menu.setSection(section);
                menus.add(menu);
            }
        }
        return menus;
    }
}
