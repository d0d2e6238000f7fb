package bean;

import java.util.Date;

/** One of the programme guide's nine dates. */
public class EpgDate {
    public int position;
    public String dayLabel;
    public String dateText;
    public Date date;
}
