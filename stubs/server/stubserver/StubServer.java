/*
 * Stand-in for the app's backend: a JDK-only server on 127.0.0.1 that answers the app's form POSTs
 * with JSON from its in-memory state (cleared by reset()): users (name, mobile, password, ids,
 * referrer), their spins, points and installs today, points won in all, withdrawal requests,
 * notices (listed newest first) and support messages (oldest first, like withdrawals).
 * Settings (system properties, read when used): stub.port (18431), stub.version ("1.0"),
 * stub.spins (10 a day), stub.installs (3 a day), stub.ads.banner, .banner2, .banner3,
 * .interstitial, .reward.
 */
package stubserver;

import com.sun.net.httpserver.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request goes through handle: a path under /profile/ is answered with a PNG, and any other
 * request has its form body decoded into a map and passed to answer, which serializes all state
 * changes because it is synchronized. Only /version, /signup and /login need no account; the other
 * listed paths need a user_id and unique_id that match, and they reset the day's counters when the
 * date has changed. Replies are JSON text built by r, o and arr, with q escaping each string. An
 * unknown path gives 404, and a RuntimeException gives 500.
 */
public class StubServer {

    static final class User {
        int id;
        String uniqueId, username, mobile, password;
        User referrer;
        LocalDate day = LocalDate.now();
        int spinsUsed, pointsToday, installs;
        long pointsAll, withdrawn;
        final List<String[]> requests = new ArrayList<>(); // mobile, amount, pay_datetime, status
        final List<String[]> notices = new ArrayList<>();  // msg, date (newest first)
        final List<String[]> chats = new ArrayList<>();    // msg, datetime
    }

    /** Text that is already JSON, put into o() unquoted. */
    record Raw(String json) { }

    private static final Set<String> USER_PATHS = Set.of("/ads", "/balance", "/worksheet", "/today_click",
            "/network_main", "/network", "/payrequest", "/withdraw_history", "/notification",
            "/send_client_communication", "/get_client_communication");
    private static final Map<String, User> byMobile = new LinkedHashMap<>();
    private static final Map<String, User> byId = new HashMap<>();
    private static int nextId = 1;
    private static byte[] png;
    private static final SecureRandom random = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static synchronized void reset() {
        byMobile.clear();
        byId.clear();
        nextId = 1;
    }

    public static void main(String[] args) {
        int port = start(Integer.getInteger("stub.port", 18431)).getAddress().getPort();
        System.out.println("Stub server on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1:port; the caller may stop it. */
    public static HttpServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::handle);
            server.start();
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String json = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/profile/")) {
                byte[] pic = picture(path.substring(9));
                send(ex, pic == null ? 404 : 200, "image/png", pic);
                return;
            }
            Map<String, String> f = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                f.put(URLDecoder.decode(kv[0], UTF_8),
                        kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
            }
            String reply = answer(path, f, ex.getRequestHeaders().getFirst("Host"));
            send(ex, reply == null ? 404 : 200, json,
                    (reply == null ? r("0", "Not Found") : reply).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, json, r("0", "" + e).getBytes(UTF_8));
        }
    }

    static synchronized String answer(String path, Map<String, String> f, String host) {
        if (path.equals("/version")) {
            String current = System.getProperty("stub.version", "1.0");
            return current.equals(f.get("version")) ? r("1", "App is up to date")
                    : r("0", "Please update the app to version " + current);
        } else if (path.equals("/signup")) {
            return signup(f);
        } else if (path.equals("/login")) {
            User u = byMobile.get(f.get("mobile"));
            if (u == null || !u.password.equals(f.get("password"))) {
                return r("0", "Invalid Mobile Number or Password");
            }
            return r("1", "Login Successful", "user_data", new Raw(o("user_id", u.id,
                    "username", u.username, "mobile", u.mobile, "unique_id", u.uniqueId)));
        } else if (!USER_PATHS.contains(path)) {
            return null;
        }
        User u = byId.get(f.get("user_id"));
        if (u == null || !u.uniqueId.equals(f.get("unique_id"))) {
            return r("0", "Unknown User, Please Login Again", "data", new Raw("[]"));
        }
        if (!LocalDate.now().equals(u.day)) {
            u.day = LocalDate.now();
            u.spinsUsed = u.pointsToday = u.installs = 0;
        }
        int spinsLeft = Math.max(0, Integer.getInteger("stub.spins", 10) - u.spinsUsed);
        long total = u.pointsAll - u.withdrawn;
        switch (path) {
            case "/ads":
                return r("1", "Ads", "ads", new Raw(o(
                        "banner", System.getProperty("stub.ads.banner", "banner-1"),
                        "banner2", System.getProperty("stub.ads.banner2", "banner-2"),
                        "banner3", System.getProperty("stub.ads.banner3", "banner-3"),
                        "interstrial", System.getProperty("stub.ads.interstitial", "interstitial-1"),
                        "reward_video", System.getProperty("stub.ads.reward", "reward-1"))));
            case "/balance": {
                long redeem = Math.max(0, total);
                return r("1", "Balance", "balance", new Raw(o("total", total, "paytm_amount", redeem,
                        "recharge_amount", redeem, "spin", spinsLeft, "points", u.pointsAll)));
            }
            case "/worksheet": {
                Integer points = number(f.get("points"));
                if (points == null) {
                    return r("0", "Invalid Points");
                } else if (spinsLeft == 0) {
                    return r("0", "Your Today Spins are Over");
                }
                u.spinsUsed++;
                u.pointsToday += points;
                u.pointsAll += points;
                return r("1", "Points Added", "data",
                        new Raw(o("spin", spinsLeft - 1, "points", u.pointsToday)));
            }
            case "/today_click": {
                int target = Integer.getInteger("stub.installs", 3);
                if (("1".equals(f.get("dump")) || "2".equals(f.get("dump"))) && u.installs < target) {
                    u.installs++;
                }
                boolean done = u.installs >= target;
                return r(done ? "2" : "1", done ? "Today Install Task Completed" : "Install Task",
                        "total_install", target, "data", new Raw(o("install", u.installs)));
            }
            case "/network_main":
                return r("1", "Referrals", "data",
                        new Raw("[" + o("referral_count", referred(u).size()) + "]"));
            case "/network":
                return r("1", "Network", "data", arr(referred(u), r -> o("username", r.username,
                        "mobile", r.mobile, "profile", "http://" + host + "/profile/" + r.id + ".png",
                        "referral_count", referred(r).size())));
            case "/payrequest": {
                Integer amount = number(f.get("amount"));
                if (amount == null || amount <= 0 || amount > total) {
                    return r("0", amount == null || amount <= 0
                            ? "Enter a Valid Amount" : "Insufficient Balance");
                }
                String mobile = f.getOrDefault("mobile", "").isEmpty() ? u.mobile : f.get("mobile");
                u.withdrawn += amount;
                u.requests.add(new String[] {mobile, "" + amount, now(), "2"});
                u.notices.add(0, new String[] {"Your withdrawal request of " + amount + " is received", now()});
                return r("1", "Your Request Sent");
            }
            case "/withdraw_history":
                return r("1", "Withdraw History", "withdraw", arr(u.requests,
                        r -> o("mobile", r[0], "amount", r[1], "pay_datetime", r[2], "status", r[3])));
            case "/notification":
                return r("1", "Notifications", "data", arr(u.notices, n -> o("msg", n[0], "date", n[1])));
            case "/send_client_communication": {
                String msg = f.getOrDefault("msg", "").trim();
                if (msg.isEmpty()) {
                    return r("3", "Enter Your Problem");
                }
                u.chats.add(new String[] {msg, now()});
                return r("1", "Message Sent");
            }
            default:
                return r("1", "Messages", "data",
                        arr(u.chats, m -> o("msg", m[0], "datetime", m[1], "user", "1", "admin", "0")));
        }
    }

    private static String signup(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        String username = f.getOrDefault("username", "").trim();
        String password = f.getOrDefault("password", "");
        if (!mobile.matches("\\d{10}")) {
            return r("0", "Enter a 10 Digit Mobile Number");
        } else if (username.isEmpty() || password.trim().isEmpty()) {
            return r("0", "Enter Username and Password");
        } else if (byMobile.containsKey(mobile)) {
            return r("0", "Mobile Number Already Registered");
        }
        User u = new User();
        u.id = nextId++;
        u.uniqueId = Long.toHexString(random.nextLong() | Long.MIN_VALUE);
        u.username = username;
        u.mobile = mobile;
        u.password = password;
        String referral = f.getOrDefault("referral", "");
        u.referrer = referral.equals("0123456789") ? null : byMobile.get(referral);
        u.notices.add(0, new String[] {"Welcome " + username + ", your account is ready", now()});
        byMobile.put(mobile, u);
        byId.put("" + u.id, u);
        return r("1", "Registration Successful");
    }

    private static List<User> referred(User u) {
        return byMobile.values().stream().filter(r -> r.referrer == u).collect(Collectors.toList());
    }

    private static Integer number(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The picture for "<user_id>.png" of a known user (drawn once, shared), else null. */
    private static synchronized byte[] picture(String name) throws IOException {
        if (!name.endsWith(".png") || !byId.containsKey(name.substring(0, name.length() - 4))) {
            return null;
        }
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(0x3F51B5));
            g.fillRect(0, 0, 64, 64);
            g.setColor(Color.WHITE);
            g.fillOval(16, 16, 32, 32);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body == null ? new byte[0] : body);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A reply: status, message, then more key, value pairs. */
    static String r(String status, String message, Object... more) {
        Object[] kv = Arrays.copyOf(new Object[] {"status", status, "message", message}, 4 + more.length);
        System.arraycopy(more, 0, kv, 4, more.length);
        return o(kv);
    }

    /** A JSON object from key, value pairs; values are quoted strings unless Raw. */
    static String o(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append(q((String) kv[i])).append(':')
                    .append(kv[i + 1] instanceof Raw ? ((Raw) kv[i + 1]).json() : q(String.valueOf(kv[i + 1])));
        }
        return sb.append('}').toString();
    }

    private static <T> Raw arr(List<T> items, Function<T, String> row) {
        return new Raw(items.stream().map(row).collect(Collectors.joining(",", "[", "]")));
    }

    private static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
        }
        return sb.append('"').toString();
    }
}
