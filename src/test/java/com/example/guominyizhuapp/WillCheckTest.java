/*
 * Drives the will-check flow end to end through the app's screens under Robolectric. `willNaming`
 * registers, fills and submits a will for a second account through direct server requests, and
 * names an inquirer by phone and ID. Each test then acts as that inquirer: `openCheck` goes from
 * home to the check form, and `check` types the testator's ID and phone and waits for the result
 * screen. The tests assert which tiers of that screen are visible, depending on whether the user
 * has a completed profile or a paid membership and whether the third tier has been paid. They also
 * check the prices and order types passed to the pay screen, and the refusals for empty fields, an
 * unknown testator and a user who is not the named inquirer. A test must create the user
 * (`newUser`, plus `makePaidMember` or `completeProfile`) before `willNaming`, because the will's
 * step ten has to carry that user's phone and ID.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.will.check.CheckTypeActivity;
import com.example.guominyizhuapp.activity.will.check.CheckWillActivity;
import com.example.guominyizhuapp.activity.will.check.CheckWillContentActivity;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.utlis.MD5Utils;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Checking a will (查询遗嘱) as a named inquirer: the tiers, the third-tier and download orders,
 * and the refusals.
 */
public class WillCheckTest extends AppTestBase {
    /**
     * The checking user's phone, which the form shows masked as the first 3 and last 4 digits:
     * 138****0011.
     */
    static final String PHONE = "13800000011";
    static final String MY_ID = idCard("11010119600101001");
    /**
     * A second account that owns the will, so the will is never the inquirer's own.
     */
    static final String OWNER = "13800000012";
    /**
     * The testator's phone and ID, saved in step two of the will and typed into the check form;
     * the same pair must be used for the will to be found.
     */
    static final String T_PHONE = "13900000021";
    static final String T_ID = idCard("11010119400101002");

    /** Another user registers a will of that type naming the inquirer (the registration steps' requests) and submits it. */
    private void willNaming(String type, String inquirerPhone, String inquirerId, boolean readingVideo) {
        post("sendSms", "phone", OWNER);
        String pw = MD5Utils.encrypt("abc123");
        post("login/register", "phone", OWNER, "code", server.lastSmsCode(OWNER), "password", pw);
        String owner = post("login/phonePassLogin", "phone", OWNER, "password", pw).get("uid").getAsString();
        String w = post("dengji/saveOneInfo", "type", type, "memberId", owner, "yizhurenGuanxiId", "1").get("yizhuId").getAsString();
        post("dengji/saveTwoInfo", "yizhuId", w, "name", "王老五", "phone", T_PHONE, "idCard", T_ID, "sex", "男",
                "birthday", "1940-01-01", "minzuId", "1", "jiguan", "北京", "guojiId", "1", "wenhuachengduId", "1",
                "zhiye", "退休", "zhuzhi", "北京市东城区", "address", "二号", "yizhurenGuanxiId", "1");
        // A single heir row, which the paid-member test expects as the only item of `rv_three`.
        post("dengji/saveThreeInfo", "yizhuId", w, "infos", "[{\"name\":\"王小明\",\"sex\":\"男\",\"phone\":\"13900000031\"}]");
        post("dengji/saveSixInfo", "yizhuId", w, "imgs", url("paper.png"));
        post("dengji/saveSevenInfo", "yizhuId", w, "mp4", readingVideo ? url("read.mp4") : "",
                "mp4Img", readingVideo ? url("read.png") : "", "mp3", url("read.mp3"));
        post("dengji/saveEightInfo", "yizhuId", w, "mp4", url("sign.mp4"), "mp4Img", url("sign.png"));
        // Two proof images joined with "|", so the unlocked third tier's `rv_nine` holds 2 items.
        post("dengji/saveNineInfo", "yizhuId", w, "imgs", url("proof1.png") + "|" + url("proof2.png"));
        // Step ten names the inquirer by ID and phone; the refusal test passes a different pair
        // here, so the logged-in user is not the one named.
        post("dengji/saveTenInfo", "yizhuId", w, "infos", "[{\"sort\":\"1\",\"name\":\"张三\",\"jiguan\":\"北京\",\"idCard\":\""
                + inquirerId + "\",\"phone\":\"" + inquirerPhone + "\",\"yizhurenGuanxiName\":\"朋友\"}]");
        // The submit must answer result "0", otherwise the will would not be checkable and later
        // failures would be misleading.
        assertEquals("0", post("dengji/submitAudit", "yizhuId", w).get("result").getAsString());
    }

    /**
     * Media URLs on the test server; `played` compares the started player's path against these
     * strings.
     */
    private static String url(String name) {
        return server.baseUrl() + "files/" + name;
    }

    /** Starts the app again (stored login), 首页 遗嘱查询, the kind: the check form with the user's data. */
    private CheckWillActivity openCheck(int kind) {
        MainActivity main = (MainActivity) launch();
        ShadowToast.reset();
        ShouYeFragment home = (ShouYeFragment) main.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> home.lv.equals("2"));
        click(main, R.id.r2);
        click(follow(CheckTypeActivity.class), kind);
        CheckWillActivity form = follow(CheckWillActivity.class);
        idleUntil(() -> !text(form, R.id.tv_phone).isEmpty());
        return form;
    }

    /** Types the testator's ID and phone and checks: the result screen once the will has come. */
    private CheckWillContentActivity check(CheckWillActivity form, String id, String phone) {
        type(form, R.id.ed_bei_card, id);
        type(form, R.id.ed_bei_phone, phone);
        click(form, R.id.btn_check);
        CheckWillContentActivity content = follow(CheckWillContentActivity.class);
        // The result screen requests the will asynchronously; waiting until its `yizhuId` field is
        // non-empty means the reply has arrived before any assertion.
        idleUntil(() -> !ReflectionHelpers.getField(content, "yizhuId").toString().isEmpty());
        return content;
    }

    /**
     * Returns the raw visibility constant, such as `View.VISIBLE` or `View.GONE`, for comparison
     * in asserts.
     */
    private static int shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The started media player's path (PictureSelector ignores taps less than 0.8 s apart). */
    private String played(CheckWillContentActivity content, int id, String key) throws InterruptedException {
        // 850 ms is more than the 0.8 s gap, so each tap in a run of `played` calls is accepted
        // rather than ignored.
        Thread.sleep(850);
        click(content, id);
        // The tap starts the player activity, and its intent carries the media path under `key`
        // ("videoPath" or "audioPath").
        Intent started = shadowOf(app).getNextStartedActivity();
        return started.getStringExtra(key);
    }

    @Test
    public void paidMemberInquirerSeesTestatorAndPeopleButNotDocuments() {
        newUser(PHONE);
        makePaidMember();
        willNaming("3", PHONE, MY_ID, true);
        CheckWillActivity form = openCheck(R.id.btn_three);
        assertEquals("遗赠抚养查询", text(form, R.id.tv_tittle));
        assertEquals("138****0011", text(form, R.id.tv_phone));
        // For the 18-character ID, the mask keeps the first 6 characters and characters from index
        // 14 on, with 8 stars between them: 6 + 8 + 4 = 18.
        assertEquals(MY_ID.substring(0, 6) + "********" + MY_ID.substring(14), text(form, R.id.tv_card));

        CheckWillContentActivity content = check(form, T_ID, T_PHONE);
        idleUntil(() -> text(content, R.id.tv_name_two).equals("王老五"));
        // A paid member sees the second tier (testator and people), but the third tier stays
        // behind its placeholder until it is bought separately.
        assertEquals(View.VISIBLE, shown(content, R.id.ll_fufei_erji));
        assertEquals(View.GONE, shown(content, R.id.rl_no_fufei_erji));
        assertEquals(T_ID, text(content, R.id.tv_card_two));
        RecyclerView heirs = content.findViewById(R.id.rv_three);
        assertEquals(1, heirs.getAdapter().getItemCount());
        View heir = heirs.getChildAt(0);
        assertEquals("受遗人信息", ((TextView) heir.findViewById(R.id.tv)).getText().toString());
        assertEquals("王小明", ((TextView) heir.findViewById(R.id.tv_name_three)).getText().toString());
        assertEquals(View.VISIBLE, shown(content, R.id.rl_no_fufei_sanji));
        assertEquals(View.GONE, shown(content, R.id.ll_fufei_sanji));
    }

    @Test
    public void profileWithPassportOnlyOpensTheCheckForm() {
        newUser(PHONE);
        // The profile gets a passport number and no ID card, so the form has no ID to mask and
        // `tv_card` must stay empty.
        post("my/wanshanInfo", "uid", uid(), "realName", "张三", "huzhaohao", "E12345678");
        // a reply handler that throws reaches RxJava's error hook (on a device, the app crashes)
        List<Throwable> crashes = new ArrayList<>();
        // Collecting errors here turns a throwing reply handler into a failed `crashes` assertion.
        // Reset in `finally` puts the default hook back for the other tests, even when an
        // assertion fails.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            CheckWillActivity form = openCheck(R.id.btn_one);
            assertEquals("138****0011", text(form, R.id.tv_phone));
            assertEquals("", text(form, R.id.tv_card));
            assertEquals(List.of(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void memberWithoutFeeSeesPeoplePlaceholderAndCanBuyMembership() {
        newUser(PHONE);
        // A completed profile but no paid membership: the second tier stays hidden and its name
        // field is left empty.
        completeProfile("张三", MY_ID);
        willNaming("1", PHONE, MY_ID, true);
        CheckWillContentActivity content = check(openCheck(R.id.btn_one), T_ID, T_PHONE);
        assertEquals(View.VISIBLE, shown(content, R.id.rl_no_fufei_erji));
        assertEquals(View.GONE, shown(content, R.id.ll_fufei_erji));
        assertEquals("", text(content, R.id.tv_name_two));

        click(content, R.id.btn_pay_pop);
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        // Buying the membership from here costs 365.00 with order type "6", unlike the third-tier
        // order (199.00, "2") and the download order (49.00, "8").
        assertEquals("365.00", text(pay, R.id.tv_money));
        assertEquals("6", pay.getIntent().getStringExtra("orderType"));
    }

    @Test
    public void thirdTierOpensOnlyOncePaidThenShowsEachDocumentAndMedium() throws InterruptedException {
        newUser(PHONE);
        makePaidMember();
        willNaming("1", PHONE, MY_ID, true);
        CheckWillContentActivity content = check(openCheck(R.id.btn_one), T_ID, T_PHONE);
        click(content, R.id.btn_pay_sanji);
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("199.00", text(pay, R.id.tv_money));
        assertEquals("2", pay.getIntent().getStringExtra("orderType"));
        click(pay, R.id.re_zhifubao);
        click(pay, R.id.btn_pay);
        // The first pay attempt fails, so the pay screen stays open and the third tier stays
        // hidden; only `payPaid` unlocks it.
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());
        assertEquals(View.GONE, shown(content, R.id.ll_fufei_sanji));

        assertEquals("支付成功", payPaid(pay));
        assertTrue(pay.isFinishing());
        // After a successful payment the result screen shows the third tier once the reply
        // arrives, hence the wait rather than an immediate assert.
        idleUntil(() -> shown(content, R.id.ll_fufei_sanji) == View.VISIBLE);
        assertEquals(View.GONE, shown(content, R.id.rl_no_fufei_sanji));
        // One paper image and two proof images from `willNaming` make the counts 1 and 2.
        assertEquals(1, ((RecyclerView) content.findViewById(R.id.rv_six)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) content.findViewById(R.id.rv_nine)).getAdapter().getItemCount());
        assertEquals(url("read.mp4"), played(content, R.id.img_video_seven, "videoPath"));
        assertEquals(url("read.mp3"), played(content, R.id.img_voice_seven, "audioPath"));
        assertEquals(url("sign.mp4"), played(content, R.id.img_video_eight, "videoPath"));
    }

    @Test
    public void signingVideoShowsWithoutAReadingVideo() throws InterruptedException {
        newUser(PHONE);
        makePaidMember();
        // Without a reading video, step seven holds only audio; the signing video from step eight
        // must still play.
        willNaming("2", PHONE, MY_ID, false);
        CheckWillContentActivity content = check(openCheck(R.id.btn_two), T_ID, T_PHONE);
        click(content, R.id.btn_pay_sanji);
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        payPaid(pay);
        idleUntil(() -> shown(content, R.id.ll_fufei_sanji) == View.VISIBLE);
        assertEquals(url("sign.mp4"), played(content, R.id.img_video_eight, "videoPath"));
    }

    @Test
    public void downloadAsksForEmailThenOrdersAtTheDownloadPrice() {
        newUser(PHONE);
        completeProfile("张三", MY_ID);
        willNaming("1", PHONE, MY_ID, true);
        CheckWillContentActivity content = check(openCheck(R.id.btn_one), T_ID, T_PHONE);
        // The download price arrives asynchronously; tapping `btn_load` before `xiazaiMoney` is
        // set would open the popup without the price asserted below.
        idleUntil(() -> !((String) field(content, "xiazaiMoney")).isEmpty());
        click(content, R.id.btn_load);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View view = popup.getContentView();
        assertEquals("本次下载需付费：49.00", ((TextView) view.findViewById(R.id.tv_money)).getText().toString());
        ((TextView) view.findViewById(R.id.ed_email)).setText("zhang@example.com");
        click(view.findViewById(R.id.btn_go_pay));
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("49.00", text(pay, R.id.tv_money));
        assertEquals("8", pay.getIntent().getStringExtra("orderType"));
    }

    @Test
    public void emptyFieldsUnknownTestatorAndNonInquirerAreRefused() {
        newUser(PHONE);
        completeProfile("张三", MY_ID);
        // The will names a different phone and ID, so this user can find the testator but is not
        // the inquirer.
        willNaming("1", "13800000099", idCard("11010119700101003"), true);
        CheckWillActivity form = openCheck(R.id.btn_one);
        // With both fields empty, the ID is asked for first; only after it is typed does the phone
        // become the reported gap.
        click(form, R.id.btn_check);
        assertEquals("请输入身份证号", toast());
        type(form, R.id.ed_bei_card, T_ID);
        click(form, R.id.btn_check);
        assertEquals("请输入手机号", toast());
        // Neither refusal starts the result screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A phone that matches no registered testator: the result screen opens, keeps its content
        // (`sc`) hidden and toasts "未查询到相关登记信息".
        type(form, R.id.ed_bei_phone, "13900000022");
        click(form, R.id.btn_check);
        CheckWillContentActivity unknown = follow(CheckWillContentActivity.class);
        // the screen asks in initView and again in onResume: both replies toast
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(View.GONE, shown(unknown, R.id.sc));
        assertEquals("未查询到相关登记信息", toast());

        // The correct testator, but not the named inquirer: the content and the download row
        // (`ll_load`) both stay hidden.
        type(form, R.id.ed_bei_phone, T_PHONE);
        click(form, R.id.btn_check);
        CheckWillContentActivity notMine = follow(CheckWillContentActivity.class);
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(View.GONE, shown(notMine, R.id.sc));
        assertEquals("您不是该遗嘱指定的查询人", toast());
        assertEquals(View.GONE, shown(notMine, R.id.ll_load));
    }
}
