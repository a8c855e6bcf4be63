/*
 * Drives the consulting flow through the UI against the test server: a paid member opens the
 * consult screen from home, switches between the three tabs and opens row details. Other users are
 * first registered and approved as partner units or persons so the unit and person tabs have rows.
 * The helpers chain into each other: paidMemberHome feeds openConsult, which feeds tab, then
 * detail, then textConsult. Each helper waits (idleUntil) for the data its next step reads. The
 * last two tests follow the text-consult popup to the pay screen and, once payment succeeds, into
 * the chat.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.consult.WillConsultActivity;
import com.example.guominyizhuapp.activity.will.consult.WillConsultDetailActivity;
import com.example.guominyizhuapp.activity.will.daishu.SubstituteBookActivity;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.fragment.msg.UserChatActivity;
import com.example.guominyizhuapp.fragment.msg.UserChatFragment;
import com.example.guominyizhuapp.utlis.MD5Utils;

import io.rong.imkit.conversation.extension.RongExtension;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Consulting (遗嘱咨询): the staff, unit and person tabs, their details, the text-consult order and
 * the chat it opens once paid.
 */
public class ConsultTest extends AppTestBase {
    /**
     * The member every test signs in as; partners use other numbers, so their registrations never
     * clash with it.
     */
    static final String PHONE = "13800000041";

    /** Another user whose partner application (unit "1" or person "2") the staff approved. */
    private String partner(String phone, String kind, String name) {
        // Registration needs the SMS code the server last issued for this phone, so the code must
        // be sent before register.
        post("sendSms", "phone", phone);
        String pw = MD5Utils.encrypt("abc123");
        post("login/register", "phone", phone, "code", server.lastSmsCode(phone), "password", pw);
        String uid = post("login/phonePassLogin", "phone", phone, "password", pw).get("uid").getAsString();
        // Kind "1" applies as a unit and anything else as a person, so only the exact string "1"
        // picks the unit branch. The credit code "9111" + phone is what the unit detail later
        // shows after "工号:".
        if (kind.equals("1")) {
            post("my/applyHezuodanwei", "uid", uid, "name", name, "xinyongdaima", "9111" + phone, "jianjie", name + "简介",
                    "yewufanwei", "遗嘱咨询");
            server.approvePartnerUnit(uid);
        } else {
            // The phone's last two digits complete the 15-digit prefix into the 17 digits handed
            // to idCard, so each person partner gets a distinct ID number.
            post("my/applyHezuogeren", "uid", uid, "realName", name, "idCard", idCard("110101197001010" + phone.substring(9)),
                    "zhiyeNumber", "ZY" + phone, "jianjie", name + "简介", "zhuanchang", "家事");
            server.approvePartnerPerson(uid);
        }
        return uid;
    }

    /** A paid member starts the app again (stored login): the home screen once the level is known. */
    private MainActivity paidMemberHome() {
        newUser(PHONE);
        makePaidMember();
        MainActivity main = (MainActivity) launch();
        // Clears toasts raised during start-up so later toast() checks see only what the test
        // itself caused.
        ShadowToast.reset();
        ShouYeFragment home = (ShouYeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Level "3" is the paid state; waiting for it keeps gated home entries from answering with
        // a membership toast.
        idleUntil(() -> home.level.equals("3"));
        return main;
    }

    private WillConsultActivity openConsult(MainActivity main) {
        click(main, R.id.r6);
        return follow(WillConsultActivity.class);
    }

    /** Taps the tab and answers its list once its first page has come. */
    private RecyclerView tab(WillConsultActivity consult, int index, int listId) {
        // The tab strip is the first child of the tab view, and its children are the individual
        // tabs in title order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) consult.findViewById(R.id.tab)).getChildAt(0);
        assertEquals(new String[]{"遗嘱库专员", "合作单位", "合作个人"}[index], ((TextView) strip.getChildAt(index)).getText().toString());
        click(strip.getChildAt(index));
        // A tab's page and its list view exist only once the tab is selected, so the id is waited
        // for before it is looked up.
        idleUntil(() -> consult.findViewById(listId) != null);
        RecyclerView list = consult.findViewById(listId);
        // Both the adapter and at least one laid-out row must exist before callers read getChildAt
        // on the list.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens a row's detail and waits for its name. */
    private WillConsultDetailActivity detail(RecyclerView list, int row, int clickId, String name) {
        // Staff rows are tapped on r1, while unit and person rows are tapped on rl_detail, which
        // is why callers pass the click id.
        click(list.getChildAt(row).findViewById(clickId));
        WillConsultDetailActivity detail = follow(WillConsultDetailActivity.class);
        idleUntil(() -> text(detail, R.id.tv_name).equals(name));
        return detail;
    }

    /** 文字咨询 on a detail: the hours popup. */
    private View textConsult(WillConsultDetailActivity detail) {
        // The detail's wenziMoney field is read by reflection; tapping before a reply fills it
        // would open the popup without a price.
        idleUntil(() -> !ReflectionHelpers.<String>getField(detail, "wenziMoney").isEmpty());
        click(detail, R.id.btn_text_chat);
        // The popup belongs to the application, so it is found through the app shadow rather than
        // the activity.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void tabsListStaffUnitsAndPersonsAndOpenTheirDetails() {
        partner("13800000051", "1", "安心遗嘱服务中心");
        partner("13800000052", "2", "赵律师");
        WillConsultActivity consult = openConsult(paidMemberHome());
        RecyclerView staff = tab(consult, 0, R.id.rv);
        // The staff tab lists three entries that this test never creates, and the unit and person
        // rows come from the two partner() calls above.
        assertEquals(3, staff.getAdapter().getItemCount());
        assertEquals("工号:YZK001", text(staff.getChildAt(0), R.id.tv_code));
        WillConsultDetailActivity one = detail(staff, 0, R.id.r1, "张文华");
        assertEquals("工号:YZK001", text(one, R.id.tv_code));
        assertEquals("遗嘱登记、遗产规划", text(one, R.id.tv_yewu));

        RecyclerView units = tab(consult, 1, R.id.rv_cooperative);
        assertEquals("安心遗嘱服务中心", text(units.getChildAt(0), R.id.tv_name));
        WillConsultDetailActivity unit = detail(units, 0, R.id.rl_detail, "安心遗嘱服务中心");
        assertEquals("单位简介", text(unit, R.id.tv_jianjie_title));
        // A unit's code line shows its credit code, "9111" followed by its phone, while a person's
        // line shows the practice number "ZY" + phone.
        assertEquals("工号:911113800000051", text(unit, R.id.tv_code));
        assertEquals("遗嘱咨询", text(unit, R.id.tv_yewu));

        RecyclerView persons = tab(consult, 2, R.id.rv_partners);
        WillConsultDetailActivity person = detail(persons, 0, R.id.rl_detail, "赵律师");
        assertEquals("个人简介", text(person, R.id.tv_jianjie_title));
        assertEquals("工号:ZY13800000052", text(person, R.id.tv_code));
        assertEquals("家事", text(person, R.id.tv_yewu));
    }

    @Test
    public void unitAndPersonTabsLoadTheNextPageAtTheirEnd() {
        // Eleven of each kind is one more than the ten-row first page, so a second page holding
        // exactly one row exists.
        for (int i = 0; i < 11; i++) {
            partner("138000001" + (10 + i), "1", "单位" + i);
            partner("138000002" + (10 + i), "2", "律师" + i);
        }
        WillConsultActivity consult = openConsult(paidMemberHome());
        RecyclerView units = tab(consult, 1, R.id.rv_cooperative);
        assertEquals(10, units.getAdapter().getItemCount());
        // The refresh layout is the list's grandparent, and the drag must go to it rather than to
        // the list.
        View smart = (View) units.getParent().getParent();
        pullUp(units, smart);
        idleUntil(() -> units.getAdapter().getItemCount() == 11);
        // A second pull-up at the end finds no further page, so the count stays at 11.
        pullUp(units, smart);
        assertEquals(11, units.getAdapter().getItemCount());
        // a persons tab shown again (its page was destroyed two tabs away) lists page 1 again
        RecyclerView persons = tab(consult, 2, R.id.rv_partners);
        pullUp(persons, (View) persons.getParent().getParent());
        idleUntil(() -> persons.getAdapter().getItemCount() == 11);
        tab(consult, 0, R.id.rv);
        assertEquals(10, tab(consult, 2, R.id.rv_partners).getAdapter().getItemCount());
    }

    /** Scrolls to the list's end and drags up there. */
    private void pullUp(RecyclerView list, View smart) {
        // Scrolling to the last item first makes the drag count as load-more at the list's end
        // instead of a plain scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        // Down at y=400 and up at y=100, 50 ms apart, makes a 300-pixel upward drag on the refresh
        // layout.
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 100, 0));
        idle();
    }

    @Test
    public void partnerRowsShowTheirOwnServicePrice() {
        partner("13800000051", "1", "安心遗嘱服务中心");
        partner("13800000052", "2", "赵律师");
        MainActivity main = paidMemberHome();
        // The 代书遗嘱 screen is opened and closed first; the rows must still show their own prices
        // (800.00 for the unit, 500.00 for the person) afterwards.
        click(main, R.id.r4);
        click(follow(GuoMinServiceActivity.class), R.id.btn_agree);
        SubstituteBookActivity book = follow(SubstituteBookActivity.class);
        idleUntil(() -> text(book, R.id.tv_name).equals("代书遗嘱"));
        book.finish();
        WillConsultActivity consult = openConsult(main);
        assertEquals("800.00", text(tab(consult, 1, R.id.rv_cooperative).getChildAt(0), R.id.tv_money));
        assertEquals("500.00", text(tab(consult, 2, R.id.rv_partners).getChildAt(0), R.id.tv_money));
    }

    @Test
    public void textConsultHoursSetTheMoneyAndTheOrderGoesToPayWithoutChat() {
        WillConsultActivity consult = openConsult(paidMemberHome());
        View popup = textConsult(detail(tab(consult, 0, R.id.rv), 1, R.id.r1, "李秀兰"));
        // Row 1 of the staff tab costs 30.00 an hour, and the popup starts at one hour.
        assertEquals("咨询费：￥30.00/小时", text(popup, R.id.tv_time));
        assertEquals("需支付：￥30.00", text(popup, R.id.tv_money));
        // At one hour the minus button refuses with a toast and the count stays at 1.
        click(popup.findViewById(R.id.img_jian));
        assertEquals("无法再减了哟", toast());
        assertEquals("1", text(popup, R.id.tv_number));
        // Trace: 1 → 2 → 3 with two pluses, then 3 → 2 with one minus; 2 × 30.00 gives the 60.00
        // checked below.
        click(popup.findViewById(R.id.img_jia));
        click(popup.findViewById(R.id.img_jia));
        click(popup.findViewById(R.id.img_jian));
        assertEquals("2", text(popup, R.id.tv_number));
        assertEquals("需支付：￥60.00", text(popup, R.id.tv_money));

        click(popup.findViewById(R.id.btn_go_pay));
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("60.00", text(pay, R.id.tv_money));
        // Order type "7" is the text-consult order, which the pay screen sends to
        // zixun/wenzigoutongOrderPay.
        assertEquals("7", pay.getIntent().getStringExtra("orderType"));
        click(pay, R.id.re_zhifubao);
        click(pay, R.id.btn_pay);
        assertEquals("支付失败", toast());
        // A failed payment starts no activity, so the chat never opens.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void paidConsultOpensChatWhoseInputHidesWhenTheTimeEnds() {
        WillConsultActivity consult = openConsult(paidMemberHome());
        View popup = textConsult(detail(tab(consult, 0, R.id.rv), 0, R.id.r1, "张文华"));
        click(popup.findViewById(R.id.btn_go_pay));
        // payPaid returns the toast shown once the order is paid; success is what opens the chat.
        assertEquals("支付成功", payPaid(follow(SelectPayMoenyActivity.class)));

        UserChatActivity chat = follow(UserChatActivity.class);
        assertEquals("张文华", text(chat, R.id.tv_tittle));
        UserChatFragment talk = (UserChatFragment) chat.getSupportFragmentManager().getFragments().get(0);
        RongExtension input = talk.getView().findViewById(R.id.rc_extension);
        input.getInputEditText().setText("您好，想咨询遗嘱");
        // The extension's second child is tapped to send the typed text, which then appears as the
        // first item of the message list.
        click(input.getChildAt(1));
        ListView lines = (ListView) ((ViewGroup) talk.getView()).getChildAt(0);
        assertEquals("您好，想咨询遗嘱", lines.getAdapter().getItem(0));

        idleUntil(() -> chat.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        // Main-looper time is advanced rather than real time. The input is still shown after 29
        // minutes and hidden by 31, so it hides somewhere between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals(View.VISIBLE, input.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.INVISIBLE, input.getVisibility());
    }
}
