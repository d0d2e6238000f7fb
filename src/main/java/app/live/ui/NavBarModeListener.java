package app.live.ui;

import com.orhanobut.hawk.Hawk;

import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.data.LiveConfig;

/** Applies the navigation bar display mode chosen in the dialog, or highlights an item. */
public final class NavBarModeListener implements OnItemFocusListener, OnOptionSelectListener {

    public final int listenerMode;

    public final NavBarModeDialog owner;

    public NavBarModeListener(NavBarModeDialog owner, int listenerMode) {
        this.listenerMode = listenerMode;
        this.owner = owner;
    }

    @Override
    public final void onSelect(int position) {
        // Instance mode 0 applies a confirmed choice; any other mode only highlights the item.
        switch (this.listenerMode) {
            case 0: {
                NavBarModeDialog dialog = this.owner;
                dialog.optionAdapter.selectOption(position);
                LiveConfig.getInstance();
                // The option index is saved under this key, so it must match the option order in
                // NavBarModeDialog.
                Hawk.put("导航栏模式", position);
                dialog.liveActivity.goToLogin();
                // Raised only after a new mode is saved and login is opened.
                AppointController.isAutoSwitching = true;
                return;
            }
            default: {
                this.owner.optionAdapter.highlightOption(position);
                return;
            }
        }
    }
}
