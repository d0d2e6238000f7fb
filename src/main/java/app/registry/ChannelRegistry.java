package app.registry;

import app.model.ChannelGroup;
import bean.ChannelItem;
import java.util.ArrayList;

/**
 * The one channel store: large groups, their groups, and the groups' channels. Large
 * group 0 holds the favourites in its group 0.
 */
public final class ChannelRegistry {
    private static ChannelRegistry instance;
    public final ArrayList largeGroups = new ArrayList();
    public String currentName;

    public ChannelRegistry() {
        ChannelGroup favourites = new ChannelGroup("\u2605");
        favourites.items.add(new ChannelGroup("\u2605"));
        largeGroups.add(favourites);
    }

    public static synchronized ChannelRegistry getInstance() {
        if (instance == null) {
            instance = new ChannelRegistry();
        }
        return instance;
    }

    // The groups of a large group; an index out of range gives an empty list.
    public ArrayList getItems(int largeGroup) {
        return largeGroup < 0 || largeGroup >= largeGroups.size() ? new ArrayList() : ((ChannelGroup) largeGroups.get(largeGroup)).items;
    }

    // The channels of a group of a large group; an index out of range gives an empty list.
    public ArrayList getItems(int largeGroup, int group) {
        ArrayList list = getItems(largeGroup);
        return group < 0 || group >= list.size() ? new ArrayList() : ((ChannelGroup) list.get(group)).items;
    }

    // Adds a parsed channel under its large group and group (made on first use), numbering it
    // from 1 in load order when it has no number.
    public void addChannel(String largeGroupName, String groupName, String password, ChannelItem channel) {
        ChannelGroup large = find(largeGroups, 1, largeGroupName);
        ChannelGroup group = find(large.items, 0, groupName);
        if (password != null && !password.isEmpty()) {
            group.lockPassword = password;
        }
        channel.group = group;
        if (channel.number <= 0) {
            channel.number = count() + 1;
        }
        if (channel.source == null && !channel.urls.isEmpty()) {
            channel.source = channel.urls.get(0);
        }
        group.items.add(channel);
    }

    private static ChannelGroup find(ArrayList list, int from, String name) {
        for (int i = from; i < list.size(); i++) {
            if (((ChannelGroup) list.get(i)).name.equals(name)) {
                return (ChannelGroup) list.get(i);
            }
        }
        ChannelGroup group = new ChannelGroup(name);
        list.add(group);
        return group;
    }

    // Number of channels loaded (favourites not counted).
    public int count() {
        int n = 0;
        for (int i = 1; i < largeGroups.size(); i++) {
            for (Object g : ((ChannelGroup) largeGroups.get(i)).items) {
                n += ((ChannelGroup) g).items.size();
            }
        }
        return n;
    }

    // Drops every loaded channel; the favourites group is emptied (it is filled again as the
    // channels are read).
    public void clear() {
        ((ChannelGroup) getItems(0).get(0)).items.clear();
        while (largeGroups.size() > 1) {
            largeGroups.remove(largeGroups.size() - 1);
        }
    }
}
