package app.live.ui;

import java.util.Date;

/** Entries of the live popup's lists. */
public final class LiveChannelModel {
    /** One of the programme guide's nine dates, as buildDateItems fills it. */
    public static final class EpgDay {
        // place in the date list, 0 to 8 (6 is today)
        public int dayIndex;
        // day label
        public String dayLabel;
        // date text
        public String formattedDate;
        // the day itself
        public Date calendarDay;
    }
}
