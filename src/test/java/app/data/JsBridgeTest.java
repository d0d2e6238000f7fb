/*
 * Robolectric tests that drive the bridge's ku9 script functions end to end: each test evaluates a
 * script string and checks either the returned text or the JSON object it parses into. HTTP
 * functions talk to an in-process HttpServer that echoes each request back. The WebSocket test
 * runs a one-connection echo server on a raw ServerSocket, while the test thread advances the main
 * looper so that script timers fire. The cache test relies on one bridge instance serving two
 * evaluations in a row.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// ku9.sniff is not tested: Robolectric's WebView is a shadow that loads no page.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsBridgeTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own bridge.
     */
    private final JsBridge bridge = new JsBridge(RuntimeEnvironment.getApplication());

    /**
     * The script's last expression must be an object literal, because the result text is parsed as
     * a JSONObject.
     */
    private JSONObject run(String script) throws Exception {
        return new JSONObject(bridge.evaluate(script, "t", false));
    }

    @Test
    public void logsComeFirstAndErrorsComeBack() {
        // With the flag true, console.log lines come first, joined by newlines with their
        // arguments space-separated, and the script's value follows on its own line, with objects
        // written as JSON.
        assertEquals("a\nb 2\n{\"x\":1}", bridge.evaluate("console.log('a'); console.log('b', 1 + 1); ({x: 1})", "t", true));
        // With no logs, the output still starts with an empty line, and a string value comes back
        // unquoted.
        assertEquals("\nr", bridge.evaluate("'r'", "t", true));
        // With the flag false, only the value comes back: the number 3, the boolean true and an
        // array written as JSON.
        assertEquals("3 true [1,\"a\"]", bridge.evaluate("1 + 2", "t", false) + " " + bridge.evaluate("1 < 2", "t", false)
                + " " + bridge.evaluate("[1, 'a']", "t", false));
        // A thrown script error comes out as a RuntimeException whose message carries the error
        // text.
        Exception e = assertThrows(RuntimeException.class, () -> bridge.evaluate("throw new Error('boom')", "t", false));
        assertTrue(e.getMessage().contains("boom"));
        assertEquals("ok", bridge.evaluate("'ok'", "t", false)); // the failed run left no context behind
    }

    @Test
    public void httpFunctionsTalkToTheServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/e", x -> {
            // The body echoes method, query, the X-In header and the request body, separated by
            // spaces; a missing query or header prints as "null", and an empty body leaves a
            // trailing space.
            byte[] body = (x.getRequestMethod() + " " + x.getRequestURI().getQuery() + " " + x.getRequestHeaders().getFirst("X-In") + " "
                    + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().add("X-out", "v");
            // Status 201 checks that a non-200 code is passed through to r.code.
            x.sendResponseHeaders(201, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/e";
            // request's lowercase 'put' reaches the server as PUT, get sends no body, and post
            // sends neither query nor X-In, which gives "POST null null data".
            JSONObject r = run("var b='" + base + "'; var r = ku9.request(b + '?a=1', {method: 'put', headers: {'X-In': 'h'}, body: 'pb'});"
                    + "var u = ku9.uri(b + '?q=%41#f');"
                    + "({get: ku9.get(b + '?g=1', {'X-In': 'g'}), post: ku9.post(b, 'data', {'Content-Type': 'text/plain'}), code: r.code, body: r.body,"
                    + " out: r.headers['X-out'], head: ku9.getHeaders(b)['X-out'], query: ku9.getQuery(b + '?x=1&y=a%20b', 'y'),"
                    + " none: String(ku9.getQuery('x=1', 'y')), uri: [u.scheme, u.host, u.port, u.path, u.query, u.fragment].join(' ')})");
            assertEquals("GET g=1 g ", r.getString("get"));
            assertEquals("POST null null data", r.getString("post"));
            assertEquals(201, r.getInt("code"));
            assertEquals("PUT a=1 h pb", r.getString("body"));
            assertEquals("v v", r.getString("out") + " " + r.getString("head"));
            // getQuery decodes %20 to a space, and a key that is absent comes back as null, which
            // String() turns into "null".
            assertEquals("a b null", r.getString("query") + " " + r.getString("none"));
            // uri reports an explicit port, keeps the query percent-encoded and strips the '#'
            // from the fragment.
            assertEquals("http 127.0.0.1 " + server.getAddress().getPort() + " /e q=%41 f", r.getString("uri"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void hashesAndEncodings() throws Exception {
        JSONObject r = run("({md5: ku9.md5('abc'), sha1: ku9.sha1('abc'), sha256: ku9.sha256('abc'), sha512: ku9.sha512('abc'),"
                + " b64: ku9.encodeBase64('hello'), plain: ku9.decodeBase64('aGVsbG8='),"
                + " checks: [ku9.isBase64('aGVsbG8='), ku9.isBase64('abc'), ku9.isJsonObject('{\"a\":1}'), ku9.isJsonObject('[1]'),"
                + " ku9.isJsonArray('[1]'), ku9.isJsonArray('x')].join()})");
        // These are the standard test digests of "abc" for MD5, SHA-1, SHA-256 and SHA-512, in
        // lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", r.getString("md5"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", r.getString("sha1"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", r.getString("sha256"));
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", r.getString("sha512"));
        assertEquals("aGVsbG8= hello", r.getString("b64") + " " + r.getString("plain"));
        // In order: valid Base64, 'abc' rejected, object accepted, array rejected as an object,
        // array accepted, 'x' rejected.
        assertEquals("true,false,true,false,true,false", r.getString("checks"));
    }

    @Test
    public void ciphersMatchOpensslAndRc4Vectors() throws Exception {
        // expected values: `openssl enc -aes-128-cbc` / `-aes-256-ecb` (key zero-padded) and RC4's "Key"/"Plaintext" vector
        JSONObject r = run("var c = ku9.opensslEncrypt('hello world', 'AES-128-CBC', '0123456789abcdef', 0, 'fedcba9876543210');"
                + "({cbc: c, back: ku9.opensslDecrypt(c, 'aes-128-cbc', '0123456789abcdef', 0, 'fedcba9876543210'),"
                + " ecb: ku9.opensslEncrypt('hello world', 'AES-256-ECB', 'kkkkk'), ecbBack: ku9.opensslDecrypt('pM7W6XawwKoe4TTeSvH77A==', 'AES-256-ECB', 'kkkkk'),"
                + " rc4: ku9.rc4Encrypt('Plaintext', 'Key'), rc4Back: ku9.rc4Decrypt('u/MW6NlArwrT', 'Key')})");
        // With options 0, the CBC ciphertext is Base64 text, and decrypting it with a lowercase
        // cipher name gives back the plaintext.
        assertEquals("EjCqBOVHpEbXXDjOe20Q1g== hello world", r.getString("cbc") + " " + r.getString("back"));
        // ECB takes no IV, and decrypting the fixed ciphertext must match what encrypting the same
        // plaintext produced.
        assertEquals("pM7W6XawwKoe4TTeSvH77A== hello world", r.getString("ecb") + " " + r.getString("ecbBack"));
        assertEquals("u/MW6NlArwrT Plaintext", r.getString("rc4") + " " + r.getString("rc4Back"));
    }

    @Test
    public void cacheOutlivesAScriptAndTimesConvert() throws Exception {
        // The trailing '' only gives the script a value; the cache entry has to survive into the
        // next evaluate call.
        bridge.evaluate("ku9.setCache('k', 'v'); ''", "t", false);
        JSONObject r = run("var p = 'yyyy-MM-dd HH:mm:ss Z';"
                + "({cached: ku9.getCache('k') + ' ' + ku9.getCache('none'), ts: ku9.toTimestamp('1970-01-02 00:00:00 +0000', p),"
                + " back: ku9.toTimestamp(ku9.toDate(90061, p), p), plain: ku9.toTimestamp(ku9.toDate(90061)),"
                + " formatted: ku9.formatDateTime('2024-03-05 06:07:08', 'dd/MM/yyyy HH:mm')})");
        // A missing key gives null, which the string concatenation turns into "null".
        assertEquals("v null", r.getString("cached"));
        // Timestamps are in seconds: one day after the epoch in UTC is 86400.
        assertEquals(86400, r.getInt("ts"));
        // 90061 is 86400 + 3600 + 60 + 1, one day, hour, minute and second, which catches any
        // field lost in the round trip.
        assertEquals(90061, r.getInt("back"));
        assertEquals(90061, r.getInt("plain"));
        // The input is parsed in its default "yyyy-MM-dd HH:mm:ss" form and then reformatted with
        // the given pattern.
        assertEquals("05/03/2024 06:07", r.getString("formatted"));
    }

    @Test
    public void websocketEchoesHeartbeatsAndCloses() throws Exception {
        // The echo thread adds entries while the test thread reads them, hence a concurrent list.
        List<String> seen = new CopyOnWriteArrayList<>();
        // Backlog 1 on the loopback address is enough, because only the bridge's single connection
        // arrives.
        try (ServerSocket ss = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            Executors.newSingleThreadExecutor().submit(() -> echo(ss, seen));
            // scripts run off the main thread (they do network I/O); timers fire on the main looper
            Future<String> f = Executors.newSingleThreadExecutor().submit(() -> bridge.evaluate(
                    "var ws = ku9.websocket('ws://127.0.0.1:" + ss.getLocalPort() + "/e'); ws.send('hi');"
                            + "ws.heartbeat('7', 20, 'ping'); ws.heartbeat('8', 200, 'tick'); ws.cancel('8');"
                            + "var a = ws.receive(5000), b = ws.receive(5000);"
                            + "for (var i = 0; i < 15; i++) ws.receive(5000);" // 300 ms of pings: a live 'tick' would land among them
                            + "ws.cancel('7'); ws.close(1000, 'bye'); a + ',' + b", "t", false));
            // Each pass advances the main looper by 20 ms so heartbeat timers fire, then sleeps
            // briefly to let the script thread run.
            while (!f.isDone()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
            // The first echoed message is the sent 'hi', and the second is the first 'ping' from
            // heartbeat '7'.
            assertEquals("hi,ping", f.get());
            // Waits up to 200 × 10 ms = 2 s for the echo thread to record the close frame.
            for (int i = 0; i < 200 && !seen.contains("close 1000 bye"); i++) Thread.sleep(10);
            assertTrue(seen.toString(), seen.contains("close 1000 bye"));
            // Heartbeat '8' was cancelled before its first 200 ms tick, so no 'tick' may ever
            // reach the server.
            assertFalse(seen.contains("tick"));
        }
    }

    // A minimal RFC 6455 echo server for one connection: echoes text frames, records them and the close frame.
    private static Void echo(ServerSocket ss, List<String> seen) throws Exception {
        // Only one connection is accepted, and the socket closes when the method returns on the
        // close frame.
        try (Socket s = ss.accept()) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString("UTF-8").endsWith("\r\n\r\n")) head.write(in.read());
            // The handshake's Sec-WebSocket-Key is found case-insensitively and cut at the end of
            // its header line.
            String key = head.toString("UTF-8").split("(?i)sec-websocket-key: *")[1].split("\r\n")[0].trim();
            // Sec-WebSocket-Accept is the Base64 SHA-1 of the key plus the fixed RFC 6455 GUID,
            // which the client checks.
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            while (true) {
                // The low four bits of the first byte are the opcode; the FIN bit is not checked.
                int op = in.read() & 0x0f;
                // Only the 7-bit length is read, so frames must carry fewer than 126 payload
                // bytes.
                int len = in.read() & 0x7f;
                // Client frames are always masked, so a 4-byte mask always follows the length
                // byte.
                byte[] mask = new byte[4];
                in.readFully(mask);
                byte[] p = new byte[len];
                in.readFully(p);
                // Unmasking XORs each byte with the mask byte at i mod 4.
                for (int i = 0; i < len; i++) p[i] ^= mask[i % 4];
                // The frame is echoed with FIN set and the same opcode, unmasked as a server frame
                // must be.
                out.write(0x80 | op);
                out.write(len);
                out.write(p);
                out.flush();
                if (op == 8) {
                    // Opcode 8 is close: the first two bytes form the big-endian status code (1000
                    // is 0x03E8), and the rest is the reason.
                    seen.add("close " + (((p[0] & 0xff) << 8) | (p[1] & 0xff)) + " " + new String(p, 2, len - 2, StandardCharsets.UTF_8));
                    return null;
                }
                // Text frames, including heartbeat pings, are recorded so the test can look for a
                // stray 'tick'.
                seen.add(new String(p, StandardCharsets.UTF_8));
            }
        }
    }
}
