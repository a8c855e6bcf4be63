/*
 * Robolectric tests that drive the will registration tab of MainActivity end to end against the
 * test server. Each test logs in a new user with newUser and seeds wills through post calls to the
 * dengji endpoints. draft fills steps one and two; submitted also adds an heir and sends the will
 * for review. The test then opens the tab and checks rows, badges, buttons and the screens a tap
 * opens. server.setWillState moves a will to another state, and pullDown reloads a list so the
 * change shows. Wills made before willTab appear in the first load; any made later need a
 * pull-down refresh.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.will.register.AllWillResultActivity;
import com.example.guominyizhuapp.activity.will.register.LogisticsActivity;
import com.example.guominyizhuapp.activity.will.register.SendMsgActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterEditActivity;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterThreeFragment;
import com.example.guominyizhuapp.fragment.will.WillFragment;
import com.example.guominyizhuapp.fragment.will.daishu.SubstituteBookFragment;
import com.example.guominyizhuapp.fragment.will.dengji.WillRegisterFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterOneFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterThreeFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterTwoFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.MediateFragment;
import com.example.guominyizhuapp.fragment.will.xintuo.TrustFragment;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The 遗嘱 tab: the registration lists of the three kinds, a draft's edit screen and deleting it,
 * the result screen by state, sending the papers and their courier trace, changing a will in force.
 */
public class WillListTest extends AppTestBase {
    /**
     * Phone number that every test passes to newUser.
     */
    static final String PHONE = "13800000007";

    // ---- preconditions: wills made as the registration steps make them ----

    /** A draft of that kind with steps one and two filled (the testator's name). */
    private String draft(String type, String name) {
        // saveOneInfo creates the will of the given kind and answers its new id under yizhuId;
        // every later call for this will is keyed by that id.
        String id = post("dengji/saveOneInfo", "type", type, "memberId", uid(), "yizhurenGuanxiId", "1")
                .get("yizhuId").getAsString();
        // Fills step two for the same id; the name given here is what tv_name shows on the list
        // row, as the tests assert.
        post("dengji/saveTwoInfo", "yizhuId", id, "name", name, "phone", "13911112222",
                "idCard", idCard("11010119500101001"), "sex", "男", "birthday", "1950-01-01", "minzuId", "1",
                "jiguan", "北京", "guojiId", "1", "wenhuachengduId", "1", "zhiye", "退休", "zhuzhi", "北京市",
                "address", "一号", "yizhurenGuanxiId", "1");
        // Returns the id so callers can advance, query or change the state of this same will.
        return id;
    }

    /** A will of that kind submitted for review (state "1"). */
    private String submitted(String type, String name) {
        // Builds on draft so the submitted will also carries steps one and two.
        String id = draft(type, name);
        // Step three takes its heirs as a JSON array in one string; one heir is sent, which is why
        // the result screen later shows a single heir row.
        post("dengji/saveThreeInfo", "yizhuId", id, "infos", "[{\"name\":\"李四\",\"sex\":\"女\",\"phone\":\"13922223333\"}]");
        JsonObject reply = post("dengji/submitAudit", "yizhuId", id);
        // The whole reply is the assertion message, so a refused submission shows the server's
        // answer.
        assertEquals(reply.toString(), "0", reply.get("result").getAsString());
        return id;
    }

    // ---- driving the tab ----

    /** Opens the 遗嘱 tab (the wills are made after logging in, before the tab is first shown). */
    private void willTab(MainActivity main) {
        // Clears the toasts recorded so far, so later toast checks only see toasts raised after
        // the tab opens.
        ShadowToast.reset();
        click(main, R.id.tab_will);
    }

    /** The list fragment of that class now on screen. */
    private <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        T found = null;
        for (Fragment f : fragments(main)) {
            // Only a fragment whose view is attached to the window counts, so instances of the
            // same class that exist but are not on screen are skipped; the last match wins.
            if (cls.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) {
                found = cls.cast(f);
            }
        }
        // Fails the test at once with the class name when nothing of that class is showing.
        assertTrue("no " + cls.getSimpleName() + " on screen", found != null);
        return found;
    }

    /** Taps the registration tab at that index (遗嘱登记 / 遗赠登记 / 遗赠抚养登记). */
    private void tab(MainActivity main, int index) {
        // The tab strip is the first child of the tab layout, and its children are the tab views
        // in the order named above.
        ViewGroup tabs = page(main, WillRegisterFragment.class).getView().findViewById(R.id.tab);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    private RecyclerView list(Fragment page) {
        // Each list fragment keeps its rows in rv_one.
        return page.getView().findViewById(R.id.rv_one);
    }

    /** The rows the list shows once it has laid out (not those leaving). */
    private List<View> rows(RecyclerView rv) {
        // Runs 50 ms of main-looper time so pending layout and item animations settle before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Children whose adapter position is NO_POSITION are on their way out of the list, so
            // they are left out of the result.
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) != RecyclerView.NO_POSITION) {
                rows.add(rv.getChildAt(i));
            }
        }
        return rows;
    }

    /** Waits until the list shows n rows (laid out) and answers them. */
    private List<View> rows(Fragment page, int n) {
        RecyclerView rv = list(page);
        // A matching item count alone can hold before layout has run, so the wait also requires at
        // least one laid-out row.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && !rows(rv).isEmpty());
        return rows(rv);
    }

    private String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    private int badge(View row) {
        // The background drawable records the resource it was created from; that id is compared
        // with the R.mipmap badge constants.
        return shadowOf(row.findViewById(R.id.img_type).getBackground()).getCreatedFromResId();
    }

    private View button(View row) {
        return row.findViewById(R.id.btn);
    }

    // ---- job 1 ----

    @Test
    public void pickerSwitchesListsAndEachTabListsItsKind() {
        MainActivity main = newUser(PHONE);
        // One will of each kind, with the second submitted so its badge differs from a draft's.
        draft("1", "王遗嘱");
        submitted("2", "赵遗赠");
        draft("3", "钱抚养");
        willTab(main);
        // The title view is also the kind picker: tapping it opens the choices and pick selects
        // one.
        TextView title = page(main, WillFragment.class).getView().findViewById(R.id.tv_tittle);
        String[] titles = {"代书遗嘱", "遗嘱信托", "调解诉讼"};
        Class<?>[] lists = {SubstituteBookFragment.class, TrustFragment.class, MediateFragment.class};
        // Picker entries 1 to 3 each switch both the title and the list fragment on screen; entry
        // 0 returns to registration below.
        for (int i = 0; i < 3; i++) {
            click(title);
            pick(i + 1);
            assertEquals(titles[i], title.getText().toString());
            page(main, lists[i].asSubclass(Fragment.class));
        }
        click(title);
        pick(0);
        assertEquals("遗嘱登记", title.getText().toString());
        page(main, WillRegisterFragment.class);

        // The first registration tab is the one shown when the registration list opens.
        WillRegisterOneFragment wills = page(main, WillRegisterOneFragment.class);
        View row = rows(wills, 1).get(0);
        assertEquals("王遗嘱", name(row));
        assertEquals(R.mipmap.bianjizhong_bg, badge(row));
        tab(main, 1);
        row = rows(page(main, WillRegisterTwoFragment.class), 1).get(0);
        assertEquals("赵遗赠", name(row));
        assertEquals(R.mipmap.daishencha_bg, badge(row));
        tab(main, 2);
        assertEquals("钱抚养", name(rows(page(main, WillRegisterThreeFragment.class), 1).get(0)));

        tab(main, 0);
        // the first tab's own reload lands before the new will is made
        rows(wills, 1);
        // Made after the tab's first load, so only the pull-down refresh below shows it; it comes
        // first with two rows, so the list puts the newest will at the top.
        draft("1", "孙遗嘱");
        pullDown(wills.getView().findViewById(R.id.smart));
        assertEquals("孙遗嘱", name(rows(wills, 2).get(0)));
    }

    /** Twelve wills of a kind: scrolling loads the second page once; after a refresh, again. */
    @Test
    public void eachTabPagesThroughAllWillsAlsoAfterRefresh() {
        MainActivity main = newUser(PHONE);
        // Twelve wills each of kinds 1 and 2, created alternately, so each tab's list must filter
        // by kind.
        for (int i = 1; i <= 12; i++) {
            draft("1", "遗嘱" + i);
            draft("2", "遗赠" + i);
        }
        willTab(main);
        checkPaging(page(main, WillRegisterOneFragment.class), "遗嘱");
        tab(main, 1);
        checkPaging(page(main, WillRegisterTwoFragment.class), "遗赠");
    }

    /**
     * With twelve wills, the first load shows ten rows and scrolling to the end loads the
     * remaining two.
     */
    private void checkPaging(Fragment page, String prefix) {
        RecyclerView rv = list(page);
        rows(page, 10);
        for (int round = 0; round < 2; round++) {
            // Scrolling far past the end triggers loading the next page.
            rv.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            rows(page, 12);
            // A second scroll at the end must not load again or duplicate rows: the count stays at
            // twelve.
            rv.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(12, rv.getAdapter().getItemCount());
            rv.scrollToPosition(11);
            List<View> last = rows(rv);
            // The list is newest first, so the last row is the will created first, prefix plus 1.
            assertEquals(prefix + "1", name(last.get(last.size() - 1)));
            rv.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Refreshing from the top resets the list to its first page of ten; the second round
            // proves paging starts over after a refresh.
            pullDown(page.getView().findViewById(R.id.smart));
            rows(page, 10);
        }
    }

    // ---- job 2 ----

    @Test
    public void draftOpensItsStepsAndDeletes() {
        MainActivity main = newUser(PHONE);
        // Newest first, the rows read 新草稿, 草稿, 已提交, so row 1 is the draft to open and delete.
        String kept = submitted("1", "已提交");
        String gone = draft("1", "草稿");
        draft("1", "新草稿");
        willTab(main);
        WillRegisterOneFragment wills = page(main, WillRegisterOneFragment.class);
        View row = rows(wills, 3).get(1);
        assertEquals("草稿", name(row));
        click(row);
        WillRegisterEditActivity edit = follow(WillRegisterEditActivity.class);
        // Steps one and two were filled by draft, steps three and ten were not; the wait covers
        // the details loading.
        idleUntil(() -> text(edit, R.id.tv_one).equals("已填写"));
        assertEquals("已填写", text(edit, R.id.tv_two));
        assertEquals("未填写", text(edit, R.id.tv_three));
        assertEquals("未填写", text(edit, R.id.tv_ten));
        // The step-three entry opens the registration steps for this draft: its id is stored under
        // SpKeyBean.id and the step-three fragment is the one showing.
        click(edit, R.id.r3);
        WillRegisterActivity steps = follow(WillRegisterActivity.class);
        assertEquals(gone, SpUtils.getInstance().getString(SpKeyBean.id, ""));
        assertTrue(shown(steps) instanceof WillNoRegisterThreeFragment);

        // The row view kept from before opening the edit screen is still the draft's row, so its
        // delete control is tapped.
        click(row.findViewById(R.id.ll_delete));
        List<View> left = rows(wills, 2);
        assertEquals(2, left.size());
        assertEquals("新草稿", name(left.get(0)));
        assertEquals("已提交", name(left.get(1)));
        // Only drafts show the delete control; the submitted will hides it.
        assertEquals(View.GONE, left.get(1).findViewById(R.id.ll_delete).getVisibility());
        // The server confirms the draft is gone and the submitted will still exists.
        assertEquals("遗嘱不存在", post("dengji/getYizhuDetails", "yizhuId", gone).get("resultNote").getAsString());
        assertEquals("0", post("dengji/getYizhuDetails", "yizhuId", kept).get("result").getAsString());
    }

    private Fragment shown(WillRegisterActivity steps) {
        Fragment shown = null;
        for (Fragment f : steps.getSupportFragmentManager().getFragments()) {
            // Returns the last fragment in the Fragment_no_register container that is not hidden,
            // or null if none is.
            if (f.getId() == R.id.Fragment_no_register && !f.isHidden()) {
                shown = f;
            }
        }
        return shown;
    }

    /** A draft that was submitted meanwhile (elsewhere): 删除 is refused and the row stays. */
    @Test
    public void deletingSubmittedWillIsRefusedAndRowStays() {
        MainActivity main = newUser(PHONE);
        // Both drafts are listed while still drafts, so their rows show delete; they are submitted
        // afterwards without the list knowing.
        String two = draft("2", "遗赠草稿");
        String three = draft("3", "抚养草稿");
        willTab(main);
        tab(main, 1);
        WillRegisterTwoFragment bequests = page(main, WillRegisterTwoFragment.class);
        View row = rows(bequests, 1).get(0);
        tab(main, 2);
        WillRegisterThreeFragment supports = page(main, WillRegisterThreeFragment.class);
        View row3 = rows(supports, 1).get(0);
        for (String id : new String[]{two, three}) {
            post("dengji/saveThreeInfo", "yizhuId", id, "infos", "[{\"name\":\"李四\"}]");
            post("dengji/submitAudit", "yizhuId", id);
        }
        // Taps delete on the stale step-three row, then on the stale step-two row after switching
        // back to tab 1.
        click(row3.findViewById(R.id.ll_delete));
        tab(main, 1);
        click(row.findViewById(R.id.ll_delete));
        // the refusal shows nothing: give both replies time to arrive
        for (int i = 0; i < 25; i++) {
            SystemClock.sleep(20);
            idle();
        }
        assertEquals(1, rows(bequests, 1).size());
        assertEquals(1, rows(supports, 1).size());
        // The bequest is still under review, state 1, on the server.
        assertEquals("1", post("dengji/getYizhuDetails", "yizhuId", two).get("state").getAsString());
    }

    // ---- job 3 ----

    @Test
    public void submittedShowsWhatWasEnteredAndRejectedGoesBackToSteps() {
        MainActivity main = newUser(PHONE);
        // The account holder's name shows in tv_name_one, separate from the testator's name in
        // tv_name_two.
        completeProfile("张三", idCard("11010119600101001"));
        String id = submitted("1", "周遗嘱");
        willTab(main);
        WillRegisterOneFragment wills = page(main, WillRegisterOneFragment.class);
        click(rows(wills, 1).get(0));
        AllWillResultActivity result = follow(AllWillResultActivity.class);
        idleUntil(() -> text(result, R.id.tv_name_two).equals("周遗嘱"));
        assertEquals("张三", text(result, R.id.tv_name_one));
        assertEquals("北京", text(result, R.id.tv_jiguan_two));
        RecyclerView heirs = result.findViewById(R.id.rv_three);
        assertEquals(1, heirs.getAdapter().getItemCount());
        // A will under review gets no action button on the result screen.
        assertEquals(View.GONE, result.findViewById(R.id.lin_btn).getVisibility());

        // State 3 is the rejected state, shown by the butongguo badge.
        server.setWillState(id, "3");
        pullDown(wills.getView().findViewById(R.id.smart));
        idleUntil(() -> badge(rows(list(wills)).get(0)) == R.mipmap.butongguo_bg);
        click(rows(list(wills)).get(0));
        AllWillResultActivity rejected = follow(AllWillResultActivity.class);
        // The rejected screen offers 去修改, which reopens the steps for the same id and sets its
        // state back to 0 on the server.
        assertEquals("去修改", text(rejected, R.id.btn_submit));
        click(rejected, R.id.btn_submit);
        WillRegisterActivity steps = follow(WillRegisterActivity.class);
        assertEquals(id, SpUtils.getInstance().getString(SpKeyBean.id, ""));
        assertEquals("遗嘱登记", text(steps, R.id.tv_tittle));
        assertEquals("0", post("dengji/getYizhuDetails", "yizhuId", id).get("state").getAsString());
    }

    @Test
    public void passedWillSendsPapersThenShowsTheTrace() {
        MainActivity main = newUser(PHONE);
        String id = submitted("1", "吴遗嘱");
        // State 2 is passed review, so the row's button offers sending the papers.
        server.setWillState(id, "2");
        willTab(main);
        WillRegisterOneFragment wills = page(main, WillRegisterOneFragment.class);
        View row = rows(wills, 1).get(0);
        assertEquals("寄送资料", ((TextView) button(row)).getText().toString());
        click(button(row));
        SendMsgActivity send = follow(SendMsgActivity.class);
        // Waits for the fixed receiving company and for the courier picker field to be built
        // before any taps.
        idleUntil(() -> text(send, R.id.tv_company).equals("国民遗嘱库登记中心") && field(send, "pvOptions1") != null);
        // Both the courier and the tracking number are required: first a number without a courier,
        // then a courier with an empty number, are each refused.
        type(send, R.id.ed_danhao, "SF1234567890");
        click(send, R.id.btn_ture);
        assertEquals("请填写完整内容", toast());
        click(send, R.id.rl_select);
        pick(0);
        assertEquals("顺丰速运", text(send, R.id.tv_content));
        type(send, R.id.ed_danhao, "");
        click(send, R.id.btn_ture);
        assertEquals("请填写完整内容", toast());
        type(send, R.id.ed_danhao, "SF1234567890");
        click(send, R.id.btn_ture);
        // A complete submission shows a toast and finishes the send screen.
        assertEquals("寄送信息已提交", toast());
        assertTrue(send.isFinishing());

        pullDown(wills.getView().findViewById(R.id.smart));
        // After sending, the will shows the daishouhuo badge, the state-4 badge in the table
        // below, and its button becomes 查看物流.
        idleUntil(() -> badge(rows(list(wills)).get(0)) == R.mipmap.daishouhuo);
        row = rows(list(wills)).get(0);
        assertEquals("查看物流", ((TextView) button(row)).getText().toString());
        click(button(row));
        LogisticsActivity trace = follow(LogisticsActivity.class);
        idleUntil(() -> text(trace, R.id.tv_number).equals("SF1234567890"));
        // The trace screen shows the courier as the short code SF, while the picker showed 顺丰速运.
        assertEquals("SF", text(trace, R.id.tv_company));
        assertEquals("在途中", text(trace, R.id.tv_state));
        List<View> traces = rows(trace.findViewById(R.id.recycler));
        assertEquals(1, traces.size());
        assertTrue(((TextView) traces.get(0).findViewById(R.id.tv_status)).getText().toString().startsWith("【顺丰速运】快件已揽收"));

        // received: the row opens the result screen, whose 查看物流 shows the newest step first
        server.setWillState(id, "5");
        // State 5 is received; the row now opens the result screen instead of the trace.
        pullDown(wills.getView().findViewById(R.id.smart));
        idleUntil(() -> badge(rows(list(wills)).get(0)) == R.mipmap.daishengxiao_bg);
        click(rows(list(wills)).get(0));
        AllWillResultActivity result = follow(AllWillResultActivity.class);
        assertEquals("查看物流", text(result, R.id.btn_submit));
        click(result, R.id.btn_submit);
        LogisticsActivity received = follow(LogisticsActivity.class);
        idleUntil(() -> text(received, R.id.tv_state).equals("已签收"));
        traces = rows(received.findViewById(R.id.recycler));
        // Two trace steps now, with the signed-for step listed first.
        assertEquals(2, traces.size());
        assertTrue(((TextView) traces.get(0).findViewById(R.id.tv_status)).getText().toString().startsWith("快件已签收"));
    }

    // ---- job 4 ----

    @Test
    public void willInForceShowsNumberAndChangesIntoStepsOfTheSameWill() {
        MainActivity main = newUser(PHONE);
        String id = submitted("1", "郑遗嘱");
        // State 6 is in force, and only then does the row show the will number.
        server.setWillState(id, "6");
        // The number shown on the row must equal the orderNumber the preview endpoint gives.
        String number = post("dengji/yulanInfo", "yizhuId", id).get("orderNumber").getAsString();
        willTab(main);
        WillRegisterOneFragment wills = page(main, WillRegisterOneFragment.class);
        View row = rows(wills, 1).get(0);
        assertEquals("遗嘱编号:" + number, ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_number).getVisibility());
        // The 变更信息 button makes a copy of the will under a new id and opens its steps; the copy
        // carries the original testator name.
        click(button(row));
        assertEquals("已进入变更", toast());
        WillRegisterActivity steps = follow(WillRegisterActivity.class);
        String copy = SpUtils.getInstance().getString(SpKeyBean.id, "");
        assertFalse(copy.equals(id));
        assertEquals("遗嘱登记", text(steps, R.id.tv_tittle));
        assertEquals("郑遗嘱", post("dengji/getTwoInfo", "yizhuId", copy).get("name").getAsString());

        pullDown(wills.getView().findViewById(R.id.smart));
        List<View> rows = rows(wills, 2);
        // The copy is newest, so it comes first with the biangengzhong badge, the state-7 badge;
        // the original keeps the in-force badge.
        assertEquals(R.mipmap.biangengzhong, badge(rows.get(0)));
        assertEquals(R.mipmap.yishengxiao_bg, badge(rows.get(1)));
        // A second change of the same will is refused with a toast and starts no activity.
        click(button(rows.get(1)));
        assertEquals("该遗嘱已在变更中", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        click(rows.get(0));
        WillRegisterEditActivity edit = follow(WillRegisterEditActivity.class);
        // The copy opens its edit screen by its own id, and step three shows as filled because it
        // was copied.
        assertEquals(copy, edit.yizhuId);
        idleUntil(() -> text(edit, R.id.tv_three).equals("已填写"));
    }

    // ---- the rules under the jobs ----

    /** Each state 0-7: its badge, button, delete and number; what a row tap opens. */
    @Test
    public void eachStateHasItsBadgeButtonAndTarget() {
        MainActivity main = newUser(PHONE);
        // The four tables are indexed by state 0 to 7; null means the button or result action is
        // hidden.
        int[] badges = {R.mipmap.bianjizhong_bg, R.mipmap.daishencha_bg, R.mipmap.yitongguo_bg, R.mipmap.butongguo_bg,
                R.mipmap.daishouhuo, R.mipmap.daishengxiao_bg, R.mipmap.yishengxiao_bg, R.mipmap.biangengzhong};
        String[] buttons = {null, null, "寄送资料", null, "查看物流", "查看物流", "变更信息", null};
        String[] resultButtons = {null, null, "寄送资料", "去修改", null, "查看物流", "变更信息", null};
        String[] ids = new String[8];
        // State 0 stays a draft; the others are submitted and then set to their state on the
        // server.
        ids[0] = draft("1", "状态0");
        for (int state = 1; state < 8; state++) {
            ids[state] = submitted("1", "状态" + state);
            server.setWillState(ids[state], String.valueOf(state));
        }
        willTab(main);
        RecyclerView rv = list(page(main, WillRegisterOneFragment.class));
        rows(page(main, WillRegisterOneFragment.class), 8);
        for (int state = 0; state < 8; state++) {
            // Newest first, so the will for state s sits at adapter position 7 minus s; scrolling
            // there makes its view exist.
            rv.scrollToPosition(7 - state);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View row = rv.findViewHolderForAdapterPosition(7 - state).itemView;
            String at = "state " + state;
            assertEquals(at, "状态" + state, name(row));
            assertEquals(at, badges[state], badge(row));
            TextView btn = (TextView) button(row);
            // A hidden button reads as null so it matches the table.
            assertEquals(at, buttons[state], btn.getVisibility() == View.VISIBLE ? btn.getText().toString() : null);
            assertEquals(at, state == 0, row.findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE);
            assertEquals(at, state == 6, row.findViewById(R.id.tv_number).getVisibility() == View.VISIBLE);

            // State 2's button opens the send screen for that will's id, and back finishes it.
            if (state == 2) {
                click(btn);
                SendMsgActivity send = follow(SendMsgActivity.class);
                assertEquals(at, ids[2], send.yizhuId);
                click(send, R.id.ll_back);
                assertTrue(send.isFinishing());
            } else if (state == 4 || state == 5) {
                click(btn);
                follow(LogisticsActivity.class);
                assertEquals(at, "暂无物流信息", toast());
            }
            click(row);
            // In state 4 a row tap opens nothing; states 0 and 7 open the edit screen; every other
            // state opens the result screen with the action from resultButtons.
            if (state == 4) {
                assertNull(at, shadowOf(app).getNextStartedActivity());
            } else if (state == 0 || state == 7) {
                assertEquals(at, ids[state], follow(WillRegisterEditActivity.class).yizhuId);
            } else {
                AllWillResultActivity result = follow(AllWillResultActivity.class);
                String name = "状态" + state;
                idleUntil(() -> text(result, R.id.tv_name_two).equals(name));
                boolean shown = result.findViewById(R.id.lin_btn).getVisibility() == View.VISIBLE;
                assertEquals(at, resultButtons[state], shown ? text(result, R.id.btn_submit) : null);
            }
        }
    }
}
