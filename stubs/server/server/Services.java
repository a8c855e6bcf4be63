// Stand-in for the app's backend server, which can't be had here: consulting (zixun), substitute
// writing (daishu), mediation (tiaojie), self-written wills (zishu) and will trusts (xintuo).
package server;

import static server.StandInServer.need;
import static server.StandInServer.ok;
import static server.StandInServer.put;
import static server.StandInServer.str;
import static server.StandInServer.take;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class Services {
    /** Hours before a finished substitute writing counts as confirmed, and before mediation lapses. */
    static final long CONFIRM_MS = 72L * 3600 * 1000;
    static final long REFUSE_MS = 48L * 3600 * 1000;

    /** The ten lists of a self-written will: request key, reply key. */
    static final String[][] ZISHU = {{"budongchanInfos", "budongchan"}, {"cunkuaninfos", "cunkuan"},
            {"cheliangInfos", "cheliang"}, {"zhaiquanInfos", "zhaiquan"}, {"shangshigongsiInfos", "shangshigongsi"},
            {"feiShangshigongsiInfos", "feishangshigongsi"}, {"guizhongwupinInfos", "guizhongwupin"},
            {"licaiInfos", "licai"}, {"zhishiInfos", "zhishi"}, {"qitaInfos", "qita"}};
    static final String[] ZISHU_TITLES = {"不动产", "存款", "车辆", "债权", "上市公司股权", "非上市公司股权", "贵重物品",
            "理财", "知识产权", "其他"};

    static final String[] MEDIATION = {"name", "sex", "birthday", "minzuId", "guojiId", "zhuzhi", "address", "phone",
            "idCard", "otherName", "otherSex", "otherBirthday", "otherMinzuId", "otherGuojiId", "otherZhuzhi",
            "otherAddress", "otherIdCard", "otherPhone", "qingqiushixiang", "shishiliyou", "danweigerenType",
            "danweigerenId"};

    private final StandInServer s;

    Services(StandInServer s) {
        this.s = s;
        s.route("zixun/wenziGoutongCreateOrder", this::consultCreateOrder);
        s.route("zixun/wenzigoutongOrderPay", r -> s.pay(r, "consult"));

        s.route("daishu/daishuYizhuCreateOrder", this::daishuCreateOrder);
        s.route("daishu/daishuYizhuOrderPay", r -> s.pay(r, "daishu"));
        s.route("daishu/myApplyPage", r -> daishuPage(r, true));
        s.route("daishu/myDaixiePage", r -> daishuPage(r, false));
        s.route("daishu/daishuYizhuWancheng", this::daishuWancheng);
        s.route("daishu/daishuYizhuJujue", this::daishuJujue);
        s.route("daishu/daishuYizhuQuerenwancheng", this::daishuQueren);
        s.route("daishu/daishuYizhuPingjia", this::daishuPingjia);
        s.route("daishu/hezuodanweigerenPingjiaPage", this::pingjiaPage);

        s.route("tiaojie/saveApplication", this::saveApplication);
        s.route("tiaojie/tiaojiePay", r -> s.pay(r, "tiaojie"));
        s.route("tiaojie/myApply", r -> mediationPage(r, "apply"));
        s.route("tiaojie/beiApply", r -> mediationPage(r, "bei"));
        s.route("tiaojie/myKehu", r -> mediationPage(r, "kehu"));
        s.route("tiaojie/getTiaojieDetails", this::tiaojieDetails);
        s.route("tiaojie/refuseTiaojie", this::refuseTiaojie);
        s.route("tiaojie/tiaojieSucess", r -> tiaojieEnd(r, "3"));
        s.route("tiaojie/tiaojieShibai", r -> tiaojieEnd(r, "4"));
        s.route("tiaojie/agreeTiaojieCreateOrder", this::agreeTiaojieCreateOrder);
        s.route("tiaojie/agreeTiaojiePay", r -> s.pay(r, "agreeTiaojie"));

        s.route("zishu/saveZishu", this::saveZishu);
        s.route("zishu/getZishu", this::getZishu);
        s.route("pdf/getZishuPdf", this::zishuPdf);

        s.route("xintuo/getYizhuxintuo", this::getXintuo);
        s.route("xintuo/yizhuxintuoQianzi", this::xintuoQianzi);
        s.route("xintuo/yizhuxintuoCreateOrder", this::xintuoCreateOrder);
        s.route("xintuo/yizhuxintuoOrderPay", r -> s.pay(r, "xintuo"));
        s.route("xintuo/yizhuxintuoJihetong", this::xintuoJihetong);
        s.route("pdf/getYizhuxintuoPdf", this::xintuoPdf);
    }

    /** The effect of a paid order of this area. */
    void paid(JsonObject order) {
        String target = str(order, "targetId");
        switch (str(order, "kind")) {
            case "consult": {
                JsonObject c = s.consults.get(target);
                c.addProperty("state", "1");
                JsonObject partner = str(c, "type").equals("1") ? null
                        : s.mine.partner(str(c, "type").equals("2") ? "1" : "2", str(c, "typeId"));
                if (partner != null) {
                    s.mine.credit(str(partner, "uid"), "1", str(order, "money"));
                }
                break;
            }
            case "daishu":
                s.daishu.get(target).addProperty("state", "1");
                break;
            case "tiaojie": {
                JsonObject t = s.tiaojie.get(target);
                t.addProperty("state", "1");
                t.addProperty("refuseDeadline", System.currentTimeMillis() + REFUSE_MS);
                break;
            }
            case "agreeTiaojie":
                s.tiaojie.get(target).addProperty("state", "2");
                break;
            case "xintuo": {
                JsonObject x = s.xintuo.get(target);
                x.addProperty("payState", "1");
                x.addProperty("state", "1");
                break;
            }
            default:
                break;
        }
    }

    /** Whether a paid consult, writing or mediation order joins the user and the target (a user or a staff id). */
    boolean paidBetween(String uid, String target) {
        for (JsonObject o : s.orders.values()) {
            if (!str(o, "payState").equals("1")) {
                continue;
            }
            String other;
            switch (str(o, "kind")) {
                case "consult": {
                    JsonObject c = s.consults.get(str(o, "targetId"));
                    JsonObject partner = str(c, "type").equals("1") ? null
                            : s.mine.partner(str(c, "type").equals("2") ? "1" : "2", str(c, "typeId"));
                    other = partner == null ? str(c, "typeId") : str(partner, "uid");
                    break;
                }
                case "daishu":
                    other = str(s.daishu.get(str(o, "targetId")), "providerUid");
                    break;
                case "tiaojie":
                case "agreeTiaojie":
                    other = str(s.tiaojie.get(str(o, "targetId")), "providerUid");
                    break;
                default:
                    continue;
            }
            if (str(o, "uid").equals(uid) && other.equals(target) || str(o, "uid").equals(target) && other.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameMoney(String a, String b) {
        return Math.abs(StandInServer.money(a) - StandInServer.money(b)) < 0.005;
    }

    /** An approved partner ("1" unit, "2" person); refused otherwise. */
    private JsonObject approvedPartner(String type, String id) {
        JsonObject p = s.mine.partner(type, id);
        need(p != null && str(p, "state").equals("2"), "请选择合作单位或合作个人");
        return p;
    }

    // ---- consulting ----

    /** type "1" a will-bank staff member, "2" a partner unit, "3" a partner person; money = time x price. */
    private JsonObject consultCreateOrder(StandInServer.Req r) {
        JsonObject u = s.user(r);
        String type = r.s("type");
        if (type.equals("1")) {
            need(s.dictItem("yizhukuPeople", r.s("typeId")) != null, "咨询对象不存在");
        } else {
            need(type.equals("2") || type.equals("3"), "咨询类型不正确");
            approvedPartner(type.equals("2") ? "1" : "2", r.s("typeId"));
        }
        int time = StandInServer.number(r.s("time"), 0);
        need(time > 0, "请选择咨询时长");
        String price = str(s.data.getAsJsonObject("goutongPrice"), "wenziPrice");
        String money = StandInServer.money(time * StandInServer.money(price));
        need(sameMoney(money, r.s("money")), "金额不正确");
        JsonObject c = new JsonObject();
        String id = s.nextId();
        c.addProperty("id", id);
        c.addProperty("uid", str(u, "uid"));
        take(c, r, "type", "typeId", "time");
        c.addProperty("money", money);
        c.addProperty("state", "0");
        s.consults.put(id, c);
        return s.order(str(u, "uid"), "consult", "1", money, id);
    }

    // ---- substitute writing ----

    private JsonObject daishuCreateOrder(StandInServer.Req r) {
        JsonObject u = s.user(r);
        String type = r.s("danweigerenType");
        need(type.equals("1") || type.equals("2"), "请选择合作单位或合作个人");
        JsonObject partner = approvedPartner(type, r.s("danweigerenId"));
        need(!str(partner, "uid").equals(str(u, "uid")), "不能选择自己提供的服务");
        JsonObject item = s.dictItem("fuwushixiang", r.s("fuwushixiangId"));
        need(item != null, "请选择服务事项");
        String money = str(item, type.equals("1") ? "danweiPrice" : "gerenPrice");
        need(sameMoney(money, r.s("money")), "金额不正确");
        JsonObject d = new JsonObject();
        String id = s.nextId();
        d.addProperty("id", id);
        d.addProperty("uid", str(u, "uid"));
        d.addProperty("providerUid", str(partner, "uid"));
        take(d, r, "fuwushixiangId", "danweigerenType", "danweigerenId");
        d.addProperty("money", money);
        d.addProperty("state", "0");
        d.addProperty("applyDate", StandInServer.now());
        s.daishu.put(id, d);
        return s.order(str(u, "uid"), "daishu", "4", money, id);
    }

    /** A finished writing left unconfirmed past its time counts as confirmed. */
    private void autoConfirm(JsonObject d) {
        if (str(d, "state").equals("2") && System.currentTimeMillis() >= d.get("querenDeadline").getAsLong()) {
            confirm(d);
        }
    }

    private void confirm(JsonObject d) {
        d.addProperty("state", "3");
        s.mine.credit(str(d, "providerUid"), "2", str(d, "money"));
    }

    private static String displayName(JsonObject u) {
        return str(u, "realName").isEmpty() ? str(u, "nickName") : str(u, "realName");
    }

    /** mine: the user's own applications; otherwise the writings the user's partner does. */
    private JsonObject daishuPage(StandInServer.Req r, boolean mine) {
        s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.daishu.values()) {
            if (!str(d, mine ? "uid" : "providerUid").equals(r.uid()) || (!mine && str(d, "state").equals("0"))) {
                continue;
            }
            autoConfirm(d);
            JsonObject other = s.users.get(str(d, mine ? "providerUid" : "uid"));
            String provider = s.mine.partnerName(str(d, "danweigerenType"), str(d, "danweigerenId"));
            JsonObject row = new JsonObject();
            put(row, d, "id", "state", "applyDate");
            row.addProperty("memberId", str(other, "uid"));
            row.addProperty("name", provider);
            row.addProperty("fuwufang", provider);
            row.addProperty("fuwushixiang", s.dictName("fuwushixiang", str(d, "fuwushixiangId")));
            row.addProperty("type", str(d, "danweigerenType"));
            row.addProperty("nickName", str(other, "nickName"));
            row.addProperty("icon", str(other, "headimg"));
            row.addProperty("money", str(d, "money"));
            long left = str(d, "state").equals("2")
                    ? Math.max(0, d.get("querenDeadline").getAsLong() - System.currentTimeMillis()) : 0;
            row.addProperty("querenDate", left);
            rows.add(0, row);
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    private JsonObject daishuRecord(StandInServer.Req r, String whoKey) {
        JsonObject d = s.daishu.get(r.s("daishuyizhuId"));
        need(d != null, "代书记录不存在");
        need(str(d, whoKey).equals(r.uid()), "无权操作该代书记录");
        autoConfirm(d);
        return d;
    }

    /** The provider marks the writing done; the applicant then confirms (or refuses). */
    private JsonObject daishuWancheng(StandInServer.Req r) {
        JsonObject d = daishuRecord(r, "providerUid");
        need(str(d, "state").equals("1"), "当前状态不能完成代书");
        d.addProperty("state", "2");
        d.addProperty("querenDeadline", System.currentTimeMillis() + CONFIRM_MS);
        return ok("已提交完成，等待客户确认");
    }

    private JsonObject daishuJujue(StandInServer.Req r) {
        JsonObject d = daishuRecord(r, "uid");
        need(str(d, "state").equals("2"), "当前状态不能拒绝");
        d.addProperty("state", "1");
        return ok("已拒绝，代书继续进行");
    }

    private JsonObject daishuQueren(StandInServer.Req r) {
        JsonObject d = daishuRecord(r, "uid");
        need(str(d, "state").equals("2"), "当前状态不能确认完成");
        confirm(d);
        return ok("已确认完成");
    }

    private JsonObject daishuPingjia(StandInServer.Req r) {
        JsonObject d = daishuRecord(r, "uid");
        need(str(d, "state").equals("3"), "完成后才能评价");
        int xingji = StandInServer.number(r.s("xingji").replaceAll("\\.0+$", ""), 0);
        need(xingji >= 1 && xingji <= 5, "请选择评价星级");
        need(!r.s("content").trim().isEmpty(), "请输入评价内容");
        JsonObject p = new JsonObject();
        p.addProperty("uid", r.uid());
        p.addProperty("daishuyizhuId", str(d, "id"));
        p.addProperty("danweigerenType", str(d, "danweigerenType"));
        p.addProperty("danweigerenId", str(d, "danweigerenId"));
        p.addProperty("xingji", xingji);
        p.addProperty("content", r.s("content").trim());
        JsonArray imgs = new JsonArray();
        for (String url : r.s("imgs").split("[|,]")) {
            if (!url.trim().isEmpty()) {
                imgs.add(url.trim());
            }
        }
        p.add("imgs", imgs);
        p.addProperty("createDate", StandInServer.now());
        s.pingjia.add(0, p);
        d.addProperty("state", "4");
        return ok("评价成功");
    }

    private JsonObject pingjiaPage(StandInServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.pingjia) {
            if (str(p, "danweigerenType").equals(r.s("type")) && str(p, "danweigerenId").equals(r.s("id"))) {
                JsonObject u = s.users.get(str(p, "uid"));
                JsonObject row = new JsonObject();
                row.addProperty("headimg", str(u, "headimg"));
                row.addProperty("nickname", str(u, "nickName"));
                put(row, p, "content", "createDate");
                row.add("xingji", p.get("xingji"));
                row.add("imgs", p.get("imgs").deepCopy());
                rows.add(row);
            }
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    // ---- mediation ----

    private JsonObject saveApplication(StandInServer.Req r) {
        JsonObject u = s.user(r);
        String type = r.s("danweigerenType");
        need(type.equals("1") || type.equals("2"), "请选择调解单位或调解员");
        JsonObject partner = approvedPartner(type, r.s("danweigerenId"));
        need(!r.s("name").trim().isEmpty() && !r.s("idCard").trim().isEmpty(), "请填写申请人姓名和身份证号");
        need(!r.s("otherName").trim().isEmpty(), "请填写被申请人姓名");
        need(!r.s("otherPhone").trim().isEmpty() || !r.s("otherIdCard").trim().isEmpty(), "请填写被申请人手机号或身份证号");
        need(!r.s("qingqiushixiang").trim().isEmpty(), "请填写请求事项");
        need(!r.s("qianzi").isEmpty(), "请先签名");
        String money = str(s.price(), "tiaojieMoneyBefore");
        need(r.s("money").isEmpty() || sameMoney(money, r.s("money")), "金额不正确");
        JsonObject t = new JsonObject();
        String id = s.nextId();
        t.addProperty("id", id);
        t.addProperty("uid", str(u, "uid"));
        t.addProperty("providerUid", str(partner, "uid"));
        take(t, r, MEDIATION);
        t.addProperty("memberQianzi", r.s("qianzi"));
        t.addProperty("memberGaozhishuQianzi", r.s("gaozhishuQianzi"));
        t.addProperty("memberQianziDate", StandInServer.now());
        t.addProperty("memberGaozhishuQianziDate", r.s("gaozhishuQianzi").isEmpty() ? "" : StandInServer.now());
        for (String k : new String[]{"otherQianzi", "otherQianziDate", "otherGaozhishuQianzi",
                "otherGaozhishuQianziDate", "tiaojiejieguo", "wanchengDate"}) {
            t.addProperty(k, "");
        }
        t.addProperty("state", "0");
        t.addProperty("applyDate", StandInServer.now());
        s.tiaojie.put(id, t);
        JsonObject out = s.order(str(u, "uid"), "tiaojie", "8", money, id);
        out.addProperty("tiaojieId", id);
        return out;
    }

    /** A case not agreed to in time lapses (state "4"). */
    private void autoRefuse(JsonObject t) {
        if (str(t, "state").equals("1") && System.currentTimeMillis() >= t.get("refuseDeadline").getAsLong()) {
            end(t, "4", "被申请人未在规定时间内同意调解");
        }
    }

    private void end(JsonObject t, String state, String result) {
        t.addProperty("state", state);
        t.addProperty("tiaojiejieguo", result);
        t.addProperty("wanchengDate", StandInServer.now());
    }

    /** The respondent: the user whose phone or ID number is the other party's. */
    private boolean isRespondent(JsonObject t, JsonObject u) {
        return (!str(u, "phone").isEmpty() && str(u, "phone").equals(str(t, "otherPhone")))
                || (!str(u, "idCard").isEmpty() && str(u, "idCard").equalsIgnoreCase(str(t, "otherIdCard")));
    }

    private long refuseLeft(JsonObject t) {
        return str(t, "state").equals("1")
                ? Math.max(0, t.get("refuseDeadline").getAsLong() - System.currentTimeMillis()) : 0;
    }

    private JsonObject mediationPage(StandInServer.Req r, String which) {
        JsonObject u = s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.tiaojie.values()) {
            boolean mine = which.equals("apply") ? str(t, "uid").equals(str(u, "uid"))
                    : which.equals("bei") ? isRespondent(t, u) && !str(t, "state").equals("0")
                    : str(t, "providerUid").equals(str(u, "uid")) && !str(t, "state").equals("0");
            if (!mine) {
                continue;
            }
            autoRefuse(t);
            JsonObject row = new JsonObject();
            put(row, t, "id", "state", "applyDate");
            row.addProperty("applyName", str(t, "name"));
            row.addProperty("beiApplyname", str(t, "otherName"));
            row.addProperty("zidongjujueDate", refuseLeft(t));
            row.addProperty("tiaojieyuanId", str(t, "providerUid"));
            row.addProperty("shenqingrenId", str(t, "uid"));
            row.addProperty("danweigerenType", str(t, "danweigerenType"));
            rows.add(0, row);
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }

    /** A case the user takes part in (applicant, respondent or the mediating partner's owner). */
    private JsonObject mediation(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject t = s.tiaojie.get(r.s("tiaojieId"));
        need(t != null, "调解记录不存在");
        need(str(t, "uid").equals(str(u, "uid")) || isRespondent(t, u) || str(t, "providerUid").equals(str(u, "uid")),
                "无权查看该调解");
        autoRefuse(t);
        return t;
    }

    private JsonObject tiaojieDetails(StandInServer.Req r) {
        JsonObject t = mediation(r);
        JsonObject out = ok("获取成功");
        put(out, t, "id", "state", "name", "sex", "birthday", "zhuzhi", "address", "phone", "idCard", "otherName",
                "otherSex", "otherBirthday", "otherZhuzhi", "otherAddress", "otherIdCard", "otherPhone",
                "qingqiushixiang", "shishiliyou", "danweigerenType", "danweigerenId", "memberQianzi",
                "memberQianziDate", "memberGaozhishuQianzi", "memberGaozhishuQianziDate", "otherQianzi",
                "otherQianziDate", "otherGaozhishuQianzi", "otherGaozhishuQianziDate", "tiaojiejieguo", "wanchengDate",
                "applyDate");
        out.addProperty("minzuName", s.dictName("minzu", str(t, "minzuId")));
        out.addProperty("guojiName", s.dictName("guoji", str(t, "guojiId")));
        out.addProperty("otherMingzuName", s.dictName("minzu", str(t, "otherMinzuId")));
        out.addProperty("otherGuojiName", s.dictName("guoji", str(t, "otherGuojiId")));
        out.addProperty("danweigerenName", s.mine.partnerName(str(t, "danweigerenType"), str(t, "danweigerenId")));
        out.addProperty("zidongjujueDate", refuseLeft(t));
        out.addProperty("tiaojieyuanId", str(t, "providerUid"));
        out.addProperty("shenqingrenId", str(t, "uid"));
        return out;
    }

    private JsonObject refuseTiaojie(StandInServer.Req r) {
        JsonObject t = mediation(r);
        need(isRespondent(t, s.user(r)), "只有被申请人可以拒绝调解");
        need(str(t, "state").equals("1"), "当前状态不能拒绝调解");
        end(t, "4", "被申请人拒绝调解");
        return ok("已拒绝调解");
    }

    private JsonObject tiaojieEnd(StandInServer.Req r, String state) {
        JsonObject t = mediation(r);
        need(str(t, "providerUid").equals(r.uid()), "只有调解方可以结束调解");
        need(str(t, "state").equals("2"), "调解尚未开始或已结束");
        if (state.equals("3")) {
            need(!r.s("tiaojiejieguo").trim().isEmpty(), "请填写调解结果");
        }
        end(t, state, state.equals("3") ? r.s("tiaojiejieguo").trim() : "调解失败，请线下进入诉讼阶段");
        return ok(state.equals("3") ? "调解成功" : "已标记调解失败");
    }

    private JsonObject agreeTiaojieCreateOrder(StandInServer.Req r) {
        JsonObject t = mediation(r);
        JsonObject u = s.user(r);
        need(isRespondent(t, u), "只有被申请人可以同意调解");
        need(str(t, "state").equals("1"), "当前状态不能同意调解");
        need(!r.s("otherQianzi").isEmpty(), "请先签名");
        t.addProperty("otherQianzi", r.s("otherQianzi"));
        t.addProperty("otherQianziDate", StandInServer.now());
        t.addProperty("otherGaozhishuQianzi", r.s("otherGaozhishuQianzi"));
        t.addProperty("otherGaozhishuQianziDate", r.s("otherGaozhishuQianzi").isEmpty() ? "" : StandInServer.now());
        return s.order(str(u, "uid"), "agreeTiaojie", "9", str(s.price(), "tiaojieMoneyAfter"), str(t, "id"));
    }

    // ---- self-written will ----

    private JsonObject saveZishu(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject z = null;
        for (JsonObject x : s.zishu.values()) {
            if (str(x, "uid").equals(str(u, "uid"))) {
                z = x;
            }
        }
        need(r.s("zishuId").isEmpty() || (z != null && str(z, "id").equals(r.s("zishuId"))), "自书遗嘱不存在");
        if (z == null) {
            z = new JsonObject();
            z.addProperty("id", s.nextId());
            z.addProperty("uid", str(u, "uid"));
            s.zishu.put(str(z, "id"), z);
        }
        z.addProperty("title", r.s("title"));
        int total = 0;
        for (String[] k : ZISHU) {
            JsonArray rows = new JsonArray();
            JsonArray in = r.list(k[0]);
            for (int i = 0; i < in.size(); i++) {
                JsonObject p = in.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                put(row, p, "id", "name", "content");
                if (str(row, "id").isEmpty()) {
                    row.addProperty("id", s.nextId());
                }
                row.addProperty("sort", StandInServer.number(str(p, "sort"), i + 1));
                rows.add(row);
            }
            total += rows.size();
            z.add(k[1], rows);
        }
        z.addProperty("updateDate", StandInServer.now());
        JsonObject out = ok(total == 0 ? "已保存（未填写任何财产）" : "保存成功");
        out.addProperty("zishuId", str(z, "id"));
        return out;
    }

    private JsonObject getZishu(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject z = null;
        for (JsonObject x : s.zishu.values()) {
            if (str(x, "uid").equals(str(u, "uid"))) {
                z = x;
            }
        }
        JsonObject out = z == null ? StandInServer.fail("暂无自书遗嘱") : ok("获取成功");
        put(out, z, "id", "title");
        for (String[] k : ZISHU) {
            out.add(k[1], z != null && z.has(k[1]) ? z.get(k[1]).deepCopy() : new JsonArray());
        }
        return out;
    }

    private JsonObject zishuPdf(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject z = s.zishu.get(r.s("zishuId"));
        need(z != null && str(z, "uid").equals(str(u, "uid")), "自书遗嘱不存在");
        List<String> lines = new ArrayList<>();
        lines.add(str(z, "title").isEmpty() ? "自书遗嘱" : str(z, "title"));
        lines.add("立遗嘱人: " + displayName(u) + "  " + str(u, "idCard"));
        for (int i = 0; i < ZISHU.length; i++) {
            JsonArray rows = z.has(ZISHU[i][1]) ? z.getAsJsonArray(ZISHU[i][1]) : new JsonArray();
            if (rows.size() > 0) {
                lines.add(ZISHU_TITLES[i] + ":");
                for (JsonElement e : rows) {
                    lines.add("  " + str(e.getAsJsonObject(), "name") + "  " + str(e.getAsJsonObject(), "content"));
                }
            }
        }
        lines.add("日期: " + StandInServer.today());
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += 36) {
            pages.add(lines.subList(i, Math.min(lines.size(), i + 36)));
        }
        JsonObject out = ok("获取成功");
        out.addProperty("url", s.pdf("zishu-" + str(z, "id") + ".pdf", pages));
        return out;
    }

    // ---- will trust ----

    private JsonObject trustOf(String uid) {
        for (JsonObject x : s.xintuo.values()) {
            if (str(x, "uid").equals(uid)) {
                return x;
            }
        }
        return null;
    }

    private String contractUrl(JsonObject x) {
        JsonObject u = s.users.get(str(x, "uid"));
        return s.pdf("xintuo-" + str(x, "id") + ".pdf", Arrays.asList(Arrays.asList("遗嘱信托合同",
                "合同编号: " + str(x, "orderNum"), "委托人: " + displayName(u) + "  " + str(u, "idCard"),
                "定金: " + str(s.price(), "yizhuXintuoDingjin") + " 元", "签字日期: " + str(x, "qianziDate"),
                "签字: " + (str(x, "qianzi").isEmpty() ? "未签字" : "已签字"))));
    }

    private JsonObject getXintuo(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject x = trustOf(str(u, "uid"));
        JsonObject out = ok(x == null ? "暂无遗嘱信托" : "获取成功");
        out.addProperty("xintuoId", str(x, "id"));
        put(out, x, "orderNum", "qianzi", "qianziDate", "payState", "state", "bianma", "danhao");
        out.addProperty("xintuohetong", x == null ? "" : contractUrl(x));
        return out;
    }

    /** Signing creates the user's trust (state "0" until the deposit is paid). */
    private JsonObject xintuoQianzi(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(!r.s("qianzi").isEmpty(), "请先签名");
        JsonObject x = trustOf(str(u, "uid"));
        if (x == null) {
            x = new JsonObject();
            String id = s.nextId();
            x.addProperty("id", id);
            x.addProperty("uid", str(u, "uid"));
            x.addProperty("orderNum", "XT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            x.addProperty("payState", "0");
            x.addProperty("state", "0");
            x.addProperty("bianma", "");
            x.addProperty("danhao", "");
            s.xintuo.put(id, x);
        }
        need(str(x, "payState").equals("0"), "合同已生效，不能重新签字");
        x.addProperty("qianzi", r.s("qianzi"));
        x.addProperty("qianziDate", StandInServer.now());
        JsonObject out = ok("签字成功");
        out.addProperty("xintuoId", str(x, "id"));
        return out;
    }

    /** The request carries the trust id under the key qianzi. */
    private JsonObject xintuoCreateOrder(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject x = s.xintuo.get(r.s("qianzi"));
        if (x == null) {
            x = trustOf(str(u, "uid"));
        }
        need(x != null && str(x, "uid").equals(str(u, "uid")), "请先签署信托合同");
        need(str(x, "payState").equals("0"), "定金已支付");
        return s.order(str(u, "uid"), "xintuo", "5", str(s.price(), "yizhuXintuoDingjin"), str(x, "id"));
    }

    private JsonObject xintuoJihetong(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject x = s.xintuo.get(r.s("xintuoId"));
        need(x != null && str(x, "uid").equals(str(u, "uid")), "信托不存在");
        need(str(x, "payState").equals("1"), "请先支付定金");
        JsonObject company = s.dictItem("kuaidiCompany", r.s("kuaidiCompanyId"));
        need(company != null, "请选择快递公司");
        need(!r.s("kuaidiDanhao").trim().isEmpty(), "请输入快递单号");
        x.addProperty("kuaidiCompanyId", r.s("kuaidiCompanyId"));
        x.addProperty("bianma", str(company, "bianma"));
        x.addProperty("danhao", r.s("kuaidiDanhao").trim());
        x.addProperty("sendDate", StandInServer.now());
        x.addProperty("state", "2");
        return ok("寄送信息已提交");
    }

    private JsonObject xintuoPdf(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject x = s.xintuo.get(r.s("xintuoId"));
        need(x != null && str(x, "uid").equals(str(u, "uid")), "信托不存在");
        JsonObject out = ok("获取成功");
        out.addProperty("url", contractUrl(x));
        return out;
    }
}
