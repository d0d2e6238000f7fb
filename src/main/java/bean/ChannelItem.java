package bean;

import android.text.TextUtils;
import app.model.ChannelGroup;
import java.util.ArrayList;

/** One channel of the live source, as put into the channel store. */
public class ChannelItem {
    public String name;
    public int number;
    public ArrayList<String> urls = new ArrayList<>();
    public String source;
    public String logo;
    public String epgName;
    public String playbackUrl;
    public String title;
    public boolean favourite;
    public ChannelGroup group;

    public boolean canPlayBack() {
        return !TextUtils.isEmpty(playbackUrl);
    }
}
