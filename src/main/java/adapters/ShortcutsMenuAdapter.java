/*
 * Lists the static menuList rather than items, so setItems leaves the rows as they are.
 */
package adapters;

import app.live.ui.AppointController;
import java.util.ArrayList;

/** The shortcuts menu; its entries are shared by every instance. */
public class ShortcutsMenuAdapter extends PopupAdapter {
    public static ArrayList menuList = new ArrayList();

    @Override
    protected ArrayList list() {
        return menuList;
    }

    @Override
    protected String label(int position) {
        // A null entry shows as "null".
        return String.valueOf(menuList.get(position));
    }

    @Override
    protected int focused() {
        return AppointController.focusedShortcut;
    }
}
