package util;

import android.widget.Toast;
import app.data.ApiConfig;
import app.live.task.TaskRunner;
import app.live.ui.AppointController;
import bean.ChannelItem;
import app.live.ui.LiveChannelModel;
import bean.EpgItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Messages on the live screen and play-back addresses. */
public final class LiveUtils {
    private static final OkHttpClient client = new OkHttpClient();

    // kind picks the length: 0 short, otherwise long.
    public static void showMessage(int kind, String text) {
        Toast.makeText(LivePlayActivity.instance, text, kind == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    // The programmes of a channel on one date, kept in the live screen's cache. A date not read yet
    // comes as an empty list while its programme file (the live source's EPG address with {name}
    // and {date} filled in) is read; the popup's guide is refreshed once it is in.
    public static ArrayList loadEpg(AppointController controller, ChannelItem channel, LiveChannelModel.EpgDay date) {
        String key = channel.epgName + "|" + date.formattedDate;
        Object cached = LivePlayActivity.epgCache.get(key);
        if (cached != null || ApiConfig.get().epgUrl == null) {
            return cached == null ? new ArrayList() : (ArrayList) cached;
        }
        LivePlayActivity.epgCache.put(key, new ArrayList());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.calendarDay);
        HttpUrl url = HttpUrl.parse(ApiConfig.get().epgUrl.replace("{name}", channel.epgName).replace("{date}", day));
        if (url == null) {
            return new ArrayList();
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new EpgLoader(controller, key, day, null));
        return new ArrayList();
    }

    // A programme file: [{"title", "start": "HH:mm", "end": "HH:mm", "desc"}] for the day.
    static ArrayList parseEpg(String json, String day) throws JSONException, ParseException {
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        JSONArray list = new JSONArray(json);
        ArrayList items = new ArrayList();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            EpgItem item = new EpgItem();
            item.title = o.getString("title");
            item.desc = o.optString("desc");
            item.startText = o.getString("start");
            item.endText = o.getString("end");
            item.startTime = at.parse(day + " " + item.startText).getTime();
            item.endTime = at.parse(day + " " + item.endText).getTime();
            items.add(item);
        }
        return items;
    }

    // The channel's play-back template with {start} (epoch seconds) filled in; withEnd also fills {end} with now.
    public static String buildPlaybackUrl(ChannelItem channel, long startSeconds, boolean withEnd) {
        String url = channel.playbackUrl.replace("{start}", String.valueOf(startSeconds));
        return withEnd ? url.replace("{end}", String.valueOf(System.currentTimeMillis() / 1000L)) : url;
    }

    // loadEpg's HTTP callback; as the Runnable posted to the main thread it caches the read items
    // under key and refreshes the popup's guide.
    private static final class EpgLoader implements Callback, Runnable {
        final AppointController controller;
        final String key;
        final String day;
        final ArrayList items;

        EpgLoader(AppointController controller, String key, String day, ArrayList items) {
            this.controller = controller;
            this.key = key;
            this.day = day;
            this.items = items;
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try (Response r = response) {
                if (r.isSuccessful()) {
                    ArrayList parsed = parseEpg(r.body().string(), day);
                    TaskRunner.post(new EpgLoader(controller, key, day, parsed));
                }
            } catch (JSONException | ParseException e) {
                // an unreadable programme file leaves the date empty
            }
        }

        @Override
        public void run() {
            LivePlayActivity.epgCache.put(key, items);
            controller.refreshEpg();
        }
    }
}
