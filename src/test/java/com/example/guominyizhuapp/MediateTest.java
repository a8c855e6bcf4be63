/*
 * Drives the mediation feature end to end under Robolectric. Each test sets up users, a partner
 * unit and cases by posting straight to the server, and marks orders paid there. Only the steps
 * under test go through the screens: the application form, notice signing, choosing a unit,
 * paying, the three case lists, the detail screens and the agree, refuse and close actions.
 * Switching roles calls anotherPhone, which clears the saved prefs and dialog state so the next
 * login acts like a fresh install. Helpers use idleUntil to wait for lists, pickers and popups to
 * load before reading or clicking them.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.mediate.MediateActivity;
import com.example.guominyizhuapp.activity.will.mediate.MediateBookActivity;
import com.example.guominyizhuapp.activity.will.mediate.MediateDetailActivity;
import com.example.guominyizhuapp.activity.will.mediate.MediateRequestActivity;
import com.example.guominyizhuapp.activity.will.mediate.child.MediateCoopertiveFragment;
import com.example.guominyizhuapp.activity.will.mediate.child.MediateDetailOneFragment;
import com.example.guominyizhuapp.activity.will.mediate.child.MediateDetailTwoFragment;
import com.example.guominyizhuapp.activity.will.xintuo.TrustWriteActivity;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.fragment.will.WillFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.MediateFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.child.MediateOneFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.child.MediateThreeFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.child.MediateTwoFragment;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Mediation: the application from the home screen, the three lists, the detail, signing, agreeing,
 * refusing and closing a case.
 */
public class MediateTest extends AppTestBase {
    /**
     * Phone numbers for the three roles. Each is used both to log in and as the party phone that
     * caseOf sends, so the respondent's login matches the case it received.
     */
    static final String APPLICANT = "13800000001";
    static final String RESPONDENT = "13800000002";
    static final String MEDIATOR = "13800000003";

    // ---- jobs ----

    @Test
    public void applyFromHomeSignNoticeChooseUnitAndPay() {
        // The mediator's approved unit must exist so the unit list has a row to select later; its
        // id is not needed here.
        unitOf(userByPost(MEDIATOR));
        MediateActivity form = mediateForm(APPLICANT);
        fillParty(form, 0, "张三", idCard("11010119600101001"), APPLICANT);
        fillParty(form, 1, "李四", idCard("11010119700101002"), RESPONDENT);
        type(form, R.id.ed_request, "返还借款");
        type(form, R.id.ed_because, "借款到期未还");
        sign(form, R.id.btn_go_write);
        // Submitting stays disabled until the notice has been signed on the book screen.
        assertFalse(form.findViewById(R.id.btn_tijiao).isClickable());

        // btn_ture opens the notice; signing it and pressing btn_ok closes the book and enables
        // submit on the form.
        click(form, R.id.btn_ture);
        MediateBookActivity book = follow(MediateBookActivity.class);
        assertEquals(server.baseUrl() + "display/agreementDetails?id=8",
                shadowOf((WebView) book.findViewById(R.id.web)).getLastLoadedUrl());
        sign(book, R.id.btn_sign);
        click(book, R.id.btn_ok);
        assertTrue(book.isFinishing());
        backTo(form);
        assertTrue(form.findViewById(R.id.btn_tijiao).isClickable());

        click(form, R.id.btn_tijiao);
        MediateRequestActivity request = follow(MediateRequestActivity.class);
        Fragment units = page(request, MediateCoopertiveFragment.class);
        // The unit list loads asynchronously. The total 500.00 equals this 200.00 plus the 300.00
        // the respondent is charged when agreeing in the next test.
        idleUntil(() -> text(units, R.id.tv_money).equals("200.00"));
        assertEquals("500.00", text(units, R.id.tv_Allmoney));
        click(units.getView().findViewById(R.id.btn_pay));
        // Paying with no unit selected is refused with a toast and opens no screen.
        assertEquals("请选择调解单位", toast());
        click(row(units, R.id.rv_cooperative, 0).findViewById(R.id.img_select));
        click(units.getView().findViewById(R.id.btn_pay));
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("200.00", text(pay, R.id.tv_money));
        // The application order carries orderType "3", while the respondent's agreement order
        // carries "4".
        assertEquals("3", pay.getIntent().getStringExtra("orderType"));
        assertFalse(pay.getIntent().getStringExtra("orderId").isEmpty());
    }

    @Test
    public void paidCaseShownToApplicantThenRespondentSignsAndAgrees() {
        // This sets the JVM-wide default zone, so every later test in the same run also sees
        // Asia/Shanghai.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        String unit = unitOf(userByPost(MEDIATOR));
        MainActivity main = newUser(APPLICANT);
        // Payment is marked on the server directly; the respondent's list skips unpaid cases, as
        // the rules test shows.
        server.markOrderPaid(caseOf(uid(), unit).get("orderId").getAsString());
        View row = row(mediateList(main, 0), R.id.rv, 0);
        assertEquals("被申请人：李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        click(row.findViewById(R.id.rl_item));
        MediateDetailActivity own = follow(MediateDetailActivity.class);
        idleUntil(() -> text(own, R.id.tv_name_one).equals("张三"));
        // The applicant viewing their own case gets no agree controls.
        assertEquals(View.GONE, own.findViewById(R.id.ll_agree).getVisibility());

        anotherPhone();
        main = newUser(RESPONDENT);
        row = row(mediateList(main, 1), R.id.rv, 0);
        // An open received case shows refuse on btn1 and opens the detail through btn2.
        assertEquals("拒绝调解", ((TextView) row.findViewById(R.id.btn1)).getText().toString());
        // about 24 hours left, whatever the device's time zone
        String left = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(left, left.matches("23时5\\d分\\d\\d秒后自动拒绝调节"));
        click(row.findViewById(R.id.btn2));
        MediateDetailActivity detail = follow(MediateDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_btn).getVisibility());
        sign(detail, R.id.btn_qianzi);
        sign(detail, R.id.btn_gaozhishu);
        click(detail, R.id.btn_agree);
        // The toast is read only to clear it; the agreement order then opens the payment screen.
        toast();
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("300.00", text(pay, R.id.tv_money));
        assertEquals("4", pay.getIntent().getStringExtra("orderType"));
    }

    @Test
    public void refusalEndsTheCaseForBoth() {
        String unit = unitOf(userByPost(MEDIATOR));
        String applicant = userByPost(APPLICANT);
        server.markOrderPaid(caseOf(applicant, unit).get("orderId").getAsString());
        MainActivity main = newUser(RESPONDENT);
        // Refusing is done from the list row itself, without the detail screen.
        click(row(mediateList(main, 1), R.id.rv, 0).findViewById(R.id.btn1));
        assertEquals("已拒绝调解", toast());
        // The list is opened again to see the refused state: btn1 becomes contact-mediator, the
        // over mark shows and btn2 is hidden.
        View row = row(mediateList(main, 1), R.id.rv, 0);
        assertEquals("联系调解员", ((TextView) row.findViewById(R.id.btn1)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_over).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn2).getVisibility());

        anotherPhone();
        // The applicant logs in with the password userByPost registered and sees the same case
        // marked over.
        main = logIn(agreeToLogin(), APPLICANT, "abc123");
        row = row(mediateList(main, 0), R.id.rv, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_over).getVisibility());
    }

    @Test
    public void mediatorClosesOneCaseAgreedAndOneFailed() {
        MainActivity main = newUser(MEDIATOR);
        String unit = unitOf(uid());
        String applicant = userByPost(APPLICANT);
        String respondent = userByPost(RESPONDENT);
        // Two cases are made, and each gets paid, agreed by the respondent with both signatures,
        // and paid again. This leaves two rows in the mediator's client list that are ready to
        // close.
        for (int i = 0; i < 2; i++) {
            JsonObject c = caseOf(applicant, unit);
            server.markOrderPaid(c.get("orderId").getAsString());
            JsonObject agreed = post("tiaojie/agreeTiaojieCreateOrder", "memberId", respondent,
                    "tiaojieId", c.get("tiaojieId").getAsString(), "otherQianzi", "q.jpg", "otherGaozhishuQianzi", "g.jpg");
            server.markOrderPaid(agreed.get("orderId").getAsString());
        }
        Fragment clients = mediateList(main, 2);
        View first = row(clients, R.id.rv, 0);
        assertEquals("联系客户", ((TextView) first.findViewById(R.id.btn1)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn2).getVisibility());
        // On the first row btn3 marks success; on the second row btn2 marks failure.
        click(first.findViewById(R.id.btn3));
        assertEquals("调解成功", toast());
        click(row(clients, R.id.rv, 1).findViewById(R.id.btn2));
        assertEquals("已标记调解失败", toast());

        // Reopening the list shows the new states. Row 0 is still the successful case, since its
        // detail shows the success text and panel.
        clients = mediateList(main, 2);
        assertEquals(View.VISIBLE, row(clients, R.id.rv, 1).findViewById(R.id.tv_over).getVisibility());
        click(row(clients, R.id.rv, 0).findViewById(R.id.rl_item));
        MediateDetailActivity detail = follow(MediateDetailActivity.class);
        idleUntil(() -> text(detail, R.id.tv_content).equals("经调节，双方就调解成功达成一致"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_success).getVisibility());
    }

    @Test
    public void detailPagesShowPartiesRequestAndEachSignatureWithItsOwnDate() throws InterruptedException {
        String unit = unitOf(userByPost(MEDIATOR));
        MainActivity main = newUser(APPLICANT);
        JsonObject c = caseOf(uid(), unit);
        server.markOrderPaid(c.get("orderId").getAsString());
        // Waiting over a second makes the respondent's signing time differ from the applicant's,
        // which the assertNotEquals below depends on.
        Thread.sleep(1100);
        // the respondent signed the application but not the notice
        post("tiaojie/agreeTiaojieCreateOrder", "memberId", userByPost(RESPONDENT),
                "tiaojieId", c.get("tiaojieId").getAsString(), "otherQianzi", "q.jpg", "otherGaozhishuQianzi", "");
        click(row(mediateList(main, 0), R.id.rv, 0).findViewById(R.id.rl_item));
        MediateDetailActivity detail = follow(MediateDetailActivity.class);
        idleUntil(() -> text(detail, R.id.tv_name_one).equals("张三"));
        assertEquals("李四", text(detail, R.id.tv_name_two));
        assertEquals(RESPONDENT, text(detail, R.id.tv_phone_two));
        assertEquals("返还借款", text(detail, R.id.tv_request_content));
        assertEquals("借款到期未还", text(detail, R.id.tv_because));
        // The first detail page carries both signing dates. The second carries only the notice
        // dates, and the respondent's is empty because otherGaozhishuQianzi was sent blank.
        Fragment two = page(detail, MediateDetailTwoFragment.class);
        idleUntil(() -> text(two, R.id.tv_cause).equals("返还借款"));
        Fragment first = page(detail, MediateDetailOneFragment.class);
        String applicantSigned = text(first, R.id.tv_request_time);
        String respondentSigned = text(first, R.id.tv_berequest_time);
        assertTrue(applicantSigned.matches("日期：\\d{4}-\\d\\d-\\d\\d .*"));
        assertTrue(respondentSigned.matches("日期：\\d{4}-\\d\\d-\\d\\d .*"));
        assertNotEquals(applicantSigned, respondentSigned);
        assertEquals(applicantSigned, text(two, R.id.tv_request_time));
        assertEquals("日期：", text(two, R.id.tv_berequest_time));
    }

    // ---- rules ----

    @Test
    public void formRefusesMissingFieldsAndClearsAnIdThatFailsItsCheck() {
        MediateActivity form = mediateForm(APPLICANT);
        // Submit is disabled until the notice has been signed, so the book has to be visited
        // first.
        assertFalse(form.findViewById(R.id.btn_tijiao).isClickable());
        click(form, R.id.btn_ture);
        MediateBookActivity book = follow(MediateBookActivity.class);
        // Confirming the notice unsigned is refused with a toast.
        click(book, R.id.btn_ok);
        assertEquals("请先在告知书上签字", toast());
        sign(book, R.id.btn_sign);
        click(book, R.id.btn_ok);
        backTo(form);

        // The checks run in order: party one's name, then sex. Each failing submit shows only the
        // first problem.
        click(form, R.id.btn_tijiao);
        assertEquals("请填写姓名", toast());
        type(form, R.id.ed_name_one, "张三");
        click(form, R.id.btn_tijiao);
        assertEquals("请选择性别", toast());
        // This 18-digit number does not pass the check against the typed name, so the form clears
        // the field as well as showing the toast.
        type(form, R.id.ed_card_one, "110101196001010010");
        assertEquals("身份证号与姓名不匹配，请核对", toast());
        assertEquals("", text(form, R.id.ed_card_one));
        fillParty(form, 0, "张三", idCard("11010119600101001"), APPLICANT);
        click(form, R.id.btn_tijiao);
        // With party one complete, the same name message now refers to party two.
        assertEquals("请填写姓名", toast());
        fillParty(form, 1, "李四", idCard("11010119700101002"), RESPONDENT);
        click(form, R.id.btn_tijiao);
        assertEquals("请输入请求事项", toast());
        type(form, R.id.ed_request, "返还借款");
        click(form, R.id.btn_tijiao);
        assertEquals("请输入事实和理由", toast());
        // None of the refused submits started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void respondentCannotAgreeUnsignedAndOthersGetNoActions() throws InterruptedException {
        String unit = unitOf(userByPost(MEDIATOR));
        String applicant = userByPost(APPLICANT);
        server.markOrderPaid(caseOf(applicant, unit).get("orderId").getAsString());
        // This second case is left unpaid and must not appear for the respondent.
        caseOf(applicant, unit);
        MainActivity main = newUser(RESPONDENT);
        Fragment received = mediateList(main, 1);
        RecyclerView list = received.getView().findViewById(R.id.rv);
        // The row is fetched first so that the list has loaded before its count is read.
        row(received, R.id.rv, 0);
        assertEquals("an unpaid case is not shown to the respondent", 1, list.getAdapter().getItemCount());
        click(row(received, R.id.rv, 0).findViewById(R.id.img_type));
        MediateDetailActivity detail = follow(MediateDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_agree).getVisibility());
        // Agreeing without the two respondent signatures must not create an order. The sleep and
        // idle give any request time to finish before checking that no screen started.
        click(detail, R.id.btn_agree);
        Thread.sleep(500);
        idle();
        assertNull("no order without the respondent's signature", shadowOf(app).getNextStartedActivity());

        anotherPhone();
        main = logIn(agreeToLogin(), MEDIATOR, "abc123");
        // The mediator's row for a case nobody has agreed to shows none of the action buttons or
        // the over mark.
        View waiting = row(mediateList(main, 2), R.id.rv, 0);
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.tv_over}) {
            assertEquals(View.GONE, waiting.findViewById(id).getVisibility());
        }
        click(waiting.findViewById(R.id.rl_item));
        MediateDetailActivity mediator = follow(MediateDetailActivity.class);
        assertEquals(View.GONE, mediator.findViewById(R.id.ll_agree).getVisibility());
    }

    // ---- helpers ----

    /** A user registered and logged in through the server (a party that another job made). */
    private String userByPost(String phone) {
        // Registering takes the code the server issued for this phone; the password is sent
        // MD5-hashed at both register and login.
        post("sendSms", "phone", phone);
        String pw = MD5Utils.encrypt("abc123");
        post("login/register", "phone", phone, "code", server.lastSmsCode(phone), "password", pw);
        return post("login/phonePassLogin", "phone", phone, "password", pw).get("uid").getAsString();
    }

    /** The approved partner unit of this user: its id. */
    private String unitOf(String uid) {
        // The unit only becomes usable after the server approves it; its id is then read back for
        // this uid.
        post("my/applyHezuodanwei", "uid", uid, "name", "和平调解中心", "xinyongdaima", "91110000MA00000001");
        server.approvePartnerUnit(uid);
        return post("my/getHezuodanwei", "uid", uid).get("id").getAsString();
    }

    /** A case as the application form sends it, placed with the unit: orderId and tiaojieId. */
    private JsonObject caseOf(String applicant, String unit) {
        // This posts the same fields the form would send, with the money set to 200.00. The
        // respondent's phone is RESPONDENT, so that user sees the case once it is paid.
        return post("tiaojie/saveApplication", "memberId", applicant, "name", "张三", "sex", "男",
                "birthday", "1960年01月01日", "minzuId", "1", "guojiId", "1", "zhuzhi", "北京市 北京市 东城区 ",
                "address", "一号", "phone", APPLICANT, "idCard", idCard("11010119600101001"), "qianzi", "a.jpg",
                "gaozhishuQianzi", "b.jpg", "otherName", "李四", "otherSex", "女", "otherBirthday", "1970年01月01日",
                "otherMinzuId", "1", "otherGuojiId", "1", "otherZhuzhi", "北京市 北京市 西城区 ", "otherAddress", "二号",
                "otherIdCard", idCard("11010119700101002"), "otherPhone", RESPONDENT, "qingqiushixiang", "返还借款",
                "shishiliyou", "借款到期未还", "danweigerenType", "1", "danweigerenId", unit, "money", "200.00");
    }

    /** Another person's phone: the app as freshly installed. */
    private void anotherPhone() {
        // Clearing the app's prefs file drops the stored login, and resetting ShadowDialog stops
        // the previous user's dialogs being found by choose.
        app.getSharedPreferences("guominyizhu_sp", 0).edit().clear().commit();
        ShadowDialog.reset();
    }

    /** A paid member's home screen, 诉讼调解 (r7): the application form. */
    private MediateActivity mediateForm(String phone) {
        newUser(phone);
        makePaidMember();
        Activity main = launch();
        ShouYeFragment home = (ShouYeFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().get(0);
        // Waits until the home fragment's level field reads "3" before tapping r7.
        idleUntil(() -> home.level.equals("3"));
        click(main, R.id.r7);
        // Toasts from loading the home screen are dropped so the next toast() check sees only the
        // form's.
        ShadowToast.reset();
        return follow(MediateActivity.class);
    }

    /** 遗嘱 tab, picker 调解诉讼, then one of 我申请的 / 被申请的 / 我的客户: that list's page. */
    private Fragment mediateList(MainActivity main, int tab) {
        ShadowToast.reset();
        click(main, R.id.tab_will);
        WillFragment will = page(main, WillFragment.class);
        // Tapping the title opens a picker; option 3 switches the fragment to the mediation pages.
        click(will.getView().findViewById(R.id.tv_tittle));
        choose(3);
        View tabs = page(main, MediateFragment.class).getView().findViewById(R.id.tab);
        // The tab views sit inside the tab layout's first child, so index tab there selects the
        // list; 0, 1 and 2 match the classes below.
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(tab));
        List<Class<? extends Fragment>> pages = java.util.Arrays.asList(MediateOneFragment.class, MediateTwoFragment.class, MediateThreeFragment.class);
        return page(main, pages.get(tab));
    }

    /** The newest shown fragment of the class on the screen. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Activity screen, Class<T> cls) {
        idle();
        List<Fragment> all = fragments((androidx.fragment.app.FragmentActivity) screen);
        // Walking from the end returns the newest match. A fragment whose view is detached, such
        // as an old page still in the manager, is skipped.
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (cls.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    private String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The row's view once the list has it. */
    private View row(Fragment page, int listId, int position) {
        RecyclerView list = page.getView().findViewById(listId);
        // findViewHolderForAdapterPosition stays null until the adapter has data and has laid the
        // row out, so this waits for the list to load.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the picker that is showing, on the option at this index of its first column. */
    private void choose(int index) {
        // The dialog is found as the latest one, so callers reset ShadowDialog before opening
        // another picker.
        idleUntil(() -> latestDialog() != null && latestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) latestDialog();
        NumberPicker column = firstColumn(dialog.getWindow().getDecorView());
        column.setValue(index);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A depth-first search in child order that returns the first NumberPicker under the view, or
     * null if there is none.
     */
    private static NumberPicker firstColumn(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstColumn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills party one (0) or two (1) of the form, the ID number passing its check. */
    private void fillParty(MediateActivity form, int party, String name, String idCard, String phone) {
        // Columns by index: name, sex, birth date row, nation row, country row, region row, region
        // text, street, ID number, phone. Party one picks man and party two picks woman.
        int[][] ids = {
                {R.id.ed_name_one, R.id.rb_man_one, R.id.rl_born_time_one, R.id.rl_minzu_one, R.id.rl_guoji_one,
                        R.id.rl_address_one, R.id.tv_address_one, R.id.ed_detail_address_one, R.id.ed_card_one, R.id.ed_phone_one},
                {R.id.ed_name_two, R.id.rb_woman_two, R.id.rl_born_time_two, R.id.rl_minzu_two, R.id.rl_guoji_two,
                        R.id.rl_address_two, R.id.tv_address_two, R.id.ed_detail_address_two, R.id.ed_card_two, R.id.ed_phone_two}};
        int[] p = ids[party];
        type(form, p[0], name);
        click(form, p[1]);
        ShadowDialog.reset();
        click(form, p[2]);
        // The birth date picker is confirmed at value 60 of its first column.
        choose(60);
        click(form, p[3]);
        idleUntil(() -> nations() != null);
        PopupWindow nations = nations();
        RecyclerView list = nations.getContentView().findViewById(R.id.rv);
        // The nation popup fills its list asynchronously; tapping the first row's title must also
        // dismiss the popup.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title));
        assertFalse(nations.isShowing());
        ShadowDialog.reset();
        click(form, p[4]);
        choose(0);
        // The region picker is opened and confirmed again on each pass until the region text is no
        // longer blank, because a single pass can leave it empty.
        idleUntil(() -> {
            ShadowDialog.reset();
            click(form, p[5]);
            choose(0);
            return !text(form, p[6]).trim().isEmpty();
        });
        type(form, p[7], "一号");
        // Toasts are cleared so the check after typing the ID sees only the verification message.
        ShadowToast.reset();
        type(form, p[8], idCard);
        assertEquals("身份验证通过", toast());
        type(form, p[9], phone);
    }

    /** The nation popup when it shows. */
    private PopupWindow nations() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Returns the latest popup only while it is showing and holds an rv list, and returns null
        // otherwise, which lets idleUntil poll for it.
        return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.rv) != null ? popup : null;
    }

    /** Signs on the signature screen that the button opens, saves, and comes back. */
    private void sign(Activity screen, int button) {
        // Storage permission is granted before the signature screen is opened.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, button);
        TrustWriteActivity write = follow(TrustWriteActivity.class);
        View pad = write.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // One stroke as down, move and up events 20 ms apart through three points, so the pad has
        // something drawn to save.
        float[][] stroke = {{20, 20}, {60, 45}, {110, 30}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], stroke[i][0], stroke[i][1], 0));
        }
        ShadowToast.reset();
        click(write, R.id.btn_ture);
        // Saving must report success and close the signature screen before control returns to the
        // calling screen.
        assertEquals("保存成功", toast());
        assertTrue(write.isFinishing());
        backTo(screen);
    }
}
