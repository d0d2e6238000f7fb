package bean;

/** One programme of a channel's guide: times in epoch milliseconds, texts as shown (HH:mm). */
public class EpgItem {
    public String title;
    public String desc;
    public String startText;
    public String endText;
    public long startTime;
    public long endTime;
    public boolean appointed;
}
