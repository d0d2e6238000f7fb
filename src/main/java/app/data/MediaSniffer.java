/*
 * Finds the media addresses a web page loads. sniff runs on a worker thread: it posts a Step that
 * builds a WebView on the main looper, blocks on a one-shot latch until the first address arrives
 * or the timeout passes, then posts a second Step that destroys the view. Addresses come in two
 * ways. Every network request of the WebView passes through addRequest's extension and MIME
 * filter, and the injected HOOK reports media element sources and XMLHttpRequest opens through the
 * ku9sniff bridge object. The list is guarded by the instance's monitor because these reports come
 * from threads other than the waiting one.
 */
package app.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Owner of the sniffing WebView and its WebBridge: loads a page and collects the media it requests. */
public final class MediaSniffer {
    // Reports <video>/<audio>/<source> addresses and XMLHttpRequest opens of the page to the bridge.
    private static final String HOOK = "(function(){var b=window.ku9sniff;function s(){var m=document.querySelectorAll('video,audio,source');"
            + "for(var i=0;i<m.length;i++){var u=m[i].currentSrc||m[i].src;if(u&&u.indexOf('blob:')!=0)b.addresource(u);}}"
            + "var o=XMLHttpRequest.prototype.open;XMLHttpRequest.prototype.open=function(x,u){b.addrequest(String(u),'');return o.apply(this,arguments);};"
            + "setInterval(s,500);s();})()";
    /**
     * Distinct addresses, kept in the order they were first reported.
     */
    private final ArrayList<String> media = new ArrayList<>();
    private final CountDownLatch found = new CountDownLatch(1);

    public synchronized void addRequest(String url, String mime) {
        // The query and fragment are cut off before the extension test. Example: "A.M3U8?t=1"
        // lowercases to "a.m3u8?t=1", splits to "a.m3u8" and passes, and the original text is
        // stored.
        String path = url.toLowerCase(Locale.ROOT).split("[?#]")[0];
        String type = mime == null ? "" : mime.toLowerCase(Locale.ROOT);
        if (path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".flv") || path.endsWith(".mpd")
                || type.startsWith("video/") || type.startsWith("audio/") || type.contains("mpegurl")) {
            addResource(url);
        }
    }

    public synchronized void addResource(String url) {
        if (!media.contains(url)) media.add(url);
        // Counting down a latch that is already at zero does nothing, so only the first address
        // wakes sniff.
        found.countDown();
    }

    // Waits (off the main thread) until the first media address shows up or timeoutMs passes.
    public List<String> sniff(Context context, String url, long timeoutMs) throws InterruptedException {
        Handler main = new Handler(Looper.getMainLooper());
        WebView[] view = new WebView[1];
        main.post(new Step(0, this, context, url, view));
        // The wait result is ignored: after a timeout or a find, the view is torn down and
        // whatever was collected is returned.
        found.await(timeoutMs, TimeUnit.MILLISECONDS);
        // Both Steps go to the main looper in order, so the destroy never runs before the WebView
        // exists.
        main.post(new Step(1, this, context, url, view));
        synchronized (this) {
            // A copy is taken under the lock because late requests can still add to media.
            return new ArrayList<>(media);
        }
    }

    // sniff's work on the main thread: kind 0 opens the page in a new WebView, 1 destroys it.
    private static final class Step implements Runnable {
        final int kind;
        final MediaSniffer target;
        final Context context;
        final String url;
        final WebView[] view;

        Step(int kind, MediaSniffer target, Context context, String url, WebView[] view) {
            this.kind = kind;
            this.target = target;
            this.context = context;
            this.url = url;
            this.view = view;
        }

        @Override
        public void run() {
            switch (kind) {
                case 0: {
                    WebView w = new WebView(context);
                    w.getSettings().setJavaScriptEnabled(true);
                    w.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    w.addJavascriptInterface(new WebBridge(target), "ku9sniff");
                    w.setWebViewClient(new WebViewClient() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest request) {
                            // Every request the page makes is checked; returning null lets the
                            // WebView load it as usual.
                            target.addRequest(request.getUrl().toString(), null);
                            return null;
                        }

                        @Override
                        public void onPageFinished(WebView v, String u) {
                            // The hook is injected after each finished page load, so a page that
                            // navigates runs it again.
                            v.evaluateJavascript(HOOK, null);
                        }
                    });
                    w.loadUrl(url);
                    // Kept in the shared array so that the later destroy Step finds it.
                    view[0] = w;
                    return;
                }
                default:
                    if (view[0] != null) view[0].destroy();
            }
        }
    }
}
