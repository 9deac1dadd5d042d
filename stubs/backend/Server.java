// Stand-in for the app's API server and its push socket, with its state in memory.
package backend;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for the app's API server (the paths of MyApiService) and its push socket (/socket?user_id=).
 * State lives in memory. The public instance methods are the operator: the driver, the back office
 * and the SMS gateway; run alone, the same actions are read as commands from stdin.
 */
public class Server extends Dispatcher {

    static final int TIME_OUT_CODE = 401; // AppManager.TIME_OUT_CODE
    static final double BASE = 8, PER_KM = 2, PER_MIN = 0.5, SPEED = 10, AGENT_FEE = 99;
    static final List<Integer> CURRENT = Arrays.asList(1, 2, 3, 4, 5, 9, 11);
    static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    static class User {
        int id;
        String phone, password, nickname, realname, avatar = "", age, signature, verifyName = "", idCard = "", bankName, bankAccount;
        Integer sex;
        int verify;
        double balance;
        boolean agent;
        User inviter;
        List<Object> records = new ArrayList<>(), messages = new ArrayList<>(), income = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Map<String, Object>> addresses = new ArrayList<>();
    }

    static class Coupon {
        int id;
        double amount;
        long expires;
        boolean used;
    }

    static class Driver {
        String name, tel, car, number;
        int finished, stars = 5, ratings = 1;
        boolean busy;

        Driver(String name, String tel, String car, String number) {
            this.name = name;
            this.tel = tel;
            this.car = car;
            this.number = number;
        }
    }

    static class Order {
        int id, status;
        User user;
        Driver driver;
        String departure, destination, bookTime;
        double depLat, depLng, desLat, desLng, km, min, tips, fare, fromLat, fromLng, rideKm, rideMin;
        long created, legStart;
    }

    final MockWebServer web = new MockWebServer();
    final Gson gson = new Gson();
    final Random random = new Random();
    final Map<String, User> users = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, WebSocket> sockets = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Driver[] drivers = {new Driver("王师傅", "13900000001", "白色 大众朗逸", "京A·D1201"),
            new Driver("李师傅", "13900000002", "黑色 丰田卡罗拉", "京B·T3302"),
            new Driver("张师傅", "13900000003", "银色 日产轩逸", "京C·N5503")};
    String url, cookie;
    int ids;
    Map<String, Object> version;

    public static Server start() throws IOException {
        return start(0);
    }

    public static Server start(int port) throws IOException {
        LOG.setLevel(Level.WARNING);
        Server s = new Server();
        s.web.setDispatcher(s);
        s.web.start(InetAddress.getLoopbackAddress(), port);
        s.url = s.web.url("/").toString();
        return s;
    }

    public String url() {
        return url;
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("api.url=" + s.url);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.println(s.command(line.trim()));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    String command(String line) {
        String[] w = line.split(" +", 4);
        switch (w[0]) {
            case "accept":
                return "order " + accept(w[1]);
            case "start":
                return "order " + startRide(w[1]);
            case "arrive":
                return "order " + arrive(w[1]);
            case "cancel":
                return "order " + cancel(w[1]);
            case "end":
                return "order " + (w.length > 2 ? end(w[1], Double.parseDouble(w[2])) : end(w[1]));
            case "credit":
                credit(w[1], Double.parseDouble(w[2]));
                return "ok";
            case "coupon":
                coupon(w[1], Double.parseDouble(w[2]));
                return "ok";
            case "message":
                message(w[1], line.split(" +", 3)[2]);
                return "ok";
            case "publish":
                publish(w[1], Integer.parseInt(w[2]), w.length > 3 ? w[3] : "");
                return "ok";
            case "elsewhere":
                elsewhere(w[1]);
                return "ok";
            case "notice":
                notice(line.substring(6).trim());
                return "ok";
            case "agent":
                String[] all = line.split(" +");
                agent(w[1], Arrays.copyOfRange(all, 2, all.length));
                return "ok";
        }
        return "commands: accept|start|arrive|cancel PHONE, end PHONE [FARE], credit PHONE AMOUNT, coupon PHONE AMOUNT,"
                + " message PHONE TEXT, publish VER 1|2|9 [TEXT], elsewhere PHONE, notice TEXT, agent PHONE [INVITED..]";
    }

    // ---------------- operator ----------------

    /** The last SMS code the gateway sent to this phone. */
    public synchronized String lastSms(String phone) {
        return codes.get(phone);
    }

    public synchronized int accept(String phone) {
        Order o = order(phone, 1);
        Driver d = null;
        for (Driver x : drivers) {
            if (!x.busy) {
                d = x;
                break;
            }
        }
        if (d == null) throw new IllegalStateException("no free driver");
        d.busy = true;
        o.driver = d;
        o.fromLat = o.depLat + 0.008;
        o.fromLng = o.depLng + 0.008;
        return change(o, 2, 103);
    }

    public synchronized int startRide(String phone) {
        Order o = order(phone, 2, 4);
        o.fromLat = o.depLat;
        o.fromLng = o.depLng;
        return change(o, 3, 105);
    }

    public synchronized int arrive(String phone) {
        Order o = order(phone, 3);
        ride(o);
        return change(o, 11, 106);
    }

    /** The driver or the back office cancels the order before the ride. */
    public synchronized int cancel(String phone) {
        return drop(order(phone, 1, 2, 4), 1002);
    }

    /** Ends the ride with the fare the trip's distance and duration give. */
    public synchronized int end(String phone) {
        return end(phone, Double.NaN);
    }

    public synchronized int end(String phone, double fare) {
        Order o = order(phone, 3, 11);
        if (o.status == 3) ride(o);
        o.fare = round(Double.isNaN(fare) ? fare(o.rideKm, o.rideMin) : fare);
        o.driver.busy = false;
        o.driver.finished++;
        return change(o, 5, 110);
    }

    public synchronized void credit(String phone, double amount) {
        book(user(phone), amount);
    }

    public synchronized void coupon(String phone, double amount) {
        Coupon c = new Coupon();
        c.id = ++ids;
        c.amount = amount;
        c.expires = now() + 30 * 86400;
        user(phone).coupons.add(c);
    }

    public synchronized void message(String phone, String text) {
        user(phone).messages.add(0, m("content", text, "send_date", now() + ""));
    }

    public synchronized void publish(String ver, int status, String content) {
        String name = "taxi-" + ver + ".apk";
        // The published package is random bytes, not an installable APK, so the update file can be
        // downloaded but not installed.
        byte[] apk = new byte[64 * 1024];
        random.nextBytes(apk);
        files.put(name, apk);
        version = m("ver", ver, "content", content, "status", status + "", "url", url + "file/" + name);
    }

    /** Someone signs in with this account on another device: the sessions end and the app is told. */
    public synchronized void elsewhere(String phone) {
        User u = user(phone);
        sessions.values().removeAll(Collections.singleton(u));
        push(u, m("code", 100));
        WebSocket ws = sockets.remove(u.id);
        if (ws != null) ws.close(1000, null);
    }

    public synchronized void notice(String msg) {
        for (WebSocket ws : sockets.values()) ws.send(gson.toJson(m("code", 2000, "msg", msg)));
    }

    /** Makes the user an agent, with the invited users as its first level. */
    public synchronized void agent(String phone, String... invited) {
        User a = user(phone);
        a.agent = true;
        for (String p : invited) user(p).inviter = a;
    }

    User byId(String id) {
        for (User u : users.values()) {
            if ((u.id + "").equals(id)) return u;
        }
        return null;
    }

    User user(String phone) {
        User u = users.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return u;
    }

    Order order(String phone, Integer... status) {
        Order o = current(user(phone));
        if (o == null || !Arrays.asList(status).contains(o.status))
            throw new IllegalStateException("no order in status " + Arrays.toString(status) + " for " + phone);
        return o;
    }

    int change(Order o, int status, int code) {
        o.status = status;
        o.legStart = now();
        push(o.user, m("code", code));
        return o.id;
    }

    /** The order is cancelled and its driver freed. */
    int drop(Order o, int code) {
        if (o.driver != null) o.driver.busy = false;
        return change(o, 8, code);
    }

    /** Credits (or, when negative, debits) the balance and records it. */
    void book(User u, double v) {
        u.balance += v;
        u.records.add(m("record_type", v < 0 ? "2" : "1", "pay_amount", money(Math.abs(v))));
    }

    void push(User u, Object msg) {
        WebSocket ws = sockets.get(u.id);
        if (ws != null) ws.send(gson.toJson(msg));
    }

    void ride(Order o) {
        o.rideKm = dist(o.depLat, o.depLng, o.desLat, o.desLng) / 1000;
        o.rideMin = (now() - o.legStart) / 60.0;
        o.fromLat = o.desLat;
        o.fromLng = o.desLng;
    }

    // ---------------- HTTP ----------------

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        HttpUrl u = r.getRequestUrl();
        String path = u.encodedPath();
        if (path.equals("/socket")) return socket(byId(u.queryParameter("user_id")));
        if (path.startsWith("/file/") && files.containsKey(path.substring(6)))
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(files.get(path.substring(6))));
        Map<String, String> p = new HashMap<>();
        for (String n : u.queryParameterNames()) p.put(n, u.queryParameter(n));
        String type = r.getHeader("Content-Type");
        byte[] file = null;
        try {
            if (type != null && type.startsWith("multipart/")) {
                file = part(r.getBody().readByteString(), type.substring(type.indexOf("boundary=") + 9), "file");
            } else {
                for (String kv : r.getBody().readUtf8().split("&")) {
                    if (kv.isEmpty()) continue;
                    String[] a = kv.split("=", 2);
                    p.put(URLDecoder.decode(a[0], "UTF-8"), a.length > 1 ? URLDecoder.decode(a[1], "UTF-8") : "");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cookie = null;
        Object out;
        try {
            out = handle(path, p, file, sid(r.getHeader("Cookie")));
        } catch (NumberFormatException | NullPointerException e) {
            out = fail("参数错误");
        }
        if (out == null) return new MockResponse().setResponseCode(404);
        MockResponse res = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(out));
        if (cookie != null) res.addHeader("Set-Cookie", "sid=" + cookie + "; Path=/; HttpOnly");
        return res;
    }

    static String sid(String header) {
        Matcher m = Pattern.compile("(?:^|;\\s*)sid=([^;]+)").matcher(header == null ? "" : header);
        return m.find() ? m.group(1) : null;
    }

    static byte[] part(ByteString body, String boundary, String name) {
        ByteString sep = ByteString.encodeUtf8("\r\n--" + boundary), crlf2 = ByteString.encodeUtf8("\r\n\r\n");
        body = new Buffer().writeUtf8("\r\n").write(body).readByteString();
        for (int i = body.indexOf(sep); i >= 0; ) {
            int h = body.indexOf(crlf2, i), e = h < 0 ? -1 : body.indexOf(sep, h);
            if (e < 0) break;
            if (body.substring(i, h).utf8().contains("name=\"" + name + "\"")) return body.substring(h + 4, e).toByteArray();
            i = e;
        }
        return null;
    }

    MockResponse socket(final User u) {
        if (u == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (Server.this) {
                    WebSocket old = sockets.put(u.id, ws);
                    if (old != null) old.close(1000, null);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                gone(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                gone(ws);
            }

            void gone(WebSocket ws) {
                synchronized (Server.this) {
                    if (sockets.get(u.id) == ws) sockets.remove(u.id);
                }
            }
        });
    }

    Object handle(String path, Map<String, String> p, byte[] file, String sid) {
        switch (path) {
            case "/common/login/get_sms_code": {
                String phone = p.get("username"), type = p.get("sms_type");
                if (!phone.matches("1\\d{10}")) return fail("手机号码格式不正确");
                if ("1".equals(type) && users.containsKey(phone)) return fail("该手机号已注册，请登录");
                if ("2".equals(type) && !users.containsKey(phone)) return fail("该手机号未注册");
                String code = String.format(Locale.US, "%04d", random.nextInt(10000));
                codes.put(phone, code);
                codes.put(phone + "/" + type, code);
                // The code is only printed and stored in codes, not sent as an SMS; lastSms reads
                // it back from there.
                System.out.println("SMS to " + phone + ": 您的验证码是 " + code);
                return ok("验证码已发送", null);
            }
            case "/common/login/chk_sms_code":
                return codeOk(p.get("username"), p.get("sms_code"), p.get("sms_type")) ? ok("验证成功", null) : fail("验证码错误");
            case "/common/register": {
                String phone = p.get("username");
                if (users.containsKey(phone)) return fail("该手机号已注册");
                if (!codeOk(phone, p.get("phone_code"), "1")) return fail("验证码错误");
                if (p.get("password").isEmpty()) return fail("请输入密码");
                codes.remove(phone + "/1");
                User u = new User();
                u.id = ++ids;
                u.phone = phone;
                u.password = p.get("password");
                u.realname = p.get("realname");
                u.nickname = p.get("nickname");
                u.sex = "1".equals(p.get("sex")) ? 1 : 0;
                users.put(phone, u);
                return ok("注册成功", null);
            }
            case "/common/login": {
                User u = users.get(p.get("username"));
                if (u == null || !u.password.equals(p.get("password"))) return fail("账号或密码错误");
                cookie = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                sessions.put(cookie, u);
                return ok("登录成功", m("user_id", u.id + "", "username", u.phone, "realname", u.realname, "nickname", u.nickname));
            }
            case "/common/login/forget_pwd": {
                User u = users.get(p.get("username"));
                if (u == null || !codeOk(u.phone, p.get("sms_code"), "2")) return fail("验证码错误");
                if (p.get("password").isEmpty()) return fail("请输入密码");
                codes.remove(u.phone + "/2");
                u.password = p.get("password");
                return ok("密码已重置", null);
            }
            case "/user/system/get_driver_near_position": {
                double lat = Double.parseDouble(p.get("latitude")), lng = Double.parseDouble(p.get("longitude"));
                List<Object> cars = new ArrayList<>();
                for (int i = 0; i < drivers.length; i++) {
                    if (!drivers[i].busy)
                        cars.add(m("line", Arrays.asList(near(lat, lng, i, now()), near(lat, lng, i, now() - 10))));
                }
                return ok(null, cars);
            }
            case "/user/system/app_update":
                return version == null ? fail("暂无新版本") : ok(null, version);
            case "/user/user/account/company":
                return ok(null, m("tel", "400-800-1234"));
            case "/user/user/account/law":
                return ok(null, m("content", "本平台为乘客与司机提供出行信息服务。乘客应如实提供出发地与目的地，按实际行程支付车费；"
                        + "平台依法保护用户个人信息，仅为完成出行服务使用。"));
            case "/user/user/account/share":
                return ok(null, m("content", "邀车打车，一键叫车，安全便捷。", "url", version == null ? url : version.get("url")));
        }
        User me = p.containsKey("user_id") ? byId(p.get("user_id")) : sessions.get(sid);
        if (me == null) return m("code", TIME_OUT_CODE, "msg", "登录已过期，请重新登录");
        Order o = p.containsKey("order_id") ? mine(me, p.get("order_id")) : null;
        if (p.containsKey("order_id") && o == null) return fail("订单不存在");
        switch (path) {
            case "/common/login/logout":
                sessions.values().removeAll(Collections.singleton(me));
                return ok("已退出登录", null);
            case "/user/express/orders/cos_estimate": {
                double fare = fare(Double.parseDouble(p.get("distance")), Double.parseDouble(p.get("duration")));
                double c = Math.min(best(me), fare);
                return ok(null, m("total_amount", m("total_cost", money(fare - c), "coupon_amount", money(c))));
            }
            case "/user/express/orders/add":
            case "/user/express/orders/add_book": {
                if (current(me) != null) return fail("您还有未完成的订单");
                o = new Order();
                o.id = ++ids;
                o.user = me;
                o.status = 1;
                o.destination = p.get("destination");
                o.departure = p.get("departure");
                o.desLat = Double.parseDouble(p.get("des_latitude"));
                o.desLng = Double.parseDouble(p.get("des_longitude"));
                o.depLat = Double.parseDouble(p.get("dep_latitude"));
                o.depLng = Double.parseDouble(p.get("dep_longitude"));
                o.km = Double.parseDouble(p.get("distance"));
                o.min = Double.parseDouble(p.get("duration"));
                o.tips = p.get("driver_tips").isEmpty() ? 0 : Double.parseDouble(p.get("driver_tips"));
                o.bookTime = p.get("book_time");
                o.created = now();
                orders.put(o.id, o);
                return ok("下单成功，正在为您寻找司机", null);
            }
            case "/user/express/orders/current_order":
                o = current(me);
                return o == null ? fail("当前没有订单") : ok(null, json(o));
            case "/user/express/orders/order_track":
                return ok(null, m("total_amount", money(meter(o) + o.tips),
                        "total_distance", String.format(Locale.US, "%.1f", o.status == 3 ? km(o) : o.rideKm)));
            case "/user/express/orders/driver_tips": {
                if (o.status != 1) return fail("司机已接单，不能再加小费");
                double t = Double.parseDouble(p.get("driver_tips"));
                o.tips += t;
                return ok("已加小费" + money(t) + "元", null);
            }
            case "/user/express/orders/walking_location": {
                if (o.driver == null) return fail("司机尚未接单");
                List<Object> track = new ArrayList<>();
                long t = now();
                do {
                    // The driver's track is interpolated from the order's leg start at SPEED, not
                    // taken from a device's reported locations.
                    track.add(at(o, t));
                    t -= 10;
                } while (t > o.legStart && track.size() < 6);
                track.add(at(o, o.legStart));
                return ok(null, track);
            }
            case "/user/user/myorder/cancel":
                if (o.status != 1 && o.status != 2 && o.status != 4) return fail("行程已开始，不能取消");
                drop(o, 157);
                return ok("订单已取消", null);
            case "/user/user/myorder": {
                List<Object> rows = new ArrayList<>();
                for (Order x : orders.values()) {
                    if (x.user == me && x.status > 0) rows.add(0, json(x));
                }
                return ok(null, m("rows", page(rows, p)));
            }
            case "/user/user/myorder/order_del": {
                List<Order> del = new ArrayList<>();
                for (String id : p.get("ids").split(",")) {
                    Order x = mine(me, id.trim());
                    if (x == null || x.status < 6 || x.status > 8) return fail("进行中的订单不能删除");
                    del.add(x);
                }
                for (Order x : del) x.status = 0;
                return ok("删除成功", null);
            }
            case "/user/user/myorder/order_detail":
                o = mine(me, p.get("id"));
                return o == null ? fail("订单不存在") : ok(null, m("order", json(o)));
            case "/user/user/myorder/assessment": {
                if (o.status != 6) return fail("该订单不能评价");
                o.driver.stars += Integer.parseInt(p.get("star"));
                o.driver.ratings++;
                o.status = 7;
                return ok("评价成功", null);
            }
            case "/user/pay/get_choose": {
                List<Object> cs = new ArrayList<>();
                for (Coupon c : usable(me)) cs.add(m("id", c.id + "", "amount", money(c.amount)));
                return ok(null, m("order_amount", money(o.fare + o.tips), "pure_fee", money(o.fare),
                        "user_amount", money(me.balance), "coupon", cs));
            }
            case "/user/pay/submit":
                return pay(me, o, p.get("pay_type"), p.get("pay_coupon"));
            case "/user/pay/proxy":
                if (me.agent) return fail("您已是代理");
                return payData("agent" + me.id, AGENT_FEE, p.get("pay_type"));
            case "/user/user/address/get_common_address":
                return ok(null, m("rows", page(me.addresses, p)));
            case "/user/user/address/add_common_address":
            case "/user/user/address/edit_common_address": {
                boolean add = path.endsWith("add_common_address");
                Map<String, Object> a = null;
                for (Map<String, Object> x : me.addresses) {
                    if (add ? x.get("type").equals(p.get("type")) : x.get("id").equals(p.get("address_id"))) a = x;
                }
                if (add == (a != null)) return fail(add ? "该地址已存在" : "地址不存在");
                if (a == null) me.addresses.add(a = m("id", ++ids + ""));
                a.putAll(m("type", p.get("type"), "name", p.get("name"), "address", p.get("address"),
                        "latitude", p.get("latitude"), "longitude", p.get("longitude")));
                return ok("保存成功", null);
            }
            case "/user/user/account/message":
                return ok(null, m("rows", page(me.messages, p)));
            case "/user/user/account/my_information":
                return ok(null, m("nickname", me.nickname, "avatar", me.avatar, "tel", me.phone, "sex", me.sex, "age", me.age,
                        "signature", me.signature, "is_verify", me.verify + "", "user_amount", money(me.balance)));
            case "/user/user/account/edit_information":
                if (p.containsKey("nickname")) me.nickname = p.get("nickname");
                if (p.containsKey("sex")) me.sex = Integer.parseInt(p.get("sex"));
                if (p.containsKey("age")) me.age = p.get("age");
                if (p.containsKey("signature")) me.signature = p.get("signature");
                return ok("保存成功", null);
            case "/user/user/account/upload": {
                String name = "u" + me.id + "-" + (++ids) + ".jpg";
                files.put(name, file);
                if ("1".equals(p.get("type"))) me.avatar = url.substring(5) + "file/" + name;
                return ok("上传成功", null);
            }
            case "/user/user/account/user_verify":
                if (me.verify == 1) return fail("您已通过实名认证");
                me.verifyName = p.get("realname");
                me.idCard = p.get("id_card");
                me.verify = idValid(me.idCard) ? 1 : 4;
                return ok("认证信息已提交", null);
            case "/user/user/account/user_verify_info":
                return ok(null, m("is_verify", me.verify + "", "realname", me.verifyName, "id_card", me.idCard));
            case "/user/user/wallet/coupons": {
                List<Object> rows = new ArrayList<>();
                for (Coupon c : usable(me)) rows.add(json(c));
                return ok(null, m("rows", page(rows, p)));
            }
            case "/user/user/wallet/get_coupon_history": {
                List<Object> rows = new ArrayList<>();
                for (Coupon c : me.coupons) {
                    if (c.used || c.expires <= now()) rows.add(json(c));
                }
                return ok(null, page(rows, p));
            }
            case "/user/user/account/amount_detail":
                return ok(null, reversed(me.records));
            case "/user/user/wallet/get_bank_info":
                return ok(null, m("pay_bank_name", me.bankName, "pay_bank_account", me.bankAccount));
            case "/user/user/wallet/withdraw": {
                double v = Double.parseDouble(p.get("price"));
                if (v <= 0) return fail("请输入正确的金额");
                if (v > me.balance + 1e-9) return fail("余额不足");
                me.bankName = p.get("pay_bank_name");
                me.bankAccount = p.get("pay_bank_account");
                book(me, -v);
                return ok("提现申请已提交", null);
            }
            case "/user/user/account/my_income":
                p.put("page_count", "20");
                return ok(null, m("lists", page(reversed(me.income), p)));
            case "/user/user/account/share_proxy/1":
            case "/user/user/account/share_proxy/2": {
                int n = 0;
                for (User x : users.values()) {
                    if ((path.endsWith("1") ? x.inviter : x.inviter == null ? null : x.inviter.inviter) == me) n++;
                }
                return ok(null, m("is_proxy", me.agent ? "1" : "0", "count", n + ""));
            }
            case "/user/user/account/suggestion":
                System.out.println("Feedback from " + me.phone + ": " + p.get("content"));
                return ok("感谢您的反馈", null);
            case "/user/user/account/complain_by_order_id":
                System.out.println("Complaint on order " + o.id + " from " + me.phone + ": " + p.get("content"));
                return ok("投诉已提交", null);
        }
        return null;
    }

    Object pay(User me, Order o, String type, String couponId) {
        if (o.status != 5 && o.status != 9) return fail("该订单无需支付");
        Coupon c = null;
        if (couponId != null && !couponId.isEmpty()) {
            for (Coupon x : usable(me)) {
                if ((x.id + "").equals(couponId)) c = x;
            }
            if (c == null) return fail("优惠券不可用");
        }
        double off = c == null ? 0 : Math.min(c.amount, o.fare), due = round(o.fare + o.tips - off);
        if (due > 0 && !"6".equals(type)) return payData("order" + o.id, due, type);
        if (due > me.balance + 1e-9) return fail("余额不足");
        if (c != null) c.used = true;
        if (due > 0) book(me, -due);
        double[] rate = {0.1, 0.05};
        User a = me.inviter;
        for (int i = 0; i < 2 && a != null; i++, a = a.inviter) {
            if (!a.agent) continue;
            double v = round(o.fare * rate[i]);
            book(a, v);
            a.income.add(m("time", now() + "", "realname", me.nickname, "amount", money(v)));
        }
        o.status = 6;
        return ok("支付成功", null);
    }

    Object payData(String trade, double due, String type) {
        if ("1".equals(type))
            return ok("请完成支付", m("alipay", "out_trade_no=" + trade + "&total_amount=" + money(due) + "&subject=邀车打车"));
        // appid, partnerid and sign are empty here, so WeChat Pay can't open a real payment from
        // these fields.
        return ok("请完成支付", m("wxpay", m("appid", "", "partnerid", "", "prepayid", trade, "packageX", "Sign=WXPay",
                "noncestr", Long.toHexString(random.nextLong()), "timestamp", now() + "", "sign", "")));
    }

    // ---------------- state helpers ----------------

    boolean codeOk(String phone, String code, String type) {
        return code != null && code.equals(codes.get(phone + "/" + type));
    }

    Order current(User u) {
        Order last = null;
        for (Order o : orders.values()) {
            if (o.user == u && CURRENT.contains(o.status)) last = o;
        }
        return last;
    }

    Order mine(User me, String id) {
        Order o = orders.get(Integer.valueOf(id));
        return o != null && o.user == me && o.status > 0 ? o : null;
    }

    Map<String, Object> json(Order o) {
        Driver d = o.driver;
        String time = o.bookTime != null && o.bookTime.matches("\\d+") ? o.bookTime : o.created + "";
        return m("id", o.id + "", "status", o.status + "", "departure", o.departure, "destination", o.destination,
                "departure_time", time, "dep_latitude", o.depLat, "dep_longitude", o.depLng,
                "des_latitude", o.desLat, "des_longitude", o.desLng, "order_amount", money(o.status == 8 ? 0 : meter(o) + o.tips),
                "realname", d == null ? "" : d.name, "nickname", d == null ? "" : d.name, "tel", d == null ? "" : d.tel,
                "avatar", "", "car_model", d == null ? "" : d.car, "number", d == null ? "" : d.number,
                "level_star", d == null ? 0 : Math.round(10.0 * d.stars / d.ratings) / 10.0,
                "count_finish", d == null ? "0" : d.finished + "");
    }

    /** The fare so far: the estimate before the ride, the meter during it, the driver's fare after it. */
    double meter(Order o) {
        if (o.status == 3) return fare(km(o), (now() - o.legStart) / 60.0);
        if (o.fare > 0 || o.status >= 5 && o.status != 11) return o.fare;
        return o.status == 11 ? fare(o.rideKm, o.rideMin) : fare(o.km, o.min);
    }

    double km(Order o) {
        return Math.min(dist(o.depLat, o.depLng, o.desLat, o.desLng), SPEED * (now() - o.legStart)) / 1000;
    }

    /** Where the driver is at time t: moving from its leg's start toward the pickup (2, 4) or the destination (3). */
    Map<String, Object> at(Order o, long t) {
        boolean toPickup = o.status == 2 || o.status == 4;
        double lat = toPickup ? o.depLat : o.desLat, lng = toPickup ? o.depLng : o.desLng;
        double d = dist(o.fromLat, o.fromLng, lat, lng), f = d == 0 || o.status > 4 ? 1 : Math.min(1, SPEED * (t - o.legStart) / d);
        return m("latitude", o.fromLat + (lat - o.fromLat) * f, "longitude", o.fromLng + (lng - o.fromLng) * f);
    }

    /** Free car i circles the asked point, 300 m further out per car. */
    Map<String, Object> near(double lat, double lng, int i, long t) {
        double r = (300 + 300 * i) / 111000.0, a = i * 2.1 + t * SPEED / (r * 111000);
        return m("latitude", lat + r * Math.sin(a), "longitude", lng + r * Math.cos(a) / Math.cos(Math.toRadians(lat)));
    }

    double best(User u) {
        double b = 0;
        for (Coupon c : usable(u)) b = Math.max(b, c.amount);
        return b;
    }

    /** Unused, unexpired coupons, largest first. */
    List<Coupon> usable(User u) {
        List<Coupon> l = new ArrayList<>();
        for (Coupon c : u.coupons) {
            if (!c.used && c.expires > now()) l.add(c);
        }
        Collections.sort(l, (a, b) -> Double.compare(b.amount, a.amount));
        return l;
    }

    Map<String, Object> json(Coupon c) {
        return m("id", c.id + "", "title", "立减" + money(c.amount) + "元", "species", "快车", "amount", money(c.amount),
                "failure_time", c.expires + "");
    }

    static boolean idValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == Character.toUpperCase(id.charAt(17));
    }

    static double fare(double km, double min) {
        return round(BASE + PER_KM * km + PER_MIN * min);
    }

    static double dist(double lat1, double lng1, double lat2, double lng2) {
        return Places.distance(new LatLonPoint(lat1, lng1), new LatLonPoint(lat2, lng2));
    }

    static List<Object> page(List<?> all, Map<String, String> p) {
        int n = Integer.parseInt(p.get("page_count")), from = Math.min(all.size(), (Integer.parseInt(p.get("page")) - 1) * n);
        return new ArrayList<Object>(all.subList(Math.max(0, from), Math.min(all.size(), from + n)));
    }

    static List<Object> reversed(List<Object> l) {
        List<Object> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return m("code", 0, "msg", msg == null ? "成功" : msg, "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return m("code", 1, "msg", msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
