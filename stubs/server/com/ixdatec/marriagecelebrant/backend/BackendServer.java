// Stand-in for the app's backend server: a small HTTP server on the JDK's HttpServer (127.0.0.1 only)
// serving every URL the app's *Http objects call, with the reply envelope of BaseBean (status, ts,
// errMsg, data). It keeps what the app sends (users, ceremonies, work orders, uploads) in memory and
// serves roles, messages, commissions and referrals from data.json beside it. SMS and WeChat are
// stand-ins too: send_sms prints the code, a WeChat code is turned into an openId and unionId.
package com.ixdatec.marriagecelebrant.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    /** A failure reply: its status and errMsg. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String errMsg) {
            super(errMsg);
            this.status = status;
        }
    }

    /** One user (UserBean's fields) and what the app sent for them. */
    static class Account {
        final JsonObject user = new JsonObject();
        final List<JsonObject> ceremonies = new ArrayList<>(), orders = new ArrayList<>();
        final Set<Long> read = new HashSet<>();
        final Map<String, JsonObject> processes = new HashMap<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] CEREMONY_TEXT = {"address", "brideAddress", "brideMobilePhone", "brideName",
            "companyName", "contactsMobilePhone", "groomAddress", "groomMobilePhone", "groomName", "contactsName",
            "remark", "startDate", "startTime"};

    public final String baseUrl;
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Account> accounts = new HashMap<>(), tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1;

    /** Starts the server on 127.0.0.1 at port (0: a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        String file = System.getProperty("backend.data", "stubs/server/com/ixdatec/marriagecelebrant/backend/data.json");
        data = JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening at " + server.baseUrl);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/ceremony/files/")) {
                byte[] bytes = files.get(path.substring(16));
                if (bytes == null) ex.sendResponseHeaders(404, -1);
                else send(ex, URLConnection.guessContentTypeFromName(path), bytes);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement payload = route(ex.getRequestMethod(), path.replaceFirst("^/ceremony(/api/v1)?", ""), params(ex), ex);
                reply.addProperty("status", 200);
                reply.addProperty("errMsg", "");
                reply.add("data", payload == null ? JsonNull.INSTANCE : payload);
            } catch (RuntimeException e) {
                reply.addProperty("status", e instanceof Fail ? ((Fail) e).status : 400);
                reply.addProperty("errMsg", e instanceof Fail ? e.getMessage() : "请求参数错误：" + e);
                reply.add("data", JsonNull.INSTANCE);
            }
            reply.addProperty("ts", System.currentTimeMillis());
            send(ex, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Query parameters, the JSON body's fields and the multipart parts, in one object. */
    private JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) p.addProperty(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) multipart(new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
        else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, UTF_8));
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        // the calendar and the forms' pickers send dates and times unpadded (2030-5-3, 9:5), as a lenient parser takes them
        for (String k : List.of("startDate", "endDate", "startTime")) {
            Matcher d = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})|(\\d{1,2}):(\\d{1,2})").matcher(s(p, k));
            if (d.matches()) p.addProperty(k, d.group(1) != null
                    ? String.format("%s-%02d-%02d", d.group(1), Integer.parseInt(d.group(2)), Integer.parseInt(d.group(3)))
                    : String.format("%02d:%02d", Integer.parseInt(d.group(4)), Integer.parseInt(d.group(5))));
        }
        return p;
    }

    /** Text parts become fields; file parts are kept and their URLs put in the field (updatePhoto: the array uploadedPhoto). */
    private void multipart(String body, String boundary, JsonObject p) {
        JsonArray uploads = new JsonArray();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (fileName == null) p.addProperty(name, new String(content, UTF_8));
            else if (name.equals("updatePhoto")) uploads.add(store(content, fileName));
            else p.addProperty(name, store(content, fileName));
        }
        p.add("uploadedPhoto", uploads);
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private String store(byte[] bytes, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String name = (nextId++) + (dot < 0 ? ".jpg" : fileName.substring(dot).toLowerCase());
        files.put(name, bytes);
        return baseUrl + "/ceremony/files/" + name;
    }

    // ---- routes ----

    private JsonElement route(String method, String path, JsonObject p, HttpExchange ex) {
        switch (method + " " + path) {
            case "POST /message/send_sms": return sendSms(s(p, "mobilePhone"));
            case "POST /user/login": return login(s(p, "mobilePhone"), s(p, "verifyCode"));
            case "POST /user/refreshToken": {
                String used = p.entrySet().stream().map(e -> s(p, e.getKey())).filter(refreshTokens::containsKey).findFirst()
                        .orElseThrow(() -> new Fail(401, "登录已过期，请重新登录"));
                return issue(refreshTokens.remove(used), "jwt_token", "refresh_token");
            }
        }
        String token = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Account a = tokens.get(token);
        if (a == null) throw new Fail(401, "登录已过期，请重新登录");
        switch (method + " " + path) {
            case "GET /user/info": return userInfo(a);
            case "PUT /user/info":
                for (String k : List.of("roleId", "roleName", "nickname", "gender", "profilePhoto", "locationCityId"))
                    if (!s(p, k).isBlank()) a.user.add(k, p.get(k));
                return null;
            case "PUT /user/file":
                if (s(p, "file").isBlank()) throw new Fail(400, "请选择要上传的文件");
                return p.get("file");
            case "POST /user/wechatLogin": {
                String code = s(p, "code");
                if (code.isBlank()) throw new Fail(400, "微信授权失败，请重试");
                a.user.addProperty("openId", "o" + UUID.nameUUIDFromBytes(("openId:" + code).getBytes(UTF_8)).toString().replace("-", ""));
                a.user.addProperty("unionId", "u" + UUID.nameUUIDFromBytes(("unionId:" + code).getBytes(UTF_8)).toString().replace("-", ""));
                return issue(a, "token", "refreshToken");
            }
            case "POST /user/logout": tokens.remove(token); return null;
            case "GET /role/list": return data.get("roles");
            case "GET /ceremony/calendar": return dates(live(a).map(this::ceremonyView), p);
            case "GET /ceremony/cancel": {
                JsonObject c = ceremony(a, s(p, "ceremonyId"));
                c.addProperty("status", -1);
                ordersOf(a, c).forEach(o -> o.addProperty("status", -1));
                return null;
            }
            case "POST /ceremony/create": {
                JsonObject c = new JsonObject(), wedding = new JsonObject();
                long id = nextId++, orderId = nextId++;
                for (String k : List.of("ceremonyId", "id")) c.addProperty(k, id);
                c.addProperty("managerId", a.user.get("id").getAsLong());
                c.addProperty("workOrderId", orderId);
                c.addProperty("type", 8);
                c.addProperty("status", 8);
                c.addProperty("paidAmount", 0);
                for (String k : List.of("source", "sourceRemark", "shareCode", "extension", "scheduleRemark")) c.addProperty(k, "");
                ceremonyFields(c, p);
                // the wedding itself is a work order of type 8; it takes date, time and remark from its ceremony
                for (String k : List.of("id", "workOrderId")) wedding.addProperty(k, orderId);
                wedding.addProperty("ceremonyId", id);
                wedding.addProperty("type", 8);
                wedding.addProperty("status", 8);
                a.ceremonies.add(c);
                a.orders.add(wedding);
                return null;
            }
            case "PUT /ceremony/update":
                ceremonyFields(ceremony(a, s(p, "ceremonyId").isBlank() ? s(p, "id") : s(p, "ceremonyId")), p);
                return null;
            case "GET /ceremony/detail": return ceremonyView(ceremony(a, s(p, "ceremonyId")));
            case "GET /ceremony/getBycalendar": {
                String day = s(p, "data");
                return array(live(a).map(this::ceremonyView).filter(c -> s(c, "startDate").startsWith(day)));
            }
            case "GET /ceremony/list":
                return page(a.ceremonies.stream().map(this::ceremonyView).filter(byStatus(p)).filter(byText(p)).filter(inRange(p)), p);
            case "GET /ceremony/list/associated": return page(live(a).map(this::ceremonyView).filter(byText(p)), p);
            case "GET /ceremony/search": return page(orderViews(a).filter(byStatus(p)).filter(byText(p)), p);
            case "GET /ceremony/listByMonth": {
                Map<String, JsonArray> months = new TreeMap<>();
                live(a).map(this::ceremonyView).sorted(Comparator.comparing(c -> s(c, "ceremonyTime")))
                        .forEach(c -> months.computeIfAbsent(s(c, "ceremonyTime").substring(0, 7), m -> new JsonArray()).add(c));
                JsonArray rows = new JsonArray();
                months.forEach((month, list) -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("ceremonyTime", month);
                    row.addProperty("type", 1);
                    long total = 0;
                    for (JsonElement c : list) total += c.getAsJsonObject().get("totalAmount").getAsLong();
                    row.addProperty("totalAmount", total);
                    row.add("ceremonyList", list);
                    rows.add(row);
                });
                return rows;
            }
            case "POST /ceremony/ceremonyProcess/createOrUp", "POST /ceremony/yeelnieebProcess/createOrUp": {
                String key = path.split("/")[2] + "/" + s(ceremony(a, s(p, "ceremonyId")), "ceremonyId");
                JsonObject old = a.processes.get(key);
                p.addProperty("id", old == null ? nextId++ : old.get("id").getAsLong());
                a.processes.put(key, p);
                return null;
            }
            case "GET /work_order/calendar": return dates(orderViews(a).filter(o -> o.get("status").getAsInt() != -1), p);
            case "POST /work_order/create": {
                JsonObject o = new JsonObject();
                long id = nextId++;
                for (String k : List.of("id", "workOrderId")) o.addProperty(k, id);
                o.addProperty("ceremonyId", ceremony(a, s(p, "ceremonyId")).get("ceremonyId").getAsLong());
                orderFields(o, p);
                a.orders.add(o);
                return null;
            }
            case "PUT /work_order/update":
                orderFields(order(a, s(p, "workOrderId").isBlank() ? s(p, "id") : s(p, "workOrderId")), p);
                return null;
            case "GET /work_order/list": {
                String ceremonyId = s(p, "ceremonyId");
                return page(orderViews(a).filter(o -> ceremonyId.isBlank() || s(o, "ceremonyId").equals(ceremonyId))
                        .filter(byStatus(p)).filter(o -> in(s(p, "type"), o.get("type").getAsInt())).filter(inRange(p)), p);
            }
            case "GET /work_order/list/undone": return page(orderViews(a).filter(this::undone), p);
            case "GET /work_order/statistics/undone": {
                JsonObject counts = new JsonObject();
                for (String k : List.of("ceremonyCount", "rehearsalCount", "makeupCount", "shoutCount", "postCount", "planCount", "orderCount", "totalCount"))
                    counts.addProperty(k, 0);
                orderViews(a).filter(this::undone).forEach(o -> {
                    String k = switch (o.get("type").getAsInt()) {
                        case 8 -> "ceremonyCount";
                        case 1 -> "planCount";
                        case 2 -> "rehearsalCount";
                        case 3 -> "shoutCount";
                        case 4 -> "makeupCount";
                        case 5 -> "postCount";
                        default -> "orderCount";
                    };
                    for (String key : List.of(k, "totalCount")) counts.addProperty(key, counts.get(key).getAsInt() + 1);
                });
                return counts;
            }
            case "GET /message/list":
                return page(rows("messages", a, "createTime").stream().peek(m -> {
                    m.addProperty("updateTime", s(m, "createTime"));
                    m.addProperty("isRead", a.read.contains(m.get("id").getAsLong()) ? 1 : 0);
                }).sorted(Comparator.comparing((JsonObject m) -> s(m, "createTime")).reversed()), p);
            case "POST /sys/getCommission": {
                Map<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
                commissions(a).forEach(c -> months.computeIfAbsent(s(c, "commissionTime").substring(0, 7), m -> new ArrayList<>()).add(c));
                return page(months.entrySet().stream().map(e -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("month", e.getKey());
                    row.addProperty("monthPrice", money(e.getValue().stream()));
                    row.add("data", array(e.getValue().stream()));
                    return row;
                }), p);
            }
            case "POST /sys/getCommissionByUser": return commissionList(commissions(a), p);
            case "GET /sys/getAppShareUser": {
                String unionId = s(p, "unionId");
                return commissionList(commissions(a).stream().filter(c -> unionId.isBlank() || s(c, "shareUser").equals(unionId)).collect(Collectors.toList()), p);
            }
            case "POST /sys/getShareUserList": {
                List<JsonObject> people = rows("referrals", a, null);
                people.forEach(r -> r.addProperty("commissionPrice", money(commissions(a).stream().filter(c -> s(c, "shareUser").equals(s(r, "shareUser"))))));
                JsonObject listVO = new JsonObject(), reply = new JsonObject();
                listVO.addProperty("references", String.valueOf(people.size()));
                listVO.add("voList", slice(people, p));
                reply.add("listVO", listVO);
                return reply;
            }
        }
        // path parameters: the last segment is the id
        String id = path.substring(path.lastIndexOf('/') + 1);
        switch (method + " " + path.substring(0, path.lastIndexOf('/') + 1)) {
            case "PUT /role/": {
                JsonObject role = stream(data.getAsJsonArray("roles")).filter(r -> s(r, "id").equals(id)).findFirst()
                        .orElseThrow(() -> new Fail(404, "角色不存在"));
                a.user.add("roleId", role.get("id"));
                a.user.add("roleName", role.get("roleName"));
                return null;
            }
            case "PUT /work_order/cancel/": order(a, id).addProperty("status", -1); return null;
            case "DELETE /work_order/delete/": a.orders.remove(order(a, id)); return null;
            case "DELETE /ceremony/": {
                JsonObject c = ceremony(a, id);
                a.orders.removeAll(ordersOf(a, c).collect(Collectors.toList()));
                a.ceremonies.remove(c);
                a.processes.keySet().removeIf(k -> k.endsWith("/" + id));
                return null;
            }
            case "GET /message/":
                for (String one : id.split(",")) if (!one.isBlank()) a.read.add(Long.parseLong(one.trim()));
                return null;
            case "GET /ceremony/ceremonyProcess/", "GET /ceremony/yeelnieebProcess/": {
                String key = path.split("/")[2] + "/" + s(ceremony(a, id), "ceremonyId");
                JsonObject empty = new JsonObject();
                empty.addProperty("ceremonyId", Long.parseLong(id));
                empty.addProperty("id", 0);
                return a.processes.getOrDefault(key, empty);
            }
            case "DELETE /ceremony/yeelnieebProcess/": a.processes.remove("yeelnieebProcess/" + s(ceremony(a, id), "ceremonyId")); return null;
        }
        throw new Fail(404, "接口不存在：" + method + " " + path);
    }

    // ---- users ----

    private JsonElement sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[SMS stand-in] " + phone + " 验证码: " + code);
        return null;
    }

    private JsonElement login(String phone, String code) {
        if (code.isBlank() || !code.equals(smsCodes.get(phone))) throw new Fail(400, "验证码错误");
        Account a = accounts.computeIfAbsent(phone, ph -> {
            Account n = new Account();
            n.user.addProperty("id", nextId++);
            n.user.addProperty("roleId", 0);
            n.user.addProperty("gender", 0);
            n.user.addProperty("nickname", "用户" + ph.substring(ph.length() - 4));
            n.user.addProperty("mobilePhone", ph);
            for (String k : List.of("roleName", "profilePhoto", "locationCityId", "openId", "unionId")) n.user.addProperty(k, "");
            return n;
        });
        return issue(a, "token", "refreshToken");
    }

    /** New token and refresh token for a, named as the reply's bean names them. */
    private JsonObject issue(Account a, String tokenName, String refreshName) {
        String token = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        refreshTokens.put(refresh, a);
        a.user.addProperty("token", token);
        a.user.addProperty("refreshToken", refresh);
        JsonObject reply = new JsonObject();
        reply.addProperty(tokenName, token);
        reply.addProperty(refreshName, refresh);
        return reply;
    }

    private JsonObject userInfo(Account a) {
        JsonObject user = a.user.deepCopy(), wallet = new JsonObject();
        String today = LocalDate.now().toString();
        wallet.addProperty("sum", money(commissions(a).stream()));
        wallet.addProperty("day", money(commissions(a).stream().filter(c -> s(c, "commissionTime").startsWith(today))));
        wallet.addProperty("numPeople", String.valueOf(rows("referrals", a, null).size()));
        user.add("wallet", wallet);
        return user;
    }

    // ---- ceremonies and work orders ----

    private JsonObject ceremony(Account a, String id) {
        return a.ceremonies.stream().filter(c -> s(c, "ceremonyId").equals(id.trim())).findFirst()
                .orElseThrow(() -> new Fail(404, "婚礼不存在"));
    }

    private JsonObject order(Account a, String id) {
        return a.orders.stream().filter(o -> s(o, "id").equals(id.trim())).findFirst()
                .orElseThrow(() -> new Fail(404, "日程不存在"));
    }

    private Stream<JsonObject> ordersOf(Account a, JsonObject c) {
        return a.orders.stream().filter(o -> s(o, "ceremonyId").equals(s(c, "ceremonyId")));
    }

    private Stream<JsonObject> live(Account a) {
        return a.ceremonies.stream().filter(c -> c.get("status").getAsInt() != -1);
    }

    private void ceremonyFields(JsonObject c, JsonObject p) {
        for (String k : CEREMONY_TEXT) if (p.has(k) || !c.has(k)) c.addProperty(k, s(p, k));
        if (!s(c, "startDate").matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "请选择婚礼日期");
        if (p.has("totalAmount") || !c.has("totalAmount")) try {
            long total = s(p, "totalAmount").isBlank() ? 0 : Math.round(Double.parseDouble(s(p, "totalAmount")));
            c.addProperty("totalAmount", total);
            c.addProperty("unpaidAmount", total - c.get("paidAmount").getAsLong());
        } catch (NumberFormatException e) {
            throw new Fail(400, "费用格式错误");
        }
        if (p.has("remarkPhoto") || p.has("uploadedPhoto") || !c.has("photoResult")) photos(c, p);
    }

    /** photoResult from the kept URLs in remarkPhoto (relative ones put under this server) and the uploads. */
    private void photos(JsonObject c, JsonObject p) {
        JsonArray photos = new JsonArray();
        for (String url : s(p, "remarkPhoto").split(",")) if (!url.isBlank()) photos.add(url.startsWith("/") ? baseUrl + url : url);
        if (p.has("uploadedPhoto")) photos.addAll(p.getAsJsonArray("uploadedPhoto"));
        c.add("photoResult", photos);
        c.addProperty("remarkPhoto", photos.asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(",")));
    }

    private void orderFields(JsonObject o, JsonObject p) {
        if (!s(p, "startDate").matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "请选择日程日期");
        int type = (int) l(p, "type");
        o.addProperty("type", type);
        for (String k : List.of("startDate", "startTime", "remark")) o.addProperty(k, s(p, k));
        if (!o.has("status") || o.get("status").getAsInt() != -1)
            o.addProperty("status", type == 1 || type == 2 || type == 4 || type == 8 ? type : type == 5 ? 32 : 16);
    }

    /** A ceremony as CeremonyBean: times joined, status 120 once its time has passed. */
    private JsonObject ceremonyView(JsonObject c) {
        JsonObject v = c.deepCopy();
        String time = dateTime(v);
        v.addProperty("ceremonyTime", time);
        v.addProperty("workOrderTime", time);
        v.addProperty("status", status(v.get("status").getAsInt(), time));
        return v;
    }

    /** Work orders as rows (CalendarListBean / CeremonyBean): the ceremony's fields, the order's over them. */
    private Stream<JsonObject> orderViews(Account a) {
        return a.orders.stream().map(o -> {
            JsonObject v = ceremonyView(ceremony(a, s(o, "ceremonyId")));
            o.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            String time = dateTime(v);
            v.addProperty("workOrderTime", time);
            v.addProperty("status", status(o.get("status").getAsInt(), time));
            return v;
        }).sorted(Comparator.comparing(v -> s(v, "workOrderTime")));
    }

    /** startDate and startTime as yyyy-MM-dd HH:mm:ss. */
    private static String dateTime(JsonObject v) {
        String time = s(v, "startTime");
        return s(v, "startDate") + " " + (time.isBlank() ? "00:00:00" : (time + ":00:00").substring(0, 8));
    }

    private static int status(int stored, String time) {
        return stored != -1 && time.compareTo(LocalDateTime.now().format(TIME)) < 0 ? 120 : stored;
    }

    private boolean undone(JsonObject o) {
        int status = o.get("status").getAsInt();
        return status != 120 && status != -1;
    }

    private static boolean in(String csv, int value) {
        return csv.isBlank() ? value != -1 : Arrays.asList(csv.replace(" ", "").split(",")).contains(String.valueOf(value));
    }

    private static Predicate<JsonObject> byStatus(JsonObject p) {
        return r -> in(s(p, "status"), r.get("status").getAsInt());
    }

    /** content over names, phones and addresses. */
    private static Predicate<JsonObject> byText(JsonObject p) {
        String text = s(p, "content").trim();
        return r -> text.isEmpty() || Stream.of("groomName", "brideName", "contactsName", "companyName", "groomMobilePhone",
                "brideMobilePhone", "contactsMobilePhone", "address", "groomAddress", "brideAddress").anyMatch(k -> s(r, k).contains(text));
    }

    /** startDate / endDate (inclusive) and month (yyyy-MM) of the request over a row's startDate. */
    private static Predicate<JsonObject> inRange(JsonObject p) {
        String from = s(p, "startDate"), to = s(p, "endDate"), month = s(p, "month");
        return r -> {
            String day = s(r, "startDate");
            return (from.isBlank() || day.compareTo(from) >= 0) && (to.isBlank() || day.compareTo(to) <= 0) && day.startsWith(month);
        };
    }

    private static JsonArray dates(Stream<JsonObject> rows, JsonObject p) {
        return array(rows.filter(inRange(p)).map(r -> s(r, "startDate")).distinct().sorted().map(JsonPrimitive::new));
    }

    // ---- data file: messages, commissions, referrals ----

    /** The data file's rows of key for a's phone (or for everyone), daysAgo turned into timeField. */
    private List<JsonObject> rows(String key, Account a, String timeField) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            JsonElement phone = r.remove("phone"), daysAgo = r.remove("daysAgo");
            if (phone != null && !phone.getAsString().equals(s(a.user, "mobilePhone"))) continue;
            if (daysAgo != null) r.addProperty(timeField, LocalDateTime.now().minusDays(daysAgo.getAsLong()).format(TIME));
            rows.add(r);
        }
        return rows;
    }

    /** a's commissions (RefundBean), newest first. */
    private List<JsonObject> commissions(Account a) {
        List<JsonObject> rows = rows("commissions", a, "commissionTime");
        rows.forEach(c -> c.addProperty("payTime", s(c, "commissionType").equals("已到账") ? s(c, "commissionTime") : ""));
        rows.sort(Comparator.comparing((JsonObject c) -> s(c, "commissionTime")).reversed());
        return rows;
    }

    /** CommissionListBean: one page of rows, with this month's total. */
    private JsonObject commissionList(List<JsonObject> rows, JsonObject p) {
        String month = LocalDate.now().toString().substring(0, 7);
        JsonObject vo = new JsonObject(), reply = new JsonObject();
        vo.addProperty("monthTotalPrice", money(rows.stream().filter(c -> s(c, "commissionTime").startsWith(month))));
        vo.add("commissionVOList", slice(rows, p));
        reply.add("commissionListVO", vo);
        reply.addProperty("totalPages", (rows.size() + pageSize(p) - 1) / pageSize(p));
        reply.addProperty("totalSize", rows.size());
        return reply;
    }

    private static String money(Stream<JsonObject> rows) {
        return String.format("%.2f", rows.mapToDouble(r -> Double.parseDouble(s(r, "commissionPrice"))).sum());
    }

    // ---- paging and small helpers ----

    private static int pageNo(JsonObject p) {
        return (int) Math.max(1, l(p, p.has("currentPage") ? "currentPage" : "current"));
    }

    private static int pageSize(JsonObject p) {
        long size = l(p, "pageSize");
        return size > 0 ? (int) size : 10;
    }

    private static JsonArray slice(List<JsonObject> rows, JsonObject p) {
        int from = Math.min(rows.size(), (pageNo(p) - 1) * pageSize(p));
        return array(rows.subList(from, Math.min(rows.size(), from + pageSize(p))).stream());
    }

    private static JsonObject page(Stream<JsonObject> rows, JsonObject p) {
        List<JsonObject> all = rows.collect(Collectors.toList());
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", pageNo(p));
        page.addProperty("pageSize", pageSize(p));
        page.addProperty("total", all.size());
        page.add("list", slice(all, p));
        return page;
    }

    private static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static Stream<JsonObject> stream(JsonArray array) {
        return array.asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long l(JsonObject o, String key) {
        return s(o, key).isBlank() ? 0 : Long.parseLong(s(o, key).trim());
    }
}
