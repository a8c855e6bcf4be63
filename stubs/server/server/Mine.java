// Stand-in for the app's backend server, which can't be had here: membership, money, bills,
// will certificates, partner applications and the partner / will-bank staff lists.
package server;

import static server.StandInServer.need;
import static server.StandInServer.ok;
import static server.StandInServer.put;
import static server.StandInServer.str;
import static server.StandInServer.take;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Mine {
    static final String[] DANWEI = {"name", "xinyongdaima", "faren", "farenPhone", "chengbanren", "chengbanrenPhone",
            "area", "address", "kahao", "jianjie", "yewufanwei", "zhiyezheng", "yingyezhizhao", "dengjizheng", "renlian"};
    static final String[] GEREN = {"realName", "usedName", "idCard", "huzhaohao", "sex", "guojiId", "zhuzhi",
            "idCardZheng", "idCardFan", "zhiyeId", "zhiyeNumber", "jianjie", "zhuanchang", "dengjizheng", "zhiyezheng",
            "renlian"};

    private final StandInServer s;

    Mine(StandInServer s) {
        this.s = s;
        s.route("my/buyVipCreateOrder", this::buyVipCreateOrder);
        s.route("my/vipOrderPay", r -> s.pay(r, "vip"));
        s.route("my/myYongjinPage", this::myYongjinPage);
        s.route("my/applyTixian", this::applyTixian);
        s.route("my/myZhangdanPage", this::myZhangdanPage);
        s.route("my/xiazaiyizhuzhengCreateOrder", this::xiazaiyizhuzhengCreateOrder);
        s.route("my/xiazaiyizhuzhengOrderPay", r -> s.pay(r, "zheng"));
        s.route("pdf/getZhengImgs", this::getZhengImgs);
        s.route("pdf/getYizhuZhengFengmianPdf", this::fengmianPdf);
        s.route("pdf/getYizhuzhengShouyePdf", r -> willPdf(r, "shouye"));
        s.route("pdf/getYizhuzhengciyePdf", r -> willPdf(r, "ciye"));
        s.route("pdf/getYizhuZhengWeiyePdf", this::weiyePdf);
        s.route("my/applyHezuodanwei", r -> apply(r, s.danwei, DANWEI, "hezuodanweiState"));
        s.route("my/applyHezuogeren", r -> apply(r, s.geren, GEREN, "hezuodgerenState"));
        s.route("my/getHezuodanwei", r -> getApplication(r, s.danwei, DANWEI));
        s.route("my/getHezuogeren", r -> getApplication(r, s.geren, GEREN));
        s.route("sanfang/verifyYingyezhizhao", this::verifyYingyezhizhao);
        s.route("tiaojie/getHezuodanweiPage", r -> partnerPage(r, s.danwei, "1"));
        s.route("tiaojie/getHezuogerenPage", r -> partnerPage(r, s.geren, "2"));
        s.route("tiaojie/getHezuodanweiDetails", r -> partnerDetails(r, s.danwei, DANWEI));
        s.route("tiaojie/getHezuogerenDetails", r -> partnerDetails(r, s.geren, GEREN));
        s.route("zixun/getYizhukuPeoplePage", this::yizhukuPeoplePage);
        s.route("zixun/getYizhukuPeopleDetails", this::yizhukuPeopleDetails);
    }

    // ---- membership ----

    private JsonObject buyVipCreateOrder(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(str(u, "ifWanshan").equals("2"), "请先完善会员资料");
        return s.order(str(u, "uid"), "vip", "7", str(s.price(), "vipPrice"), str(u, "uid"));
    }

    /** Level "3" until vipYue months after today (or after the current end date, if later). */
    void vipPaid(JsonObject order) {
        JsonObject u = s.users.get(str(order, "uid"));
        if (u == null) {
            return;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            if (!str(u, "huiyuanEndDate").isEmpty()) {
                Date end = f.parse(str(u, "huiyuanEndDate"));
                if (end.after(c.getTime())) {
                    c.setTime(end);
                }
            }
        } catch (ParseException ignored) {
            // an unreadable end date counts from today
        }
        c.add(Calendar.MONTH, s.price().get("vipYue").getAsInt());
        u.addProperty("level", "3");
        u.addProperty("huiyuanEndDate", f.format(c.getTime()));
    }

    // ---- money ----

    /** A commission for a partner's owner: a yongjin row (type "1" income) and a higher balance. */
    void credit(String uid, String title, String money) {
        JsonObject u = s.users.get(uid);
        if (u == null) {
            return;
        }
        u.addProperty("money", StandInServer.money(StandInServer.money(str(u, "money")) + StandInServer.money(money)));
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("createDate", StandInServer.now());
        row.addProperty("money", money);
        row.addProperty("title", title);
        row.addProperty("state", "1");
        row.addProperty("type", "1");
        s.yongjin.add(0, row);
    }

    private JsonObject myYongjinPage(StandInServer.Req r) {
        s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject y : s.yongjin) {
            if (str(y, "uid").equals(r.uid())) {
                JsonObject row = new JsonObject();
                put(row, y, "createDate", "money", "title", "state", "type", "aliName", "aliZhanghao");
                rows.add(row);
            }
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    private JsonObject applyTixian(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(!r.s("aliName").trim().isEmpty(), "请输入支付宝姓名");
        need(!r.s("aliZhanghao").trim().isEmpty(), "请输入支付宝账号");
        double amount = StandInServer.money(r.s("money"));
        need(amount > 0, "请输入提现金额");
        double balance = StandInServer.money(str(u, "money"));
        need(amount <= balance + 1e-9, "可提现余额不足");
        u.addProperty("money", StandInServer.money(balance - amount));
        JsonObject row = new JsonObject();
        row.addProperty("uid", str(u, "uid"));
        row.addProperty("createDate", StandInServer.now());
        row.addProperty("money", StandInServer.money(amount));
        row.addProperty("title", "4");
        row.addProperty("state", "0");
        row.addProperty("type", "2");
        take(row, r, "aliName", "aliZhanghao");
        s.yongjin.add(0, row);
        return ok("提现申请已提交");
    }

    /** The user's paid orders of the seven bill types, newest first. */
    private JsonObject myZhangdanPage(StandInServer.Req r) {
        s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.orders.values()) {
            if (str(o, "uid").equals(r.uid()) && str(o, "payState").equals("1")
                    && Arrays.asList("1", "2", "3", "4", "5", "6", "7").contains(str(o, "type"))) {
                JsonObject row = new JsonObject();
                put(row, o, "orderId", "createDate", "type", "payType", "money");
                rows.add(0, row);
            }
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    // ---- will certificates ----

    private String zhengPrice(String willType) {
        switch (willType) {
            case "2":
                return str(s.price(), "yizengzhengPrice");
            case "3":
                return str(s.price(), "yizengfuyangzhengPrice");
            default:
                return str(s.price(), "yizhuzhengPrice");
        }
    }

    /** The user's will, which must be in force for its certificate. */
    private JsonObject willInForce(String uid, String yizhuId) {
        JsonObject w = s.willsArea.find(yizhuId);
        need(w != null && str(w, "uid").equals(uid), "遗嘱不存在");
        need(str(w, "state").equals("6"), "遗嘱尚未生效，暂无遗嘱证");
        return w;
    }

    private JsonObject xiazaiyizhuzhengCreateOrder(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject w = willInForce(str(u, "uid"), r.s("yizhuId"));
        return s.order(str(u, "uid"), "zheng", "6", zhengPrice(str(w, "type")), str(w, "id"));
    }

    void zhengPaid(JsonObject order) {
        JsonObject w = s.willsArea.find(str(order, "targetId"));
        if (w != null) {
            w.addProperty("zhengPayState", "1");
        }
    }

    private static String kindName(String type) {
        switch (type) {
            case "2":
                return "遗赠";
            case "3":
                return "遗赠扶养";
            default:
                return "遗嘱";
        }
    }

    private List<String> coverLines(JsonObject w) {
        return Arrays.asList("国民遗嘱库", kindName(str(w, "type")) + "登记证", "编号: " + str(w, "orderNumber"));
    }

    private List<String> firstLines(JsonObject w) {
        JsonObject t = s.willsArea.testator(w);
        return Arrays.asList(kindName(str(w, "type")) + "人: " + str(t, "name"), "身份证号: " + str(t, "idCard"),
                "出生日期: " + str(t, "birthday"), "住址: " + str(t, "zhuzhi") + str(t, "address"),
                "登记编号: " + str(w, "orderNumber"), "生效日期: " + str(w, "shengxiaoDate"));
    }

    private List<String> secondLines(JsonObject w) {
        List<String> lines = new ArrayList<>();
        lines.add("继承人 / 受益人:");
        for (JsonElement e : s.willsArea.rows(w, "s3")) {
            JsonObject p = e.getAsJsonObject();
            lines.add(str(p, "name") + "  " + str(p, "yizhurenGuanxiName") + "  " + str(p, "idCard"));
        }
        return lines;
    }

    private List<String> lastLines(JsonObject u) {
        return Arrays.asList("持证人: " + str(u, "realName"), "本证由国民遗嘱库出具，",
                "遗嘱内容以登记备案资料为准。", "出具日期: " + StandInServer.today());
    }

    /** Pictures of the certificate pages of an in-force will; [] otherwise. */
    private JsonObject getZhengImgs(StandInServer.Req r) {
        JsonObject w = s.willsArea.find(r.s("yizhuId"));
        JsonArray urls = new JsonArray();
        if (w != null && str(w, "state").equals("6")) {
            String id = str(w, "id");
            urls.add(s.picture("zheng-" + id + "-1.png", "#B22222", 600, 400, coverLines(w)));
            urls.add(s.picture("zheng-" + id + "-2.png", "#8B5A2B", 600, 400, firstLines(w)));
            urls.add(s.picture("zheng-" + id + "-3.png", "#8B5A2B", 600, 400, secondLines(w)));
            urls.add(s.picture("zheng-" + id + "-4.png", "#8B5A2B", 600, 400, lastLines(s.users.get(str(w, "uid")))));
        }
        JsonObject out = ok(urls.size() == 0 ? "暂无遗嘱证" : "获取成功");
        out.add("objects", urls);
        return out;
    }

    private JsonObject urlReply(String url) {
        JsonObject out = ok("获取成功");
        out.addProperty("url", url);
        return out;
    }

    private JsonObject fengmianPdf(StandInServer.Req r) {
        JsonObject u = s.user(r);
        String type = r.s("type").isEmpty() ? "1" : r.s("type");
        JsonObject w = willInForce(str(u, "uid"), s.willsArea.latestWillId(str(u, "uid"), type));
        return urlReply(s.pdf("zheng-" + str(w, "id") + "-fengmian.pdf", Arrays.asList(coverLines(w))));
    }

    private JsonObject willPdf(StandInServer.Req r, String page) {
        JsonObject u = s.user(r);
        JsonObject w = willInForce(str(u, "uid"), r.s("yizhuId"));
        List<String> lines = page.equals("shouye") ? firstLines(w) : secondLines(w);
        return urlReply(s.pdf("zheng-" + str(w, "id") + "-" + page + ".pdf", Arrays.asList(lines)));
    }

    private JsonObject weiyePdf(StandInServer.Req r) {
        JsonObject u = s.user(r);
        return urlReply(s.pdf("zheng-weiye-" + str(u, "uid") + ".pdf", Arrays.asList(lastLines(u))));
    }

    // ---- partner applications ----

    /** Stores (or, with id, replaces) the user's application and puts it under review ("1"). */
    private JsonObject apply(StandInServer.Req r, Map<String, JsonObject> store, String[] keys, String stateKey) {
        JsonObject u = s.user(r);
        JsonObject rec = store.get(str(u, "uid"));
        need(rec == null || !str(rec, "state").equals("1"), "申请审核中，请耐心等待");
        need(r.s("id").isEmpty() || (rec != null && str(rec, "id").equals(r.s("id"))), "申请记录不存在");
        if (store == s.danwei) {
            need(!r.s("name").trim().isEmpty(), "请输入单位名称");
            need(!r.s("xinyongdaima").trim().isEmpty(), "请输入统一社会信用代码");
        } else {
            need(!r.s("realName").trim().isEmpty(), "请输入真实姓名");
            need(!r.s("idCard").isEmpty() || !r.s("huzhaohao").isEmpty(), "请输入身份证号或护照号");
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", s.nextId());
            rec.addProperty("uid", str(u, "uid"));
            store.put(str(u, "uid"), rec);
        }
        take(rec, r, keys);
        rec.addProperty("state", "1");
        rec.addProperty("applyDate", StandInServer.now());
        u.addProperty(stateKey, "1");
        return ok("申请已提交，请等待审核");
    }

    void approve(Map<String, JsonObject> store, String uid, String stateKey) {
        JsonObject rec = store.get(uid);
        if (rec == null) {
            throw new IllegalArgumentException("no application of user " + uid);
        }
        rec.addProperty("state", "2");
        s.users.get(uid).addProperty(stateKey, "2");
    }

    private void addNames(JsonObject out, JsonObject rec) {
        out.addProperty("guoji", s.dictName("guoji", str(rec, "guojiId")));
        out.addProperty("hezuogerenZhiye", s.dictName("zhiye", str(rec, "zhiyeId")));
    }

    private JsonObject getApplication(StandInServer.Req r, Map<String, JsonObject> store, String[] keys) {
        JsonObject u = s.user(r);
        JsonObject rec = store.get(str(u, "uid"));
        JsonObject out = ok(rec == null ? "暂无申请" : "获取成功");
        put(out, rec, "id", "state");
        put(out, rec, keys);
        if (store == s.geren) {
            addNames(out, rec);
        }
        return out;
    }

    private JsonObject verifyYingyezhizhao(StandInServer.Req r) {
        need(!r.s("yingyezhizhao").isEmpty(), "请上传营业执照");
        String[] names = {"统一社会信用代码", "类型", "成立日期", "名称", "注册资本", "营业期限", "经营范围", "住所", "法定代表人"};
        JsonArray cols = new JsonArray();
        for (String n : names) {
            JsonObject c = new JsonObject();
            c.addProperty("columnName", n);
            c.addProperty("columnValue", "");
            cols.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("columnResultList", cols);
        JsonObject out = ok("识别完成");
        out.add("data", data);
        return out;
    }

    /** A partner's stars as the lists read them: the rounded mean rating, "1.0"-"5.0" ("0.0" while unrated). */
    String haoping(String type, String id) {
        int all = 0;
        int sum = 0;
        for (JsonObject p : s.pingjia) {
            if (str(p, "danweigerenType").equals(type) && str(p, "danweigerenId").equals(id)) {
                all++;
                sum += p.get("xingji").getAsInt();
            }
        }
        return all == 0 ? "0.0" : Math.round((float) sum / all) + ".0";
    }

    /** Approved partners ("1" units, "2" persons) in the MediateCommonBean shape. */
    private JsonObject partnerPage(StandInServer.Req r, Map<String, JsonObject> store, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : store.values()) {
            if (!str(rec, "state").equals("2")) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(rec, "id"));
            row.addProperty("memberId", str(rec, "uid"));
            row.addProperty("name", type.equals("1") ? str(rec, "name") : str(rec, "realName"));
            put(row, rec, "xinyongdaima", "zhiyezheng", "idCard", "zhiyeNumber");
            row.addProperty("haoping", haoping(type, str(rec, "id")));
            row.addProperty("money", str(s.price(), "tiaojieMoneySum"));
            rows.add(row);
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    /** A partner by its application id ("1" units, "2" persons); null when unknown. */
    JsonObject partner(String type, String id) {
        for (JsonObject rec : (type.equals("1") ? s.danwei : s.geren).values()) {
            if (str(rec, "id").equals(id)) {
                return rec;
            }
        }
        return null;
    }

    String partnerName(String type, String id) {
        JsonObject rec = partner(type, id);
        return type.equals("1") ? str(rec, "name") : str(rec, "realName");
    }

    private JsonObject partnerDetails(StandInServer.Req r, Map<String, JsonObject> store, String[] keys) {
        JsonObject rec = partner(store == s.danwei ? "1" : "2", r.s("id"));
        need(rec != null, "合作方不存在");
        JsonObject out = ok("获取成功");
        put(out, rec, "id");
        out.addProperty("memberId", str(rec, "uid"));
        put(out, rec, keys);
        if (store == s.geren) {
            addNames(out, rec);
        }
        return out;
    }

    // ---- will-bank staff ----

    String photo(JsonObject p) {
        String name = "staff-" + str(p, "id") + ".png";
        return s.files.containsKey(name) ? s.baseUrl() + "files/" + name
                : s.picture(name, str(p, "color"), 240, 240, Arrays.asList(str(p, "name"), str(p, "gonghao")));
    }

    private JsonObject yizhukuPeoplePage(StandInServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("yizhukuPeople")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            put(row, p, "id", "name", "gonghao");
            row.addProperty("photo", photo(p));
            rows.add(row);
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    private JsonObject yizhukuPeopleDetails(StandInServer.Req r) {
        JsonObject p = s.dictItem("yizhukuPeople", r.s("id"));
        need(p != null, "人员不存在");
        JsonObject out = ok("获取成功");
        put(out, p, "id", "name", "gonghao", "jianjie", "zhuanchang");
        out.addProperty("photo", photo(p));
        return out;
    }
}
