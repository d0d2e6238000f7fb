/*
 * Adds one Runnable per menu name to ShortcutsMenuItem.functionMap. Each keeps the activity and
 * its index into NAMES, and run builds a fresh dialog or popup on every call. register must run
 * before the menu looks a name up; calling it again replaces the earlier entries, because put
 * overwrites equal keys.
 */
package app.live.ui;

import android.view.Gravity;

import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

/**
 * The live screen's dialogs as functions of the shortcuts menu (ShortcutsMenuItem.functionMap), by
 * menu name (four Chinese characters at most, the width of the menu column); kind picks the dialog.
 */
public final class DialogFunctions implements Runnable {
    /**
     * The order matters: index k here pairs with case k in run. A new name without its own case
     * opens the channel grid through the default branch.
     */
    private static final String[] NAMES = {"EPG展示", "本地分组", "导航栏", "时区", "图标设置", "隧道模式", "渲染类型",
            "RTSP", "断线重连", "回放方式", "DNS", "搜索", "音轨", "备份", "设备信息", "关于", "频道网格"};
    public final LivePlayActivity activity;
    public final int kind;

    public DialogFunctions(LivePlayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static void register(LivePlayActivity a) {
        // Every entry holds a reference to this activity.
        for (int kind = 0; kind < NAMES.length; kind++) {
            ShortcutsMenuItem.functionMap.put(NAMES[kind], new DialogFunctions(a, kind));
        }
    }

    @Override
    public void run() {
        LivePlayActivity a = activity;
        switch (kind) {
            case 0: new EpgDisplayDialog(a).show(); return;
            case 1: new GroupModeDialog(a).show(); return;
            case 2: new NavBarModeDialog(a).show(); return;
            case 3: new TimeZoneDialog(a).show(); return;
            case 4: new IconSettingsDialog(a).show(); return;
            case 5: new TunnelModeDialog(a).show(); return;
            case 6: new RenderTypeDialog(a).show(); return;
            case 7: new RtspChannelDialog(a).show(); return;
            case 8: new ReconnectDialog(a).show(); return;
            case 9: new ProgressModeDialog(a).show(); return;
            case 10: new ui.DnsDialog(a).show(); return;
            case 11: new SearchPanel(a).show(); return;
            case 12: new TrackDialog(a).show(); return;
            case 13: new BackupDialog(a).show(); return;
            // AboutDialog takes 1 for the device-info entry and 0 for the about entry.
            case 14: new AboutDialog(a, 1).show(); return;
            case 15: new AboutDialog(a, 0).show(); return;
            // Index 16, the last name, lands here.
            default: {
                ChannelGridPopup dialog = new ChannelGridPopup(a);
                // With no current channel the grid opens empty instead of failing; otherwise it
                // lists the current channel's group.
                dialog.channelAdapter.setItems(a.currentChannel == null ? new ArrayList() : a.currentChannel.group.items);
                // The popup is anchored to the window's decor view at the start edge, with no
                // offset.
                dialog.popupWindow.showAtLocation(a.getWindow().getDecorView(), Gravity.START, 0, 0);
            }
        }
    }
}
