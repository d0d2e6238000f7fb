package app.data;

import com.github.tvbox.osc.bean.AddressItem;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.TimeZone;

import app.live.ui.TimeZoneDialog;

/**
 * The live screen's settings object. Stored choices are read from Hawk under the keys the option
 * dialogs write; the other members are plain values with their defaults.
 */
public class LiveConfig {
    private static LiveConfig instance;

    // Defaults of the boolean toggles (icon settings, time-shift end).
    public boolean iconFirstChar;
    public boolean m3uIconPriority;
    public boolean imageCache;
    public Boolean timeShiftEndPlayOn = Boolean.FALSE;
    public boolean enabledByDefault;

    public boolean editEnabled;
    public long epgTime;
    public String index1;
    public boolean audioTrackEnabled;
    public String subtitleText;
    public boolean index2;
    public int layoutRes;
    public boolean extraParams;
    public boolean progressBar;
    public String liveText;
    public boolean lastHideTimeSet;
    public boolean isFlagSet;
    public int ignoredCount;

    public static LiveConfig getInstance() {
        if (instance == null) {
            instance = new LiveConfig();
        }
        return instance;
    }

    public int getNavigationBarMode() {
        return Hawk.get("导航栏模式", 0);
    }

    public boolean isImageCacheEnabled() {
        return Hawk.get("\u56fe\u7247\u7f13\u5b58\u5f00\u5173", imageCache);
    }

    public int getChannelNameIndex() {
        return Hawk.get("channel_name_index", 0);
    }

    public int getGroupNameIndex() {
        return Hawk.get("group_name_index", 0);
    }

    /** The chosen time-zone id (the time-zone entry's liveUrl, e.g. a GMT offset). */
    public String getTimeZoneId() {
        ArrayList items = TimeZoneDialog.timeZoneItems;
        int index = Hawk.get("time_zone_index", 0);
        return index < items.size() ? ((AddressItem) items.get(index)).getLiveUrl() : TimeZone.getDefault().getID();
    }

    public int getGroupMode() {
        return Hawk.get("\u672c\u5730\u5206\u7ec4", 0);
    }

    // Members the live screen and the channel popup read (plain values).
    public boolean disabled;
    public int currentIndex;
    public boolean updateChannelInfo;
    public boolean initOverlay;
    public int channelIndex2;
    public int popupMode;
    public boolean simpleMode;
    public boolean showChannelList = true;
    public boolean hideDeferred;
    public boolean enabled;
    public boolean hintEnabled = true;
    public boolean liveEnabled = true;
    public int mode;
    public boolean locked;
    public boolean pageFlag;
    public boolean refreshPlaybackState;
    public boolean ready = true;
    public int index;
    public boolean needsLogin;
    public boolean available = true;

    public boolean isDisabled() { return disabled; }
    public int currentIndex() { return currentIndex; }
    public boolean updateChannelInfo() { return updateChannelInfo; }
    public boolean initOverlay() { return initOverlay; }
    public int channelIndex2() { return channelIndex2; }
    public int getPopupMode() { return popupMode; }
    public boolean isSimpleMode() { return simpleMode; }
    public boolean showChannelList() { return showChannelList; }
    public boolean isHideDeferred() { return hideDeferred; }
    public boolean isEnabled() { return enabled; }
    public boolean isHintEnabled() { return hintEnabled; }
    public boolean isLiveEnabled() { return liveEnabled; }
    /** The "EPG展示" choice: 0 unfolds the programme panel first, 1 shows it at once. */
    public int getMode() { return Hawk.get("EPG展示", mode); }
    public boolean isLocked() { return locked; }
    public boolean pageFlag() { return pageFlag; }
    public boolean refreshPlaybackState() { return refreshPlaybackState; }
    public boolean isReady() { return ready; }
    public int getIndex() { return index; }
    public boolean needsLogin() { return needsLogin; }
    public boolean isAvailable() { return available; }

    /** Puts a fresh settings object with the default values in place. */
    public void resetSettings() {
        instance = new LiveConfig();
    }
}
