// Stand-in for the app's backend server, which can't be had here: will registration (dengji),
// sending the papers and their courier traces, and the will check (chaxun).
package server;

import static server.StandInServer.need;
import static server.StandInServer.ok;
import static server.StandInServer.put;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Keeps wills as JSON objects in the server's `wills` map, registering one route per action: steps
 * one to ten are stored on a will under section keys `s1` to `s10`, and save routes accept only
 * wills in state "0" or "7". `submitAudit` needs `s1`, `s2` and at least one `s3` row before it
 * sets state "1"; `setState` applies the staff's later states. `sendData` needs state "2" and
 * moves the will to "4", and `notThroughGoUpdate` returns state "3" to "0". `changeYizhuInfo`
 * copies an in-force will into a state-"7" copy, which marks the original `replacedBy` once
 * `setState` brings the copy to "6". The will check finds the testator by phone and ID card and
 * lets the caller through only when they are listed in `s10`; a paid download is written to a PDF
 * whose URL is printed.
 */
class Wills {
    /** The testator's fields (step two). */
    static final String[] TESTATOR = {"name", "phone", "idCard", "sex", "birthday", "minzuId", "jiguan", "guojiId",
            "wenhuachengduId", "zhiye", "zhuzhi", "address", "yizhurenGuanxiId"};
    /** A person row of steps three to five (WillThreeBean rows). */
    static final String[] ROW = {"id", "name", "sex", "birthday", "minzuId", "jiguan", "wenhuachengduId", "zhiye",
            "guojiId", "zhuzhi", "address", "idCard", "phone", "yizhurenGuanxiId", "pname"};

    private final StandInServer s;

    Wills(StandInServer s) {
        this.s = s;
        s.route("dengji/saveOneInfo", this::saveOne);
        s.route("dengji/getOneInfo", this::getOne);
        s.route("dengji/saveTwoInfo", this::saveTwo);
        s.route("dengji/getTwoInfo", this::getTwo);
        s.route("dengji/saveThreeInfo", r -> saveRows(r, "s3"));
        s.route("dengji/saveFourInfo", r -> saveRows(r, "s4"));
        s.route("dengji/saveFiveInfo", r -> saveRows(r, "s5"));
        s.route("dengji/getThreeInfo", r -> getRows(r, "s3"));
        s.route("dengji/getFourInfo", r -> getRows(r, "s4"));
        s.route("dengji/getFiveInfo", r -> getRows(r, "s5"));
        s.route("dengji/saveSixInfo", r -> saveImgs(r, "s6"));
        s.route("dengji/getSixInfo", r -> getImgs(r, "s6"));
        s.route("dengji/saveSevenInfo", r -> saveMedia(r, "s7"));
        s.route("dengji/getSevenInfo", r -> getMedia(r, "s7"));
        s.route("dengji/saveEightInfo", r -> saveMedia(r, "s8"));
        s.route("dengji/getEightInfo", r -> getMedia(r, "s8"));
        s.route("dengji/saveNineInfo", r -> saveImgs(r, "s9"));
        s.route("dengji/getNineInfo", r -> getImgs(r, "s9"));
        s.route("dengji/saveTenInfo", this::saveTen);
        s.route("dengji/getTenInfo", this::getTen);
        s.route("dengji/getYizhuDetails", this::getYizhuDetails);
        s.route("dengji/yulanInfo", this::yulanInfo);
        s.route("dengji/getYizhudengjiPage", this::getYizhudengjiPage);
        s.route("dengji/submitAudit", this::submitAudit);
        s.route("dengji/notThroughGoUpdate", this::notThroughGoUpdate);
        s.route("dengji/changeYizhuInfo", this::changeYizhuInfo);
        s.route("dengji/deleteYizhu", this::deleteYizhu);
        s.route("dengji/sendData", this::sendData);
        s.route("sanfang/kuaidiniaoChaxun", this::kuaidiniaoChaxun);
        s.route("chaxun/yizhuChaxun", this::yizhuChaxun);
        s.route("chaxun/yizhuSanjiChaxunCreateOrder", this::sanjiCreateOrder);
        s.route("chaxun/yizhuSanjiChaxunPay", r -> s.pay(r, "sanji"));
        s.route("chaxun/yizhuXiazai", this::yizhuXiazai);
        s.route("chaxun/yizhuXiazaiPay", r -> s.pay(r, "xiazai"));
    }

    // ---- lookups used by other areas ----

    JsonObject find(String id) {
        return s.wills.get(id);
    }

    /** The user's will of that type: the newest in force, else the newest ("" when none). */
    String latestWillId(String uid, String type) {
        String newest = "";
        String inForce = "";
        for (JsonObject w : s.wills.values()) {
            if (str(w, "uid").equals(uid) && str(w, "type").equals(type) && str(w, "replacedBy").isEmpty()) {
                newest = str(w, "id");
                if (str(w, "state").equals("6")) {
                    inForce = str(w, "id");
                }
            }
        }
        return inForce.isEmpty() ? newest : inForce;
    }

    boolean hasWillInForce(String uid) {
        for (JsonObject w : s.wills.values()) {
            if (str(w, "uid").equals(uid) && str(w, "state").equals("6")) {
                return true;
            }
        }
        return false;
    }

    JsonObject testator(JsonObject w) {
        return w.has("s2") ? w.getAsJsonObject("s2") : new JsonObject();
    }

    JsonArray rows(JsonObject w, String section) {
        return w.has(section) ? w.getAsJsonArray(section) : new JsonArray();
    }

    // ---- registration steps ----

    private JsonObject will(StandInServer.Req r) {
        JsonObject w = find(r.s("yizhuId"));
        need(w != null, "遗嘱不存在");
        return w;
    }

    /** A will the owner may still edit (editing "0" or changing "7"). */
    private JsonObject editable(StandInServer.Req r) {
        JsonObject w = will(r);
        need(str(w, "state").equals("0") || str(w, "state").equals("7"), "当前状态不可修改");
        return w;
    }

    private JsonObject saved(JsonObject w) {
        JsonObject out = ok("保存成功");
        out.addProperty("yizhuId", str(w, "id"));
        return out;
    }

    private JsonObject section(JsonObject w, String key) {
        JsonObject sec = w.has(key) ? w.getAsJsonObject(key) : null;
        if (sec == null) {
            sec = new JsonObject();
            sec.addProperty("id", s.nextId());
            w.add(key, sec);
        }
        return sec;
    }

    private JsonObject saveOne(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(!r.s("yizhurenGuanxiId").isEmpty(), "请选择与遗嘱人的关系");
        JsonObject w;
        if (!r.s("yizhuId").isEmpty()) {
            w = editable(r);
            need(str(w, "uid").equals(str(u, "uid")), "遗嘱不存在");
        } else {
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            need(Arrays.asList("1", "2", "3").contains(type), "登记类型不正确");
            w = new JsonObject();
            String id = s.nextId();
            w.addProperty("id", id);
            w.addProperty("uid", str(u, "uid"));
            w.addProperty("type", type);
            w.addProperty("state", "0");
            w.addProperty("createDate", StandInServer.now());
            w.addProperty("tijiaoDate", "");
            w.addProperty("orderNumber", "");
            w.addProperty("bianma", "");
            w.addProperty("danhao", "");
            w.addProperty("zhengPayState", "0");
            s.wills.put(id, w);
        }
        section(w, "s1").addProperty("yizhurenGuanxiId", r.s("yizhurenGuanxiId"));
        return saved(w);
    }

    private JsonObject getOne(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject w = find(r.s("yizhuId"));
        JsonObject s1 = w != null && w.has("s1") ? w.getAsJsonObject("s1") : null;
        JsonObject out = ok("获取成功");
        out.addProperty("yizhuId", w == null ? "" : str(w, "id"));
        put(out, s1, "id", "yizhurenGuanxiId");
        out.addProperty("yizhurenGuanxiName", s.dictName("yizhurenGuanxi", str(s1, "yizhurenGuanxiId")));
        put(out, u, "realName", "usedName", "idCard", "huzhaohao", "sex", "guojiId", "zhuzhi", "idCardZheng",
                "idCardFan", "phone", "phone1", "phone2", "phone3");
        out.addProperty("guojiName", s.dictName("guoji", str(u, "guojiId")));
        return out;
    }

    private JsonObject saveTwo(StandInServer.Req r) {
        JsonObject w = editable(r);
        need(!r.s("name").trim().isEmpty(), "请输入姓名");
        JsonObject sec = section(w, "s2");
        StandInServer.take(sec, r, TESTATOR);
        return saved(w);
    }

    /** Adds the *Name of each id of a person or testator. */
    private void names(JsonObject out, JsonObject rec) {
        out.addProperty("minzuName", or(s.dictName("minzu", str(rec, "minzuId")), str(rec, "minzuName")));
        out.addProperty("guojiName", or(s.dictName("guoji", str(rec, "guojiId")), str(rec, "guojiName")));
        out.addProperty("wenhuachengduName",
                or(s.dictName("wenhuachengdu", str(rec, "wenhuachengduId")), str(rec, "wenhuachengduName")));
        out.addProperty("yizhurenGuanxiName",
                or(s.dictName("yizhurenGuanxi", str(rec, "yizhurenGuanxiId")), str(rec, "yizhurenGuanxiName")));
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private JsonObject getTwo(StandInServer.Req r) {
        JsonObject w = will(r);
        JsonObject sec = w.has("s2") ? w.getAsJsonObject("s2") : null;
        JsonObject out = ok("获取成功");
        out.addProperty("yizhuId", str(w, "id"));
        put(out, sec, "id");
        put(out, sec, TESTATOR);
        names(out, sec == null ? new JsonObject() : sec);
        return out;
    }

    /** A person row as stored and answered: ROW3 (PERSON plus the ids). */
    private JsonObject person(JsonObject in, int index) {
        JsonObject row = new JsonObject();
        for (String k : ROW) {
            row.addProperty(k, str(in, k));
        }
        if (str(row, "id").isEmpty()) {
            row.addProperty("id", s.nextId());
        }
        row.addProperty("sort", StandInServer.number(str(in, "sort"), index + 1));
        names(row, in);
        return row;
    }

    private JsonObject saveRows(StandInServer.Req r, String key) {
        JsonObject w = editable(r);
        JsonArray rows = new JsonArray();
        JsonArray in = r.list("infos");
        for (int i = 0; i < in.size(); i++) {
            JsonObject p = in.get(i).getAsJsonObject();
            need(!str(p, "name").trim().isEmpty(), "请填写第" + (i + 1) + "位人员的姓名");
            rows.add(person(p, i));
        }
        w.add(key, rows);
        return saved(w);
    }

    private JsonObject getRows(StandInServer.Req r, String key) {
        JsonObject w = will(r);
        JsonObject out = ok("获取成功");
        out.addProperty("yizhuId", str(w, "id"));
        out.add("dataList", rows(w, key).deepCopy());
        return out;
    }

    private JsonObject saveImgs(StandInServer.Req r, String key) {
        JsonObject w = editable(r);
        JsonArray imgs = new JsonArray();
        for (String url : r.s("imgs").split("\\|")) {
            if (!url.trim().isEmpty()) {
                imgs.add(url.trim());
            }
        }
        need(imgs.size() > 0, "请上传图片");
        section(w, key).add("imgs", imgs);
        return saved(w);
    }

    private JsonObject getImgs(StandInServer.Req r, String key) {
        JsonObject w = will(r);
        JsonObject sec = w.has(key) ? w.getAsJsonObject(key) : null;
        JsonObject out = ok("获取成功");
        out.addProperty("yizhuId", str(w, "id"));
        put(out, sec, "id");
        out.add("imgs", sec != null && sec.has("imgs") ? sec.get("imgs").deepCopy() : new JsonArray());
        return out;
    }

    private JsonObject saveMedia(StandInServer.Req r, String key) {
        JsonObject w = editable(r);
        need(!r.s("mp4").isEmpty() || !r.s("mp3").isEmpty(), key.equals("s7") ? "请上传朗读视频或音频" : "请上传录像视频");
        JsonObject sec = section(w, key);
        StandInServer.take(sec, r, "mp4", "mp4Img");
        if (key.equals("s7")) {
            sec.addProperty("mp3", r.s("mp3"));
        }
        return saved(w);
    }

    private JsonObject getMedia(StandInServer.Req r, String key) {
        JsonObject w = will(r);
        JsonObject sec = w.has(key) ? w.getAsJsonObject(key) : null;
        JsonObject out = ok("获取成功");
        out.addProperty("yizhuId", str(w, "id"));
        put(out, sec, "id", "mp4", "mp4Img");
        if (key.equals("s7")) {
            put(out, sec, "mp3");
        }
        return out;
    }

    private JsonObject saveTen(StandInServer.Req r) {
        JsonObject w = editable(r);
        JsonArray rows = new JsonArray();
        JsonArray in = r.list("infos");
        for (int i = 0; i < in.size(); i++) {
            JsonObject p = in.get(i).getAsJsonObject();
            need(!str(p, "name").trim().isEmpty(), "请填写第" + (i + 1) + "位查询人的姓名");
            JsonObject row = new JsonObject();
            put(row, p, "id", "name", "jiguan", "idCard", "phone", "yizhurenGuanxiId", "pname");
            if (str(row, "id").isEmpty()) {
                row.addProperty("id", s.nextId());
            }
            row.addProperty("sort", StandInServer.number(str(p, "sort"), i + 1));
            row.addProperty("yizhurenGuanxiName",
                    or(s.dictName("yizhurenGuanxi", str(p, "yizhurenGuanxiId")), str(p, "yizhurenGuanxiName")));
            rows.add(row);
        }
        w.add("s10", rows);
        return saved(w);
    }

    private JsonObject getTen(StandInServer.Req r) {
        return getRows(r, "s10");
    }

    private static String filled(JsonObject w, String key) {
        JsonElement e = w.get(key);
        if (e == null) {
            return "0";
        }
        return e.isJsonArray() && e.getAsJsonArray().size() == 0 ? "0" : "1";
    }

    private JsonObject getYizhuDetails(StandInServer.Req r) {
        JsonObject w = will(r);
        JsonObject out = ok("获取成功");
        out.addProperty("yizhuId", str(w, "id"));
        out.addProperty("type", str(w, "type"));
        out.addProperty("state", str(w, "state"));
        out.addProperty("dengjirenState", filled(w, "s1"));
        out.addProperty("yizhurenState", filled(w, "s2"));
        out.addProperty("jichengrenState", filled(w, "s3"));
        out.addProperty("jinjirenState", filled(w, "s4"));
        out.addProperty("jinqinshuState", filled(w, "s5"));
        out.addProperty("zhizhiwenjianState", filled(w, "s6"));
        out.addProperty("langduState", filled(w, "s7"));
        out.addProperty("luxiangState", filled(w, "s8"));
        out.addProperty("pingzhengState", filled(w, "s9"));
        out.addProperty("yizhuchaxunrenState", filled(w, "s10"));
        return out;
    }

    /** The will's whole content in the CheckWillContentBean / AllWillResultBean shape. */
    JsonObject content(JsonObject w, JsonObject out) {
        JsonObject u = s.users.get(str(w, "uid"));
        JsonObject s1 = w.has("s1") ? w.getAsJsonObject("s1") : new JsonObject();
        out.addProperty("yizhuId", str(w, "id"));
        out.addProperty("type", str(w, "type"));
        out.addProperty("state", str(w, "state"));
        out.addProperty("orderNumber", str(w, "orderNumber"));
        String[][] d = {{"drealName", "realName"}, {"dusedName", "usedName"}, {"didCard", "idCard"},
                {"dhuzhaohao", "huzhaohao"}, {"dsex", "sex"}, {"dzhuzhi", "zhuzhi"}, {"didCardZheng", "idCardZheng"},
                {"didCardFan", "idCardFan"}, {"dphone", "phone"}, {"dphone1", "phone1"}, {"dphone2", "phone2"},
                {"dphone3", "phone3"}};
        for (String[] pair : d) {
            out.addProperty(pair[0], str(u, pair[1]));
        }
        out.addProperty("dguojiName", s.dictName("guoji", str(u, "guojiId")));
        out.addProperty("dyizhurenGuanxiName", s.dictName("yizhurenGuanxi", str(s1, "yizhurenGuanxiId")));
        JsonObject t = testator(w);
        JsonObject tn = new JsonObject();
        names(tn, t);
        String[][] y = {{"yname", "name"}, {"ysex", "sex"}, {"ybirthday", "birthday"}, {"yjiguan", "jiguan"},
                {"yzhiye", "zhiye"}, {"yzhuzhi", "zhuzhi"}, {"yaddress", "address"}, {"yidCard", "idCard"},
                {"yphone", "phone"}};
        for (String[] pair : y) {
            out.addProperty(pair[0], str(t, pair[1]));
        }
        out.addProperty("yminzuName", str(tn, "minzuName"));
        out.addProperty("yguojiName", str(tn, "guojiName"));
        out.addProperty("ywenhuachengduName", str(tn, "wenhuachengduName"));
        out.addProperty("yyizhurenGuanxiName", str(tn, "yizhurenGuanxiName"));
        out.add("jichengren", rows(w, "s3").deepCopy());
        out.add("jinjilianxiren", rows(w, "s4").deepCopy());
        out.add("jinqinshu", rows(w, "s5").deepCopy());
        out.add("zhizhiwenjian", imgs(w, "s6"));
        out.add("pingzheng", imgs(w, "s9"));
        JsonObject s7 = w.has("s7") ? w.getAsJsonObject("s7") : null;
        JsonObject s8 = w.has("s8") ? w.getAsJsonObject("s8") : null;
        out.addProperty("langduMp4", str(s7, "mp4"));
        out.addProperty("langduMp4Img", str(s7, "mp4Img"));
        out.addProperty("langduMp3", str(s7, "mp3"));
        out.addProperty("luxiangMp4", str(s8, "mp4"));
        out.addProperty("luxiangMp4Img", str(s8, "mp4Img"));
        out.add("chaxunren", rows(w, "s10").deepCopy());
        return out;
    }

    private static JsonArray imgs(JsonObject w, String key) {
        JsonObject sec = w.has(key) ? w.getAsJsonObject(key) : null;
        return sec != null && sec.has("imgs") ? sec.getAsJsonArray("imgs").deepCopy() : new JsonArray();
    }

    private JsonObject yulanInfo(StandInServer.Req r) {
        return content(will(r), ok("获取成功"));
    }

    private JsonObject getYizhudengjiPage(StandInServer.Req r) {
        s.user(r);
        String type = r.s("type").isEmpty() ? "1" : r.s("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : s.wills.values()) {
            if (str(w, "uid").equals(r.uid()) && str(w, "type").equals(type) && str(w, "replacedBy").isEmpty()) {
                JsonObject row = new JsonObject();
                put(row, w, "id", "type", "state", "tijiaoDate", "orderNumber", "bianma", "danhao");
                row.addProperty("yizhuId", str(w, "id"));
                String name = str(testator(w), "name");
                row.addProperty("name", name.isEmpty() ? "未填写" : name);
                list.add(0, row);
            }
        }
        return StandInServer.page(ok("获取成功"), list, r);
    }

    // ---- review cycle ----

    private JsonObject submitAudit(StandInServer.Req r) {
        JsonObject w = editable(r);
        need(w.has("s1"), "请先填写登记人信息");
        need(w.has("s2"), "请先填写遗嘱人信息");
        need(filled(w, "s3").equals("1"), "请先填写继承人信息");
        w.addProperty("state", "1");
        w.addProperty("tijiaoDate", StandInServer.now());
        JsonObject out = ok("提交成功，请等待审核");
        out.addProperty("yizhuId", str(w, "id"));
        return out;
    }

    private JsonObject notThroughGoUpdate(StandInServer.Req r) {
        JsonObject w = will(r);
        need(str(w, "state").equals("3"), "只有未通过的遗嘱可以重新编辑");
        w.addProperty("state", "0");
        JsonObject out = ok("可重新编辑");
        out.addProperty("yizhuId", str(w, "id"));
        return out;
    }

    /** A changed copy of an in-force will (state "7"); it replaces the original once in force. */
    private JsonObject changeYizhuInfo(StandInServer.Req r) {
        JsonObject w = will(r);
        need(str(w, "state").equals("6"), "只有已生效的遗嘱可以变更");
        for (JsonObject other : s.wills.values()) {
            need(!str(other, "changeOf").equals(str(w, "id")) || !str(other, "replacedBy").isEmpty()
                    || str(other, "state").equals("6"), "该遗嘱已在变更中");
        }
        JsonObject copy = w.deepCopy();
        String id = s.nextId();
        copy.addProperty("id", id);
        copy.addProperty("state", "7");
        copy.addProperty("changeOf", str(w, "id"));
        copy.addProperty("tijiaoDate", "");
        copy.addProperty("bianma", "");
        copy.addProperty("danhao", "");
        copy.addProperty("zhengPayState", "0");
        s.wills.put(id, copy);
        JsonObject out = ok("已进入变更");
        out.addProperty("yizhuId", id);
        return out;
    }

    private JsonObject deleteYizhu(StandInServer.Req r) {
        JsonObject w = will(r);
        need(str(w, "state").equals("0"), "只有编辑中的遗嘱可以删除");
        s.wills.remove(str(w, "id"));
        return ok("删除成功");
    }

    private JsonObject sendData(StandInServer.Req r) {
        JsonObject w = will(r);
        need(str(w, "state").equals("2"), "审核通过后才能寄送资料");
        JsonObject company = s.dictItem("kuaidiCompany", r.s("kuaidiCompanyId"));
        need(company != null, "请选择快递公司");
        need(!r.s("kuaidiDanhao").trim().isEmpty(), "请输入快递单号");
        w.addProperty("kuaidiCompanyId", r.s("kuaidiCompanyId"));
        w.addProperty("bianma", str(company, "bianma"));
        w.addProperty("danhao", r.s("kuaidiDanhao").trim());
        w.addProperty("sendDate", StandInServer.now());
        w.addProperty("state", "4");
        return ok("寄送信息已提交");
    }

    /** The staff's step: review ("2" / "3"), receipt ("5"), coming into force ("6"), or any state. */
    void setState(String yizhuId, String state) {
        JsonObject w = find(yizhuId);
        if (w == null) {
            throw new IllegalArgumentException("no will " + yizhuId);
        }
        w.addProperty("state", state);
        int base = (StandInServer.number(str(w, "type"), 1) - 1) * 3;
        switch (state) {
            case "2":
                s.message(str(w, "uid"), String.valueOf(base + 2), yizhuId);
                break;
            case "3":
                s.message(str(w, "uid"), String.valueOf(base + 3), yizhuId);
                break;
            case "5":
                w.addProperty("receiveDate", StandInServer.now());
                break;
            case "6":
                if (str(w, "orderNumber").isEmpty()) {
                    w.addProperty("orderNumber", "YZK" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + yizhuId);
                }
                w.addProperty("shengxiaoDate", StandInServer.today());
                JsonObject original = find(str(w, "changeOf"));
                if (original != null) {
                    original.addProperty("replacedBy", yizhuId);
                }
                s.message(str(w, "uid"), String.valueOf(base + 4), yizhuId);
                break;
            default:
                break;
        }
    }

    // ---- courier ----

    /** Traces made from the stored courier record (a will's papers or a trust contract). */
    private JsonObject kuaidiniaoChaxun(StandInServer.Req r) {
        JsonObject rec = null;
        String to = "";
        List<JsonObject> sent = new ArrayList<>(s.wills.values());
        sent.addAll(s.xintuo.values());
        for (JsonObject x : sent) {
            if (!r.s("danhao").isEmpty() && str(x, "danhao").equals(r.s("danhao"))
                    && (r.s("bianma").isEmpty() || str(x, "bianma").equals(r.s("bianma")))) {
                rec = x;
            }
        }
        need(rec != null, "暂无物流信息");
        JsonObject company = s.dictItem("kuaidiCompany", str(rec, "kuaidiCompanyId"));
        to = str(s.data.getAsJsonObject("kuaidiAddress"), "address");
        JsonArray traces = new JsonArray();
        JsonObject t1 = new JsonObject();
        t1.addProperty("AcceptTime", str(rec, "sendDate"));
        t1.addProperty("AcceptStation", "【" + str(company, "name") + "】快件已揽收，寄往：" + to);
        traces.add(t1);
        boolean received = !str(rec, "receiveDate").isEmpty();
        if (received) {
            JsonObject t2 = new JsonObject();
            t2.addProperty("AcceptTime", str(rec, "receiveDate"));
            t2.addProperty("AcceptStation", "快件已签收，签收人：" + str(s.data.getAsJsonObject("kuaidiAddress"), "name"));
            traces.add(t2);
        }
        JsonObject d = new JsonObject();
        d.addProperty("Success", true);
        d.addProperty("ShipperCode", str(rec, "bianma"));
        d.addProperty("State", received ? "3" : "2");
        d.addProperty("LogisticCode", str(rec, "danhao"));
        d.addProperty("EBusinessID", "1000000");
        d.add("Traces", traces);
        JsonObject out = ok("查询成功");
        out.add("dataAnzhou", d);
        return out;
    }

    // ---- will check ----

    private JsonObject yizhuChaxun(StandInServer.Req r) {
        JsonObject u = s.user(r);
        String type = r.s("type").isEmpty() ? "1" : r.s("type");
        need(!r.s("phone").trim().isEmpty() && !r.s("idCard").trim().isEmpty(), "请输入被查询人的手机号和身份证号");
        JsonObject found = null;
        for (JsonObject w : s.wills.values()) {
            JsonObject t = testator(w);
            if (str(w, "type").equals(type) && !str(w, "state").equals("0") && !str(w, "state").equals("7")
                    && str(w, "replacedBy").isEmpty() && str(t, "phone").equals(r.s("phone").trim())
                    && str(t, "idCard").equalsIgnoreCase(r.s("idCard").trim())) {
                if (found == null || str(w, "state").equals("6") || !str(found, "state").equals("6")) {
                    found = w;
                }
            }
        }
        need(found != null, "未查询到相关登记信息");
        boolean inquirer = false;
        for (JsonElement e : rows(found, "s10")) {
            JsonObject p = e.getAsJsonObject();
            inquirer |= str(p, "phone").equals(r.s("memberPhone").trim())
                    && str(p, "idCard").equalsIgnoreCase(r.s("memberIdcard").trim());
        }
        need(inquirer, "您不是该遗嘱指定的查询人");
        JsonObject out = content(found, ok("查询成功"));
        out.addProperty("ifSanjiFufei", s.sanjiPaid.containsKey(str(u, "uid") + "/" + str(found, "id")) ? "1" : "0");
        out.addProperty("sanjiFufeiType", str(found, "type"));
        out.addProperty("sanjiFufeiId", str(found, "id"));
        return out;
    }

    private JsonObject sanjiCreateOrder(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject w = will(r);
        need(!s.sanjiPaid.containsKey(str(u, "uid") + "/" + str(w, "id")), "您已购买该遗嘱的三级查询");
        return s.order(str(u, "uid"), "sanji", "2", str(s.price(), "sanjiChaxunPrice"), str(w, "id"));
    }

    private JsonObject yizhuXiazai(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject w = will(r);
        need(r.s("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "请输入正确的邮箱");
        JsonObject out = s.order(str(u, "uid"), "xiazai", "3", str(s.price(), "yizhuZiliaoXiazaiPrice"), str(w, "id"));
        s.orders.get(str(out, "orderId")).addProperty("email", r.s("email").trim());
        return out;
    }

    /** The will's data goes to the order's e-mail: no mail can be sent, so it is printed. */
    void xiazaiPaid(JsonObject order) {
        JsonObject w = find(str(order, "targetId"));
        if (w == null) {
            return;
        }
        JsonObject c = content(w, new JsonObject());
        List<String> lines = new ArrayList<>();
        lines.add("遗嘱资料  编号: " + str(w, "orderNumber"));
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            lines.add(e.getKey() + ": " + (e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        }
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += 36) {
            pages.add(lines.subList(i, Math.min(lines.size(), i + 36)));
        }
        String url = s.pdf("ziliao-" + str(order, "orderId") + ".pdf", pages);
        order.addProperty("url", url);
        System.out.println("[stand-in mail] to " + str(order, "email") + ": " + url);
    }
}
