package app.live.ui;

import android.view.Gravity;

import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

/** The live screen's dialogs as functions of the shortcuts menu (ShortcutsMenuItem.functionMap), by menu name. */
public final class DialogFunctions {
    public static void register(LivePlayActivity a) {
        ShortcutsMenuItem.functionMap.put("EPG display", () -> new ThemeDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Grouping", () -> new ThemeDialog2(a).show());
        ShortcutsMenuItem.functionMap.put("Navigation bar", () -> new ThemeDialog3(a).show());
        ShortcutsMenuItem.functionMap.put("Time zone", () -> new ThemeDialog4(a).show());
        ShortcutsMenuItem.functionMap.put("Icons", () -> new ThemeSettingDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Tunnel mode", () -> new TunnelModeDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Render type", () -> new RenderTypeDialog(a).show());
        ShortcutsMenuItem.functionMap.put("RTSP", () -> new RtspChannelDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Reconnect", () -> new ReconnectDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Progress mode", () -> new ProgressModeDialog(a).show());
        ShortcutsMenuItem.functionMap.put("DNS", () -> new ui.ChannelInfoHolder(a).show());
        ShortcutsMenuItem.functionMap.put("Search", () -> new SearchPanel(a).show());
        ShortcutsMenuItem.functionMap.put("Tracks", () -> new TrackDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Backup", () -> new BackupDialog(a).show());
        ShortcutsMenuItem.functionMap.put("Device info", () -> new AboutDialog(a, 1).show());
        ShortcutsMenuItem.functionMap.put("About", () -> new AboutDialog(a, 0).show());
        ShortcutsMenuItem.functionMap.put("Channel grid", () -> {
            SeekbarChannelDialog dialog = new SeekbarChannelDialog(a);
            dialog.channelAdapter.setItems(a.currentChannel == null ? new ArrayList() : a.currentChannel.group.items);
            dialog.popupWindow.showAtLocation(a.getWindow().getDecorView(), Gravity.START, 0, 0);
        });
    }
}
