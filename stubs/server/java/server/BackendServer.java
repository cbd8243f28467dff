// Stand-in for the app's backend server (loopback only): answers every path the app's clients call
// from the editable JSON files in stubs/server/data, keeps the little state a flow shows back, logs
// each request with its fields, and can be told to fail the next request on a path.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    /** Paths whose answer's "gold" is added to the user's gold. */
    static final Set<String> REWARDS = Set.of("Gold/addGold", "Gold/addGoldDouble", "Dp/postReward", "Dp/getReward",
            "Sport/submitReward", "Task/getTaskRed", "Gold/rewardVideo", "Index/homeReward", "Index/mainReward", "chuangguan/passRed", "Lottery/result", "CircleLottery/result", "LuckyFlop/flop", "IdiomAnswer/answer");
    /** Paths whose answer shows the user's gold ("gold" field). */
    static final Set<String> BALANCES = Set.of("Gold/info", "Users/me", "Withdraw/cgtxymDdsd", "Withdraw/moneyList", "chuangguan/userindex");
    static final Set<String> SIGN = Set.of("Sign/cycgqd", "chuangguan/signed", "Sign/signIn", "Flow/sign");
    static final Set<String> SIGN_PAGES = Set.of("Sign/cycgqdym", "chuangguan/signinpage");
    static final Set<String> WITHDRAW = Set.of("Withdraw/apply", "Withdraw/cycgtx", "chuangguan/txapply");
    static final Set<String> LIVES = Set.of("getuserlive", "chuangguan/getLive");
    /** Paths that search their list ("data": {"data": [...]}) for the request's keyword. */
    static final Set<String> SEARCHES = Set.of("KeXunCaiLing/search", "KeXunShiPing/searchvr");

    private static HttpServer http;
    private static final Gson GSON = new Gson();
    private static final Map<String, JsonElement> routes = new LinkedHashMap<>();
    private static final Set<String> failing = Collections.synchronizedSet(new HashSet<>());
    private static final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> signedDays = new HashSet<>();
    private static final List<JsonObject> withdrawals = new ArrayList<>();
    private static final Map<String, Map<String, JsonElement>> favourites = new LinkedHashMap<>();
    /** The SMS code last sent to each phone (Yidun/sendCode), which binding that phone must give. */
    private static final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** The guide types (Guide/guide's type) that the user has finished (flag=update). */
    private static final Set<String> guidesDone = new HashSet<>();
    private static int gold, lives, level;
    private static boolean signedUp, phoneBound;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8690);
        System.out.println("[server] listening on http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    /** Starts on loopback (port 0 = any free port), with fresh state read from the data files. */
    public static synchronized int start(int port) throws IOException {
        stop();
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", BackendServer::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The next request on this path answers an error. */
    public static void failNext(String path) { failing.add(strip(path)); }

    /** Logged requests, "PATH {fields}". */
    public static List<String> requests() { return new ArrayList<>(log); }

    public static synchronized int gold() { return gold; }

    /** The SMS code last sent to the phone, as the phone's owner reads it (null: none sent). */
    public static synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    private static void load() throws IOException {
        File dir = new File(System.getProperty("server.data", "stubs/server/data"));
        routes.clear();
        failing.clear();
        log.clear();
        signedDays.clear();
        withdrawals.clear();
        favourites.clear();
        smsCodes.clear();
        guidesDone.clear();
        signedUp = phoneBound = false;
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data files in " + dir.getAbsolutePath());
        for (File f : files) {
            JsonObject o = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
            if (f.getName().equals("state.json")) {
                gold = o.get("gold").getAsInt();
                lives = o.get("lives").getAsInt();
                level = o.get("level").getAsInt();
            } else {
                o.entrySet().forEach(e -> routes.put(strip(e.getKey()), e.getValue()));
            }
        }
    }

    private static String strip(String path) {
        return path.replaceAll("^/+", "").replaceAll("/+$", "");
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        if (path.startsWith("media/")) { // small media files the lists point at
            log.add(path);
            File f = new File(System.getProperty("server.data", "stubs/server/data"), path);
            byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            ex.sendResponseHeaders(f.isFile() ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), fields);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.trim().startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet()
                    .forEach(e -> fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else {
            parse(body, fields);
        }
        String header = ex.getRequestHeaders().getFirst("HEADER");
        String line = path + " " + fields + (header == null ? "" : " HEADER=" + header);
        log.add(line);
        System.out.println("[server] " + ex.getRequestMethod() + " " + line);
        JsonObject answer;
        if (path.equals("__fail")) {
            failNext(fields.getOrDefault("path", ""));
            answer = envelope(200, "ok", null);
        } else if (failing.remove(path)) {
            answer = envelope(500, "stand-in failure on " + path, null);
        } else {
            answer = answer(path, fields);
        }
        JsonElement result = answer.get("result"); // the WeChat open API (sns/...), the ad server (ads/...) and the content API answer bare JSON
        byte[] out = GSON.toJson((path.startsWith("sns/") || path.startsWith("ads/") || path.startsWith("relation/") || path.startsWith("feedback/")) && result != null && result.isJsonObject() ? result : answer)
                .replace("{base}", "http://127.0.0.1:" + http.getAddress().getPort() + "/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int status, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("result", result);
        return o;
    }

    private static synchronized JsonObject answer(String path, Map<String, String> f) {
        JsonElement data = routes.get(path);
        if (data == null) return envelope(404, "no such path: " + path, null);
        data = data.deepCopy();
        JsonObject r = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        if (r.has("byId")) { // one answer per id (e.g. a ringtone category's list): the request's id picks it
            data = r.getAsJsonObject("byId").get(f.getOrDefault("id", ""));
            if (data == null) return envelope(404, "no such id: " + f.get("id"), null);
            r = data.getAsJsonObject();
        }
        if (r.has("byPage")) { // one answer per page of a list: the request's page number px picks it, past the end the last
            JsonArray pages = r.getAsJsonArray("byPage");
            data = pages.get(Math.min(Integer.parseInt(f.getOrDefault("px", "0")), pages.size() - 1));
            r = data.getAsJsonObject();
        }
        if (SEARCHES.contains(path)) { // the entries with a field that shows the keyword
            JsonArray hits = new JsonArray();
            r.getAsJsonObject("data").getAsJsonArray("data").forEach(e -> {
                if (e.getAsJsonObject().entrySet().stream().anyMatch(v -> v.getValue().isJsonPrimitive() && v.getValue().getAsString().contains(f.getOrDefault("keyword", "")))) hits.add(e);
            });
            r.getAsJsonObject("data").add("data", hits);
        }
        if (REWARDS.contains(path) && r.has("gold")) {
            gold += r.get("gold").getAsInt();
        }
        if (SIGN.contains(path)) {
            String today = f.getOrDefault("day", LocalDate.now().toString());
            if (!signedDays.add(today)) return envelope(302, "already signed", null);
            gold += r.has("gold") ? r.get("gold").getAsInt() : 0;
            r.addProperty("signDay", signedDays.size());
        }
        if (SIGN_PAGES.contains(path)) {
            r.addProperty("is_signed", signedDays.isEmpty() ? 0 : 1);
        }
        if (WITHDRAW.contains(path)) {
            JsonObject w = GSON.toJsonTree(f).getAsJsonObject();
            w.addProperty("time", System.currentTimeMillis() / 1000);
            withdrawals.add(w);
        }
        if (path.equals("Yidun/sendCode")) { // the SMS: a fresh code for the phone, printed as the phone would show it
            String code = String.format("%04d", new Random().nextInt(10000));
            smsCodes.put(f.getOrDefault("phone", ""), code);
            System.out.println("[server] SMS to " + f.get("phone") + ": " + code);
        }
        if (path.equals("Users/bindPhone")) { // the one-tap bind sends the quick-login stand-in's token and its access code; any other bind, the SMS code last sent to the phone
            String phone = f.getOrDefault("phone", ""), code = f.getOrDefault("yzm", "");
            if (!code.equals(UUID.nameUUIDFromBytes(phone.getBytes(StandardCharsets.UTF_8)).toString()) && !code.equals(smsCodes.get(phone))) return envelope(400, "验证码错误", null);
            phoneBound = true;
        }
        if (path.equals("Guide/guide")) { // per guide type: 0 until the app reports it done (flag=update)
            if ("update".equals(f.get("flag"))) guidesDone.add(f.getOrDefault("type", ""));
            r.addProperty("is_guide", guidesDone.contains(f.getOrDefault("type", "")) ? 1 : 0);
        }
        if (path.equals("Withdraw/apply") && f.containsKey("money")) r.addProperty("money", f.get("money")); // the amount asked for
        if (path.equals("Withdraw/records")) {
            r.add("list", GSON.toJsonTree(withdrawals));
        }
        if (path.startsWith("JiXingLaiDianStore/")) {
            Map<String, JsonElement> fav = favourites.computeIfAbsent(f.getOrDefault("type", ""), k -> new LinkedHashMap<>());
            if (path.endsWith("storeYinYue") || path.endsWith("storeVedio")) {
                JsonObject item = JsonParser.parseString(f.getOrDefault("info", "{}")).getAsJsonObject();
                item.addProperty("_store", "1");
                fav.put(item.has("id") ? item.get("id").getAsString() : String.valueOf(fav.size()), item);
            } else if (path.contains("quxiao")) {
                fav.remove(f.getOrDefault("id", ""));
            } else if (r.has("data")) {
                r.getAsJsonObject("data").add("data", GSON.toJsonTree(fav.values()));
            }
        }
        if (path.equals("chuangguan/answer")) {
            if (lives <= 0) return envelope(301, "no lives left", null);
            lives--;
            if (r.has("isRight") && r.get("isRight").getAsBoolean()) level++;
        }
        if (path.equals("Idiom/answer") && lives <= 0) return envelope(3002, "体力不足", null); // the classic quiz: no lives left
        if (path.equals("chuangguan/fastAdPass")) level++;
        if (path.equals("chuangguan/baoming")) signedUp = true;
        if (path.equals("chuangguan/userindex") && signedUp) r.addProperty("bmCgStatus", 2);
        if (path.equals("chuangguan/userindex") && phoneBound) r.addProperty("bind_phone", true);
        if (path.equals("chuangguan/questionIdiom") && r.has("questions")) {
            r.getAsJsonObject("questions").addProperty("question_num", level + 1);
        }
        if (LIVES.contains(path) || path.equals("chuangguan/questionIdiom") || path.equals("Idiom/question")) {
            JsonObject target = r.has("live") ? r.getAsJsonObject("live") : r;
            target.addProperty("lives", lives);
        }
        if (BALANCES.contains(path)) {
            r.addProperty("gold", gold);
        }
        if (path.equals("Index/appConfig") && r.has("userData")) {
            r.getAsJsonObject("userData").addProperty("gold", String.valueOf(gold));
        }
        return envelope(200, "ok", data.isJsonObject() ? r : data);
    }
}
