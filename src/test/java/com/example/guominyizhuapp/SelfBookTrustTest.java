/*
 * Robolectric tests that start the app from its launcher and drive two will features: the
 * self-written will editor with its preview and PDF download, and the will trust with its
 * signature, order, payment, contract sending and contract download. Each test signs in a paid
 * member and then opens a home entry through viaNotice, which checks the notice page and waits out
 * its agree delay. From there, openSelfBook and openTrust reach the feature screen. The helpers
 * addTypes, sign and trustRow then drive the property picker, the signature pad and the will tab's
 * trust list. Rows are looked up only after the main looper is idled, so each list has bound and
 * laid out its views. Storage permission is granted before every test because the downloads write
 * to external storage.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.register.LogisticsActivity;
import com.example.guominyizhuapp.activity.will.register.SendMsgActivity;
import com.example.guominyizhuapp.activity.will.selfbook.NewSelfBookActivity;
import com.example.guominyizhuapp.activity.will.selfbook.PreNewSelfBookActivity;
import com.example.guominyizhuapp.activity.will.selfbook.SelectPropertyActivity;
import com.example.guominyizhuapp.activity.will.xintuo.TrustActivity;
import com.example.guominyizhuapp.activity.will.xintuo.TrustWriteActivity;
import com.example.guominyizhuapp.fragment.will.WillFragment;
import com.example.guominyizhuapp.fragment.will.xintuo.TrustFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * 自书遗嘱 (home r3) and 遗嘱信托 (home r5, the 遗嘱 tab's 遗嘱信托 list), from the launcher.
 */
public class SelfBookTrustTest extends AppTestBase {
    /**
     * Every test in this class signs in a paid member with this number.
     */
    static final String PHONE = "13800000012";
    /**
     * Index i is the picker position of a property type, and TEMPLATES[i] is the clause template
     * for the same type. For example, position 2 gives the group title "财产类型:车辆" and the template
     * R.string.type_cl.
     */
    static final String[] TYPES = {"不动产", "存款", "车辆", "债权或债券", "上市公司股票", "非上市公司股权", "贵重物品", "理财产品", "知识产权", "其它财产"};
    static final int[] TEMPLATES = {R.string.type_bdc, R.string.type_ck, R.string.type_cl, R.string.type_zq, R.string.type_gp,
            R.string.type_gq, R.string.type_gzwp, R.string.type_lccp, R.string.type_zscq, R.string.type_qt};

    /** The user allows storage when the screens ask (the PDFs are saved there). */
    @Before
    public void allowStorage() {
        // Granted before each test so the download steps can write under NBFile.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- the self-written will ----

    @Test
    public void firstSelfWrittenWillIsSavedShownAgainAndDownloaded() throws Exception {
        MainActivity main = paidMember(PHONE);
        NewSelfBookActivity book = openSelfBook(main);
        ExpandableListView ev = book.findViewById(R.id.ExpandableListView);
        // A new will opens with one group for each of the ten types.
        assertEquals(10, ev.getExpandableListAdapter().getGroupCount());
        // Removing group 2 and picking positions 2 and 1 again gives ten groups, not eleven,
        // because position 1 is still present. The re-added vehicle type is appended as the last
        // group, index 9.
        click(row(ev, 2, -1).findViewById(R.id.tv_delete));
        assertEquals(9, groups(ev));
        addTypes(book, 2, 1);
        assertEquals(10, groups(ev));
        assertEquals("财产类型:车辆", groupName(ev, 9));
        // tv_add appends a second clause to group 9, prefilled with that type's template;
        // img_delete removes it again.
        click(row(ev, 9, -1).findViewById(R.id.tv_add));
        assertEquals(2, ev.getExpandableListAdapter().getChildrenCount(9));
        assertEquals(app.getString(R.string.type_cl), text(row(ev, 9, 1), R.id.ed_content));
        click(row(ev, 9, 1).findViewById(R.id.img_delete));
        assertEquals(1, ev.getExpandableListAdapter().getChildrenCount(9));
        // type() idles after each setText, so the edits have been handled before the save.
        type(row(ev, 9, 0), R.id.ed_name, "小汽车");
        type(row(ev, 9, 0), R.id.ed_content, "我有一辆车，由张三继承");

        click(book, R.id.btn_save);
        PreNewSelfBookActivity pre = follow(PreNewSelfBookActivity.class);
        ExpandableListView ex = pre.findViewById(R.id.ex);
        assertEquals("财产类型:车辆", groupName(ex, 9));
        assertEquals("小汽车", text(row(ex, 9, 0), R.id.ed_name));
        // Nothing on screen shows that the preview's save has finished, so the test waits for the
        // private id before tapping download.
        idleUntil(() -> !savedId(pre).isEmpty());
        click(pre, R.id.btn_save);
        assertEquals("下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中", toast());
        File pdf = new File(Environment.getExternalStorageDirectory(), "NBFile/自书遗嘱.pdf");
        // Only the leading "%PDF" marker is checked. ISO-8859-1 maps each byte to one char, so the
        // prefix test works on the raw bytes.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // On reopening, the saved vehicle group sits at index 2, its picker position, instead of
        // last. The untouched group 0 still holds its template text.
        NewSelfBookActivity again = openSelfBook(main);
        ExpandableListView ev2 = again.findViewById(R.id.ExpandableListView);
        assertEquals("财产类型:车辆", groupName(ev2, 2));
        assertEquals("小汽车", text(row(ev2, 2, 0), R.id.ed_name));
        assertEquals("我有一辆车，由张三继承", text(row(ev2, 2, 0), R.id.ed_content));
        assertEquals(app.getString(R.string.type_bdc), text(row(ev2, 0, 0), R.id.ed_content));
    }

    @Test
    public void eachNewTypeAndEachAddedClauseTakesItsOwnTemplate() {
        NewSelfBookActivity book = openSelfBook(paidMember(PHONE));
        ExpandableListView ev = book.findViewById(R.id.ExpandableListView);
        // Ten deletes of group 0 remove every group, and the last delete shows "删除完了".
        for (int i = 0; i < 10; i++) {
            click(row(ev, 0, -1).findViewById(R.id.tv_delete));
        }
        assertEquals("删除完了", toast());
        // Saving a will with no groups is refused with a toast and starts no screen.
        click(book, R.id.btn_save);
        assertEquals("添加信息不能为空", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        click(book, R.id.btn_type);
        SelectPropertyActivity select = follow(SelectPropertyActivity.class);
        // Backing out of the picker adds nothing; the count of three after the next step confirms
        // it.
        click(select, R.id.ll_back);
        assertTrue(select.isFinishing());

        // Within one pick the new groups follow picker order, not tap order: tapping 9, 0 and 4
        // gives groups 0, 4 and 9. A type from a later pick is appended after them, so 7 comes
        // fourth, as listed in order.
        addTypes(book, 9, 0, 4);
        assertEquals(3, groups(ev));
        addTypes(book, 0, 7);
        assertEquals("an existing type is not added twice", 4, groups(ev));
        int[] order = {0, 4, 9, 7};
        for (int g = 0; g < order.length; g++) {
            assertEquals("财产类型:" + TYPES[order[g]], groupName(ev, g));
            // After tv_add each group holds two clauses, and both carry the template of that
            // group's own type.
            click(row(ev, g, -1).findViewById(R.id.tv_add));
            for (int c = 0; c < 2; c++) {
                assertEquals(app.getString(TEMPLATES[order[g]]), text(row(ev, g, c), R.id.ed_content));
            }
        }
        // Group 1 (picker position 4) has two clauses, and both deletes hit clause 0. Removing the
        // second one drops the group, so 其它财产 moves up from index 2 to 1.
        click(row(ev, 1, 0).findViewById(R.id.img_delete));
        click(row(ev, 1, 0).findViewById(R.id.img_delete));
        assertEquals("a group whose last clause goes is dropped", 3, groups(ev));
        assertEquals("财产类型:其它财产", groupName(ev, 1));
    }

    @Test
    public void savedWillKeepsEveryTypeUnderItsOwnList() {
        MainActivity main = paidMember(PHONE);
        NewSelfBookActivity book = openSelfBook(main);
        ExpandableListView ev = book.findViewById(R.id.ExpandableListView);
        for (int g = 0; g < 10; g++) {
            // Names the first clause of every type so that the reloaded will can show whether any
            // clause ended up under the wrong type.
            type(row(ev, g, 0), R.id.ed_name, "财产" + g);
        }
        // Group 5 gets a second clause to check that a type with two clauses keeps both after
        // reloading.
        click(row(ev, 5, -1).findViewById(R.id.tv_add));
        type(row(ev, 5, 1), R.id.ed_name, "第二项股权");
        click(book, R.id.btn_save);
        PreNewSelfBookActivity pre = follow(PreNewSelfBookActivity.class);
        // Waits for the save to finish before reopening, so the reload sees the stored will.
        idleUntil(() -> !savedId(pre).isEmpty());

        // The type argument is given explicitly because findViewById is generic and its result is
        // chained here.
        ExpandableListView ev2 = openSelfBook(main).<ExpandableListView>findViewById(R.id.ExpandableListView);
        for (int g = 0; g < 10; g++) {
            assertEquals("财产类型:" + TYPES[g], groupName(ev2, g));
            assertEquals("财产" + g, text(row(ev2, g, 0), R.id.ed_name));
        }
        assertEquals(2, ev2.getExpandableListAdapter().getChildrenCount(5));
        assertEquals("第二项股权", text(row(ev2, 5, 1), R.id.ed_name));
    }

    // ---- the will trust ----

    @Test
    public void trustIsSignedOrderedPaidSentAndItsContractDownloaded() throws Exception {
        MainActivity main = paidMember(PHONE);
        TrustActivity trust = openTrust(main);
        // The trust screen loads agreement page 12 from the test server into its WebView.
        assertEquals(server.baseUrl() + "display/agreementDetails?id=12",
                shadowOf((WebView) trust.findViewById(R.id.web)).getLastLoadedUrl());
        // The deposit text arrives from the server; signing starts only after it shows.
        idleUntil(() -> text(trust, R.id.tv_money).equals("定金：￥1000.00"));
        sign(trust);
        click(trust, R.id.btn_pay);
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("1000.00", text(pay, R.id.tv_money));
        // The pay screen receives the amount and order type "5" in its intent. Its orderId is used
        // below to mark the order paid.
        assertEquals("5", pay.getIntent().getStringExtra("orderType"));
        click(pay, R.id.re_zhifubao);
        click(pay, R.id.btn_pay);
        // The payment started with re_zhifubao ends with the toast "支付失败", so the order stays
        // unpaid and its row shows 待支付.
        assertEquals("支付失败", toast());

        View row = trustRow(main);
        assertEquals("待支付", text(row, R.id.tv_state));
        // The order is marked paid on the test server. Reloading the row then shows 已支付 and offers
        // 寄送合同 on btn2.
        server.markOrderPaid(pay.getIntent().getStringExtra("orderId"));
        row = trustRow(main);
        assertEquals("已支付", text(row, R.id.tv_state));
        assertEquals("寄送合同", text(row, R.id.btn2));
        click(row.findViewById(R.id.btn2));
        SendMsgActivity send = follow(SendMsgActivity.class);
        // Waits until the courier company text and the pvOptions1 picker field are both set before
        // opening the picker.
        idleUntil(() -> !text(send, R.id.tv_company).isEmpty() && field(send, "pvOptions1") != null);
        click(send, R.id.rl_select);
        // The first option's name is written into tv_content.
        pick(0);
        assertEquals("顺丰速运", text(send, R.id.tv_content));
        type(send, R.id.ed_danhao, "SF1234567890");
        click(send, R.id.btn_ture);
        assertEquals("寄送信息已提交", toast());
        // After the submission the app moves on to the logistics screen.
        follow(LogisticsActivity.class);

        row = trustRow(main);
        // Once the contract is sent, btn2 reads 已寄送. btn1 downloads the contract to
        // NBFile/信托合同.pdf.
        assertEquals("已寄送", text(row, R.id.btn2));
        click(row.findViewById(R.id.btn1));
        assertEquals("下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中", toast());
        File pdf = new File(Environment.getExternalStorageDirectory(), "NBFile/信托合同.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void trustNeedsADrawnSignatureBeforeItsOrder() {
        TrustActivity trust = openTrust(paidMember(PHONE));
        click(trust, R.id.btn_pay);
        // Ordering before any signature is refused.
        assertEquals("请先签字", toast());
        click(trust, R.id.btn_sign);
        TrustWriteActivity write = follow(TrustWriteActivity.class);
        click(write, R.id.btn_ture);
        // Confirming an empty pad fails and nothing is stored.
        assertEquals("保存失败", toast());
        // a stroke wiped out with 重写 is no signature either
        draw(write.findViewById(R.id.signature_pad));
        click(write, R.id.btn_reWrite);
        click(write, R.id.btn_ture);
        assertEquals("保存失败", toast());
        // After a failed save the signing screen stays open. Back on the trust screen, ordering is
        // still refused and no screen starts.
        assertFalse(write.isFinishing());
        click(trust, R.id.btn_pay);
        assertEquals("请先签字", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void trustRowSendsTheContractOnlyWhenPaidAndNotYetSent() {
        MainActivity main = paidMember(PHONE);
        // The signature record and the order are created through the server API. The xintuoId
        // returned by the signing call is passed as the order's "qianzi".
        JsonObject order = post("xintuo/yizhuxintuoCreateOrder", "memberId", uid(),
                "qianzi", post("xintuo/yizhuxintuoQianzi", "memberId", uid(), "qianzi", "q.jpg").get("xintuoId").getAsString());
        View row = trustRow(main);
        // An unpaid row shows 待支付 on btn2, and tapping it starts nothing.
        assertEquals("待支付", text(row, R.id.btn2));
        click(row.findViewById(R.id.btn2));
        assertNull(shadowOf(app).getNextStartedActivity());

        server.markOrderPaid(order.get("orderId").getAsString());
        // After payment, the id read back from getYizhuxintuo is the one the send screen must
        // receive as will_type_yid.
        String xintuoId = post("xintuo/getYizhuxintuo", "memberId", uid()).get("xintuoId").getAsString();
        click(trustRow(main).findViewById(R.id.btn2));
        SendMsgActivity send = follow(SendMsgActivity.class);
        assertEquals(xintuoId, send.getIntent().getStringExtra("will_type_yid"));
        click(send, R.id.btn_ture);
        // Confirming without a company or tracking number is refused.
        assertEquals("请填写完整内容", toast());

        // The sending is recorded through the API. The row then reads 合同已寄送 and btn2 no longer
        // opens the send screen.
        post("xintuo/yizhuxintuoJihetong", "memberId", uid(), "xintuoId", xintuoId, "kuaidiCompanyId", "2", "kuaidiDanhao", "E1");
        row = trustRow(main);
        assertEquals("合同已寄送", text(row, R.id.tv_state));
        click(row.findViewById(R.id.btn2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- steps ----

    /** Home entry -> its notice -> 同意 (enabled after 3 s) -> the screen it opens. */
    private <T extends Activity> T viaNotice(MainActivity main, int entry, String notice, Class<T> screen) {
        click(main, R.id.tab_home);
        click(main, entry);
        GuoMinServiceActivity page = follow(GuoMinServiceActivity.class);
        // The notice title is checked so a wrong home entry fails here rather than on a later
        // screen.
        assertEquals(notice, text(page, R.id.tv_tittle));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(page, R.id.btn_agree);
        return follow(screen);
    }

    private NewSelfBookActivity openSelfBook(MainActivity main) {
        NewSelfBookActivity book = viaNotice(main, R.id.r3, "自书遗嘱告知书", NewSelfBookActivity.class);
        ExpandableListView ev = book.findViewById(R.id.ExpandableListView);
        // The adapter is set only after the will data has loaded, so no row lookup can happen
        // before it.
        idleUntil(() -> ev.getExpandableListAdapter() != null);
        return book;
    }

    private TrustActivity openTrust(MainActivity main) {
        return viaNotice(main, R.id.r5, "遗嘱信托告知书", TrustActivity.class);
    }

    /** 财产类型: ticks the types (by their place in the picker), 确定, the result back to the book. */
    private void addTypes(NewSelfBookActivity book, int... types) {
        click(book, R.id.btn_type);
        SelectPropertyActivity select = follow(SelectPropertyActivity.class);
        RecyclerView rv = select.findViewById(R.id.rv);
        // Waits until all ten types are listed. Each position is then scrolled to and idled,
        // because findViewHolderForAdapterPosition has no holder for a row that is not laid out.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        for (int t : types) {
            rv.scrollToPosition(t);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            click(rv.findViewHolderForAdapterPosition(t).itemView.findViewById(R.id.rl_isSelect));
        }
        click(select, R.id.btn_ture);
        assertTrue(select.isFinishing());
        // The picker's result code and intent are handed to the book with receiveResult. The idle
        // lets the list rebuild from them.
        shadowOf(book).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    /** Draws a stroke on the pad, 确定, back on the trust screen once the upload is stored. */
    private void sign(TrustActivity trust) {
        click(trust, R.id.btn_sign);
        TrustWriteActivity write = follow(TrustWriteActivity.class);
        draw(write.findViewById(R.id.signature_pad));
        click(write, R.id.btn_ture);
        // The toast and the signing screen finishing show that the upload has been stored.
        assertEquals("保存成功", toast());
        assertTrue(write.isFinishing());
    }

    /** One stroke across the pad. */
    private static void draw(SignaturePad pad) {
        // Every event shares down time t. The moves are 20 ms apart and UP comes at t+100 on the
        // last point, so the pad sees one continuous stroke through four points.
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{20, 20}, {60, 40}, {100, 80}, {140, 60}};
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stroke[0][0], stroke[0][1], 0));
        for (int i = 1; i < stroke.length; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, stroke[i][0], stroke[i][1], 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 140, 60, 0));
    }

    /** 遗嘱 tab -> picker 遗嘱信托 -> the one row of the trust list, once loaded. */
    private View trustRow(MainActivity main) {
        click(main, R.id.tab_will);
        WillFragment will = null;
        // Keeps the last WillFragment in the list. If none is found, will stays null and the next
        // click throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WillFragment) {
                will = (WillFragment) f;
            }
        }
        click(will.getView().findViewById(R.id.tv_tittle));
        // Option 2 of the title picker switches the will tab's container to the trust list, which
        // the next assertion checks.
        pick(2);
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.Fragment_will);
        assertTrue(list instanceof TrustFragment);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // This member has one trust record, so the list is ready when exactly one row is bound.
        idleUntil(() -> rv.getChildCount() == 1);
        return rv.getChildAt(0);
    }

    /** The row view of a group (child -1) or of a clause, after the list has been laid out. */
    private View row(ExpandableListView ev, int group, int child) {
        // Idles first so that any change made just before is laid out before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        // getChildAt only indexes views on screen. The flat position minus getFirstVisiblePosition
        // turns the packed group or child position into that index. A row scrolled off screen has
        // no view here.
        return ev.getChildAt(ev.getFlatListPosition(packed) - ev.getFirstVisiblePosition());
    }

    private int groups(ExpandableListView ev) {
        return ev.getExpandableListAdapter().getGroupCount();
    }

    private String groupName(ExpandableListView ev, int group) {
        return text(row(ev, group, -1), R.id.tv_store_name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void type(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value);
        // Idles so that whatever reacts to the new text runs before the next step.
        idle();
    }

    /** The will's id once the preview's save has answered (nothing on screen tells). */
    private static String savedId(PreNewSelfBookActivity pre) {
        // Read by reflection through field(); it stays empty until the preview's save has
        // answered.
        return (String) field(pre, "zishu_id");
    }

}
