/*
 * Exercises the home screen, the member profile form, the membership fee, the pay screen, the
 * About pages, messages and the 我的 tab, starting each time from a freshly signed-in user. Home
 * gating depends on two fields of the home fragment: lv goes from "1" (no profile) to "2" (profile
 * complete) and level to "3" (fee paid). Several tests step a user through that sequence using the
 * base-class helpers completeProfile and makePaidMember, or by marking an order paid on the
 * server. Form and popup steps wait on server replies, which are counted from the app's log
 * (replies and awaitReply), before the next step reads state. Helpers at the end lay out lists,
 * confirm pickers, feed a picked photo back as an activity result and let real time pass.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.will.WillRegisterSelectActivity;
import com.example.guominyizhuapp.activity.will.check.CheckTypeActivity;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.consult.WillConsultActivity;
import com.example.guominyizhuapp.activity.will.mediate.MediateActivity;
import com.example.guominyizhuapp.activity.will.our.AboutUsActivity;
import com.example.guominyizhuapp.activity.will.our.AboutWillActivity;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.fragment.mine.CompleteMemberActivity;
import com.example.guominyizhuapp.fragment.mine.MineFragment;
import com.example.guominyizhuapp.fragment.mine.UserServiceActivity;
import com.example.guominyizhuapp.fragment.msg.MsgFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Home, the member profile, the membership fee and the pay screen, the About pages, messages and
 * the 我的 tab, from the launcher against the server stand-in.
 */
public class HomeProfileTest extends AppTestBase {
    /**
     * Shared by every test; its last four digits show up as the default user name "用户0004" and in
     * the masked phone "138****0004".
     */
    static final String PHONE = "13800000004";
    static final String NEED_PROFILE = "您的会员资料还未完善 请先完善资料";
    static final String NEED_FEE = "请缴纳会员费后查看";

    // ---- jobs ----

    @Test
    public void homeBannerAndAboutPagesOpenTheirServerPages() {
        MainActivity main = newUser(PHONE);
        ShouYeFragment home = (ShouYeFragment) tab(main, R.id.tab_home, ShouYeFragment.class);
        // The banner image is looked up by id inside the banner because its pages are added only
        // after the banner data arrives.
        MZBannerView<?> banner = view(home, R.id.banner);
        idleUntil(() -> banner.getChildCount() > 0 && banner.findViewById(R.id.banner_image) != null);
        click(banner.findViewById(R.id.banner_image));
        assertEquals("display/article?type=3&id=1", loadedPage(follow(AboutWillActivity.class)));

        // Parallel arrays indexed by i, for example i = 2: tapping r11 opens a page titled 法律法规
        // that loads display/article?type=4.
        int[] entries = {R.id.r8, R.id.r9, R.id.r11};
        String[] titles = {"遗嘱知识", "遗嘱案例", "法律法规"};
        String[] types = {"1", "2", "4"};
        for (int i = 0; i < entries.length; i++) {
            click(view(home, entries[i]));
            AboutWillActivity page = follow(AboutWillActivity.class);
            assertEquals(titles[i], text(page, R.id.tv_tittle));
            assertEquals("display/article?type=" + types[i], loadedPage(page));
        }

        click(view(home, R.id.r10));
        AboutUsActivity us = follow(AboutUsActivity.class);
        idleUntil(() -> !text(us, R.id.tv_content).isEmpty());
        assertTrue(text(us, R.id.tv_phone).contains("400-800-8888"));
        assertTrue(text(us, R.id.tv_address).contains("北京市朝阳区"));
    }

    @Test
    public void completeProfileFromHomePopupUnlocksTheFeeNotice() throws IOException {
        MainActivity main = newUser(PHONE);
        ShouYeFragment home = (ShouYeFragment) tab(main, R.id.tab_home, ShouYeFragment.class);
        // lv "1" means the profile is missing; home shows its completion popup at that point.
        idleUntil(() -> home.lv.equals("1"));
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.tv_go_complete));
        GuoMinServiceActivity agreement = follow(GuoMinServiceActivity.class);
        assertEquals("会员协议", text(agreement, R.id.tv_tittle));
        click(agreement, R.id.btn_agree);
        CompleteMemberActivity form = followForm();

        // The 17 digits go through idCard, and the result is later compared with what the server
        // stored.
        String id = idCard("11010119600101001");
        fillForm(form, "张三", id);
        pickPhoto(form, R.id.img_zheng, 1);
        pickPhoto(form, R.id.img_fan, 1);
        // The face slot waits for two replies, while each other slot waits for one.
        pickPhoto(form, R.id.img_renlian, 2);
        pickPhoto(form, R.id.img_ercun, 1);
        // Submitting produces two replies before the success popup is shown.
        awaitReply(() -> click(form, R.id.btn), 2);
        PopupWindow done = shadowOf(app).getLatestPopupWindow();
        assertEquals("已完善", ((TextView) done.getContentView().findViewById(R.id.tv_welcome)).getText().toString());
        click(done.getContentView().findViewById(R.id.btn_success));
        assertTrue(form.isFinishing());

        JsonObject info = post("my/getInfo", "uid", uid());
        assertEquals("张三", info.get("realName").getAsString());
        assertEquals(id, info.get("idCard").getAsString());
        // 男 comes from the rb_man button fillForm checks, and 汉族 from the first row of the nation
        // list.
        assertEquals("男", info.get("sex").getAsString());
        assertEquals("汉族", info.get("minzuName").getAsString());
        assertFalse(info.get("renlian").getAsString().isEmpty());
        // Once the profile is saved, home moves to lv "2" and its notice becomes the fee-expired
        // message.
        idleUntil(() -> home.lv.equals("2"));
        assertEquals("您的会员已到期 请前往个人中心续费", text(home, R.id.tv_Huiyuan));
    }

    @Test
    public void editProfileKeepsLockedFieldsAndSavesTheOthers() {
        // The first launch only creates the user; the profile is filled through completeProfile
        // and a fresh launch reads it.
        newUser(PHONE).finish();
        completeProfile("李四", idCard("11010119700101002"));
        MainActivity main = (MainActivity) launch();
        MineFragment mine = (MineFragment) tab(main, R.id.tab_mine, MineFragment.class);
        idleUntil(() -> field(mine, "userInfoBean") != null);
        assertEquals("会员资料已完善", text(mine, R.id.tv_member2));
        click(view(mine, R.id.rl_msg));
        CompleteMemberActivity form = follow(CompleteMemberActivity.class);
        idleUntil(() -> text(form, R.id.ed_name).equals("李四"));
        // Once a profile exists, the name and ID fields are no longer focusable, so they cannot be
        // edited.
        assertFalse(form.findViewById(R.id.ed_name).isFocusable());
        assertFalse(form.findViewById(R.id.ed_card).isFocusable());
        assertEquals("小学", text(form, R.id.tv_education));

        type(form, R.id.ed_occupation, "医生");
        type(form, R.id.ed_phone_one, "13900000009");
        ShadowToast.reset();
        click(form, R.id.btn);
        assertEquals("修改成功", toast());
        assertTrue(form.isFinishing());
        JsonObject info = post("my/getInfo", "uid", uid());
        assertEquals("医生", info.get("zhiye").getAsString());
        assertEquals("13900000009", info.get("phone1").getAsString());
        // The locked name is sent back unchanged, while occupation and phone take the newly typed
        // values.
        assertEquals("李四", info.get("realName").getAsString());
    }

    @Test
    public void membershipFeeUnpaidThenPaidUnlocksHome() {
        newUser(PHONE).finish();
        completeProfile("王五", idCard("11010119800101003"));
        MainActivity main = (MainActivity) launch();
        ShouYeFragment home = (ShouYeFragment) tab(main, R.id.tab_home, ShouYeFragment.class);
        MineFragment mine = (MineFragment) tab(main, R.id.tab_mine, MineFragment.class);
        idleUntil(() -> view(mine, R.id.tv_pay).getVisibility() == View.VISIBLE);
        click(view(mine, R.id.tv_pay));
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("365.00", text(pay, R.id.tv_money));

        // Paying without choosing a method is refused with a toast before any request is made.
        click(pay, R.id.btn_pay);
        assertEquals("请您选择支付方式哦", toast());
        click(pay, R.id.re_zhifubao);
        click(pay, R.id.btn_pay);
        assertEquals("支付失败", toast());
        // A failed payment keeps the pay screen open and leaves the server level at "2".
        assertFalse(pay.isFinishing());
        assertEquals("2", post("my/getInfo", "uid", uid()).get("level").getAsString());

        assertEquals("支付成功", payPaid(pay));
        assertTrue(pay.isFinishing());
        idleUntil(() -> home.level.equals("3"));
        // A paid member's home hides the membership notice, and r1 starts
        // WillRegisterSelectActivity instead of toasting.
        assertEquals(View.INVISIBLE, view(home, R.id.tv_Huiyuan).getVisibility());
        click(main, R.id.tab_home);
        click(view(home, R.id.r1));
        assertEquals(WillRegisterSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void messagesTabListsReviewResultsNewestFirstAndPages() {
        MainActivity main = newUser(PHONE);
        String first = post("dengji/saveOneInfo", "type", "1", "memberId", uid(), "yizhurenGuanxiId", "1").get("yizhuId").getAsString();
        String second = post("dengji/saveOneInfo", "type", "2", "memberId", uid(), "yizhurenGuanxiId", "1").get("yizhuId").getAsString();
        // Each setWillState call yields one message, so ten come from the first will and two from
        // the second, twelve in all. That is a full first page of ten and a second page of two.
        for (int i = 0; i < 5; i++) {
            server.setWillState(first, "3");
            server.setWillState(first, "2");
        }
        server.setWillState(second, "3");
        server.setWillState(second, "2");
        MsgFragment msgs = (MsgFragment) tab(main, R.id.tab_msg, MsgFragment.class);
        RecyclerView list = view(msgs, R.id.recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // The list is given a size so its rows exist for getChildAt.
        layOut(list);
        View top = list.getChildAt(0);
        // Newest first: the second will's final "2" tops the list as 遗赠登记审核通过, then its "3" (未通过),
        // then the first will's last "2" as 遗嘱登记审核通过.
        assertEquals("遗赠登记", ((TextView) top.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("遗赠登记审核通过", ((TextView) top.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(((TextView) top.findViewById(R.id.tv_time)).getText().toString().isEmpty());
        assertEquals("遗赠登记审核未通过", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("遗嘱登记审核通过", ((TextView) list.getChildAt(2).findViewById(R.id.tv_content)).getText().toString());

        dragUp(view(msgs, R.id.refresh), list);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // A third page does not exist, so the count stays at 12.
        dragUp(view(msgs, R.id.refresh), list);
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void mineShowsUserStateRefreshesAndOpensService() throws Exception {
        MainActivity main = newUser(PHONE);
        MineFragment mine = (MineFragment) tab(main, R.id.tab_mine, MineFragment.class);
        idleUntil(() -> !text(mine, R.id.tv_name).isEmpty());
        assertEquals("会员资料未完善", text(mine, R.id.tv_member));
        // The default name takes the phone's last four digits, and the phone is shown masked in
        // its middle four digits.
        assertEquals("用户0004", text(mine, R.id.tv_name));
        assertEquals("138****0004", text(mine, R.id.tv_phone));
        idleUntil(() -> !text(mine, R.id.tv_complete_content).isEmpty());
        assertEquals("根据平台规定，会员需每12个月缴费一次", text(mine, R.id.tv_complete_content));

        makePaidMember();
        // Pulling down on the smart layout reloads the user after makePaidMember, which then shows
        // the end date and hides the pay entry.
        pullDown(view(mine, R.id.smart));
        idleUntil(() -> !text(mine, R.id.tv_time).isEmpty());
        assertEquals("会员资料已完善", text(mine, R.id.tv_member2));
        assertEquals(post("my/getInfo", "uid", uid()).get("huiyuanEndDate").getAsString(), text(mine, R.id.tv_time));
        assertEquals(View.INVISIBLE, view(mine, R.id.tv_pay).getVisibility());

        click(view(mine, R.id.ll_server));
        assertEquals("用户服务", text(follow(UserServiceActivity.class), R.id.tv_tittle));
    }

    // ---- rules ----

    @Test
    public void homeEntriesFollowProfileAndMembership() {
        MainActivity main = newUser(PHONE);
        ShouYeFragment home = (ShouYeFragment) tab(main, R.id.tab_home, ShouYeFragment.class);
        idleUntil(() -> home.lv.equals("1"));
        assertEquals(NEED_PROFILE, text(home, R.id.tv_Huiyuan));
        // Before the profile is complete, each of the seven entries toasts NEED_PROFILE and starts
        // nothing.
        int[] gated = {R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7};
        for (int id : gated) {
            click(view(home, id));
            assertEquals(NEED_PROFILE, toast());
            assertNull(nextStarted());
        }

        main.finish();
        completeProfile("赵六", idCard("11010119600101004"));
        ShouYeFragment home2 = (ShouYeFragment) tab((MainActivity) launch(), R.id.tab_home, ShouYeFragment.class);
        idleUntil(() -> home2.lv.equals("2"));
        // With a profile but no fee, every entry except r2 toasts NEED_FEE; r2 alone opens
        // CheckTypeActivity.
        for (int id : new int[]{R.id.r1, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7}) {
            click(view(home2, id));
            assertEquals(NEED_FEE, toast());
            assertNull(nextStarted());
        }
        click(view(home2, R.id.r2));
        assertEquals(CheckTypeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Creating the VIP order and marking it paid on the server makes the next launch reach
        // level "3".
        JsonObject order = post("my/buyVipCreateOrder", "uid", uid());
        server.markOrderPaid(order.get("orderId").getAsString());
        ShouYeFragment home3 = (ShouYeFragment) tab((MainActivity) launch(), R.id.tab_home, ShouYeFragment.class);
        idleUntil(() -> home3.level.equals("3"));
        // Each row holds a tapped id, the activity it must start and its type_service extra, null
        // where the intent carries none.
        Object[][] open = {{R.id.r1, WillRegisterSelectActivity.class, null}, {R.id.r3, GuoMinServiceActivity.class, "12"},
                {R.id.r4, GuoMinServiceActivity.class, "6"}, {R.id.r5, GuoMinServiceActivity.class, "7"},
                {R.id.r6, WillConsultActivity.class, null}, {R.id.r7, MediateActivity.class, null}};
        for (Object[] row : open) {
            click(view(home3, (Integer) row[0]));
            Intent started = nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals(row[2], started.getStringExtra("type_service"));
        }
    }

    @Test
    public void profileFormRefusesMissingPhotosFieldsAndWrongIdNumbers() throws IOException {
        newUser(PHONE);
        CompleteMemberActivity form = openEmptyForm();
        click(form, R.id.btn);
        assertEquals("请上传必填信息", toast());

        type(form, R.id.ed_name, "张三");
        // This number does not match the name, so it is refused with a toast and the field is
        // cleared.
        type(form, R.id.ed_card, "110101196001010010");
        assertEquals("身份证号与姓名不匹配，请核对", toast());
        assertEquals("", text(form, R.id.ed_card));

        // With the card field cleared, the face slot refuses to open and asks for the ID number
        // first.
        click(form, R.id.img_renlian);
        assertEquals("请输入身份证号", toast());

        String good = idCard("11010119600101001");
        type(form, R.id.ed_card, good);
        // The check is sent by a timer, so the test waits until the last verifyIdcard request
        // carries this exact number.
        idleUntil(() -> server.lastRequest("sanfang/verifyIdcard") != null
                && good.equals(server.lastRequest("sanfang/verifyIdcard").get("cardNo").getAsString()));
        JsonObject check = server.lastRequest("sanfang/verifyIdcard");
        pause(2000);
        // Comparing with assertSame shows no newer request object arrived in the two seconds after
        // a passed check.
        assertSame("a passed check must not check again", check, server.lastRequest("sanfang/verifyIdcard"));
        assertEquals(good, text(form, R.id.ed_card));

        type(form, R.id.ed_huzhao, "E12345678");
        assertEquals("护照验证通过", toast());
        pause(2000);
        // A passport number passes with a single toast, and no later toast follows.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("E12345678", text(form, R.id.ed_huzhao));

        pickPhoto(form, R.id.img_zheng, 1);
        pickPhoto(form, R.id.img_fan, 1);
        type(form, R.id.ed_name, "");
        click(form, R.id.btn);
        assertEquals("请填写姓名", toast());
        // The ID number is already verified, so null skips retyping it; only the face photo is
        // still missing.
        fillForm(form, "张三", null);
        click(form, R.id.btn);
        assertEquals("请上传人脸识别照", toast());
    }

    @Test
    public void payScreenCallsTheEndpointOfEachOrderTypeWithItsKeys() {
        newUser(PHONE);
        String[] paths = {"daishu/daishuYizhuOrderPay", "chaxun/yizhuSanjiChaxunPay", "tiaojie/tiaojiePay",
                "tiaojie/agreeTiaojiePay", "xintuo/yizhuxintuoOrderPay", "my/vipOrderPay",
                "zixun/wenzigoutongOrderPay", "chaxun/yizhuXiazaiPay", "my/xiazaiyizhuzhengOrderPay"};
        for (int i = 0; i < paths.length; i++) {
            String type = String.valueOf(i + 1);
            // Types 6 and 9 send the user id as "uid", and all the others send it as "memberId".
            String key = type.equals("6") || type.equals("9") ? "uid" : "memberId";
            String[] methods = {"0", "1"};
            int[] rows = {R.id.re_wechat, R.id.re_zhifubao};
            for (int m = 0; m < 2; m++) {
                Intent intent = new Intent(app, SelectPayMoenyActivity.class).putExtra("money", "9.00")
                        .putExtra("orderId", "GM" + type + m).putExtra("orderType", type);
                Activity pay = open(intent);
                click(pay, rows[m]);
                click(pay, R.id.btn_pay);
                String path = paths[i];
                String orderId = "GM" + type + m;
                idleUntil(() -> server.lastRequest(path) != null && orderId.equals(server.lastRequest(path).get("orderId").getAsString()));
                JsonObject sent = server.lastRequest(path);
                assertEquals(path, uid(), sent.get(key).getAsString());
                // The WeChat row (m = 0) must send payType "0" and the Alipay row (m = 1) payType
                // "1".
                assertEquals(path, methods[m], sent.get("payType").getAsString());
                // Each pay screen is closed before the next is opened.
                pay.finish();
            }
        }
    }

    // ---- helpers ----

    private Fragment tab(MainActivity main, int tabId, Class<? extends Fragment> cls) {
        click(main, tabId);
        // The tab click only switches the shown fragment, so the fragment of the wanted class is
        // searched for among those the activity holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        // Fails the test when no fragment of that class is attached.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static <T extends View> T view(Fragment fragment, int id) {
        T v = fragment.getView().findViewById(id);
        // A missing view fails here with an assertion instead of a null dereference at a later
        // step.
        assertNotNull(v);
        return v;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    private Intent nextStarted() {
        // Idling first runs posted work, so an activity started from a click is recorded. Each
        // call consumes one started intent and returns null when none is left.
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The page the screen's WebView loaded, relative to the stand-in's address. */
    private String loadedPage(Activity page) {
        WebView web = page.findViewById(R.id.web);
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Stripping the server's base URL leaves a path that can be compared as a fixed string.
        return shadowOf(web).getLastLoadedUrl().replace(server.baseUrl(), "");
    }

    /** Replies that reached the screens so far (each is logged on the main thread as it arrives). */
    private static int replies() {
        // Counts only the log entries that start with "返回数据", so other messages under the same tag
        // are not counted.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReturnMessageJson")) {
            if (item.msg.startsWith("返回数据")) {
                n++;
            }
        }
        return n;
    }

    private void awaitReply(Runnable action, int count) {
        // The count is taken before the action, so only replies caused by the action are awaited.
        int before = replies();
        action.run();
        idleUntil(() -> replies() >= before + count);
    }

    /** 我的 -> 完善资料 -> agree: the empty profile form, its pickers loaded. */
    private CompleteMemberActivity openEmptyForm() {
        MainActivity main = (MainActivity) launch();
        MineFragment mine = (MineFragment) tab(main, R.id.tab_mine, MineFragment.class);
        click(view(mine, R.id.tv_complete));
        GuoMinServiceActivity agreement = follow(GuoMinServiceActivity.class);
        click(agreement, R.id.btn_agree);
        return followForm();
    }

    /** The profile form the app opened, once its education and country pickers have their lists. */
    private CompleteMemberActivity followForm() {
        // Replies are counted from before the form opens, so the two list loads it triggers are
        // included.
        int before = replies();
        CompleteMemberActivity form = follow(CompleteMemberActivity.class);
        idleUntil(() -> replies() >= before + 2);
        return form;
    }

    /** Fills the form's fields as a user does (the ID number when given), choosing the first entry of each picker. */
    private void fillForm(CompleteMemberActivity form, String name, String idNumber) {
        type(form, R.id.ed_name, name);
        if (idNumber != null) {
            // Typing the ID number triggers one verification reply, which must arrive before the
            // form continues.
            awaitReply(() -> type(form, R.id.ed_card, idNumber), 1);
        }
        click(form.findViewById(R.id.rb_man));
        click(form, R.id.rl_born_time);
        confirmPicker();
        click(form, R.id.rl_education);
        confirmPicker();
        type(form, R.id.ed_occupation, "教师");
        // The nation popup is filled from a reply, so its list is awaited before its first row is
        // tapped.
        awaitReply(() -> click(form, R.id.rl_nation), 1);
        RecyclerView nations = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // The popup list has no rows until it is given a size.
        layOut(nations);
        click(nations.getChildAt(0).findViewById(R.id.tv_title));
        assertEquals("汉族", text(form, R.id.tv_nation));
        click(form, R.id.rl_country);
        confirmPicker();
        click(form, R.id.rl_address);
        confirmPicker();
        assertFalse(text(form, R.id.tv_address).trim().isEmpty());
        type(form, R.id.ed_detail_address, "一号");
        type(form, R.id.ed_phone_one, "13900000000");
        assertTrue(((RadioButton) form.findViewById(R.id.rb_man)).isChecked());
    }

    private void confirmPicker() {
        // Pressing the positive button accepts the picker's preselected entry.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps a photo slot and answers the picker with a small real picture; waits for the replies it causes. */
    private void pickPhoto(CompleteMemberActivity form, int slot, int replies) throws IOException {
        // the picker ignores a second opening within 800 ms
        pause(900);
        click(form, slot);
        // The picker is launched for a result, and this request is answered below.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the picture picker should open", request);
        // The same launch is also recorded as a plain start; draining it keeps a later nextStarted
        // from returning it.
        shadowOf(app).getNextStartedActivity();
        File file = new File(app.getCacheDir(), "photo" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×40 PNG written to the cache directory gives the form a real, readable image
            // file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // The same file path is set in all three path fields of LocalMedia.
        media.setRealPath(file.getAbsolutePath());
        media.setAndroidQToPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // Delivers the selection as the picker's RESULT_OK answer and waits for the replies the
        // upload causes.
        awaitReply(() -> shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, data), replies);
    }

    /** Real time passing (the ID check waits on a java.util.Timer), the screens idling meanwhile. */
    private void pause(long millis) {
        // Wall-clock time is used because a java.util.Timer does not follow the looper's clock.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The main looper is idled every 20 ms so work the timer posts there runs during the
            // wait.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than ending the wait early.
                throw new AssertionError(e);
            }
        }
        idle();
    }

    private static void layOut(View v) {
        // A fixed 1080×1920 exact measure and layout lets a RecyclerView bind its rows, even when
        // no window has laid it out.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

}
