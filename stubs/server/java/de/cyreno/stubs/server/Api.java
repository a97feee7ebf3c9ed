/*
 * Stand-in for the app's backend REST API (de/cyreno/android/api/CyrenoApi.java and
 * de/cyreno/android/kapi/CyrenoApi.kt): one handler per endpoint. Every answer is computed from
 * the request, the data and the state in Store; failures are thrown as StubServer.Fail with the
 * error codes ApiException maps to its ApiErrorType.
 */
package de.cyreno.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import de.cyreno.stubs.server.Store.Bc;
import de.cyreno.stubs.server.Store.Comment;
import de.cyreno.stubs.server.Store.Game;
import de.cyreno.stubs.server.Store.Purchase;
import de.cyreno.stubs.server.Store.Session;
import de.cyreno.stubs.server.Store.User;
import de.cyreno.stubs.server.StubServer.Fail;
import de.cyreno.stubs.server.StubServer.Req;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import static de.cyreno.stubs.server.Store.iso;
import static de.cyreno.stubs.server.Store.o;
import static de.cyreno.stubs.server.StubServer.*;

final class Api {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int PAGE = 20;
    private static final DateTimeFormatter DAY_ID = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Store s;

    Api(Store store) {
        this.s = store;
    }

    // ---- helpers ----

    private static String random(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return b.toString();
    }

    private static User needUser(Req r) {
        if (r.user == null) throw new Fail(401, LOGIN_REQUIRED, "Please log in first");
        return r.user;
    }

    private static boolean email(String value) {
        return value != null && value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String checkedEmail(String value) {
        if (!email(value)) throw new Fail(400, EMAIL_MALFORMED, "The e-mail address is not valid");
        return value;
    }

    private static String checkedPassword(String parameter, String value) {
        if (value.length() < 6) throw Fail.invalid(parameter, "The password needs at least 6 characters");
        return value;
    }

    private String checkedScreenName(String value, User self) {
        String name = value.trim();
        if (name.length() < 2 || name.length() > 30) throw Fail.invalid("screen_name", "The screen name needs 2 to 30 characters");
        synchronized (s) {
            for (User u : s.users.values()) {
                if (u != self && u.screenName.equalsIgnoreCase(name)) throw Fail.invalid("screen_name", "This screen name is taken");
            }
        }
        return name;
    }

    /** A day as yyyy-MM-dd or the app's unpadded yyyy-M-d. */
    private static LocalDate day(String parameter, String value) {
        try {
            String[] p = value.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw Fail.invalid(parameter, "The day must look like 2025-03-07");
        }
    }

    /** A time as epoch seconds or millis, yyyy-MM-dd[ HH:mm:ss] (Europe/Berlin) or ISO-8601. */
    static ZonedDateTime time(String parameter, String value) {
        if (blank(value)) return null;
        String v = value.trim();
        try {
            if (v.matches("-?\\d+")) {
                long n = Long.parseLong(v);
                return Instant.ofEpochMilli(Math.abs(n) > 100_000_000_000L ? n : n * 1000).atZone(Store.ZONE);
            }
            if (v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return day(parameter, v).atStartOfDay(Store.ZONE);
            v = v.replace(' ', 'T');
            if (v.matches(".*T.*T\\d{2}:?\\d{2}$")) v = v.substring(0, v.lastIndexOf('T')) + "+" + v.substring(v.lastIndexOf('T') + 1);
            if (v.matches(".*([+-]\\d{2}:?\\d{2}|Z)$")) return OffsetDateTime.parse(v.replaceAll("([+-]\\d{2})(\\d{2})$", "$1:$2")).atZoneSameInstant(Store.ZONE);
            return LocalDateTime.parse(v).atZone(Store.ZONE);
        } catch (RuntimeException e) {
            throw Fail.invalid(parameter, "Unreadable time: " + value);
        }
    }

    private static int integer(String parameter, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw Fail.invalid(parameter, "The parameter " + parameter + " must be a number");
        }
    }

    /** Paging of items ordered by time: since gives the next items after it, before the ones before it, neither the newest. */
    private static <T> List<T> page(List<T> items, Function<T, ZonedDateTime> time, ZonedDateTime since, ZonedDateTime before, int size) {
        List<T> list = new ArrayList<>(items);
        list.sort(Comparator.comparing(time));
        if (before != null) list.removeIf(t -> !time.apply(t).isBefore(before));
        if (since != null) {
            list.removeIf(t -> !time.apply(t).isAfter(since));
            if (before == null) return Store.reversed(Store.limit(list, size));
        }
        return Store.limit(Store.reversed(list), size);
    }

    private Map<String, Object> message(String text) {
        return o("message", text);
    }

    // ---- app ----

    Object appConfig(Req r) {
        Map<String, Object> config = s.map(s.app.get("config"));
        config.put("updated_at", iso(s.started));
        return config;
    }

    Object ping(Req r) {
        return o("client_country_code", "DE", "client_ip", r.remote, "pong", true, "timestamp", Instant.now().getEpochSecond());
    }

    Object appScreens(Req r) {
        String platform = r.p("platform") == null ? "android" : r.p("platform");
        List<Object> list = new ArrayList<>();
        for (JsonNode n : s.app.get("screens")) {
            String screenPlatform = n.path("platform").asText("android");
            if (!screenPlatform.equals(platform)) continue;
            list.add(o("id", n.get("id").asText(), "appgroup_id", "tal", "group_id", n.get("group_id").asText(), "name", n.get("name").asText(),
                    "platform", screenPlatform));
        }
        return list;
    }

    Object screenGroups(Req r) {
        return s.app.get("screen_groups");
    }

    Object adTags(Req r) {
        String placement = r.need("placement_id");
        List<Object> list = new ArrayList<>();
        for (JsonNode t : s.app.get("ad_tags").path(placement)) {
            list.add(o("id", t.get("id").asText(), "placement_id", placement, "ad_type", t.get("ad_type").asText(), "updated_at", iso(s.started),
                    "tag", t.get("tag").asText(), "position", t.path("position").asInt(0), "sdk", t.get("sdk").asText(),
                    "no_ads_override", false, "in_cellular", true, "throttling_interval", t.path("throttling_interval").asInt(0),
                    "request_probability", 100, "autoreload", false, "width", t.path("width").asInt(0), "height", t.path("height").asInt(0),
                    "header_overrides", Map.of()));
        }
        return list;
    }

    Object qualityOptions(Req r) {
        return s.app.get("quality");
    }

    Object reportReasons(Req r) {
        return s.app.get("report_reasons");
    }

    Object feedback(Req r) {
        String message = r.need("message");
        String category = r.need("category");
        String mail = r.p("email");
        if (!blank(mail)) checkedEmail(mail.trim());
        s.record("feedback", o("category", category, "email", mail, "name", r.p("name"), "message", message, "device_model", r.p("device_model"),
                "os", r.p("os"), "debug_email", r.p("debug_email"), "app_version", r.p("app_version"), "device_uuid", r.p("device_uuid"),
                "user_id", r.user == null ? null : r.user.id, "received_at", iso(Store.now())));
        return message("Thank you for your feedback");
    }

    Object trackingEvents(Req r) throws IOException {
        String events = r.need("events");
        String json = events;
        if ("1".equals(r.p("gzipped"))) {
            try {
                byte[] zipped = Base64.getMimeDecoder().decode(events.replace('-', '+').replace('_', '/'));
                json = new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException | IllegalArgumentException e) {
                throw Fail.invalid("events", "gzipped is 1 but events is not base64 of gzip data");
            }
        }
        JsonNode list;
        try {
            list = s.mapper.readTree(json);
        } catch (IOException e) {
            list = null;
        }
        if (list == null || !list.isArray()) throw Fail.invalid("events", "events must be a JSON array");
        for (JsonNode event : list) {
            s.record("tracking", o("device_uuid", r.p("device_uuid"), "device_type", r.p("device_type"), "received_at", iso(Store.now()), "event", event));
        }
        return message(list.size() + " events received");
    }

    /** What the app sent (tracking, feedback, consents, ...), for tests to read. */
    Object recorded(Req r) {
        synchronized (s) {
            return new ArrayList<>(s.recorded.getOrDefault(r.arg(0), List.of()));
        }
    }

    /** Decodes the posted TCF v2 string; the consent passes when the purposes this mode needs are consented. */
    Object consent(Req r) {
        String consentString = r.need("consent_string");
        String mode = r.need("mode");
        JsonNode needed = s.app.get("consent_purposes").get(mode);
        if (needed == null) throw Fail.invalid("mode", "Unknown consent mode " + mode);
        Map<String, Object> answer = o("pass", false, "purpose_consents", List.of(), "purpose_legitimate_interests", List.of(),
                "vendor_consents", List.of(), "vendor_legitimate_interests", List.of(), "version", 0, "error_messages", Map.of(), "updates", Map.of());
        try {
            Tcf tcf = new Tcf(consentString);
            List<Integer> purposes = tcf.bits(24);
            List<Integer> interests = tcf.bits(24);
            tcf.skip(13);
            List<Integer> vendors = tcf.vendors();
            List<Integer> vendorInterests = tcf.vendors();
            List<Integer> missing = new ArrayList<>();
            for (JsonNode p : needed) if (!purposes.contains(p.asInt())) missing.add(p.asInt());
            answer.putAll(o("pass", missing.isEmpty(), "purpose_consents", purposes, "purpose_legitimate_interests", interests,
                    "vendor_consents", vendors, "vendor_legitimate_interests", vendorInterests, "version", tcf.version));
            if (!missing.isEmpty()) {
                answer.put("error_message", "Consent for purposes " + missing + " is missing");
                answer.put("error_messages", Map.of("default", "Consent for purposes " + missing + " is missing"));
            }
        } catch (RuntimeException e) {
            answer.put("error_message", "Not a TCF v2 consent string");
            answer.put("error_messages", Map.of("default", "Not a TCF v2 consent string"));
        }
        s.record("consents", o("device_uuid", r.p("device_uuid"), "mode", mode, "consent_string", consentString, "pass", answer.get("pass"),
                "received_at", iso(Store.now())));
        return answer;
    }

    /** Reader of the core segment of a TCF v2 string (base64url, fields as in the IAB spec). */
    private static final class Tcf {
        final byte[] data;
        int at;
        final int version;

        Tcf(String s) {
            data = Base64.getUrlDecoder().decode(s.split("\\.")[0].replace('+', '-').replace('/', '_').replace("=", ""));
            version = (int) read(6);
            if (version != 2) throw new IllegalArgumentException("version " + version);
            skip(36 + 36 + 12 + 12 + 6 + 12 + 12 + 6 + 1 + 1 + 12);
        }

        long read(int n) {
            long v = 0;
            for (int i = 0; i < n; i++, at++) {
                if (at / 8 >= data.length) throw new IllegalArgumentException("too short");
                v = (v << 1) | ((data[at / 8] >> (7 - at % 8)) & 1);
            }
            return v;
        }

        void skip(int n) {
            read(n);
        }

        List<Integer> bits(int n) {
            List<Integer> on = new ArrayList<>();
            for (int i = 1; i <= n; i++) if (read(1) == 1) on.add(i);
            return on;
        }

        List<Integer> vendors() {
            int max = (int) read(16);
            if (read(1) == 0) return bits(max);
            List<Integer> ids = new ArrayList<>();
            for (long entries = read(12); entries > 0; entries--) {
                boolean range = read(1) == 1;
                int start = (int) read(16);
                int end = range ? (int) read(16) : start;
                for (int v = start; v <= end; v++) ids.add(v);
            }
            return ids;
        }
    }

    // ---- accounts ----

    private Map<String, Object> sessionJson(Session session) {
        User u = s.users.get(session.userId);
        return o("session_expiry", iso(session.expiry), "user_id", u.id, "user", u.screenName, "session_key", session.key);
    }

    Object login(Req r) {
        String mail = r.need("email");
        String password = r.need("password");
        User u = s.userByEmail(mail);
        if (u == null) throw new Fail(404, NO_USER_FOUND, "There is no account for " + mail);
        synchronized (s) {
            if (!u.password.equals(password)) throw new Fail(401, LOGIN_FAILED, "E-mail address or password is wrong");
            if (u.deactivated) throw new Fail(403, ACCOUNT_DEACTIVATED, "This account has been deactivated");
            if (!u.active) throw new Fail(403, ACTIVATION_REQUIRED, "Please activate the account first");
            Session session = new Session(random(32), u.id, Store.now().plusDays(30));
            s.sessions.put(session.key, session);
            r.setCookies.add("sessionid=" + session.key + "; Path=/; Max-Age=2592000; HttpOnly");
            return sessionJson(session);
        }
    }

    Object currentSession(Req r) {
        needUser(r);
        return sessionJson(r.session);
    }

    Object logout(Req r) {
        if (r.session != null) {
            synchronized (s) {
                s.sessions.remove(r.session.key);
            }
        }
        r.setCookies.add("sessionid=; Path=/; Max-Age=0");
        return Map.of();
    }

    Object register(Req r) {
        String mail = checkedEmail(r.need("email"));
        String password = checkedPassword("pass", r.need("pass"));
        synchronized (s) {
            if (s.userByEmail(mail) != null) throw new Fail(409, EMAIL_IN_USE, "This e-mail address is already registered");
            User u = new User(s.newId(), mail, password, checkedScreenName(r.need("screen_name"), null));
            s.users.put(u.id, u);
        }
        return message("Account created; it becomes active with the activation request");
    }

    /** Stands for the mail with the activation link: the request activates the account. */
    Object requestActivation(Req r) {
        String mail = checkedEmail(r.need("email"));
        User u = s.userByEmail(mail);
        if (u == null) throw new Fail(404, NO_USER_FOUND, "There is no account for " + mail);
        synchronized (s) {
            if (u.deactivated) throw new Fail(403, ACCOUNT_DEACTIVATED, "This account has been deactivated");
            u.active = true;
        }
        s.record("activations", o("email", mail, "received_at", iso(Store.now())));
        return message("The account is active");
    }

    Object forgotPassword(Req r) {
        String mail = checkedEmail(r.need("email"));
        if (s.userByEmail(mail) == null) throw new Fail(404, LOGIN_FAILED, "There is no account for " + mail);
        s.record("password_resets", o("email", mail, "received_at", iso(Store.now())));
        return message("A mail to reset the password is on its way");
    }

    Object userInfo(Req r) {
        synchronized (s) {
            return s.userInfoJson(needUser(r));
        }
    }

    Object updateUserInfo(Req r) {
        User u = needUser(r);
        String team = r.p("favorite_soccer_team_id");
        String name = r.p("screen_name");
        if (team == null && name == null) throw Fail.invalid("screen_name", "Nothing to update");
        if (team != null) {
            team = team.trim();
            if (!team.isEmpty() && !s.teams.containsKey(team)) {
                String[] ct = s.compTeams.get(team);
                if (ct == null) throw Fail.invalid("favorite_soccer_team_id", "Unknown team " + team);
                team = ct[1];
            }
        }
        String screenName = name == null ? null : checkedScreenName(name, u);
        synchronized (s) {
            if (team != null) u.team = team;
            if (screenName != null) u.screenName = screenName;
        }
        return message("Updated");
    }

    Object updateEmail(Req r) {
        User u = needUser(r);
        String oldMail = r.need("old_email");
        String newMail = checkedEmail(r.need("new_email"));
        String password = r.need("pass");
        synchronized (s) {
            if (!u.password.equals(password)) throw new Fail(401, LOGIN_FAILED, "The password is wrong");
            if (!u.email.equalsIgnoreCase(oldMail)) throw Fail.invalid("old_email", "This is not the current e-mail address");
            User other = s.userByEmail(newMail);
            if (other != null && other != u) throw new Fail(409, EMAIL_IN_USE, "This e-mail address is already registered");
            u.email = newMail;
        }
        return message("The e-mail address is changed");
    }

    Object changePassword(Req r) {
        User u = needUser(r);
        String oldPassword = r.need("old-pass");
        String newPassword = checkedPassword("new-pass", r.need("new-pass"));
        synchronized (s) {
            if (!u.password.equals(oldPassword)) throw new Fail(401, LOGIN_FAILED, "The old password is wrong");
            u.password = newPassword;
        }
        return message("The password is changed");
    }

    static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[0] == 'R' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return null;
    }

    Object sendAvatar(Req r) {
        User u = needUser(r);
        List<Object[]> parts = r.parts();
        if (parts.isEmpty()) throw Fail.invalid("file", "Send the image as a multipart part");
        byte[] bytes = (byte[]) parts.get(0)[3];
        String type = imageType(bytes);
        if (type == null) throw Fail.invalid("file", "The file is not a PNG, JPEG, GIF or WebP image");
        synchronized (s) {
            String n = String.valueOf(u.avatars.size() + 1);
            u.avatars.put(n, bytes);
            u.avatar = s.base + "images/avatar/" + u.id + "-" + n + "." + type.substring(6);
            return o("avatar", u.avatar);
        }
    }

    Object userSettings(Req r) {
        User u = needUser(r);
        synchronized (s) {
            Map<String, Object> settings = new LinkedHashMap<>(s.settings.getOrDefault(u.id, Map.of()));
            settings.put("_version", 2);
            return o("settings", settings);
        }
    }

    /** Merges the posted settings entries ({"_v": value, "_t": seconds}); the newer entry of a key wins. */
    Object setUserSettings(Req r) {
        User u = needUser(r);
        if (!"2".equals(r.need("format_version"))) throw Fail.invalid("format_version", "Only format_version 2 is supported");
        JsonNode posted;
        try {
            posted = s.mapper.readTree(r.need("settings"));
        } catch (IOException e) {
            posted = null;
        }
        if (posted == null || !posted.isObject()) throw Fail.invalid("settings", "settings must be a JSON object");
        synchronized (s) {
            Map<String, Object> stored = s.settings.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            for (var it = posted.fields(); it.hasNext(); ) {
                var e = it.next();
                if (e.getKey().equals("_version")) continue;
                JsonNode entry = e.getValue();
                if (!entry.has("_v") || !entry.has("_t")) throw Fail.invalid("settings", "The entry " + e.getKey() + " needs _v and _t");
                Object old = stored.get(e.getKey());
                long oldTime = old == null ? Long.MIN_VALUE : ((Number) ((Map<?, ?>) old).get("_t")).longValue();
                if (entry.get("_t").asLong() >= oldTime) stored.put(e.getKey(), o("_v", entry.get("_v"), "_t", entry.get("_t").asLong()));
            }
        }
        return userSettings(r);
    }

    // ---- TV guide ----

    Object channels(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonNode c : s.channels.values()) list.add(s.channelJson(c));
        return list;
    }

    Object show(Req r) {
        Map<String, Object> show = s.showJson(r.need("id"));
        if (show == null) throw Fail.notFound("No show " + r.p("id"));
        return show;
    }

    Object broadcast(Req r) {
        Bc b = s.broadcastById.get(r.need("id"));
        if (b == null) throw Fail.notFound("No broadcast " + r.p("id"));
        return s.broadcastJson(b);
    }

    private List<Object> broadcasts(Predicate<Bc> filter, int limit) {
        List<Object> list = new ArrayList<>();
        for (Bc b : s.broadcasts) {
            if (list.size() >= limit) break;
            if (filter.test(b)) list.add(s.broadcastJson(b));
        }
        return list;
    }

    Object channelDay(Req r) {
        String channel = r.need("channel_id");
        if (!s.channels.containsKey(channel)) throw Fail.notFound("No channel " + channel);
        LocalDate date = day("date", r.need("date"));
        ZonedDateTime from = date.atStartOfDay(Store.ZONE);
        ZonedDateTime until = date.plusDays(1).atStartOfDay(Store.ZONE);
        return broadcasts(b -> b.channelId.equals(channel) && b.start.isBefore(until) && b.end.isAfter(from), Integer.MAX_VALUE);
    }

    Object nextBroadcasts(Req r) {
        String show = r.need("show");
        ZonedDateTime from = time("starttime", r.p("starttime"));
        ZonedDateTime until = time("endtime", r.p("endtime"));
        ZonedDateTime start = from == null ? Store.now() : from;
        ZonedDateTime end = until == null ? start.plusDays(7) : until;
        return broadcasts(b -> b.showId.equals(show) && !b.start.isBefore(start) && b.start.isBefore(end), 50);
    }

    Object searchBroadcasts(Req r) {
        String query = r.need("title").toLowerCase();
        ZonedDateTime now = Store.now();
        return broadcasts(b -> b.end.isAfter(now) && (query.length() > 1) && (s.shows.get(b.showId).get("title").asText().toLowerCase().contains(query)
                || (b.game != null && b.game.title().toLowerCase().contains(query))), 30);
    }

    Object searchShows(Req r) {
        String query = r.need("searchstring").toLowerCase();
        List<Object> list = new ArrayList<>();
        for (JsonNode show : s.shows.values()) {
            if (query.length() > 1 && show.get("title").asText().toLowerCase().contains(query)) list.add(s.showJson(show.get("id").asText()));
        }
        return list;
    }

    Object showNews(Req r) {
        String show = r.need("show_id");
        if (s.showJson(show) == null) throw Fail.notFound("No show " + show);
        return s.triviaJson(show);
    }

    private Map<String, Object> tipp(Bc b) {
        return o("show_id", b.showId, "broadcast", s.broadcastJson(b));
    }

    Object tipps(Req r) {
        LocalDate date = blank(r.p("day")) ? Store.now().toLocalDate() : day("day", r.p("day"));
        List<Object> heroes = new ArrayList<>();
        List<Object> tipps = new ArrayList<>();
        for (Bc b : s.broadcasts) {
            if (!b.start.toLocalDate().equals(date)) continue;
            if (b.hero) heroes.add(tipp(b));
            if (b.tipp) tipps.add(tipp(b));
        }
        return o("heroes", heroes, "tv_tipps", tipps);
    }

    Object top10(Req r) {
        ZonedDateTime now = Store.now();
        List<Object> list = new ArrayList<>();
        for (String show : s.top10) {
            s.broadcasts.stream().filter(b -> b.showId.equals(show) && b.end.isAfter(now)).findFirst().ifPresent(b -> list.add(tipp(b)));
        }
        return list;
    }

    // ---- live TV and plans ----

    private Set<String> plans(Req r) {
        return s.activePlans(r.p("device_uuid"), r.user, Store.now());
    }

    private Map<String, Object> permission(JsonNode channel, Set<String> active) {
        String id = channel.get("id").asText();
        boolean free = channel.path("free").asBoolean();
        List<String> required = new ArrayList<>();
        boolean purchasable = false;
        boolean purchased = false;
        for (JsonNode plan : s.iap.get("plans")) {
            if (!s.strings(plan.get("channels_included")).contains(id)) continue;
            required.add(plan.get("id").asText());
            purchasable |= plan.get("purchasable").asBoolean();
            purchased |= active.contains(plan.get("id").asText());
        }
        String state = free || purchased ? "playable" : purchasable ? "purchasable" : "internal_no_permission";
        return o("channel_id", id, "freetier", free, "purchased", purchased, "drm_required", channel.path("drm").asBoolean(),
                "cookies_required", false, "freetier_paywall", free && channel.path("freetier_paywall").asBoolean(),
                "required_plan_ids", free ? List.of() : required, "stream_types", s.strings(channel.path("stream_types")), "state", state);
    }

    Object liveTvPermissions(Req r) {
        Set<String> active = plans(r);
        List<Object> list = new ArrayList<>();
        for (JsonNode c : s.channels.values()) if (c.path("livetv").asBoolean()) list.add(permission(c, active));
        return list;
    }

    Object liveStream(Req r) {
        String channelId = r.need("channel_id");
        String type = r.need("stream_type");
        long timestamp = integer("timestamp", r.need("timestamp"));
        JsonNode channel = s.channels.get(channelId);
        if (channel == null || !channel.path("livetv").asBoolean()) {
            throw new Fail(404, LIVE_STREAM_UNAVAILABLE, "There is no live stream for this channel");
        }
        if (Math.abs(timestamp - Instant.now().getEpochSecond()) > 3600) throw Fail.invalid("timestamp", "The request time is off by more than an hour");
        Set<String> active = plans(r);
        Map<String, Object> permission = permission(channel, active);
        if (!"playable".equals(permission.get("state"))) {
            Fail f = new Fail(403, PRIVILEGES_MISSING, "This channel needs one of the plans " + permission.get("required_plan_ids"));
            f.requiredPlanIds = s.strings(s.mapper.valueToTree(permission.get("required_plan_ids")));
            throw f;
        }
        if (!s.strings(channel.path("stream_types")).contains(type)) {
            Fail f = new Fail(404, LIVE_STREAM_UNAVAILABLE, "This channel has no " + type + " stream");
            f.userAction = "Show channels";
            f.userActionUrl = s.base + "pages/channels";
            throw f;
        }
        boolean adFree = false;
        for (String plan : active) adFree |= s.plan(plan).get("disable_normal_ads").asBoolean();
        String session = r.p("session_id") == null ? "" : r.p("session_id");
        String url = s.base + "streams/" + channelId + (type.equals("dash") ? ".mpd" : ".m3u8") + "?session=" + URLEncoder.encode(session, StandardCharsets.UTF_8);
        boolean drm = channel.path("drm").asBoolean();
        Map<String, Object> stream = o("live_stream_url", url, "show_preroll_ad", !adFree, "stream_profile", "high", "monitor_session", !adFree,
                "prerolls_start", adFree ? 0 : 1, "prerolls_switch", adFree ? 0 : 1, "prerolls_required_start", 0, "prerolls_required_switch", 0,
                "max_session_length", adFree ? 0 : 60, "min_session_length", adFree ? 0 : 15);
        if (drm && type.equals("dash")) stream.put("license_server_url", s.base + "drm/license");
        return stream;
    }

    Object liveTvSession(Req r) {
        String action = r.need("action");
        String id = r.p("session_id") == null ? "" : r.p("session_id").trim();
        synchronized (s) {
            switch (action) {
                case "start" -> {
                    id = "lts" + s.newId();
                    s.tvSessions.put(id, "running");
                }
                case "ping" -> {
                    if (!"running".equals(s.tvSessions.get(id))) throw new Fail(404, VALIDATION_FAILED, "No running live TV session " + id);
                }
                case "stop" -> {
                    if (s.tvSessions.containsKey(id)) s.tvSessions.put(id, "stopped");
                }
                default -> throw Fail.invalid("action", "action must be start, ping or stop");
            }
        }
        s.record("livetv_sessions", o("action", action, "session_id", id, "device_uuid", r.p("device_uuid"), "received_at", iso(Store.now())));
        return o("session", o("id", id));
    }

    Object iapPlans(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonNode p : s.iap.get("plans")) {
            Map<String, Object> plan = s.map(p);
            List<Object> disclaimers = new ArrayList<>();
            for (JsonNode d : p.get("ui_disclaimers")) {
                Map<String, Object> disclaimer = s.map(d);
                disclaimer.put("links", List.of());
                disclaimers.add(disclaimer);
            }
            plan.put("ui_disclaimers", disclaimers);
            list.add(plan);
        }
        return list;
    }

    Object iapProducts(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonNode p : s.iap.get("products")) {
            list.add(o("id", p.get("id").asText(), "duration", p.get("duration").asInt(), "external_id", p.get("external_id").asText(),
                    "trial_length", p.path("trial_length").asInt(0), "plan_id", p.get("plan_id").asText(), "store_type", p.get("store_type").asText(),
                    "product_type", p.get("product_type").asText(), "trial_period", p.path("trial_period").asText("")));
        }
        return list;
    }

    /** The in-house ads of the plans the user does not have. */
    Object iapAds(Req r) {
        Set<String> active = plans(r);
        List<Object> list = new ArrayList<>();
        for (JsonNode ad : s.iap.get("ads")) if (!active.contains(ad.get("plan_id").asText())) list.add(ad);
        return list;
    }

    Object activeSubscriptions(Req r) {
        List<Object> list = new ArrayList<>();
        for (Purchase p : s.activePurchases(r.p("device_uuid"), r.user, Store.now())) {
            JsonNode product = s.product(p.productId);
            String type = product.get("product_type").asText();
            list.add(o("expires_at", iso(p.expires), "purchased_at", iso(p.purchased), "updated_at", iso(p.purchased),
                    "plan_id", product.get("plan_id").asText(), "store_types", List.of(product.get("store_type").asText()),
                    "product_type", type, "product_types", List.of(type)));
        }
        return list;
    }

    private Map<String, Object> savedPurchaseJson(Purchase p) {
        return o("external_id", p.externalId, "id", p.id, "secret", p.secret, "state", p.state);
    }

    /** Saves a store purchase; its plan is active for this device (and the logged-in user) for the product's duration. */
    Object savePurchase(Req r) {
        String productId = r.need("product_id");
        String receipt = r.need("receipt");
        JsonNode product = s.product(productId);
        if (product == null) throw Fail.invalid("product_id", "Unknown product " + productId);
        if (!blank(r.p("amazon_user_id")) && !product.get("store_type").asText().equals("amazon")) {
            throw Fail.invalid("amazon_user_id", "This product is not sold in the Amazon store");
        }
        synchronized (s) {
            for (Purchase p : s.purchases.values()) {
                if (!p.receipt.equals(receipt)) continue;
                if (!p.productId.equals(product.get("id").asText())) throw new Fail(402, PAYMENT_FAILED, "This receipt belongs to another purchase");
                if (r.user != null && p.userId == null) p.userId = r.user.id;
                return savedPurchaseJson(p);
            }
            Purchase p = new Purchase();
            p.id = s.newId();
            p.secret = random(16);
            p.productId = product.get("id").asText();
            p.externalId = r.p("external_id") == null ? "" : r.p("external_id");
            p.receipt = receipt;
            p.deviceUuid = r.p("device_uuid");
            p.userId = r.user == null ? null : r.user.id;
            p.state = "ready";
            p.purchased = Store.now();
            p.expires = p.purchased.plusDays(product.get("duration").asInt());
            s.purchases.put(p.id, p);
            return savedPurchaseJson(p);
        }
    }

    Object savedPurchase(Req r) {
        String secret = r.need("secret");
        synchronized (s) {
            Purchase p = s.purchases.get(r.arg(0));
            if (p == null || !p.secret.equals(secret)) throw Fail.notFound("No saved purchase " + r.arg(0));
            return savedPurchaseJson(p);
        }
    }

    // ---- soccer ----

    private JsonNode competition(String value) {
        JsonNode c = s.competitions.get(Store.competitionKey(value));
        if (c == null) throw Fail.notFound("No competition " + value);
        return c;
    }

    private Game game(String value) {
        Game g = s.games.get(Store.parseLong(value));
        if (g == null) throw Fail.notFound("No game " + value);
        return g;
    }

    private List<Object> games(Predicate<Game> filter, int limit) {
        ZonedDateTime now = Store.now();
        List<Object> list = new ArrayList<>();
        s.games.values().stream().filter(filter).sorted(Comparator.comparing(g -> g.start)).limit(limit).forEach(g -> list.add(g.json(now)));
        return list;
    }

    Object competitions(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonNode c : s.competitions.values()) list.add(s.competitionJson(c));
        return list;
    }

    Object games(Req r) {
        String competition = competition(r.need("competition_id")).get("id").asText();
        String gameday = r.p("gameday");
        String month = r.p("month");
        int day = blank(gameday) ? -1 : integer("gameday", gameday);
        YearMonth ym;
        try {
            ym = blank(month) ? null : YearMonth.parse(month.trim().substring(0, 7));
        } catch (RuntimeException e) {
            throw Fail.invalid("month", "The month must look like 2025-03");
        }
        return games(g -> g.competition().equals(competition) && (day < 0 || g.data.get("gameday").asInt() == day)
                && (ym == null || YearMonth.from(g.start).equals(ym)), Integer.MAX_VALUE);
    }

    Object game(Req r) {
        return game(r.arg(0)).json(Store.now());
    }

    Object teamNextGames(Req r) {
        Set<String> ids = s.compTeamIds(r.arg(0));
        if (ids.isEmpty()) throw Fail.notFound("No team " + r.arg(0));
        ZonedDateTime now = Store.now();
        return games(g -> !g.finished(now) && (ids.contains(g.a()) || ids.contains(g.b())), 5);
    }

    Object competitionTeams(Req r) {
        String competition = competition(r.need("competition")).get("id").asText();
        ZonedDateTime now = Store.now();
        List<Object> list = new ArrayList<>();
        for (String id : s.table(competition, now)) list.add(s.competitionTeamJson(id, now));
        return list;
    }

    Object competitionTeam(Req r) {
        if (!s.compTeams.containsKey(r.arg(0))) throw Fail.notFound("No competition team " + r.arg(0));
        return s.competitionTeamJson(r.arg(0), Store.now());
    }

    Object team(Req r) {
        String id = r.arg(0);
        if (!s.teams.containsKey(id) && s.compTeams.containsKey(id)) id = s.compTeams.get(id)[1];
        JsonNode team = s.teams.get(id);
        if (team == null) throw Fail.notFound("No team " + r.arg(0));
        return s.teamJson(team);
    }

    Object gameLinks(Req r) {
        Predicate<Game> filter;
        if (!blank(r.p("game_id"))) {
            long id = game(r.p("game_id")).id;
            filter = g -> g.id == id;
        } else if (!blank(r.p("day"))) {
            LocalDate date = day("day", r.p("day"));
            filter = g -> g.start.toLocalDate().equals(date);
        } else if (!blank(r.p("month"))) {
            YearMonth ym;
            try {
                ym = YearMonth.parse(r.p("month").trim().substring(0, 7));
            } catch (RuntimeException e) {
                throw Fail.invalid("month", "The month must look like 2025-03");
            }
            filter = g -> YearMonth.from(g.start).equals(ym);
        } else {
            throw Fail.invalid("day", "One of day, game_id or month is required");
        }
        List<Object> list = new ArrayList<>();
        s.games.values().stream().filter(g -> g.broadcastId != null).filter(filter).sorted(Comparator.comparing(g -> g.start)).forEach(g -> {
            Bc b = s.broadcastById.get(g.broadcastId);
            list.add(o("id", (int) g.id * 10 + 1, "channel_id", b.channelId, "competition_id", Integer.parseInt(g.competition()),
                    "game_id", (int) g.id, "broadcast_id", b.id, "date", iso(g.start)));
        });
        return list;
    }

    Object newsItems(Req r) {
        ZonedDateTime now = Store.now();
        Predicate<JsonNode> filter = n -> !s.newsTime(n).isAfter(now);
        if (!blank(r.p("team_id"))) {
            Set<String> teamIds = new TreeSet<>();
            for (String ct : s.compTeamIds(r.p("team_id").trim())) teamIds.add(s.compTeams.get(ct)[1]);
            if (teamIds.isEmpty()) throw Fail.notFound("No team " + r.p("team_id"));
            filter = filter.and(n -> s.strings(n.path("teams")).stream().anyMatch(teamIds::contains));
        }
        if (!blank(r.p("competition_id"))) {
            int competition = competition(r.p("competition_id")).get("id").asInt();
            filter = filter.and(n -> n.path("competition").asInt() == competition);
        }
        if (!blank(r.p("game_id"))) {
            long game = game(r.p("game_id")).id;
            filter = filter.and(n -> n.path("game").asLong() == game);
        }
        List<JsonNode> items = s.news.stream().filter(filter).toList();
        List<Object> list = new ArrayList<>();
        for (JsonNode n : page(items, s::newsTime, time("since", r.p("since")), time("before", r.p("before")), 10)) list.add(s.newsJson(n));
        return list;
    }

    Object conferenceTickerShow(Req r) {
        Game g = game(r.need("game_id"));
        if (!g.data.path("conference").asBoolean()) throw Fail.notFound("The game " + g.id + " has no conference ticker");
        return s.showJson("conf-" + g.competition() + "-" + g.start.format(DAY_ID));
    }

    Object tickerComments(Req r) {
        String show = r.need("show_id");
        ZonedDateTime now = Store.now();
        List<Map<String, Object>> messages = new ArrayList<>();
        if (show.startsWith("game-")) {
            messages.addAll(game(show.substring(5)).ticker(show, now, false));
        } else if (show.matches("conf-\\d+-\\d{8}")) {
            String[] p = show.split("-");
            for (Game g : s.games.values()) {
                String date = g.start.format(DAY_ID);
                if (g.competition().equals(p[1]) && date.equals(p[2]) && g.data.path("conference").asBoolean()) messages.addAll(g.ticker(show, now, true));
            }
        } else {
            throw Fail.notFound("No ticker " + show);
        }
        return page(messages, m -> time("created_at", (String) m.get("created_at")), time("since", r.p("since")), time("before", r.p("before")), PAGE);
    }

    Object checkin(Req r) {
        User u = needUser(r);
        String id = r.need("id");
        Game g = s.games.get(Store.parseLong(id.replaceFirst("^game-", "")));
        if (g == null && s.broadcastById.containsKey(id)) g = s.broadcastById.get(id).game;
        if (g == null) throw Fail.notFound("No game for " + id);
        String vote = r.p("soccer_vote") == null ? "neutral" : r.p("soccer_vote").trim();
        int team = vote.equals("neutral") ? 0 : integer("soccer_vote", vote);
        if (team != 0 && !String.valueOf(team).equals(g.a()) && !String.valueOf(team).equals(g.b())) {
            throw Fail.invalid("soccer_vote", "Vote for one of the teams of the game, or neutral");
        }
        synchronized (s) {
            g.checkins.put(u.id, team);
        }
        s.record("checkins", o("user_id", u.id, "game_id", g.id, "vote", team, "received_at", iso(Store.now())));
        return message("Checked in");
    }

    // ---- community ----

    Object comments(Req r) {
        String show = r.need("show_id");
        if (s.showJson(show) == null) throw Fail.notFound("No show " + show);
        ZonedDateTime now = Store.now();
        List<Comment> list;
        synchronized (s) {
            list = s.comments.stream().filter(c -> c.showId.equals(show) && !c.created.isAfter(now)).toList();
        }
        List<Object> out = new ArrayList<>();
        for (Comment c : page(list, c -> c.created, time("since", r.p("since")), time("before", r.p("before")), PAGE)) out.add(s.commentJson(c));
        return out;
    }

    Object createComment(Req r) throws IOException {
        User u = needUser(r);
        String show = r.need("show_id");
        String text = r.need("text");
        if (text.length() > 1000) throw Fail.invalid("text", "A comment can have up to 1000 characters");
        if (s.showJson(show) == null) throw Fail.notFound("No show " + show);
        String parent = blank(r.p("parent_id")) ? null : r.p("parent_id").trim();
        List<Map<String, Object>> related = new ArrayList<>();
        String relatedUsers = r.p("related_users");
        if (!blank(relatedUsers)) {
            List<String> ids = new ArrayList<>();
            if (relatedUsers.trim().startsWith("[")) {
                for (JsonNode n : s.mapper.readTree(relatedUsers)) ids.add(n.isObject() ? n.path("id").asText() : n.asText());
            } else {
                for (String id : relatedUsers.split(",")) ids.add(id.trim());
            }
            for (String id : ids) {
                User other = s.users.get(id);
                if (other == null) throw Fail.invalid("related_users", "Unknown user " + id);
                related.add(o("id", other.id, "source", 3, "screen_name", other.screenName));
            }
        }
        Comment c;
        synchronized (s) {
            if (parent != null && s.comments.stream().noneMatch(p -> p.id.equals(parent) && p.showId.equals(show))) {
                throw Fail.invalid("parent_id", "No comment " + parent + " on this show");
            }
            c = s.new Comment(u.id, show, text, parent, Store.now());
            c.relatedUsers = related;
            s.comments.add(c);
        }
        return s.commentJson(c);
    }

    Object reportComment(Req r) {
        User u = needUser(r);
        String comment = r.need("comment_id");
        int reason = integer("reason_id", r.need("reason_id"));
        boolean known = false;
        for (JsonNode n : s.app.get("report_reasons")) known |= n.get("id").asInt() == reason;
        if (!known) throw Fail.invalid("reason_id", "Unknown reason " + reason);
        synchronized (s) {
            if (s.comments.stream().noneMatch(c -> c.id.equals(comment))) throw Fail.notFound("No comment " + comment);
            for (Object o : s.recorded.getOrDefault("comment_reports", List.of())) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (u.id.equals(m.get("user_id")) && comment.equals(m.get("comment_id"))) return message("Already reported");
            }
            s.record("comment_reports", o("user_id", u.id, "comment_id", comment, "reason_id", reason, "received_at", iso(Store.now())));
        }
        return message("Thank you, the comment will be checked");
    }

    // ---- push ----

    Object createDevice(Req r) {
        String token = r.need("token");
        synchronized (s) {
            for (var e : s.devices.entrySet()) if (e.getValue().equals(token)) return o("device", o("id", e.getKey()));
            String id = "dev" + s.newId();
            s.devices.put(id, token);
            return o("device", o("id", id));
        }
    }

    Object updateDevice(Req r) {
        String token = r.need("token");
        String id = r.need("device_id");
        synchronized (s) {
            if (!s.devices.containsKey(id)) throw Fail.notFound("No push device " + id);
            s.devices.put(id, token);
        }
        return o("device", o("id", id));
    }

    private String device(Req r) {
        String id = r.need("device_id");
        if (!s.devices.containsKey(id)) throw Fail.notFound("No push device " + id);
        return id;
    }

    private Map<String, Object> subscriptionJson(String id, String[] sub) {
        return o("id", id, "target_id", sub[1], "target_type", sub[2]);
    }

    Object createSubscription(Req r) {
        String target = r.need("target_id");
        String type = r.need("target_type");
        boolean known = switch (type) {
            case "football_game" -> s.games.containsKey(Store.parseLong(target));
            case "football_team" -> s.teams.containsKey(target) || s.compTeams.containsKey(target);
            case "football_newsitem" -> true;
            default -> throw Fail.invalid("target_type", "Unknown target type " + type);
        };
        if (!known) throw Fail.invalid("target_id", "Unknown " + type + " " + target);
        synchronized (s) {
            String device = device(r);
            for (var e : s.pushSubs.entrySet()) {
                String[] sub = e.getValue();
                if (sub[0].equals(device) && sub[1].equals(target) && sub[2].equals(type)) return o("subscription", subscriptionJson(e.getKey(), sub));
            }
            String id = "sub" + s.newId();
            String[] sub = {device, target, type};
            s.pushSubs.put(id, sub);
            return o("subscription", subscriptionJson(id, sub));
        }
    }

    Object deleteSubscription(Req r) {
        String id = r.need("subscription_id");
        synchronized (s) {
            String device = device(r);
            String[] sub = s.pushSubs.get(id);
            if (sub == null || !sub[0].equals(device)) throw Fail.notFound("No subscription " + id + " on this device");
            s.pushSubs.remove(id);
            return o("subscription", subscriptionJson(id, sub));
        }
    }

    Object subscriptions(Req r) {
        synchronized (s) {
            String device = device(r);
            List<Object> list = new ArrayList<>();
            s.pushSubs.forEach((id, sub) -> {
                if (sub[0].equals(device)) list.add(subscriptionJson(id, sub));
            });
            return o("subscriptions", list);
        }
    }
}
