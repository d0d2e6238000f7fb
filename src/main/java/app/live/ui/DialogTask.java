package app.live.ui;

import android.view.View;

/**
 * The channel popup's posted tasks, one kind each: 0 hides the popup, 1 loads the channels of the
 * focused group, 2 loads the groups of the focused large group, 3 shows the programmes of the
 * focused channel and date, 4 (re)starts the auto-hide timer, 5 runs OK on the focused column,
 * 6 hides the channel info strip.
 */
public final class DialogTask implements Runnable {
    public final AppointController controller;
    public final int kind;

    public DialogTask(AppointController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppointController c = controller;
        switch (kind) {
            case 0:
                if (c.popupWindow.isShowing()) {
                    c.popupWindow.dismiss();
                }
                break;
            case 1:
                AppointController.shownLargeGroup = AppointController.focusedLargeGroup;
                AppointController.shownGroup = AppointController.focusedGroup;
                c.refreshFocusRow(AppointController.focusedLargeGroup, AppointController.focusedGroup);
                c.refreshEpg();
                break;
            case 2:
                AppointController.selectGroup(c, AppointController.focusedLargeGroup);
                AppointController.shownLargeGroup = AppointController.focusedLargeGroup;
                AppointController.shownGroup = AppointController.focusedGroup;
                c.refreshHintState();
                break;
            case 3:
                c.refreshEpg();
                break;
            case 4:
                c.restartAutoHide();
                break;
            case 5:
                // OK on the focused column: a channel plays, a programme is picked, a shortcut runs,
                // a large group or group shows its content.
                switch (AppointController.focusMode) {
                    case 1:
                        AppointController.selectChannel(c, AppointController.focusedChannel);
                        break;
                    case 3:
                        c.onEpgItemSelected(AppointController.focusedEpgDate, AppointController.focusedProgramme, AppointController.shownLargeGroup,
                                AppointController.shownGroup, AppointController.focusedChannel);
                        break;
                    case 4:
                        c.showFunctionMenu(AppointController.focusedShortcut);
                        break;
                    case 5:
                        new DialogTask(c, 2).run();
                        break;
                    case 0:
                        new DialogTask(c, 1).run();
                        break;
                    default:
                        c.refreshEpg();
                        break;
                }
                break;
            default:
                c.channelDescLayout.setVisibility(View.GONE);
                break;
        }
    }
}
