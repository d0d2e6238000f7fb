package app.model;

import java.util.ArrayList;

/**
 * A group of the channel store: a large group (its items are groups) or a group (its items are
 * channels, bean.ChannelItem). A group with a password stays locked until the password is given.
 */
public class ChannelGroup {
    public String name;
    public String lockPassword;
    public boolean unlocked;
    public final ArrayList items = new ArrayList();

    public ChannelGroup(String name) {
        this.name = name;
    }
}
