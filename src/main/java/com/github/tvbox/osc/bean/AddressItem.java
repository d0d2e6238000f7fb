package com.github.tvbox.osc.bean;

/** A name/URL pair: an entry of the subscription list (and of the time-zone list). */
public class AddressItem {
    private String liveUrl;
    private String liveUrlName;

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveUrlName() {
        return liveUrlName;
    }

    public void setLiveUrlName(String liveUrlName) {
        this.liveUrlName = liveUrlName;
    }
}
