package live;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.KeyCipher;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import app.data.AppointUtils;
import app.data.LiveConfig;
import java.util.ArrayList;

public final class HintOverlay implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    private static final short[] encodedText;

    public final LinearLayout container;
    public final TextView detailText;
    public final LivePlayActivity activity;
    public final Handler handler;
    public final ChannelBundle pendingTask;

    public ChannelListDialog dialog;

    /**
     * 第 0 项打开频道列表弹窗，其余项执行已保存的快捷功能；未注册的功能只给出提示。
     */
    public final void showFunctionMenu(int position) {
        // Posted before branching, so it runs for every position, even out-of-range ones.
        handler.post(pendingTask);

        if (position == 0) {
            // Created once and reused on later calls.
            if (dialog == null) {
                dialog = new ChannelListDialog(activity);
            }
            dialog.show();
            dialog.channelList.setSelection(0);
            return;
        }

        // 只需确保共享配置已创建，返回值不再使用
        LiveConfig.current();
        ArrayList<String> emptyMenus = new ArrayList<>();
        // A missing key yields the empty list, so every nonzero position then returns.
        ArrayList<String> chanelMenus = Hawk.get(KeyCipher.decode(encodedText, 219, 18, 1519), emptyMenus);
        // Only the upper bound is checked, so callers must pass a non-negative position. Since
        // position 0 opens the dialog above, entry 0 of the saved list is never run from here.
        if (position >= chanelMenus.size()) {
            return;
        }

        Runnable operation = ShortcutsMenuItem.functionMap.get(chanelMenus.get(position));
        if (operation != null) {
            operation.run();
            return;
        }

        StringBuilder contentBuilder = new StringBuilder(TextCipher.decode(encodedText, 237, 4, 1186));
        contentBuilder.append((String) chanelMenus.get(position));
        contentBuilder.append(StringCipher.decode(encodedText, 241, 3, 2899));
        AppointUtils.showMessage(1, contentBuilder.toString());
    }

}
