// Stand-in for the app's backend server, which can't be had here: a small working replacement
// (JDK HttpServer + Gson, state in memory, fixed reference data in data.json beside this file).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The stand-in server. Each endpoint is a Route registered by one of the area classes
 * (Accounts, Mine, Wills, Services); every answer is computed from the request and the state
 * held here. Test-only methods stand for what the backend's staff, SMS gateway and billing do.
 */
public class StandInServer {

    /** One endpoint: reads the request, works on the state, answers the reply's fields. */
    interface Route {
        JsonObject handle(Req r);
    }

    /** Thrown by a route to refuse a request; the reason is what the app toasts. */
    static class Refused extends RuntimeException {
        Refused(String reason) {
            super(reason);
        }
    }

    /** One uploaded multipart part. */
    static class Part {
        String name = "";
        String fileName = "";
        String type = "";
        byte[] data = new byte[0];
    }

    /** A parsed request: JSON (or form / query) values plus any multipart parts. */
    static class Req {
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();

        /** The value of a key as a string; "" when absent. Nested values come back as JSON text. */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The user id, sent as uid or memberId. */
        String uid() {
            return s("uid").isEmpty() ? s("memberId") : s("uid");
        }

        /** A list sent either as a JSON array or as a JSON string holding one. */
        JsonArray list(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return new JsonArray();
            }
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
            String text = e.getAsString().trim();
            if (text.isEmpty()) {
                return new JsonArray();
            }
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        }
    }

    static class StoredFile {
        final byte[] data;
        final String type;

        StoredFile(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    // ---- state (cleared by reset) ----
    int seq;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> yongjin = new ArrayList<>();
    final Map<String, JsonObject> danwei = new LinkedHashMap<>();
    final Map<String, JsonObject> geren = new LinkedHashMap<>();
    final Map<String, JsonObject> wills = new LinkedHashMap<>();
    final Map<String, JsonObject> daishu = new LinkedHashMap<>();
    final List<JsonObject> pingjia = new ArrayList<>();
    final Map<String, JsonObject> tiaojie = new LinkedHashMap<>();
    final Map<String, JsonObject> zishu = new LinkedHashMap<>();
    final Map<String, JsonObject> xintuo = new LinkedHashMap<>();
    final Map<String, JsonObject> consults = new LinkedHashMap<>();
    final Map<String, String> sanjiPaid = new HashMap<>();
    final Map<String, JsonObject> lastRequests = new HashMap<>();

    final Accounts accounts;
    final Mine mine;
    final Wills willsArea;
    final Services services;

    StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        accounts = new Accounts(this);
        mine = new Mine(this);
        willsArea = new Wills(this);
        services = new Services(this);
        reset();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every user, record, order, file and code; reference data stays. */
    public synchronized void reset() {
        seq = 1000;
        users.clear();
        smsCodes.clear();
        files.clear();
        feedbacks.clear();
        messages.clear();
        orders.clear();
        yongjin.clear();
        danwei.clear();
        geren.clear();
        wills.clear();
        daishu.clear();
        pingjia.clear();
        tiaojie.clear();
        zishu.clear();
        xintuo.clear();
        consults.clear();
        sanjiPaid.clear();
        lastRequests.clear();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    // ---- test-only methods: what the backend's SMS gateway, billing and staff do ----

    /** The last code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks an order paid, with that purchase's effect. */
    public synchronized void markOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (o.get("payState").getAsString().equals("1")) {
            return;
        }
        o.addProperty("payState", "1");
        o.addProperty("createDate", now());
        switch (o.get("kind").getAsString()) {
            case "vip":
                mine.vipPaid(o);
                break;
            case "zheng":
                mine.zhengPaid(o);
                break;
            case "sanji":
                sanjiPaid.put(o.get("uid").getAsString() + "/" + o.get("targetId").getAsString(), "1");
                break;
            case "xiazai":
                willsArea.xiazaiPaid(o);
                break;
            case "daishu":
            case "consult":
            case "tiaojie":
            case "agreeTiaojie":
            case "xintuo":
                services.paid(o);
                break;
            default:
                break;
        }
    }

    /** The staff's review / receipt / coming into force of a will. */
    public synchronized void setWillState(String yizhuId, String state) {
        willsArea.setState(yizhuId, state);
    }

    /** The keys of the last request to this endpoint path, or null when none came since reset. */
    public synchronized JsonObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    public synchronized void approvePartnerUnit(String uid) {
        mine.approve(danwei, uid, "hezuodanweiState");
    }

    public synchronized void approvePartnerPerson(String uid) {
        mine.approve(geren, uid, "hezuodgerenState");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.startsWith("files/")) {
                StoredFile f;
                synchronized (this) {
                    f = files.get(path.substring("files/".length()));
                }
                if (f == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.data);
                }
                return;
            }
            Req req = parse(ex);
            if (path.equals("display/agreementDetails")) {
                send(ex, 200, "text/html; charset=utf-8", agreementPage(req.s("id")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("display/article")) {
                send(ex, 200, "text/html; charset=utf-8", articlePage(req.s("type"), req.s("id")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            JsonObject out;
            if (route == null) {
                out = fail("接口不存在：" + path);
            } else {
                synchronized (this) {
                    lastRequests.put(path, req.body.deepCopy());
                    try {
                        out = route.handle(req);
                    } catch (Refused e) {
                        out = fail(e.getMessage());
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(fail("服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(r.body, query);
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/")) {
            multipart(r, raw, type);
        } else if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    r.body.add(e.getKey(), e.getValue());
                }
            } else {
                form(r.body, text);
            }
        }
        return r;
    }

    private static void form(JsonObject into, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body; file parts go to r.parts, plain fields to r.body. */
    private static void multipart(Req r, byte[] raw, String type) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(raw, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            Part part = new Part();
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int end = next - 2; // CRLF before the next delimiter
            part.data = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, end));
            if (part.fileName.isEmpty() && !part.name.equals("file")) {
                r.body.addProperty(part.name, new String(part.data, StandardCharsets.UTF_8));
            } else {
                r.parts.add(part);
            }
            pos = next;
        }
    }

    /** Reads name="..." or filename="..." from a Content-Disposition line. */
    private static String attr(String line, String key) {
        int i = 0;
        while ((i = line.indexOf(key + "=\"", i)) >= 0) {
            char before = i == 0 ? ' ' : line.charAt(i - 1);
            if (before == ' ' || before == ';') {
                int s = i + key.length() + 2;
                int e = line.indexOf('"', s);
                return e < 0 ? line.substring(s) : line.substring(s, e);
            }
            i += key.length();
        }
        return "";
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private String agreementPage(String id) {
        JsonElement a = data.getAsJsonObject("agreements").get(id);
        String title = a == null ? "协议" : a.getAsJsonArray().get(0).getAsString();
        String text = a == null ? "没有编号为" + esc(id) + "的协议。" : a.getAsJsonArray().get(1).getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><p>" + esc(text) + "</p></body></html>";
    }

    /** An article of the home screen: type 1 / 2 / 4 from data.json, type 3 the banner with that id. */
    private String articlePage(String type, String id) {
        String title = "页面不存在";
        String text = "没有这个页面。";
        JsonElement a = data.getAsJsonObject("articles").get(type);
        if (a != null) {
            title = a.getAsJsonArray().get(0).getAsString();
            text = a.getAsJsonArray().get(1).getAsString();
        } else if (type.equals("3")) {
            for (JsonElement e : data.getAsJsonArray("banner")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    title = str(e.getAsJsonObject(), "title");
                    text = "<img src=\"" + baseUrl() + "files/banner-" + esc(id) + ".png\" width=\"100%\">";
                }
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><p>" + (type.equals("3") ? text : esc(text))
                + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers shared by the areas ----

    void route(String path, Route r) {
        routes.put(path, r);
    }

    static JsonObject ok(String note) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "0");
        o.addProperty("resultNote", note);
        return o;
    }

    static JsonObject fail(String note) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "1");
        o.addProperty("resultNote", note);
        return o;
    }

    static Refused no(String reason) {
        return new Refused(reason);
    }

    static void need(boolean condition, String reason) {
        if (!condition) {
            throw new Refused(reason);
        }
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Copies the named keys from the request into the record ("" when absent). */
    static void take(JsonObject rec, Req r, String... keys) {
        for (String k : keys) {
            rec.addProperty(k, r.s(k));
        }
    }

    /** Copies the named keys of a record into a reply ("" when absent). */
    static void put(JsonObject out, JsonObject rec, String... keys) {
        for (String k : keys) {
            out.addProperty(k, str(rec, k));
        }
    }

    /** The calling user, by uid or memberId; refused when unknown. */
    JsonObject user(Req r) {
        return user(r.uid());
    }

    JsonObject user(String uid) {
        JsonObject u = users.get(uid);
        need(u != null, "用户不存在，请重新登录");
        return u;
    }

    /** Adds dataList (the page asked for by pageNo/pageSize) and totalCount to a reply. */
    static JsonObject page(JsonObject out, List<JsonObject> rows, Req r) {
        int pageNo = number(r.s("pageNo"), 1);
        int pageSize = number(r.s("pageSize"), 10);
        pageNo = Math.max(pageNo, 1);
        pageSize = Math.max(pageSize, 1);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            list.add(rows.get(i));
        }
        out.add("dataList", list);
        out.addProperty("totalCount", rows.size());
        out.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return out;
    }

    static int number(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static double money(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    JsonObject price() {
        return data.getAsJsonObject("price");
    }

    /** The name of an id in a reference list of data.json ("" when unknown). */
    String dictName(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    JsonObject dictItem(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A six-digit code for the phone, kept for the checks and printed (no SMS can be sent). */
    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in SMS] code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        need(!phone.isEmpty(), "请输入手机号");
        String sent = smsCodes.get(phone);
        need(sent != null, "请先获取验证码");
        need(sent.equals(code), "验证码错误");
        smsCodes.remove(phone);
    }

    /** Keeps bytes under /files/ and answers their URL. */
    String storeFile(String name, byte[] bytes, String type) {
        files.put(name, new StoredFile(bytes, type));
        return baseUrl() + "files/" + name;
    }

    /** Adds a message for the user (types as the message list shows them, "1"-"11"). */
    void message(String uid, String type, String refId) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("uid", uid);
        m.addProperty("type", type);
        m.addProperty("refId", refId);
        m.addProperty("createDate", now());
        messages.add(0, m);
    }

    /** Stores a new unpaid order of a user and answers ORDER (orderId, money). */
    JsonObject order(String uid, String kind, String zhangdanType, String money, String targetId) {
        JsonObject o = new JsonObject();
        String id = "GM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + nextId();
        o.addProperty("orderId", id);
        o.addProperty("uid", uid);
        o.addProperty("kind", kind);
        o.addProperty("type", zhangdanType);
        o.addProperty("money", money);
        o.addProperty("targetId", targetId);
        o.addProperty("payState", "0");
        o.addProperty("payType", "0");
        o.addProperty("createDate", now());
        orders.put(id, o);
        JsonObject out = ok("订单创建成功");
        out.addProperty("orderId", id);
        out.addProperty("money", money);
        return out;
    }

    /** The shared answer of the nine *Pay endpoints: payInfo built from the order, never paid. */
    JsonObject pay(Req r, String... kinds) {
        JsonObject o = orders.get(r.s("orderId"));
        need(o != null, "订单不存在");
        need(java.util.Arrays.asList(kinds).contains(str(o, "kind")), "订单类型不符");
        need(str(o, "uid").equals(r.uid()) || r.uid().isEmpty(), "不是您的订单");
        need(str(o, "payState").equals("0"), "订单已支付");
        String payType = r.s("payType").isEmpty() ? "0" : r.s("payType");
        need(payType.equals("0") || payType.equals("1"), "不支持的支付方式");
        o.addProperty("payType", payType);
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        int fen = (int) Math.round(money(str(o, "money")) * 100);
        JsonObject out = ok("获取支付信息成功");
        if (payType.equals("0")) {
            JsonObject info = new JsonObject();
            info.addProperty("appid", "wx0000000000000000");
            info.addProperty("partnerid", "1900000000");
            info.addProperty("prepayid", "wx" + timestamp + str(o, "orderId"));
            info.addProperty("package", "Sign=WXPay");
            info.addProperty("noncestr", nonce);
            info.addProperty("timestamp", timestamp);
            info.addProperty("sign", md5("appid=wx0000000000000000&noncestr=" + nonce + "&orderId=" + str(o, "orderId")
                    + "&total_fee=" + fen + "&timestamp=" + timestamp).toUpperCase());
            out.add("payInfo", info);
        } else {
            String content = "{\"out_trade_no\":\"" + str(o, "orderId") + "\",\"total_amount\":\"" + str(o, "money")
                    + "\",\"subject\":\"国民遗嘱库订单\"}";
            String q = "app_id=2021000000000000&biz_content=" + urlEncode(content) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + urlEncode(now()) + "&version=1.0";
            // The sign added here is the MD5 hex of the query string, although the string says
            // sign_type=RSA2. Alipay expects an RSA2 (SHA256withRSA) signature in Base64 for that
            // sign_type, so a real Alipay check would reject this payInfo.
            out.addProperty("payInfo", q + "&sign=" + md5(q));
        }
        return out;
    }

    static String urlEncode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- generated documents ----

    /**
     * A minimal PDF (one page per list of lines) written with the predefined Chinese font
     * STSong-Light, stored under /files/ as name; answers its URL.
     */
    String pdf(String name, List<List<String>> pages) {
        List<String> objects = new ArrayList<>();
        int pageCount = pages.size();
        // 1 catalog, 2 pages, 3 font, 4 descendant font, then page/content pairs
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pageCount; i++) {
            kids.append(5 + i * 2).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pageCount + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light "
                + "/CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> "
                + "/FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] "
                + "/ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 80 >> >>");
        for (int i = 0; i < pageCount; i++) {
            StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL\n");
            for (String line : pages.get(i)) {
                StringBuilder hex = new StringBuilder();
                for (char c : line.toCharArray()) {
                    hex.append(String.format("%04X", (int) c));
                }
                content.append('<').append(hex).append("> Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (6 + i * 2) + " 0 R >>");
            byte[] c = content.toString().getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + c.length + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return storeFile(name, out.toString().getBytes(StandardCharsets.ISO_8859_1), "application/pdf");
    }

    /** A PNG picture with a coloured background and lines of text, stored under /files/. */
    String picture(String name, String color, int w, int h, List<String> lines) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(14, h / 12)));
            int y = h / 4;
            for (String line : lines) {
                g.drawString(line, w / 12, y);
                y += h / 8;
            }
        } catch (Throwable noFonts) {
            // a machine without fonts still gets the coloured picture
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return storeFile(name, bytes.toByteArray(), "image/png");
    }
}
