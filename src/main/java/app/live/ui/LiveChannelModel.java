package app.live.ui;

import java.util.Date;

/** Entries of the live popup's lists. */
public final class LiveChannelModel {
    /** One of the programme guide's nine dates, as buildDateItems fills it. */
    public static final class ChannelEntry {
        // place in the date list, 0 to 8 (6 is today)
        public int activity;
        // day label
        public String categoryRecyclerView;
        // date text
        public String groupRecyclerView;
        // the day itself
        public Date channelRecycler;
    }
}
