/*
 * Stand-in for the app's backend REST API (de/cyreno/android/api/CyrenoApi.java and
 * de/cyreno/android/kapi/CyrenoApi.kt), served on this machine with the JDK's HTTP server.
 * This class starts and stops the server, reads requests (query, form and multipart bodies, the
 * session cookie "sessionid"), routes them to Api and writes JSON answers or error bodies in the
 * shape ApiExceptionInterceptor reads. It also serves the placeholder images, HLS/DASH streams and
 * pages whose URLs the answers hand out, all pointing back at this server.
 *
 * Start: java -cp <jackson jars>:<classes> de.cyreno.stubs.server.StubServer
 * Port: system property stub.server.port, else env TAL_API_PORT, else 8790.
 * Data: system property stub.server.data, else stubs/server/data (relative to the working dir).
 */
package de.cyreno.stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    /** error codes of ApiException.errorTypeOf */
    static final int HTTP_STATUS = -2;
    static final int LOGIN_REQUIRED = 1;
    static final int ACTIVATION_REQUIRED = 2;
    static final int LOGIN_FAILED = 3;
    static final int ACCOUNT_DEACTIVATED = 4;
    static final int EMAIL_IN_USE = 5;
    static final int NO_USER_FOUND = 7;
    static final int EMAIL_MALFORMED = 11;
    static final int VALIDATION_FAILED = 12;
    static final int LIVE_STREAM_UNAVAILABLE = 13;
    static final int PRIVILEGES_MISSING = 16;
    static final int PAYMENT_FAILED = 17;

    /** route flags: the request must carry the params of @AddSignature / @AddUUID */
    static final int SIGNED = 1;
    static final int UUID = 2;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(new File(System.getProperty("stub.server.data", "stubs/server/data")), server.getAddress().getPort());
        Api api = new Api(store);
        // de/cyreno/android/api/CyrenoApi.java
        route("GET", "/1.1/apps/configs", 0, api::appConfig);
        route("GET", "/1/tv/shows", 0, api::show);
        route("GET", "/1.1/livetv/channels", SIGNED | UUID, api::liveTvPermissions);
        route("POST", "/1/livetv/channelstreams", SIGNED | UUID, api::liveStream);
        route("GET", "/1.1/iap/plans", SIGNED | UUID, api::iapPlans);
        route("GET", "/api/get_broadcast_top10", 0, api::top10);
        route("GET", "/api/get_broadcast_tipps", 0, api::tipps);
        route("GET", "/1/soccer/gamelinks", 0, api::gameLinks);
        route("GET", "/1.1/iap/products", SIGNED | UUID, api::iapProducts);
        route("GET", "/1/iap/ads", SIGNED | UUID, api::iapAds);
        route("GET", "/api/getUserInfo", 0, api::userInfo);
        route("GET", "/api/user_settings", 0, api::userSettings);
        route("POST", "/api/user_settings", 0, api::setUserSettings);
        route("POST", "/1/accounts/login/email", SIGNED | UUID, api::login);
        route("POST", "/api/registration/cyreno", 0, api::register);
        route("GET", "/api/requestActivation", 0, api::requestActivation);
        route("GET", "/api/forgotPassword", 0, api::forgotPassword);
        route("GET", "/api/epg_broadcasts_v2", 0, api::channelDay);
        route("POST", "/1/tracking/appevents", SIGNED | UUID, api::trackingEvents);
        route("GET", "/api/myCurrentSession", 0, api::currentSession);
        route("GET", "/api/search/broadcast", 0, api::searchBroadcasts);
        route("GET", "/api/search/show", 0, api::searchShows);
        route("GET", "/api/updateUserInfo", 0, api::updateUserInfo);
        route("POST", "/api/sendAvatar", 0, api::sendAvatar);
        route("GET", "/restapi/broadcasts", 0, api::nextBroadcasts);
        route("GET", "/api/logout", 0, api::logout);
        route("POST", "/api/update_email", UUID, api::updateEmail);
        route("POST", "/api/changePass", 0, api::changePassword);
        route("GET", "/1/livetv/playerqualityoptions", 0, api::qualityOptions);
        route("GET", "/restapi/news", 0, api::showNews);
        route("GET", "/1/community/commentreportreasons", 0, api::reportReasons);
        route("GET", "/api/soccer/checkin", 0, api::checkin);
        route("GET", "/1.2/soccer/newsitems", 0, api::newsItems);
        route("GET", "/1/tv/broadcasts", 0, api::broadcast);
        route("POST", "/api/tracking/livetv_sessions", SIGNED | UUID, api::liveTvSession);
        route("POST", "/1/community/comments", 0, api::createComment);
        route("POST", "/1/community/commentreports", 0, api::reportComment);
        route("POST", "/1/support/feedback", SIGNED | UUID, api::feedback);
        route("GET", "/1/ping", 0, api::ping);
        // de/cyreno/android/kapi/CyrenoApi.kt
        route("GET", "/api/ads/tags", SIGNED, api::adTags);
        route("POST", "/1/apps/consents", SIGNED | UUID, api::consent);
        route("GET", "/1/tv/channels", 0, api::channels);
        route("GET", "/1/community/comments", 0, api::comments);
        route("GET", "/1/community/tickercomments", 0, api::tickerComments);
        route("GET", "/1/soccer/conferencetickershows", 0, api::conferenceTickerShow);
        route("GET", "/1/soccer/competitions", 0, api::competitions);
        route("GET", "/1.2/soccer/games", 0, api::games);
        route("GET", "/1.2/soccer/games/{id}", 0, api::game);
        route("GET", "/api/soccer/teams", 0, api::competitionTeams);
        route("GET", "/1.1/soccer/teams/{id}", 0, api::team);
        route("GET", "/1.1/soccer/competitionteams/{id}", 0, api::competitionTeam);
        route("GET", "/1.2/soccer/teams/{id}/nextgames", 0, api::teamNextGames);
        route("POST", "/api/notifications/push/v2/devices", 0, api::createDevice);
        route("PUT", "/api/notifications/push/v2/devices", 0, api::updateDevice);
        route("POST", "/api/notifications/push/v2/subscriptions", 0, api::createSubscription);
        route("DELETE", "/api/notifications/push/v2/subscriptions", 0, api::deleteSubscription);
        route("GET", "/api/notifications/push/v2/subscriptions", 0, api::subscriptions);
        route("GET", "/1/iap/subscriptions", UUID, api::activeSubscriptions);
        route("GET", "/1/apps/screens", 0, api::appScreens);
        route("GET", "/1/apps/screengroups", 0, api::screenGroups);
        route("POST", "/1/iap/androidpurchases", SIGNED | UUID, api::savePurchase);
        route("GET", "/1/iap/androidpurchases/{id}", SIGNED | UUID, api::savedPurchase);
        // what the answers point at, and a read-only look at what the app sent
        route("GET", "/images/{path}", 0, this::image);
        route("GET", "/streams/{path}", 0, this::stream);
        route("POST", "/drm/license", 0, r -> new Raw("application/octet-stream", new byte[]{0x08, 0x01}));
        route("GET", "/pages/{path}", 0, this::page);
        route("GET", "/_stub/recorded/{kind}", 0, api::recorded);

        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        String port = System.getProperty("stub.server.port");
        if (port == null || port.isEmpty()) port = System.getenv("TAL_API_PORT");
        StubServer server = start(port == null || port.isEmpty() ? 8790 : Integer.parseInt(port.trim()));
        System.out.println("Backend stand-in listening on http://localhost:" + server.port() + "/");
        new CountDownLatch(1).await();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, int flags, Handler handler) {
    }

    private void route(String method, String path, int flags, Handler handler) {
        String regex = Pattern.quote(path).replace("{path}", "\\E(.+)\\Q").replaceAll("\\{[a-z]+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile("^" + regex + "$"), flags, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object result;
        Req r = null;
        int status = 200;
        try {
            r = new Req(exchange, store);
            store.record("requests", Store.o("method", r.method, "path", r.path, "query", exchange.getRequestURI().getRawQuery()));
            result = dispatch(r);
        } catch (Fail f) {
            status = f.status;
            result = f.body();
        } catch (Exception e) {
            status = 500;
            result = new Fail(500, -1, "Internal error: " + e).body();
            e.printStackTrace();
        }
        byte[] bytes;
        String type;
        if (result instanceof Raw raw) {
            bytes = raw.bytes;
            type = raw.type;
        } else {
            bytes = mapper.writeValueAsBytes(result);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.getResponseHeaders().add("Cache-Control", "no-store");
        if (r != null) for (String cookie : r.setCookies) exchange.getResponseHeaders().add("Set-Cookie", cookie);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.pathArgs.add(m.group(i));
            if ((route.flags & SIGNED) != 0 && (blank(r.p("app")) || blank(r.p("signature")))) {
                throw Fail.invalid("signature", "This request must be signed (app and signature are missing)");
            }
            if ((route.flags & UUID) != 0 && blank(r.p("device_uuid"))) {
                throw Fail.invalid("device_uuid", "This request must carry the device UUID");
            }
            return route.handler.handle(r);
        }
        throw pathKnown ? new Fail(405, HTTP_STATUS, "Method " + r.method + " not allowed for " + r.path)
                : Fail.notFound("No endpoint " + r.path);
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    // ---- request, answers and errors ----

    /** A request: its params (query and form fields), body, session and the cookies to set. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<String> pathArgs = new ArrayList<>();
        final List<String> setCookies = new ArrayList<>();
        final String contentType;
        final String remote;
        final byte[] body;
        Store.Session session;
        Store.User user;

        Req(HttpExchange exchange, Store store) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            remote = exchange.getRemoteAddress().getAddress().getHostAddress();
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            parse(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String header : cookies) {
                    Matcher m = Pattern.compile("(?:^|;)\\s*sessionid=([a-zA-Z0-9]+)").matcher(header);
                    while (m.find() && session == null) {
                        synchronized (store) {
                            Store.Session s = store.sessions.get(m.group(1));
                            if (s != null && s.expiry.isAfter(Store.now())) {
                                session = s;
                                user = store.users.get(s.userId);
                            }
                        }
                    }
                }
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.putIfAbsent(key, value);
            }
        }

        String p(String name) {
            return params.get(name);
        }

        String need(String name) {
            String value = params.get(name);
            if (blank(value)) throw Fail.invalid(name, "The parameter " + name + " is required");
            return value.trim();
        }

        String arg(int i) {
            return pathArgs.get(i);
        }

        /** The parts of a multipart body: name, filename, content type and bytes. */
        List<Object[]> parts() {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            List<Object[]> parts = new ArrayList<>();
            if (!contentType.startsWith("multipart/") || !m.find()) return parts;
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                int end = next - 2 >= headersEnd + 4 ? next - 2 : headersEnd + 4;
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
                parts.add(new Object[]{header(headers, "name=\"([^\"]*)\""), header(headers, "filename=\"([^\"]*)\""),
                        header(headers, "(?i)content-type:\\s*([^\\r\\n]+)"), content});
                at = next;
            }
            return parts;
        }

        private static String header(String headers, String regex) {
            Matcher m = Pattern.compile(regex).matcher(headers);
            return m.find() ? m.group(1).trim() : "";
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** A non-JSON answer. */
    record Raw(String type, byte[] bytes) {
    }

    /** An error answer in the shape of ApiModel, which ApiExceptionInterceptor turns into an ApiException. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final List<Map<String, Object>> errors = new ArrayList<>();
        List<String> requiredPlanIds = List.of();
        String userAction;
        String userActionUrl;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        static Fail invalid(String parameter, String message) {
            Fail f = new Fail(400, VALIDATION_FAILED, message);
            f.errors.add(Store.o("parameter", parameter, "localizedMessages", Store.o("en", message)));
            return f;
        }

        static Fail notFound(String message) {
            return new Fail(404, HTTP_STATUS, message);
        }

        Map<String, Object> body() {
            Map<String, Object> m = Store.o("error-code", code, "message", getMessage(), "user-message", getMessage());
            if (userAction != null) m.putAll(Store.o("userAction", userAction, "userActionUrl", userActionUrl));
            m.putAll(Store.o("errors", errors, "requiredPlanIds", requiredPlanIds));
            return m;
        }
    }

    // ---- images, streams and pages the answers point at ----

    private Object image(Req r) throws IOException {
        String path = r.arg(0);
        Matcher avatar = Pattern.compile("avatar/(\\w+)-(\\d+)\\.\\w+").matcher(path);
        if (avatar.matches()) {
            synchronized (store) {
                Store.User u = store.users.get(avatar.group(1));
                byte[] bytes = u == null ? null : u.avatars.get(avatar.group(2));
                if (bytes == null) throw Fail.notFound("No avatar " + path);
                return new Raw(Api.imageType(bytes), bytes);
            }
        }
        String kind = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
        boolean square = kind.matches("avatar|team|competition|source");
        int w = kind.equals("channel") ? 200 : square ? 96 : 320;
        int h = kind.equals("channel") ? 100 : square ? 96 : 180;
        return new Raw("image/png", images.computeIfAbsent(path, p -> png(w, h, 0x404040 | (p.hashCode() & 0x7f7f7f))));
    }

    /** A solid-colour PNG, built by hand (IHDR, one IDAT, IEND). */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (w * 3 + 1) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** Live HLS playlists (channel.m3u8), video-on-demand ones (news-N.m3u8), a DASH manifest (channel.mpd) and their segments. */
    private Object stream(Req r) {
        String path = r.arg(0);
        long sequence = Instant.now().getEpochSecond() / 6;
        if (path.endsWith(".m3u8")) {
            String name = path.substring(0, path.length() - 5);
            boolean vod = name.startsWith("news-");
            long first = vod ? 0 : sequence - 2;
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
            for (long s = first; s < first + 3; s++) playlist.append("#EXTINF:6.0,\n").append(name).append('/').append(s).append(".ts\n");
            if (vod) playlist.append("#EXT-X-ENDLIST\n");
            return new Raw("application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (path.endsWith(".mpd")) {
            String name = path.substring(0, path.length() - 4);
            String mpd = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"dynamic\""
                    + " availabilityStartTime=\"" + store.started.toInstant() + "\" minimumUpdatePeriod=\"PT6S\" minBufferTime=\"PT6S\""
                    + " profiles=\"urn:mpeg:dash:profile:isoff-live:2011\">\n <Period id=\"1\" start=\"PT0S\">\n"
                    + "  <AdaptationSet mimeType=\"video/mp4\" segmentAlignment=\"true\">\n"
                    + "   <Representation id=\"video\" bandwidth=\"800000\" width=\"640\" height=\"360\" codecs=\"avc1.4d401e\">\n"
                    + "    <SegmentTemplate timescale=\"1\" duration=\"6\" initialization=\"" + name + "/init.mp4\" media=\"" + name
                    + "/$Number$.m4s\" startNumber=\"1\"/>\n   </Representation>\n  </AdaptationSet>\n </Period>\n</MPD>\n";
            return new Raw("application/dash+xml", mpd.getBytes(StandardCharsets.UTF_8));
        }
        if (path.endsWith(".ts")) {
            // MPEG-TS null packets: a segment that parses but shows nothing
            byte[] ts = new byte[188 * 4];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
                Arrays.fill(ts, i + 4, i + 188, (byte) 0xff);
            }
            return new Raw("video/mp2t", ts);
        }
        if (path.endsWith(".m4s") || path.endsWith(".mp4")) return new Raw("video/mp4", new byte[0]);
        throw Fail.notFound("No stream " + path);
    }

    private Object page(Req r) {
        String title = r.arg(0).replace('/', ' ');
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>Placeholder page of the backend stand-in.</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
