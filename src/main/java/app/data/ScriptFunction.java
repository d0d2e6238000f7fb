/*
 * Implements the native ku9 functions a script calls. Each shared instance carries a kind, and
 * invoke switches on it to run one operation with the call's arguments and return a value QuickJS
 * can hold. HTTP work uses one OkHttpClient with blocking execute, so a call holds the script's
 * thread until the response arrives; sniff likewise blocks on MediaSniffer. Object results are
 * built in the calling JsContext. websocket opens a socket and records it and its heartbeat timers
 * in the context's ScriptResources, so JsContext.close can end them. It returns an object whose
 * functions are SocketTask and ListenerRouter callbacks. Checked failures come out as
 * RuntimeException.
 */
package app.data;

import com.quickjs.JSArray;
import com.quickjs.JSFunction;
import com.quickjs.JSObject;
import com.quickjs.JavaCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import taskregistrar.TaskQueue;
import ui.ListenerRouter;

/** The ku9 functions scripts call; kind picks the function (JsBridge.register names them). */
public final class ScriptFunction implements JavaCallback {
    /**
     * One shared instance per function. Each number is the case label it reaches in invoke; 25
     * falls to the default branch, which opens a websocket.
     */
    public static final ScriptFunction REQUEST = new ScriptFunction(0);
    public static final ScriptFunction GET = new ScriptFunction(1);
    public static final ScriptFunction POST = new ScriptFunction(2);
    public static final ScriptFunction MD5 = new ScriptFunction(3);
    public static final ScriptFunction SET_CACHE = new ScriptFunction(4);
    public static final ScriptFunction GET_CACHE = new ScriptFunction(5);
    public static final ScriptFunction GET_QUERY = new ScriptFunction(6);
    public static final ScriptFunction ENCODE_BASE64 = new ScriptFunction(7);
    public static final ScriptFunction DECODE_BASE64 = new ScriptFunction(8);
    public static final ScriptFunction IS_BASE64 = new ScriptFunction(9);
    public static final ScriptFunction SHA1 = new ScriptFunction(10);
    public static final ScriptFunction OPENSSL_ENCRYPT = new ScriptFunction(11);
    public static final ScriptFunction OPENSSL_DECRYPT = new ScriptFunction(12);
    public static final ScriptFunction IS_JSON_OBJECT = new ScriptFunction(13);
    public static final ScriptFunction IS_JSON_ARRAY = new ScriptFunction(14);
    public static final ScriptFunction GET_HEADERS = new ScriptFunction(15);
    public static final ScriptFunction URI = new ScriptFunction(16);
    public static final ScriptFunction TO_TIMESTAMP = new ScriptFunction(17);
    public static final ScriptFunction TO_DATE = new ScriptFunction(18);
    public static final ScriptFunction FORMAT_DATE_TIME = new ScriptFunction(19);
    public static final ScriptFunction SNIFF = new ScriptFunction(20);
    public static final ScriptFunction SHA256 = new ScriptFunction(21);
    public static final ScriptFunction SHA512 = new ScriptFunction(22);
    public static final ScriptFunction RC4_DECRYPT = new ScriptFunction(23);
    public static final ScriptFunction RC4_ENCRYPT = new ScriptFunction(24);
    public static final ScriptFunction WEBSOCKET = new ScriptFunction(25);

    /**
     * One client serves every call of every script. DATE_TIME is the pattern used whenever a date
     * function gets no pattern.
     */
    private static final OkHttpClient http = new OkHttpClient();
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public final int kind;

    public ScriptFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(JSArray a) {
        // The callback has to run inside a JsContext: the cast fails otherwise, and results are
        // built in ctx.
        JsContext ctx = (JsContext) a.context;
        try {
            switch (kind) {
                // The method defaults to GET and is upper-cased. A body is sent only when the
                // options have a "body" key. The response is closed once its body has been read
                // into the result, whatever its status code.
                case 0: { // request(url, {method, headers, body}) -> {code, headers, body}
                    JSONObject o = object(a, 1);
                    try (Response r = call(a.getString(0), o.optString("method", "GET").toUpperCase(Locale.ROOT), o.has("body") ? o.getString("body") : null, o.optJSONObject("headers"))) {
                        return new JSObject(ctx).set("code", r.code()).set("headers", headers(ctx, r)).set("body", r.body().string());
                    }
                }
                // The body is returned for any status code, error codes included.
                case 1: // get(url, headers) -> body
                    try (Response r = call(a.getString(0), "GET", null, object(a, 1))) {
                        return r.body().string();
                    }
                case 2: // post(url, body, headers) -> body
                    // A missing body becomes "", since OkHttp needs a body for POST.
                    try (Response r = call(a.getString(0), "POST", a.getString(1) == null ? "" : a.getString(1), object(a, 2))) {
                        return r.body().string();
                    }
                case 3: return digest("MD5", a.getString(0));
                case 10: return digest("SHA-1", a.getString(0));
                case 21: return digest("SHA-256", a.getString(0));
                case 22: return digest("SHA-512", a.getString(0));
                // The cache is JsBridge's shared map, and each put and get holds its monitor. set
                // always returns true.
                case 4:
                    synchronized (JsBridge.cache) {
                        JsBridge.cache.put(a.getString(0), a.getString(1));
                    }
                    return true;
                case 5:
                    synchronized (JsBridge.cache) {
                        return JsBridge.cache.get(a.getString(0));
                    }
                case 6: return query(a.getString(0), a.getString(1));
                case 7: return Base64.getEncoder().encodeToString(a.getString(0).getBytes(StandardCharsets.UTF_8));
                // The MIME decoder skips characters outside the base64 alphabet, such as line
                // breaks, instead of failing on them.
                case 8: return new String(Base64.getMimeDecoder().decode(a.getString(0)), StandardCharsets.UTF_8);
                case 9: {
                    String s = a.getString(0);
                    // Example: "YWJj" passes (length 4, only alphabet characters), "YWJ" fails on
                    // its length, and null or "" give false.
                    return s != null && !s.isEmpty() && s.length() % 4 == 0 && s.matches("[A-Za-z0-9+/]*={0,2}");
                }
                case 11: { // opensslEncrypt(data, method, key, options, iv): options bit 1 = raw output, else base64
                    byte[] out = openssl(Cipher.ENCRYPT_MODE, a.getString(0).getBytes(StandardCharsets.UTF_8), a);
                    // ISO-8859-1 maps each byte to one character, so raw output survives the trip
                    // back into bytes in decrypt.
                    return (a.getInteger(3) & 1) != 0 ? new String(out, StandardCharsets.ISO_8859_1) : Base64.getEncoder().encodeToString(out);
                }
                case 12: { // opensslDecrypt(data, method, key, options, iv)
                    String in = a.getString(0);
                    byte[] data = (a.getInteger(3) & 1) != 0 ? in.getBytes(StandardCharsets.ISO_8859_1) : Base64.getMimeDecoder().decode(in);
                    return new String(openssl(Cipher.DECRYPT_MODE, data, a), StandardCharsets.UTF_8);
                }
                // True when the text parses as a JSON object; any exception while parsing gives
                // false.
                case 13:
                    try {
                        new JSONObject(a.getString(0));
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                case 14:
                    try {
                        new JSONArray(a.getString(0));
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                case 15: // getHeaders(url, headers) -> the response's headers
                    try (Response r = call(a.getString(0), "GET", null, object(a, 1))) {
                        return headers(ctx, r);
                    }
                case 16: { // uri(url) -> its parts
                    // A malformed address throws URISyntaxException, which is wrapped below.
                    // Absent parts come back as null, and an absent port as -1.
                    java.net.URI u = new java.net.URI(a.getString(0));
                    return new JSObject(ctx).set("scheme", u.getScheme()).set("host", u.getHost()).set("port", u.getPort())
                            .set("path", u.getPath()).set("query", u.getRawQuery()).set("fragment", u.getFragment());
                }
                case 17: // toTimestamp(text, pattern) -> seconds
                    // Integer division drops the milliseconds. The text must match the pattern
                    // from its start, or parse throws ParseException.
                    return format(a.getString(1)).parse(a.getString(0)).getTime() / 1000;
                case 18: // toDate(seconds, pattern) -> text
                    // The cast comes before the multiply, so "1.9" seconds becomes 1 and then 1000
                    // ms; a fraction is dropped, not rounded.
                    return format(a.getString(1)).format(new Date((long) Double.parseDouble(a.getString(0)) * 1000));
                case 19: // formatDateTime(text, toPattern, fromPattern)
                    // The text is read with fromPattern, the third argument, and written with
                    // toPattern, the second. A null pattern falls back to DATE_TIME.
                    return format(a.getString(1)).format(format(a.getString(2)).parse(a.getString(0)));
                case 20: { // sniff(url, timeoutMs) -> media URLs the page requests
                    JSArray found = new JSArray(ctx);
                    // Without a second argument the wait is 15000 ms. A new MediaSniffer is made
                    // for every call because its latch opens only once.
                    int timeout = a.length() > 1 ? a.getInteger(1) : 15000;
                    for (String url : new MediaSniffer().sniff(ctx.bridge.context, a.getString(0), timeout)) {
                        found.push(url);
                    }
                    return found;
                }
                case 23: // rc4Decrypt(base64, key) -> text
                    // RC4 is its own inverse, so both directions run the same keystream XOR; only
                    // the base64 side differs.
                    return new String(rc4(Base64.getMimeDecoder().decode(a.getString(0)), a.getString(1)), StandardCharsets.UTF_8);
                case 24: // rc4Encrypt(text, key) -> base64
                    return Base64.getEncoder().encodeToString(rc4(a.getString(0).getBytes(StandardCharsets.UTF_8), a.getString(1)));
                // Kind 25 and any kind not listed above reach this branch.
                default:
                    return websocket(ctx, a.getString(0), object(a, 1));
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A missing or non-object argument gives an empty JSONObject, so callers never get null here.
     */
    private static JSONObject object(JSArray a, int i) {
        Object o = a.get(i);
        return o instanceof JSObject ? ((JSObject) o).toJSONObject() : new JSONObject();
    }

    private static Request.Builder builder(String url, JSONObject headers) throws Exception {
        Request.Builder b = new Request.Builder().url(url);
        // A null headers object iterates an empty key set, so headers.getString is never reached
        // on null. header() replaces any earlier value of the same name.
        for (Iterator<String> it = headers == null ? new JSONObject().keys() : headers.keys(); it.hasNext(); ) {
            String name = it.next();
            b.header(name, headers.getString(name));
        }
        return b;
    }

    private static Response call(String url, String method, String body, JSONObject headers) throws Exception {
        Request.Builder b = builder(url, headers);
        // OkHttp rejects these methods without a body, so an empty one is supplied. The reverse
        // also holds: a body given with GET or HEAD makes method() throw IllegalArgumentException.
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
            body = "";
        }
        String type = null;
        // The content type is matched case-insensitively, and the last match wins. Without one,
        // the body goes out with no media type.
        for (Iterator<String> it = headers == null ? new JSONObject().keys() : headers.keys(); it.hasNext(); ) {
            String name = it.next();
            if (name.equalsIgnoreCase("Content-Type")) type = headers.getString(name);
        }
        b.method(method, body == null ? null : RequestBody.create(body, type == null ? null : MediaType.parse(type)));
        // execute blocks until the response headers arrive. Each caller closes the Response.
        return http.newCall(b.build()).execute();
    }

    // Response headers by name; a repeated header's values joined by ", ".
    private static JSObject headers(JsContext ctx, Response r) {
        JSObject o = new JSObject(ctx);
        for (String name : r.headers().names()) {
            o.set(name, String.join(", ", r.headers(name)));
        }
        return o;
    }

    private static String digest(String algorithm, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits, so MD5 gives 32 characters, SHA-1 40,
        // SHA-256 64 and SHA-512 128.
        for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // The value of parameter name in the URL's (or a bare) query string, null when absent.
    private static String query(String url, String name) throws Exception {
        // Without '?', indexOf gives -1 and the whole text is taken as the query. Example:
        // "p?a=1&b=x%20y#f" with name "b" trims to "a=1&b=x%20y" and returns "x y". A bare "b"
        // with no '=' would return "". The first match wins.
        String q = url.substring(url.indexOf('?') + 1);
        if (q.indexOf('#') >= 0) q = q.substring(0, q.indexOf('#'));
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8").equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    // OpenSSL-style AES: method "AES-<bits>-<mode>", key and iv cut or zero-padded to size, PKCS#7 padding for
    // ECB/CBC unless options bit 2 (zero padding) is set; args: data, method, key, options, iv.
    private static byte[] openssl(int mode, byte[] data, JSArray a) throws Exception {
        // Example: "aes-128-cbc" splits into AES, 128 and CBC, which gives a 16-byte key. A name
        // with fewer than three parts throws ArrayIndexOutOfBoundsException.
        String[] m = a.getString(1).toUpperCase(Locale.ROOT).split("-");
        boolean block = m[2].equals("CBC") || m[2].equals("ECB");
        // PKCS5Padding acts as PKCS#7 for AES's 16-byte blocks. Stream modes such as CTR always
        // get NoPadding. With bit 2 set in CBC or ECB, the data must already be a multiple of 16
        // bytes, or doFinal throws.
        Cipher c = Cipher.getInstance("AES/" + m[2] + "/" + (block && (a.getInteger(3) & 2) == 0 ? "PKCS5Padding" : "NoPadding"));
        // copyOf cuts a longer key and zero-fills a shorter one to the bit count divided by 8, in
        // bytes.
        SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(a.getString(2).getBytes(StandardCharsets.UTF_8), Integer.parseInt(m[1]) / 8), "AES");
        if (m[2].equals("ECB")) {
            c.init(mode, key);
        } else {
            String iv = a.getString(4);
            // A null iv counts as empty and becomes 16 zero bytes; a longer one is cut to 16.
            c.init(mode, key, new IvParameterSpec(Arrays.copyOf((iv == null ? "" : iv).getBytes(StandardCharsets.UTF_8), 16)));
        }
        return c.doFinal(data);
    }

    /**
     * Key scheduling first, then the keystream XOR. An empty key throws ArithmeticException at i %
     * k.length. The output has the same length as data.
     */
    private static byte[] rc4(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) s[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xff)) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            // Each output byte is the input byte XOR the next keystream byte, which is why
            // applying it twice with one key gives the input back.
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    private static SimpleDateFormat format(String pattern) {
        // Each call gets a new formatter. Locale.US makes month and day names parse and print in
        // English, and the device's default time zone applies.
        return new SimpleDateFormat(pattern == null ? DATE_TIME : pattern, Locale.US);
    }

    // websocket(url, headers) -> {send(text), receive(timeoutMs), close(code, reason), heartbeat(id, ms, text), cancel(id)}
    private static JSObject websocket(JsContext ctx, String url, JSONObject headers) throws Exception {
        // An unbounded queue filled on OkHttp's reader thread. Binary frames are turned into UTF-8
        // text, so receive only ever returns strings.
        LinkedBlockingQueue<String> inbox = new LinkedBlockingQueue<>();
        WebSocket socket = http.newWebSocket(builder(url, headers).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                inbox.add(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                inbox.add(bytes.utf8());
            }
        });
        // The request URL keys the socket in ScriptResources and prefixes its timer ids; a second
        // socket to the same URL takes over that map entry.
        String key = socket.request().url().toString();
        ctx.holder.sockets.put(key, socket);
        TimerKeyPrefix timers = new TimerKeyPrefix(key);
        TaskQueue queue = ctx.holder.queue;
        return new JSObject(ctx)
                .set("send", new JSFunction(ctx, new SocketTask(0, socket, queue, null, 0)))
                .set("receive", new JSFunction(ctx, new SocketTask(1, socket, queue, inbox, 0)))
                .set("close", new JSFunction(ctx, new ListenerRouter(3, ctx.holder, socket)))
                .set("heartbeat", new JSFunction(ctx, new SocketTask(2, socket, queue, timers, 0)))
                .set("cancel", new JSFunction(ctx, new ListenerRouter(4, ctx.holder, timers)));
    }

    // A websocket's functions: kind 0 send(text), 1 receive(timeoutMs), 2 heartbeat(id, ms, text);
    // kind 3 is a heartbeat's Runnable, which sends the text and posts itself again every ms.
    private static final class SocketTask implements JavaCallback, Runnable {
        final int kind;
        final WebSocket socket;
        final TaskQueue queue;
        final Object extra; // the inbox (1), the timers (2), the text (3)
        final long every;

        SocketTask(int kind, WebSocket socket, TaskQueue queue, Object extra, long every) {
            this.kind = kind;
            this.socket = socket;
            this.queue = queue;
            this.extra = extra;
            this.every = every;
        }

        @Override
        public Object invoke(JSArray a) {
            switch (kind) {
                case 0:
                    // Returns OkHttp's queueing result, which is false once the socket is closing
                    // or closed.
                    return socket.send(a.getString(0));
                case 1:
                    try {
                        // Blocks for up to the given milliseconds and returns null when nothing
                        // has arrived.
                        return ((LinkedBlockingQueue<?>) extra).poll(a.getInteger(0), TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                default: {
                    long period = a.getInteger(1);
                    String text = a.getString(2);
                    // The first beat is sent one period after the call, not at once.
                    SocketTask task = new SocketTask(3, socket, queue, text, period);
                    // Timer ids are scoped by the socket's prefix. A reused id replaces the old
                    // task and removes its pending callback, so one runnable runs per id.
                    Runnable old = queue.tasks.put(((TimerKeyPrefix) extra).prefix + "-" + a.getString(0), task);
                    if (old != null) queue.handler.removeCallbacks(old);
                    queue.handler.postDelayed(task, period);
                    return true;
                }
            }
        }

        @Override
        public void run() {
            // The task reposts itself after each send. It stops only when its callback is removed,
            // as JsContext.close does for every entry in queue.tasks.
            socket.send((String) extra);
            queue.handler.postDelayed(this, every);
        }
    }
}
