// Stand-in for the app's backend server, which can't be had here: accounts, profile, reference
// data, uploads, third-party checks and messages.
package server;

import static server.StandInServer.need;
import static server.StandInServer.ok;
import static server.StandInServer.put;
import static server.StandInServer.str;
import static server.StandInServer.take;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class Accounts {
    /** The UserInfoBean fields a user record carries (all strings). */
    static final String[] PROFILE = {"realName", "usedName", "idCard", "huzhaohao", "sex", "birthday",
            "wenhuachengduId", "zhiye", "minzuId", "guojiId", "zhuzhi", "address", "phone1", "phone2", "phone3",
            "idCardZheng", "idCardFan", "renlian", "ercunImg"};

    private final StandInServer s;

    Accounts(StandInServer s) {
        this.s = s;
        s.route("sendSms", this::sendSms);
        s.route("login/register", this::register);
        s.route("login/phonePassLogin", this::phonePassLogin);
        s.route("login/forgetPassword", this::forgetPassword);
        s.route("login/wxLogin", r -> socialLogin(r, "wx"));
        s.route("login/qqLogin", r -> socialLogin(r, "qq"));
        s.route("login/wxLoginBindPhone", r -> bindPhone(r, "wx"));
        s.route("login/qqLoginBindPhone", r -> bindPhone(r, "qq"));
        s.route("my/getInfo", this::getInfo);
        s.route("my/updatePassword", this::updatePassword);
        s.route("my/updatePhone", this::updatePhone);
        s.route("my/feedback", this::feedback);
        s.route("my/updateHeadimg", this::updateHeadimg);
        s.route("my/bindWx", r -> bindSocial(r, "wx", "微信"));
        s.route("my/bindQq", r -> bindSocial(r, "qq", "QQ"));
        s.route("my/getNameHeadimg", this::getNameHeadimg);
        s.route("addimg", this::addimg);
        s.route("addimgs", this::addimgs);
        s.route("index/getBanner", this::getBanner);

        s.route("index/getMinzu", r -> dict("minzu"));
        s.route("index/getGuoji", r -> dict("guoji"));
        s.route("index/getWenhuachengdu", r -> dict("wenhuachengdu"));
        s.route("index/getYizhurenGuanxi", r -> dict("yizhurenGuanxi"));
        s.route("my/getZhiye", r -> dict("zhiye"));
        s.route("index/getKuaidiCompany", r -> dict("kuaidiCompany"));
        s.route("index/getPriceShezhi", this::getPrice);
        s.route("index/getFuwushixiang", this::getFuwushixiang);
        s.route("index/getContactus", r -> fields("contactus"));
        s.route("index/getWeburl", this::getWeburl);
        s.route("index/getKuaidiAddress", r -> fields("kuaidiAddress"));
        s.route("zixun/getGoutongPrice", r -> fields("goutongPrice"));
        s.route("my/wanshanInfo", this::wanshanInfo);
        s.route("my/updateZiliao", this::updateZiliao);
        s.route("sanfang/verifyIdcard", this::verifyIdcard);
        s.route("sanfang/verifyHuzhao", this::verifyHuzhao);
        s.route("sanfang/verifyOcridcard", this::verifyOcridcard);
        s.route("sanfang/idfaceIdentity", this::idfaceIdentity);
        s.route("my/myMessagePage", this::myMessagePage);
    }

    // ---- accounts ----

    private JsonObject sendSms(StandInServer.Req r) {
        String phone = r.s("phone").trim();
        need(phone.matches("1\\d{10}"), "请输入正确的手机号");
        s.newSmsCode(phone);
        return ok("验证码已发送");
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : s.users.values()) {
            if (!phone.isEmpty() && str(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject bySocial(String key, String unionId) {
        for (JsonObject u : s.users.values()) {
            if (str(u, key).equals(unionId)) {
                return u;
            }
        }
        return null;
    }

    /** A new account: level "1", profile not completed ("1"). */
    private JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        String uid = s.nextId();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("nickName", phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + uid);
        u.addProperty("headimg", "");
        u.addProperty("wx", "");
        u.addProperty("qq", "");
        u.addProperty("money", "0.00");
        u.addProperty("level", "1");
        u.addProperty("ifWanshan", "1");
        u.addProperty("huiyuanEndDate", "");
        u.addProperty("hezuodanweiState", "0");
        u.addProperty("hezuodgerenState", "0");
        u.addProperty("rongyunToken", "");
        for (String k : PROFILE) {
            u.addProperty(k, "");
        }
        u.addProperty("createDate", StandInServer.now());
        s.users.put(uid, u);
        return u;
    }

    /** Issues a fresh chat token for the user and answers uid + rongyunToken. */
    private JsonObject loggedIn(JsonObject u, String note) {
        String token = StandInServer.md5(str(u, "uid") + ":" + s.random.nextLong());
        u.addProperty("rongyunToken", token);
        JsonObject out = ok(note);
        out.addProperty("uid", str(u, "uid"));
        out.addProperty("rongyunToken", token);
        return out;
    }

    private JsonObject register(StandInServer.Req r) {
        String phone = r.s("phone").trim();
        need(phone.matches("1\\d{10}"), "请输入正确的手机号");
        need(!r.s("password").isEmpty(), "请输入密码");
        need(byPhone(phone) == null, "该手机号已注册");
        s.checkCode(phone, r.s("code").trim());
        newUser(phone, r.s("password"));
        return ok("注册成功");
    }

    private JsonObject phonePassLogin(StandInServer.Req r) {
        JsonObject u = byPhone(r.s("phone").trim());
        need(u != null, "该手机号未注册");
        need(str(u, "password").equals(r.s("password")), "密码错误");
        return loggedIn(u, "登录成功");
    }

    private JsonObject forgetPassword(StandInServer.Req r) {
        String phone = r.s("phone").trim();
        JsonObject u = byPhone(phone);
        need(u != null, "该手机号未注册");
        need(!r.s("password").isEmpty(), "请输入新密码");
        s.checkCode(phone, r.s("code").trim());
        u.addProperty("password", r.s("password"));
        return ok("密码已重置");
    }

    /** wxLogin / qqLogin: a unionId never seen gets a new account (isBind "0" until a phone is bound). */
    private JsonObject socialLogin(StandInServer.Req r, String key) {
        String unionId = r.s("unionId");
        need(!unionId.isEmpty(), "授权信息缺失");
        JsonObject u = bySocial(key, unionId);
        if (u == null) {
            u = newUser("", "");
            u.addProperty(key, unionId);
        }
        JsonObject out = loggedIn(u, "登录成功");
        out.addProperty("isBind", str(u, "phone").isEmpty() ? "0" : "1");
        return out;
    }

    /**
     * wxLoginBindPhone / qqLoginBindPhone: phone, code, unionId, [uid], [type], [password].
     * When the phone already has an account, the unionId moves to it (the empty social account
     * is dropped); otherwise the social account gets the phone.
     */
    private JsonObject bindPhone(StandInServer.Req r, String key) {
        String phone = r.s("phone").trim();
        String unionId = r.s("unionId");
        need(phone.matches("1\\d{10}"), "请输入正确的手机号");
        need(!unionId.isEmpty() || !r.uid().isEmpty(), "授权信息缺失");
        JsonObject social = unionId.isEmpty() ? null : bySocial(key, unionId);
        if (social == null && !r.uid().isEmpty()) {
            social = s.users.get(r.uid());
        }
        s.checkCode(phone, r.s("code").trim());
        JsonObject owner = byPhone(phone);
        JsonObject u;
        if (owner != null && owner != social) {
            if (social != null) {
                need(str(social, "phone").isEmpty(), "该账号已绑定其他手机号");
                s.users.remove(str(social, "uid"));
            }
            u = owner;
        } else if (social != null) {
            u = social;
            u.addProperty("phone", phone);
            u.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        } else {
            u = newUser(phone, "");
        }
        if (!unionId.isEmpty()) {
            u.addProperty(key, unionId);
        }
        if (!r.s("password").isEmpty()) {
            u.addProperty("password", r.s("password"));
        }
        JsonObject out = loggedIn(u, "绑定成功");
        out.addProperty("isBind", "1");
        return out;
    }

    // ---- profile ----

    private JsonObject getInfo(StandInServer.Req r) {
        JsonObject u = s.user(r);
        JsonObject out = ok("获取成功");
        put(out, u, "uid", "nickName", "headimg", "phone", "wx", "qq", "money", "level", "ifWanshan",
                "huiyuanEndDate", "hezuodanweiState", "hezuodgerenState");
        put(out, u, PROFILE);
        out.addProperty("wenhuachengduName", s.dictName("wenhuachengdu", str(u, "wenhuachengduId")));
        out.addProperty("minzuName", s.dictName("minzu", str(u, "minzuId")));
        out.addProperty("guojiName", s.dictName("guoji", str(u, "guojiId")));
        out.addProperty("yizhuId", s.willsArea.latestWillId(str(u, "uid"), "1"));
        out.addProperty("yizengId", s.willsArea.latestWillId(str(u, "uid"), "2"));
        out.addProperty("yizengfuyangId", s.willsArea.latestWillId(str(u, "uid"), "3"));
        out.addProperty("ifYizhuku", s.willsArea.hasWillInForce(str(u, "uid")) ? "1" : "0");
        return out;
    }

    private JsonObject updatePassword(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(!r.s("password").isEmpty(), "请输入新密码");
        u.addProperty("password", r.s("password"));
        return ok("密码修改成功");
    }

    private JsonObject updatePhone(StandInServer.Req r) {
        JsonObject u = s.user(r);
        String phone = r.s("phone").trim();
        need(phone.matches("1\\d{10}"), "请输入正确的手机号");
        need(!phone.equals(str(u, "phone")), "新手机号与当前手机号相同");
        need(byPhone(phone) == null, "该手机号已被其他账号使用");
        s.checkCode(phone, r.s("code").trim());
        u.addProperty("phone", phone);
        return ok("手机号修改成功");
    }

    private JsonObject feedback(StandInServer.Req r) {
        s.user(r);
        need(!r.s("content").trim().isEmpty(), "请输入反馈内容");
        JsonObject f = new JsonObject();
        take(f, r, "phone", "content");
        f.addProperty("uid", r.uid());
        f.addProperty("createDate", StandInServer.now());
        s.feedbacks.add(f);
        return ok("感谢您的反馈");
    }

    private JsonObject updateHeadimg(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(!r.s("headimg").isEmpty(), "请选择头像");
        u.addProperty("headimg", r.s("headimg"));
        return ok("头像修改成功");
    }

    private JsonObject bindSocial(StandInServer.Req r, String key, String label) {
        JsonObject u = s.user(r);
        String unionId = r.s("unionId");
        need(!unionId.isEmpty(), "授权信息缺失");
        JsonObject other = bySocial(key, unionId);
        need(other == null || other == u, "该" + label + "已绑定其他账号");
        u.addProperty(key, unionId);
        return ok("绑定成功");
    }

    /**
     * The target's (a user's or a will-bank staff member's) nickName/headimg; type "1" when a chat
     * with them may open (a paid order joins the two), else "2".
     */
    private JsonObject getNameHeadimg(StandInServer.Req r) {
        JsonObject target = s.users.get(r.s("id"));
        JsonObject staff = target == null ? s.dictItem("yizhukuPeople", r.s("id")) : null;
        JsonObject out = ok(target == null && staff == null ? "用户不存在" : "获取成功");
        out.addProperty("nickName", staff != null ? str(staff, "name") : str(target, "nickName"));
        out.addProperty("headimg", staff != null ? s.mine.photo(staff) : str(target, "headimg"));
        out.addProperty("type", s.services.paidBetween(r.uid(), r.s("id")) ? "1" : "2");
        return out;
    }

    // ---- uploads ----

    private String store(StandInServer.Part p) {
        String name = p.fileName.isEmpty() ? "upload" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = p.type.isEmpty() || p.type.startsWith("multipart/") ? guessType(name) : p.type;
        return s.storeFile(s.nextId() + "_" + name, p.data, type);
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (n.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    private JsonObject addimg(StandInServer.Req r) {
        need(!r.parts.isEmpty(), "请选择文件");
        JsonObject out = ok("上传成功");
        out.addProperty("object", store(r.parts.get(0)));
        return out;
    }

    private JsonObject addimgs(StandInServer.Req r) {
        need(!r.parts.isEmpty(), "请选择文件");
        JsonArray urls = new JsonArray();
        for (StandInServer.Part p : r.parts) {
            urls.add(store(p));
        }
        JsonObject out = ok("上传成功");
        out.add("objects", urls);
        return out;
    }

    // ---- reference data ----

    private JsonObject getBanner(StandInServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("banner")) {
            JsonObject b = e.getAsJsonObject();
            String name = "banner-" + str(b, "id") + ".png";
            String url = s.files.containsKey(name) ? s.baseUrl() + "files/" + name
                    : s.picture(name, str(b, "color"), 750, 300, Arrays.asList(str(b, "title")));
            JsonObject row = new JsonObject();
            row.addProperty("id", str(b, "id"));
            row.addProperty("img", url);
            rows.add(row);
        }
        JsonObject out = ok("获取成功");
        out.add("dataList", s.gson.toJsonTree(rows));
        out.addProperty("totalCount", rows.size());
        return out;
    }

    private JsonObject dict(String list) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray(list)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", str(e.getAsJsonObject(), "id"));
            row.addProperty("name", str(e.getAsJsonObject(), "name"));
            rows.add(row);
        }
        JsonObject out = ok("获取成功");
        out.add("dataList", rows);
        out.addProperty("totalCount", rows.size());
        return out;
    }

    private JsonObject fields(String key) {
        JsonObject out = ok("获取成功");
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject(key).entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** The address of the site's article pages (display/article?type=N[&id=bannerId]), served here. */
    private JsonObject getWeburl(StandInServer.Req r) {
        JsonObject out = ok("获取成功");
        out.addProperty("url", s.baseUrl() + "display/article");
        return out;
    }

    private JsonObject getPrice(StandInServer.Req r) {
        return fields("price");
    }

    private JsonObject getFuwushixiang(StandInServer.Req r) {
        JsonObject out = ok("获取成功");
        out.add("dataList", s.data.getAsJsonArray("fuwushixiang").deepCopy());
        out.addProperty("totalCount", s.data.getAsJsonArray("fuwushixiang").size());
        return out;
    }

    // ---- member profile ----

    private JsonObject wanshanInfo(StandInServer.Req r) {
        JsonObject u = s.user(r);
        need(!r.s("realName").trim().isEmpty(), "请输入真实姓名");
        need(!r.s("idCard").isEmpty() || !r.s("huzhaohao").isEmpty(), "请输入身份证号或护照号");
        take(u, r, PROFILE);
        u.addProperty("ifWanshan", "2");
        if (str(u, "level").equals("1")) {
            u.addProperty("level", "2");
        }
        return ok("资料已完善");
    }

    private JsonObject updateZiliao(StandInServer.Req r) {
        JsonObject u = s.user(r);
        take(u, r, "wenhuachengduId", "zhiye", "zhuzhi", "address", "phone1", "phone2", "phone3");
        return ok("资料修改成功");
    }

    // ---- third-party checks (plain stand-ins) ----

    /** An 18-character ID number whose last character is the ISO 7064 MOD 11-2 check digit. */
    static boolean idCardOk(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private JsonObject verifyIdcard(StandInServer.Req r) {
        need(!r.s("realName").trim().isEmpty(), "请先输入姓名");
        // Only the ID number's own check digit is tested, and the name only has to be non-empty. A
        // real two-element identity check would also match the name to the number.
        need(idCardOk(r.s("cardNo").trim()), "身份证号与姓名不匹配，请核对");
        return ok("身份验证通过");
    }

    private JsonObject verifyHuzhao(StandInServer.Req r) {
        String no = r.s("huzhaohao").trim();
        // Only the number's format is checked, as one or two letters followed by seven or eight
        // digits, or nine digits. No passport record is looked up.
        need(no.matches("[A-Za-z]{1,2}\\d{7,8}|\\d{9}"), "护照号格式不正确");
        return ok("护照验证通过");
    }

    private JsonObject verifyOcridcard(StandInServer.Req r) {
        // Only checks that both card pictures were given. No text is read from them, as an OCR
        // check would do.
        need(!r.s("front").isEmpty(), "请上传身份证人像面");
        need(!r.s("negative").isEmpty(), "请上传身份证国徽面");
        return ok("身份证识别通过");
    }

    private JsonObject idfaceIdentity(StandInServer.Req r) {
        // Passes on any non-empty photo, name and ID number. No face is compared with the identity
        // it claims.
        need(!r.s("base64Str").isEmpty(), "请先完成人脸采集");
        need(!r.s("name").trim().isEmpty() && !r.s("idcard").trim().isEmpty(), "请先填写姓名和身份证号");
        return ok("人脸识别通过");
    }

    // ---- messages ----

    private JsonObject myMessagePage(StandInServer.Req r) {
        s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : s.messages) {
            if (str(m, "uid").equals(r.uid())) {
                JsonObject row = new JsonObject();
                put(row, m, "id", "type", "createDate");
                rows.add(row);
            }
        }
        return StandInServer.page(ok("获取成功"), rows, r);
    }
}
