/*
 * Loads the live channel list from the first saved subscription. prepare parses the subscription
 * address and fetches it; the Loader callback reads the JSON on OkHttp's thread and posts a kind-0
 * Loader through TaskRunner, whose run calls load. load stores the resolved source and EPG
 * addresses, saves any backup list under Hawk "backupUrlList", empties ChannelRegistry, and passes
 * each channel, with its addresses made absolute, to LivePlayActivity.parseChannel. Apart from an
 * empty subscription list, every path ends in done, which posts a kind-1 Loader that hands null or
 * an error message to channelsLoaded.
 */
package app.data;

import com.github.tvbox.osc.bean.AddressItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import app.live.task.TaskRunner;
import app.live.ui.ListPresenter;
import app.registry.ChannelRegistry;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live source: entry 0 of the subscription list (Hawk "liveUrlList"), a JSON document whose
 * "channels" entries go through LivePlayActivity.parseChannel into the channel store.
 */
public final class ApiConfig {
    /**
     * One instance holds the addresses of the last loaded source; one client serves every prepare
     * call.
     */
    private static final ApiConfig instance = new ApiConfig();
    private static final OkHttpClient client = new OkHttpClient();
    public String liveUrl;
    public String epgUrl;

    public static ApiConfig get() {
        return instance;
    }

    public static void prepare() {
        ArrayList<AddressItem> list = Hawk.get("liveUrlList", new ArrayList<>());
        // An empty list returns before any request is made, so no done message reaches the screen.
        if (list.isEmpty()) {
            return;
        }
        String url = list.get(0).getLiveUrl();
        // parse gives null for text that is not a well-formed http or https address, and that
        // address is then reported as unloadable.
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            done("无法加载直播源：" + url);
            return;
        }
        // The kind-0 Loader is the HTTP callback. It carries the parsed base for resolving and the
        // raw text for messages.
        client.newCall(new Request.Builder().url(base).build()).enqueue(new Loader(0, base, null, url));
    }

    // On the main thread: the store is filled where the screen reads it.
    private static void load(HttpUrl base, JSONObject source) {
        try {
            instance.liveUrl = base.toString();
            // The epg address is made absolute against the source address; without the key it is
            // null.
            instance.epgUrl = source.has("epg") ? resolve(base, source.getString("epg")) : null;
            JSONArray backups = source.optJSONArray("backup");
            // backupUrlList is rewritten only when the source has a backup array. A missing name
            // is saved as "".
            if (backups != null) {
                ArrayList<AddressItem> list = new ArrayList<>();
                for (int i = 0; i < backups.length(); i++) {
                    AddressItem item = new AddressItem();
                    item.setLiveUrlName(backups.getJSONObject(i).optString("name"));
                    item.setLiveUrl(resolve(base, backups.getJSONObject(i).getString("url")));
                    list.add(item);
                }
                Hawk.put("backupUrlList", list);
            }
            // The store is emptied first. If a later channel fails, the channels parsed before it
            // stay in the store and the failure message is posted.
            ChannelRegistry.getInstance().clear();
            JSONArray channels = source.getJSONArray("channels");
            for (int i = 0; i < channels.length(); i++) {
                JSONObject channel = channels.getJSONObject(i);
                JSONArray urls = channel.getJSONArray("urls");
                for (int j = 0; j < urls.length(); j++) {
                    // Each address is rewritten in place, so parseChannel sees absolute addresses.
                    urls.put(j, resolve(base, urls.getString(j)));
                }
                if (channel.has("playback")) {
                    channel.put("playback", resolve(base, channel.getString("playback")));
                }
                LivePlayActivity.parseChannel(channel);
            }
            ListPresenter.SourceCache.count = ChannelRegistry.getInstance().count();
            done(null);
        } catch (Exception e) {
            done("无法加载直播源：" + base);
        }
    }

    // Braces of the {name}/{date} placeholders survive resolution.
    private static String resolve(HttpUrl base, String ref) {
        // Example: with a base ending in /dir/list.json, "play/{name}.m3u8" is escaped to
        // "play/%7Bname%7D.m3u8", resolves to .../dir/play/%7Bname%7D.m3u8, and comes back as
        // .../dir/play/{name}.m3u8. A ref that cannot be resolved is returned unchanged.
        HttpUrl url = base.resolve(ref.replace("{", "%7B").replace("}", "%7D"));
        return url == null ? ref : url.toString().replace("%7B", "{").replace("%7D", "}");
    }

    private static void done(String message) {
        // The report goes through TaskRunner. null is passed only after a full load.
        TaskRunner.post(new Loader(1, null, null, message));
    }

    // The source's HTTP callback (kind 0, text its address); as the Runnable posted to the main
    // thread, kind 0 loads the read source and kind 1 reports the message text to the screen.
    private static final class Loader implements Callback, Runnable {
        final int kind;
        final HttpUrl base;
        final JSONObject source;
        final String text;

        Loader(int kind, HttpUrl base, JSONObject source, String text) {
            this.kind = kind;
            this.base = base;
            this.source = source;
            this.text = text;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            done("无法加载直播源：" + text);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The response is closed on every path. A non-2xx status and unreadable JSON both end
            // in done with the subscription text.
            try (Response r = response) {
                if (!r.isSuccessful()) {
                    throw new IOException("HTTP " + r.code());
                }
                // The JSON is parsed here on OkHttp's thread; only the store work is posted.
                JSONObject source = new JSONObject(r.body().string());
                TaskRunner.post(new Loader(0, base, source, text));
            } catch (Exception e) {
                done("无法加载直播源：" + text);
            }
        }

        @Override
        public void run() {
            switch (kind) {
                case 0:
                    load(base, source);
                    return;
                default:
                    // With no live screen open, the report is dropped.
                    if (LivePlayActivity.instance != null) {
                        LivePlayActivity.instance.channelsLoaded(text);
                    }
            }
        }
    }
}
