/*
 * One programme appointment as plain fields: the channel's large-group, group and item indexes,
 * the guide's date and programme indexes, the start time and its date and time texts. Once the
 * appointment fires, the live screen plays the stored channel and writes -1 back.
 */
package com.github.tvbox.osc.bean;

/** The one programme appointment (time -1: none), kept in Hawk. */
public class Appoint {
    private int largeGroupIndex;
    private int groupIndex;
    private int itemIndex;
    private int epgDateIndex;
    private int epgIndex;
    /**
     * Starting at -1 means a fresh Appoint, such as Hawk's default, reads as no appointment.
     */
    private long time = -1L;
    private String dateStr;
    private String timeStr;

    public int getLargeGroupIndex() { return largeGroupIndex; }
    public void setLargeGroupIndex(int v) { largeGroupIndex = v; }
    public int getGroupIndex() { return groupIndex; }
    public void setGroupIndex(int v) { groupIndex = v; }
    public int getItemIndex() { return itemIndex; }
    public void setItemIndex(int v) { itemIndex = v; }
    public int getEpgDateIndex() { return epgDateIndex; }
    public void setEpgDateIndex(int v) { epgDateIndex = v; }
    public int getEpgIndex() { return epgIndex; }
    public void setEpgIndex(int v) { epgIndex = v; }
    public long getTime() { return time; }
    public void setTime(long v) { time = v; }
    public String getDateStr() { return dateStr; }
    public void setDateStr(String v) { dateStr = v; }
    public String getTimeStr() { return timeStr; }
    public void setTimeStr(String v) { timeStr = v; }
}
