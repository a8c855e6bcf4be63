/*
 * Robolectric tests of the substitute-written will service. They cover choosing a writer, either a
 * partner unit ("1") or person ("2"), from the book screen, paying, chatting, evaluations, and the
 * two lists under the will tab. In those lists the writer reports done and the applicant confirms,
 * refuses or evaluates. partner and paidOrder create partners and orders straight through the
 * server API and mark payment on the test server, so only the step under test goes through the UI.
 * as switches the signed-in user, listRow opens a list, and row, page and at find rows after
 * idling the main looper. Row state is read from the resource id behind img_type's background.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.login.LoginActivity;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.daishu.CommentActivity;
import com.example.guominyizhuapp.activity.will.daishu.EvaluateActivity;
import com.example.guominyizhuapp.activity.will.daishu.SubstituteBookActivity;
import com.example.guominyizhuapp.activity.will.daishu.adapter.PictureListAdapter;
import com.example.guominyizhuapp.fragment.msg.UserChatActivity;
import com.example.guominyizhuapp.fragment.will.WillFragment;
import com.example.guominyizhuapp.fragment.will.daishu.SubstituteBookFragment;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * 代书遗嘱: ordering from home r4, the two lists under the 遗嘱 tab, evaluation, from the launcher.
 */
public class SubstituteTest extends AppTestBase {
    /**
     * The applicant's number.
     */
    static final String PHONE = "13800000010";
    static final String UNIT_PHONE = "13900000021";
    static final String PERSON_PHONE = "13900000022";
    /**
     * The password every partner account registers and logs in with; it is sent MD5-hashed.
     */
    static final String PW = "abc123";

    @Test
    public void serviceChosenTabsListItsPricesAndAPaidPersonOrderOpensTheChat() {
        // person holds {uid, partner id, last four digits}.
        String[] person = partner(PERSON_PHONE, "2");
        partner(UNIT_PHONE, "1");
        SubstituteBookActivity book = openBook(paidMember(PHONE));
        idleUntil(() -> text(book, R.id.tv_name).equals("代书遗嘱"));
        View unitRow = row(book, 0, 0);
        // The default service is 代书遗嘱, and its unit row shows 800.00.
        idleUntil(() -> text(unitRow, R.id.tv_money).equals("800.00"));
        click(book, R.id.r1);
        pick(1);
        assertEquals("代书遗赠协议", text(book, R.id.tv_name));
        // Choosing option 1 through r1 switches the service to 代书遗赠协议. The unit price becomes
        // 900.00 and the pay button's text follows it.
        idleUntil(() -> text(row(book, 0, 0), R.id.tv_money).equals("900.00"));
        assertEquals("支付￥900.00,开始沟通", text(page(book, 0), R.id.btn_pay));
        click(page(book, 0).findViewById(R.id.btn_pay));
        // Paying on the unit tab with nothing selected is refused.
        assertEquals("请选择合作单位", toast());

        // The person tab lists 600.00 for this service; the selected person is paid through order
        // type "1".
        idleUntil(() -> text(row(book, 1, 0), R.id.tv_money).equals("600.00"));
        View personRow = row(book, 1, 0);
        assertEquals("支付￥600.00,开始沟通", text(page(book, 1), R.id.btn_pay));
        click(personRow.findViewById(R.id.img_select));
        click(page(book, 1).findViewById(R.id.btn_pay));
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("600.00", text(pay, R.id.tv_money));
        assertEquals("1", pay.getIntent().getStringExtra("orderType"));
        assertEquals("支付成功", payPaid(pay));
        Intent chat = chat();
        assertEquals(person[0], chat.getStringExtra("targetId"));
        // The chat targets the person's uid, and its title is "用户" plus the phone's last four
        // digits: substring(7) of an 11-digit number.
        assertEquals("用户" + PERSON_PHONE.substring(7), chat.getStringExtra("title"));
    }

    @Test
    public void eachTabOrdersAtItsOwnPriceAndOnlyWithASelection() {
        partner(UNIT_PHONE, "1");
        partner(PERSON_PHONE, "2");
        SubstituteBookActivity book = openBook(paidMember(PHONE));
        View personRow = row(book, 1, 0);
        click(page(book, 1).findViewById(R.id.btn_pay));
        // The person tab refuses to pay until one of its own rows is selected.
        assertEquals("请选择合作个人", toast());
        click(personRow.findViewById(R.id.img_select));
        click(page(book, 1).findViewById(R.id.btn_pay));
        // For the default service a person costs 500.00, and the next step shows a unit at 800.00.
        assertEquals("500.00", text(follow(SelectPayMoenyActivity.class), R.id.tv_money));

        click(row(book, 0, 0).findViewById(R.id.img_select));
        click(page(book, 0).findViewById(R.id.btn_pay));
        assertEquals("800.00", text(follow(SelectPayMoenyActivity.class), R.id.tv_money));
    }

    @Test
    public void aSelectionOnTheFirstPageIsPaidForAfterMoreAreLoaded() {
        for (int i = 0; i < 11; i++) {
            // Creates 11 units, with phones ending in 0110 to 0120. The first page loads ten of
            // them, and scrolling to the bottom loads the eleventh.
            partner("139000001" + (10 + i), "1");
        }
        MainActivity main = paidMember(PHONE);
        SubstituteBookActivity book = openBook(main);
        RecyclerView rv = page(book, 0).findViewById(R.id.rv_cooperative);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        click(at(rv, 0).findViewById(R.id.img_select));
        rv.scrollBy(0, 100000);
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);
        // The selection made on the first page is still paid for after the next page arrives.
        click(page(book, 0).findViewById(R.id.btn_pay));
        follow(SelectPayMoenyActivity.class);
        click(at(rv, 10).findViewById(R.id.img_select));
        click(page(book, 0).findViewById(R.id.btn_pay));
        follow(SelectPayMoenyActivity.class);
        RecyclerView mine = (RecyclerView) listRow(main, 0).getParent();
        // The applicant's list puts the newest order first: the unit at position 10 (0120) is
        // first, and the unit at position 0 (0110) is second.
        assertEquals("服务方：单位0120", text(at(mine, 0), R.id.tv_name));
        assertEquals("服务方：单位0110", text(at(mine, 1), R.id.tv_name));
    }

    @Test
    public void evaluationsOfAPersonListWithStarsTextAndPictures() {
        String[] person = partner(PERSON_PHONE, "2");
        MainActivity main = paidMember(PHONE);
        // The order is created, reported done by the person, confirmed by the applicant, and then
        // rated 3 stars through the API. It carries two picture URLs joined by "|".
        String id = paidOrder(uid(), person, "2");
        post("daishu/daishuYizhuWancheng", "memberId", person[0], "daishuyizhuId", id);
        post("daishu/daishuYizhuQuerenwancheng", "memberId", uid(), "daishuyizhuId", id);
        post("daishu/daishuYizhuPingjia", "memberId", uid(), "daishuyizhuId", id, "xingji", "3", "content", "写得清楚",
                "imgs", server.baseUrl() + "files/a.png|" + server.baseUrl() + "files/b.png");
        SubstituteBookActivity book = openBook(main);
        click(row(book, 1, 0).findViewById(R.id.tv_pingjia));
        View comment = comment(follow(CommentActivity.class));
        assertEquals("写得清楚", text(comment, R.id.tv_comment));
        assertEquals("3星", text(comment, R.id.tv_rank));
        assertEquals(3f, ((RatingBar) comment.findViewById(R.id.ratingbar)).getRating(), 0);
        // The comment is signed with "用户" and the applicant's last four digits.
        assertEquals("用户" + PHONE.substring(7), text(comment, R.id.tv_name));
        RecyclerView pictures = comment.findViewById(R.id.rv_picture);
        assertTrue(pictures.getAdapter() instanceof PictureListAdapter);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void writerReportsDoneApplicantConfirmsAndEvaluates() throws Exception {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        String[] unit = partner(UNIT_PHONE, "1");
        MainActivity main = paidMember(PHONE);
        String applicant = uid();
        paidOrder(applicant, unit, "1");
        View mine = listRow(main, 0);
        // A fresh paid order shows jinxingzhong_bg, and the applicant gets no btn_three.
        assertEquals(R.mipmap.jinxingzhong_bg, background(mine));
        assertFalse(mine.findViewById(R.id.btn_three).isShown());

        // Tab 1 of the writer's view is the list of orders they write; btn_three reports the
        // writing done.
        View written = listRow(as(UNIT_PHONE), 1);
        assertEquals("代书完成", text(written, R.id.btn_three));
        click(written.findViewById(R.id.btn_three));
        assertEquals("已提交完成，等待客户确认", toast());

        main = as(PHONE);
        mine = listRow(main, 0);
        // After the report, the applicant's row shows daiqueren_bg with a countdown to automatic
        // confirmation.
        assertEquals(R.mipmap.daiqueren_bg, background(mine));
        // about 24 hours left, whatever the device's time zone
        assertTrue(text(mine, R.id.tv_time), text(mine, R.id.tv_time).matches("23时5\\d分\\d\\d秒后自动确认完成"));
        assertEquals("确认完成", text(mine, R.id.btn_three));
        click(mine.findViewById(R.id.btn_three));
        assertEquals("已确认完成", toast());
        mine = listRow(main, 0);
        // A confirmed order offers 去评价 on btn_three.
        assertEquals("去评价", text(mine, R.id.btn_three));
        click(mine.findViewById(R.id.btn_three));
        EvaluateActivity evaluate = follow(EvaluateActivity.class);
        assertEquals("单位" + UNIT_PHONE.substring(7), text(evaluate, R.id.tv_name));
        type(evaluate, R.id.ed_content, "很专业");
        click(evaluate, R.id.btn);
        // Submitting text without pictures is refused.
        assertEquals("请上传评价", toast());
        // The picker's answer is delivered by calling onActivityResult with CHOOSE_REQUEST. The
        // screen then uploads the pictures and keeps their URLs in imgs, joined by "|".
        evaluate.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked("p1.png", "p2.png"));
        idleUntil(() -> !((String) field(evaluate, "imgs")).isEmpty());
        // the pictures go up compressed: the longer side at most 1280 px
        java.awt.image.BufferedImage uploaded = javax.imageio.ImageIO.read(new java.net.URL(((String) field(evaluate, "imgs")).split("\\|")[0]));
        assertTrue(uploaded.getWidth() + "x" + uploaded.getHeight(), Math.max(uploaded.getWidth(), uploaded.getHeight()) <= 1280);
        ((RatingBar) evaluate.findViewById(R.id.ratingbar)).setRating(4);
        click(evaluate, R.id.btn);
        assertEquals("评价成功", toast());
        assertTrue(evaluate.isFinishing());
        // After evaluating, the row shows yipingjia.
        assertEquals(R.mipmap.yipingjia, background(listRow(main, 0)));

        SubstituteBookActivity book = openBook(main);
        // The unit's row in the book now shows the 4-star rating, and its comments show the text
        // and two pictures.
        assertEquals(4f, ((RatingBar) row(book, 0, 0).findViewById(R.id.ratingbar)).getRating(), 0);
        click(row(book, 0, 0).findViewById(R.id.tv_pingjia));
        View comment = comment(follow(CommentActivity.class));
        assertEquals("很专业", text(comment, R.id.tv_comment));
        assertEquals("4星", text(comment, R.id.tv_rank));
        assertEquals(2, ((RecyclerView) comment.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
    }

    @Test
    public void applicantRefusesADoneWritingAndBothSidesChat() {
        String[] unit = partner(UNIT_PHONE, "1");
        MainActivity main = paidMember(PHONE);
        String applicant = uid();
        String id = paidOrder(applicant, unit, "1");
        // The writer's report is made through the API. The applicant's btn_two then offers 拒绝.
        post("daishu/daishuYizhuWancheng", "memberId", unit[0], "daishuyizhuId", id);
        View mine = listRow(main, 0);
        assertEquals("拒绝", text(mine, R.id.btn_two));
        click(mine.findViewById(R.id.btn_two));
        assertEquals("已拒绝，代书继续进行", toast());
        mine = listRow(main, 0);
        // Refusing returns the order to jinxingzhong_bg.
        assertEquals(R.mipmap.jinxingzhong_bg, background(mine));
        click(mine.findViewById(R.id.btn_one));
        Intent chat = chat();
        // btn_one chats with the unit's owner, titled with "用户" and the unit phone's last four
        // digits.
        assertEquals(unit[0], chat.getStringExtra("targetId"));
        assertEquals("用户" + UNIT_PHONE.substring(7), chat.getStringExtra("title"));

        View written = listRow(as(UNIT_PHONE), 1);
        assertEquals(R.mipmap.jinxingzhong_bg, background(written));
        // Back on the writer's side the order is in progress again, and 代书完成 is offered once more.
        assertEquals("代书完成", text(written, R.id.btn_three));
        click(written.findViewById(R.id.btn_one));
        chat = chat();
        assertEquals(applicant, chat.getStringExtra("targetId"));
        // The writer's btn_one opens a private conversation with the applicant.
        assertEquals("private", chat.getStringExtra("ConversationType"));
    }

    @Test
    public void rowsShowTheButtonsOfTheirOwnStateAndOnlyTheRightOnesMoveAnOrder() {
        String[] unit = partner(UNIT_PHONE, "1");
        MainActivity main = paidMember(PHONE);
        String applicant = uid();
        // newest first in the list: state 2, 3, 2, 3, 1, 0
        post("daishu/daishuYizhuCreateOrder", "memberId", applicant, "fuwushixiangId", "1", "money", "800.00",
                "danweigerenType", "1", "danweigerenId", unit[1]);
        // A paid order that is never reported done; it appears at position 4.
        paidOrder(applicant, unit, "1");
        String[] states = {"3", "2", "3", "2"};
        // Each state is reported done, and those marked "3" are also confirmed. Since the newest
        // comes first, the list reads 2, 3, 2, 3 from the top.
        for (String state : states) {
            String id = paidOrder(applicant, unit, "1");
            post("daishu/daishuYizhuWancheng", "memberId", unit[0], "daishuyizhuId", id);
            if (state.equals("3")) {
                post("daishu/daishuYizhuQuerenwancheng", "memberId", applicant, "daishuyizhuId", id);
            }
        }
        RecyclerView rv = (RecyclerView) listRow(main, 0).getParent();
        int[] expected = {R.mipmap.daiqueren_bg, R.mipmap.yiwancheng_bg, R.mipmap.daiqueren_bg, R.mipmap.yiwancheng_bg,
                R.mipmap.jinxingzhong_bg, R.mipmap.daizhifu};
        // The expected btn_three text per position; null means the button is hidden, as on the
        // in-progress row 4.
        String[] third = {"确认完成", "去评价", "确认完成", "去评价", null, "确认完成"};
        // swiping down the list and back up, every row on screen shows its own state
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // Scrolls down in 80 px steps until row 5 has been seen, then back up to the top, for at
        // most 100 steps. Every bound row is checked against its own position, so a recycled view
        // still showing another row's buttons fails.
        for (int step = 0, dy = 80; step < 100 && !(dy < 0 && !rv.canScrollVertically(-1)); step++) {
            for (int c = 0; c < rv.getChildCount(); c++) {
                View row = rv.getChildAt(c);
                int p = rv.getChildAdapterPosition(row);
                seen.add(p);
                assertEquals("row " + p, expected[p], background(row));
                assertEquals("row " + p, third[p] != null, row.findViewById(R.id.btn_three).getVisibility() == View.VISIBLE);
                if (third[p] != null) {
                    assertEquals("row " + p, third[p], text(row, R.id.btn_three));
                }
                // btn_two is visible only on rows 0, 2 and 5.
                assertEquals("row " + p, p == 0 || p == 2 || p == 5, row.findViewById(R.id.btn_two).getVisibility() == View.VISIBLE);
            }
            dy = seen.contains(5) ? -80 : 80;
            rv.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(6, seen.size());
        // Clears toasts so the null check only covers the two taps on the unpaid row.
        ShadowToast.reset();
        click(at(rv, 5).findViewById(R.id.btn_three));
        click(at(rv, 5).findViewById(R.id.btn_two));
        assertNull(ShadowToast.getLatestToast());
        RecyclerView again = (RecyclerView) listRow(main, 0).getParent();
        // Reloading shows that the unpaid row is still daizhifu after both taps.
        assertEquals("an unpaid order is not moved on", R.mipmap.daizhifu, background(at(again, 5)));

        RecyclerView written = (RecyclerView) listRow(as(UNIT_PHONE), 1).getParent();
        // The writer's list holds five orders; the unpaid one is not among them.
        assertEquals("the writer does not see the unpaid order", 5, written.getAdapter().getItemCount());
    }

    // ---- steps ----

    /**
     * A user, registered elsewhere, who owns an approved unit ("1") or person ("2"):
     * {uid, the partner's id, the phone's last four digits}.
     */
    private String[] partner(String phone, String type) {
        // Registers with the SMS code the test server recorded, then logs in to obtain the uid.
        post("sendSms", "phone", phone);
        post("login/register", "phone", phone, "code", server.lastSmsCode(phone), "password", MD5Utils.encrypt(PW));
        String uid = post("login/phonePassLogin", "phone", phone, "password", MD5Utils.encrypt(PW)).get("uid").getAsString();
        String tail = phone.substring(7);
        if (type.equals("1")) {
            // A unit is named "单位" plus the last four digits, with a credit code built from the
            // phone. The server approves it so it appears in the lists.
            post("my/applyHezuodanwei", "uid", uid, "name", "单位" + tail, "xinyongdaima", "91110000" + phone);
            server.approvePartnerUnit(uid);
            return new String[]{uid, post("my/getHezuodanwei", "uid", uid).get("id").getAsString(), tail};
        }
        // A person is named "个人" plus the last four digits. idCard gets 17 characters: the fixed
        // prefix plus the phone's last three digits.
        post("my/applyHezuogeren", "uid", uid, "realName", "个人" + tail, "idCard", idCard("11010119700101" + phone.substring(8)));
        server.approvePartnerPerson(uid);
        return new String[]{uid, post("my/getHezuogeren", "uid", uid).get("id").getAsString(), tail};
    }

    /** An order of the applicant with the partner (as ordering makes it), paid by the test's own call; its id. */
    private String paidOrder(String applicant, String[] partner, String type) {
        // Service "1" is ordered at 800.00 for a unit and 500.00 for a person, the prices the book
        // screen shows.
        JsonObject order = post("daishu/daishuYizhuCreateOrder", "memberId", applicant, "fuwushixiangId", "1",
                "money", type.equals("1") ? "800.00" : "500.00", "danweigerenType", type, "danweigerenId", partner[1]);
        server.markOrderPaid(order.get("orderId").getAsString());
        // Returns the id of the first entry of myApplyPage, which is the order just created
        // because that list is newest first.
        return post("daishu/myApplyPage", "memberId", applicant).getAsJsonArray("dataList").get(0).getAsJsonObject()
                .get("id").getAsString();
    }

    /** Logs in as another user from the login screen: the tabs screen. */
    private MainActivity as(String phone) {
        MainActivity main = logIn((LoginActivity) open(new Intent(app, LoginActivity.class)), phone, PW);
        // Clears the login's toasts so the next toast read comes from the step under test.
        ShadowToast.reset();
        return main;
    }

    /** Home r4 -> 代书遗嘱告知书 -> 同意 (enabled after 3 s). */
    private SubstituteBookActivity openBook(MainActivity main) {
        click(main, R.id.tab_home);
        click(main, R.id.r4);
        GuoMinServiceActivity notice = follow(GuoMinServiceActivity.class);
        assertEquals("代书遗嘱告知书", text(notice, R.id.tv_tittle));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(notice, R.id.btn_agree);
        SubstituteBookActivity book = follow(SubstituteBookActivity.class);
        // the chosen service (event 41) reloads both lists: let that land before selecting
        idleUntil(() -> !text(book, R.id.tv_name).isEmpty());
        settle();
        return book;
    }

    /** Taps tab i of the screen's (or fragment's) tab row: the page's view. */
    private View page(View root, int i) {
        XTabLayout tabs = root.findViewById(R.id.tab);
        // The tab row's first child holds the tab views; clicking child i must move the pager to
        // page i.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
        ViewPager pager = root.findViewById(R.id.viewPager);
        assertEquals(i, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The page's view comes from the fragment the pager's adapter returns for i.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private View page(Activity a, int i) {
        return page(a.getWindow().getDecorView(), i);
    }

    /** Row r of the unit (0) or person (1) list, once loaded. */
    private View row(SubstituteBookActivity book, int tab, int r) {
        // Tab 0 holds the unit list and tab 1 the person list.
        RecyclerView rv = page(book, tab).findViewById(tab == 0 ? R.id.rv_cooperative : R.id.rv_partners);
        idleUntil(() -> rv.getChildCount() > r);
        return rv.getChildAt(r);
    }

    /** 遗嘱 tab -> picker 代书遗嘱 -> 我申请的 (0) / 我代写的 (1): the first row, once loaded. */
    private View listRow(MainActivity main, int tab) {
        click(main, R.id.tab_will);
        WillFragment will = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last WillFragment found. will is null if there is none.
            will = f instanceof WillFragment ? (WillFragment) f : will;
        }
        click(will.getView().findViewById(R.id.tv_tittle));
        // Option 1 of the title picker switches the will tab to the substitute-writing lists.
        pick(1);
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.Fragment_will);
        assertTrue(list instanceof SubstituteBookFragment);
        RecyclerView rv = page(list.getView(), tab).findViewById(R.id.rv);
        idleUntil(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    /** The row at position p of a list, scrolled into view. */
    private View at(RecyclerView rv, int p) {
        // The scroll and idle run inside the waited condition, so they repeat until the holder for
        // p exists.
        idleUntil(() -> {
            rv.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rv.findViewHolderForAdapterPosition(p) != null;
        });
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    private View comment(CommentActivity comments) {
        RecyclerView rv = comments.findViewById(R.id.rv_comment);
        idleUntil(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    /** The conversation screen the app starts (UserChatActivity, through RouteUtils). */
    private Intent chat() {
        // The chat screen is started after asynchronous work, so this waits for the started
        // activity.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UserChatActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What PictureSelector answers for pictures picked from the gallery (small files in the cache). */
    private Intent picked(String... names) throws Exception {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String name : names) {
            File f = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each picture is 1300x900, wider than the 1280 px bound checked after upload.
                Bitmap.createBitmap(1300, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            list.add(m);
        }
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }

    private static int background(View row) {
        // The background's source resource id, which the tests compare with mipmap ids to read
        // each row's state.
        return shadowOf(row.findViewById(R.id.img_type).getBackground()).getCreatedFromResId();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

}
