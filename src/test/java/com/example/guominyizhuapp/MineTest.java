/*
 * Drives the 我的 tab's balance, withdrawal, bills, will-certificate and partner-application screens
 * against the test server. Screen taps are mixed with direct post calls that set up orders, wills
 * and applications. Each test starts with newUser and openMine, which waits until the tab shows
 * the masked phone and then clears toasts. Picture slots are answered with made-up picker results
 * through pick, which spaces taps apart and can wait for the uploaded URL to reach a screen field
 * read by reflection. Lists are checked by binding rows through their adapters, and paging by
 * posting over ten rows and dragging the refresh layout up.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.mine.MyMoneyActivity;
import com.example.guominyizhuapp.activity.mine.MyOrderActivity;
import com.example.guominyizhuapp.activity.mine.MyWillCardActivity;
import com.example.guominyizhuapp.activity.mine.TiXianActivity;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.fragment.mine.MineFragment;
import com.example.guominyizhuapp.fragment.mine.cooperative.CooperativeRequestActivity;
import com.example.guominyizhuapp.fragment.mine.partners.PartnersRequestActivity;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * 我的: balance and withdrawal, bills, will certificates, partner unit and partner person
 * applications.
 */
public class MineTest extends AppTestBase {
    static final String PHONE = "13800000005";

    // ---- jobs ----

    @Test
    public void balanceShowsRowsAndWithdrawalLowersIt() {
        MainActivity main = newUser(PHONE);
        // Gives the user a 30.00 commission before the tab loads, so the balance screen has one
        // income row.
        earnConsultFee();
        MineFragment mine = openMine(main);
        click(mine.getView().findViewById(R.id.ll_money));
        MyMoneyActivity money = follow(MyMoneyActivity.class);
        assertEquals("30.00", text(money, R.id.tv_money));
        RecyclerView rv = money.findViewById(R.id.rv);
        idleUntil(() -> rows(rv) == 1);
        assertRow(rv, 0, "遗嘱咨询", "+￥", "30.00");

        click(money, R.id.tv_tixian);
        TiXianActivity tixian = follow(TiXianActivity.class);
        assertEquals("可提现金额:30.00", text(tixian, R.id.tv_ketixian));
        // 全部提现 fills in the whole balance; the amount is then overwritten with 12.50.
        click(tixian, R.id.tv_all_tixian);
        assertEquals("30.00", text(tixian, R.id.ed_money));
        type(tixian, R.id.ed_name, "张三");
        type(tixian, R.id.ed_phone, "zhangsan@example.com");
        type(tixian, R.id.ed_money, "12.50");
        click(tixian, R.id.btn_tixian);
        assertEquals("提现申请已提交", toast());
        assertTrue(tixian.isFinishing());

        // Returning reloads the list; the new withdrawal row is first and shows as pending (提现中).
        backTo(money);
        idleUntil(() -> rows(rv) == 2);
        assertRow(rv, 0, "提现", "-￥", "12.50");
        assertEquals("提现中", ((TextView) row(rv, 0).findViewById(R.id.tv_pay)).getText().toString());

        money.finish();
        backTo(main);
        // 30.00 - 12.50 = 17.50, stored locally once 我的 reloads.
        idleUntil(() -> "17.50".equals(SpUtils.getInstance().getString(SpKeyBean.money, "")));
        // Ten more withdrawals by post make 12 rows in all: the fee, the 12.50 withdrawal and
        // these ten.
        for (int i = 0; i < 10; i++) {
            post("my/applyTixian", "uid", uid(), "aliName", "张三", "aliZhanghao", "zhangsan@example.com", "money", "0.25");
        }
        click(mine.getView().findViewById(R.id.ll_money));
        MyMoneyActivity again = follow(MyMoneyActivity.class);
        assertEquals("17.50", text(again, R.id.tv_money));
        // 12 rows: the first page shows 10, dragging up at its end loads the other 2
        RecyclerView all = again.findViewById(R.id.rv);
        idleUntil(() -> rows(all) == 10);
        dragUp(again.findViewById(R.id.smart), all);
        idleUntil(() -> rows(all) == 12);
        // coming back to the screen starts again at the first page, with no row twice
        backTo(again);
        idleUntil(() -> rows(all) == 10);
    }

    @Test
    public void billsListPaidOrdersAndLoadMorePages() {
        MainActivity main = newUser(PHONE);
        makePaidMember();
        for (int i = 0; i < 10; i++) {
            server.markOrderPaid(post("my/buyVipCreateOrder", "uid", uid()).get("orderId").getAsString());
        }
        String alipay = post("my/buyVipCreateOrder", "uid", uid()).get("orderId").getAsString();
        // payType 1 is shown as 支付宝支付; it is the newest paid order, so it sits on row 0 above a
        // 微信支付 row.
        post("my/vipOrderPay", "uid", uid(), "orderId", alipay, "payType", "1");
        server.markOrderPaid(alipay);
        post("my/buyVipCreateOrder", "uid", uid());
        MineFragment mine = openMine(main);

        click(mine.getView().findViewById(R.id.ll_order));
        MyOrderActivity bills = follow(MyOrderActivity.class);
        assertEquals("我的账单", text(bills, R.id.tv_tittle));
        RecyclerView rv = bills.findViewById(R.id.rv);
        idleUntil(() -> rows(rv) == 10);
        assertRow(rv, 0, "开通会员", null, "365.00");
        assertEquals("支付宝支付", ((TextView) row(rv, 0).findViewById(R.id.tv_pay)).getText().toString());
        assertEquals("微信支付", ((TextView) row(rv, 1).findViewById(R.id.tv_pay)).getText().toString());

        dragUp(bills.findViewById(R.id.smart), rv);
        idleUntil(() -> rows(rv) == 12);
        assertRow(rv, 11, "开通会员", null, "365.00");
        // A further drag past the last page adds no row.
        dragUp(bills.findViewById(R.id.smart), rv);
        idle();
        assertEquals(12, rows(rv));
    }

    @Test
    public void certificateOfWillInForceShowsAndPaidDownloadSavesPdfs() {
        MainActivity main = newUser(PHONE);
        String yizhuId = willInForce("1");
        MineFragment mine = openMine(main);
        // Waits until 我的 has stored the will id, which the certificate screen reads.
        idleUntil(() -> yizhuId.equals(SpUtils.getInstance().getString(SpKeyBean.user_yiid, "")));
        // Storage permission is granted up front so the paid download can write its files.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine.getView().findViewById(R.id.ll_card));
        MyWillCardActivity cards = follow(MyWillCardActivity.class);
        assertEquals("我的遗嘱证", text(cards, R.id.tv_tittle));
        assertEquals(3, ((ViewPager) cards.findViewById(R.id.viewPager)).getAdapter().getCount());
        Fragment one = page(cards, 0);
        // The first tab's list field holds the certificate PDF addresses, four for this will.
        idleUntil(() -> ((java.util.List<?>) field(one, "list")).size() == 4);
        // the pager destroys the tab two tabs away and adds it again: its addresses are not kept twice
        page(cards, 1);
        page(cards, 2);
        page(cards, 0);
        RecyclerView rv = one.getView().findViewById(R.id.rv);
        idleUntil(() -> rows(rv) == 4);
        TextView btn = one.getView().findViewById(R.id.btn_save);
        idleUntil(() -> btn.getText().toString().equals("支付￥99.00下载遗嘱证"));
        // the four certificate PDFs' addresses come with their own replies
        idleUntil(() -> ((java.util.List<?>) field(one, "list")).size() == 4);
        File dir = new File(Environment.getExternalStorageDirectory(), "NBFile");

        click(btn);
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("99.00", text(pay, R.id.tv_money));
        click(pay, R.id.re_zhifubao);
        click(pay, R.id.btn_pay);
        // The Alipay attempt here is answered 支付失败 and nothing is written to NBFile.
        assertEquals("支付失败", toast());
        assertFalse(dir.exists() && dir.list().length > 0);

        payPaid(pay);
        // Each certificate is saved as 遗嘱证0.pdf to 遗嘱证3.pdf and must start with the %PDF
        // signature.
        for (int i = 0; i < 4; i++) {
            File pdf = new File(dir, "遗嘱证" + i + ".pdf");
            idleUntil(() -> pdf.length() > 0);
            assertTrue(readStart(pdf).startsWith("%PDF"));
        }
        // After settling the folder holds exactly the four files, none written twice.
        settle();
        assertEquals(4, dir.list().length);
    }

    @Test
    public void partnerUnitAppliesAndShowsItsApplicationAndState() throws IOException {
        MainActivity main = newUser(PHONE);
        MineFragment mine = openMine(main);
        assertEquals("未申请", mineText(mine, R.id.tv_danwei));
        CooperativeRequestActivity form = openUnitForm(mine);

        // The licence pick is checked on upload and answered 验证通过.
        pick(form, R.id.img_yingyezheng, "yingyezheng");
        assertEquals("验证通过", toast());
        fillUnitForm(form);
        // 300 characters reach the 300 limit; inserting one more at the end is rejected, so the
        // text stays unchanged.
        String text = repeat("简", 300);
        type(form, R.id.ed_company_content, text);
        assertEquals("300/300", text(form, R.id.tex_editStatus));
        EditText content = form.findViewById(R.id.ed_company_content);
        content.setSelection(300);
        content.getText().insert(300, "多");
        idle();
        assertEquals(text, content.getText().toString());
        pick(form, R.id.img_zhiyezheng, "zhiyezheng");
        pick(form, R.id.img_shetuanzheng, "shetuanzheng");
        pick(form, R.id.img_renlian, "renlian");
        click(form, R.id.btn);
        assertEquals("申请已提交，请等待审核", toast());
        assertTrue(form.isFinishing());

        backTo(main);
        idleUntil(() -> mineText(mine, R.id.tv_danwei).equals("申请中"));
        CooperativeRequestActivity again = openUnitForm(mine);
        // Reopening the form shows the stored application and hides the agreement row.
        idleUntil(() -> text(again, R.id.ed_name).equals("国民律师事务所"));
        assertEquals("91110000000000000X", text(again, R.id.ed_code));
        assertEquals(text, text(again, R.id.ed_company_content));
        assertEquals(View.GONE, again.findViewById(R.id.ll_xieyi).getVisibility());

        server.approvePartnerUnit(uid());
        backTo(main);
        idleUntil(() -> mineText(mine, R.id.tv_danwei).equals("已通过"));
    }

    @Test
    public void partnerPersonAppliesWithFaceCheckAndShowsItsApplicationAndState() throws IOException {
        MainActivity main = newUser(PHONE);
        // The profile's name and id card appear read-only on the form.
        completeProfile("李四", idCard("11010119700101002"));
        MineFragment mine = openMine(main);
        assertEquals("未申请", mineText(mine, R.id.tv_geren));
        PartnersRequestActivity form = openPersonForm(mine);
        idleUntil(() -> text(form, R.id.tv_name).equals("李四"));
        assertEquals(idCard("11010119700101002"), text(form, R.id.tv_shenfen_card));

        // Waits until the occupation options have loaded before opening the picker.
        idleUntil(() -> field(form, "pvOptions") != null);
        click(form, R.id.ll_zhiye);
        // Option index 1 shows 公证员 and is stored on the server as zhiyeId 2, as the check below
        // shows.
        pick(1);
        assertEquals("公证员", text(form, R.id.tv_zhiye));
        type(form, R.id.ed_zhi_bianhao, "GZ-2020-001");
        type(form, R.id.ed_user_content, "从事公证工作十年");
        type(form, R.id.ed_hobby, "继承公证");
        pick(form, R.id.img_dengjizheng, "dengjizhao");
        pick(form, R.id.img_zhiyezheng, "zhiyezhao");
        // The face slot gives no field to wait for; its check answers 验证通过.
        pick(form, R.id.img_renlian, null);
        assertEquals("验证通过", toast());
        click(form, R.id.btn);
        assertEquals("申请已提交，请等待审核", toast());
        assertTrue(form.isFinishing());
        // Reads the stored application straight from the server to check what was sent.
        JsonObject stored = post("my/getHezuogeren", "uid", uid());
        assertEquals("2", stored.get("zhiyeId").getAsString());
        assertEquals("李四", stored.get("realName").getAsString());

        backTo(main);
        idleUntil(() -> mineText(mine, R.id.tv_geren).equals("申请中"));
        PartnersRequestActivity again = openPersonForm(mine);
        idleUntil(() -> text(again, R.id.ed_zhi_bianhao).equals("GZ-2020-001"));
        assertEquals("公证员", text(again, R.id.tv_zhiye));
        assertEquals("继承公证", text(again, R.id.ed_hobby));

        server.approvePartnerPerson(uid());
        backTo(main);
        idleUntil(() -> mineText(mine, R.id.tv_geren).equals("已通过"));

        // resubmitted without the occupation picker: the stored occupation stays
        PartnersRequestActivity edit = openPersonForm(mine);
        idleUntil(() -> text(edit, R.id.ed_zhi_bianhao).equals("GZ-2020-001"));
        // Resubmitting without touching the picker keeps zhiyeId 2.
        click(edit, R.id.btn);
        assertEquals("申请已提交，请等待审核", toast());
        assertEquals("2", post("my/getHezuogeren", "uid", uid()).get("zhiyeId").getAsString());
    }

    // ---- rules ----

    @Test
    public void withdrawalRefusesEmptyFieldsAndAmountOverBalance() {
        MainActivity main = newUser(PHONE);
        click(openMine(main).getView().findViewById(R.id.ll_money));
        MyMoneyActivity money = follow(MyMoneyActivity.class);
        click(money, R.id.tv_tixian);
        TiXianActivity tixian = follow(TiXianActivity.class);
        // Fields are checked in order: name, then phone, then amount, then balance.
        click(tixian, R.id.btn_tixian);
        assertEquals("请输入名字", toast());
        type(tixian, R.id.ed_name, "张三");
        click(tixian, R.id.btn_tixian);
        assertEquals("请输入手机号", toast());
        type(tixian, R.id.ed_phone, "13800000005");
        click(tixian, R.id.btn_tixian);
        assertEquals("请输入提现金额", toast());
        // A new user has no balance, so even 0.01 is refused.
        type(tixian, R.id.ed_money, "0.01");
        click(tixian, R.id.btn_tixian);
        assertEquals("可提现余额不足", toast());
        assertFalse(tixian.isFinishing());
    }

    @Test
    public void certificateTabsUseTheirOwnWillAndPrice() {
        MainActivity main = newUser(PHONE);
        // A type 3 will; the test expects it on the third tab, priced 159.00.
        String fuyangId = willInForce("3");
        MineFragment mine = openMine(main);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine.getView().findViewById(R.id.ll_card));
        MyWillCardActivity cards = follow(MyWillCardActivity.class);

        Fragment two = page(cards, 1);
        TextView btnTwo = two.getView().findViewById(R.id.btn_save);
        idleUntil(() -> btnTwo.getText().toString().equals("支付￥129.00下载遗嘱证"));
        // The second tab's price is 129.00, and with no will of its type it lists no PDFs.
        assertEquals(0, rows(two.getView().findViewById(R.id.rv)));

        Fragment three = page(cards, 2);
        TextView btnThree = three.getView().findViewById(R.id.btn_save);
        idleUntil(() -> btnThree.getText().toString().equals("支付￥159.00下载遗嘱证"));
        idleUntil(() -> rows(three.getView().findViewById(R.id.rv)) == 4);
        click(btnThree);
        SelectPayMoenyActivity pay = follow(SelectPayMoenyActivity.class);
        assertEquals("159.00", text(pay, R.id.tv_money));
        // Opening payment from the third tab stores that tab's will id under user_fuid.
        assertEquals(fuyangId, SpUtils.getInstance().getString(SpKeyBean.user_fuid, ""));
    }

    @Test
    public void partnerUnitFormChecksEachFieldAndTheLicence() throws IOException {
        MainActivity main = newUser(PHONE);
        CooperativeRequestActivity form = openUnitForm(openMine(main));
        // Each pair gives the expected toast and the field to fill before the click, null for the
        // first click. With everything empty the first click gives 请填单位名称; after ed_name is set to
        // 1, the next gives 请填写统一社会信用代码.
        String[][] steps = {{"请填单位名称", null}, {"请填写统一社会信用代码", "ed_name"},
                {"请填写法定代表人", "ed_code"}, {"请填写法定代表人手机号", "ed_daibiao"},
                {"请填写承办人姓名", "ed_daibiao_phone"}, {"请填写承办人手机号", "ed_chengban"},
                {"请选择单位地址", "ed_chengban_phone"}};
        for (String[] step : steps) {
            if (step[1] != null) {
                // Looks up the view id from the field's resource name.
                type(form, app.getResources().getIdentifier(step[1], "id", app.getPackageName()), "1");
            }
            click(form, R.id.btn);
            assertEquals(step[0], toast());
        }
        fillUnitForm(form);
        click(form, R.id.btn);
        // After the text fields, the practice licence is asked for before the business licence.
        assertEquals("请上传执业证", toast());
        pick(form, R.id.img_zhiyezheng, "zhiyezheng");
        click(form, R.id.btn);
        assertEquals("请上传正确的传营业执照", toast());
        pick(form, R.id.img_yingyezheng, "yingyezheng");
        assertEquals("验证通过", toast());
        // After the licence passes, ed_name is empty again, so the fields are filled in once more.
        assertEquals("", text(form, R.id.ed_name));
        fillUnitForm(form);
        click(form, R.id.btn);
        assertEquals("请上传社团登记证", toast());
        pick(form, R.id.img_shetuanzheng, "shetuanzheng");
        click(form, R.id.btn);
        assertEquals("请上传人脸识别照", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void partnerPersonNeedsProfileAndChecksEachField() throws IOException {
        MainActivity main = newUser(PHONE);
        MineFragment mine = openMine(main);
        // Without a completed profile the entry is refused before the agreement screen opens.
        click(mine.getView().findViewById(R.id.ll_partners));
        assertEquals("请先完善会员资料", toast());

        completeProfile("李四", idCard("11010119700101002"));
        backTo(main);
        // the entry reads the user's info of the last reply: wait for the one after the profile
        idleUntil(() -> field(mine, "userInfoBean") != null
                && !((com.example.guominyizhuapp.activity.mine.bean.UserInfoBean) field(mine, "userInfoBean")).getIfWanshan().equals("1"));
        PartnersRequestActivity form = openPersonForm(mine);
        click(form, R.id.btn);
        assertEquals("请选择您的职业", toast());
        ((TextView) form.findViewById(R.id.tv_zhiye)).setText("律师");
        String[][] steps = {{"请填写执业证编号", "ed_zhi_bianhao"}, {"请填写个人简介", "ed_user_content"},
                {"请填写个人专长", "ed_hobby"}};
        // Each step clicks, expects that field's toast, then fills the field so the next check is
        // reached.
        for (String[] step : steps) {
            click(form, R.id.btn);
            assertEquals(step[0], toast());
            type(form, app.getResources().getIdentifier(step[1], "id", app.getPackageName()), "1");
        }
        click(form, R.id.btn);
        assertEquals("请上传登记照", toast());
        pick(form, R.id.img_dengjizheng, "dengjizhao");
        click(form, R.id.btn);
        assertEquals("请上传执业证", toast());
        pick(form, R.id.img_zhiyezheng, "zhiyezhao");
        click(form, R.id.btn);
        assertEquals("请上传人脸识别照", toast());
        assertFalse(form.isFinishing());
    }

    // ---- helpers ----

    private MineFragment openMine(MainActivity main) {
        // Keeps the last MineFragment found. It then waits until tv_phone shows the masked form
        // with ****, and drops earlier toasts.
        click(main, R.id.tab_mine);
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertNotNull(mine);
        MineFragment shown = mine;
        idleUntil(() -> mineText(shown, R.id.tv_phone).contains("****"));
        ShadowToast.reset();
        return shown;
    }

    private String mineText(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    /**
     * Both entries open the service agreement first. The test idles 4 seconds and expects the
     * agree button enabled by then, and agreeing opens the form returned.
     */
    private Activity agree(int entry, MineFragment mine) {
        click(mine.getView().findViewById(entry));
        GuoMinServiceActivity agreement = follow(GuoMinServiceActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(agreement.findViewById(R.id.btn_agree).isEnabled());
        click(agreement, R.id.btn_agree);
        return follow();
    }

    private CooperativeRequestActivity openUnitForm(MineFragment mine) {
        return (CooperativeRequestActivity) agree(R.id.ll_cooperative, mine);
    }

    private PartnersRequestActivity openPersonForm(MineFragment mine) {
        return (PartnersRequestActivity) agree(R.id.ll_partners, mine);
    }

    /** What the user types after the licence read, and the address picked from the picker. */
    private void fillUnitForm(CooperativeRequestActivity form) {
        type(form, R.id.ed_name, "国民律师事务所");
        type(form, R.id.ed_code, "91110000000000000X");
        type(form, R.id.ed_daibiao, "王五");
        type(form, R.id.ed_daibiao_phone, "13900000001");
        type(form, R.id.ed_chengban, "赵六");
        type(form, R.id.ed_chengban_phone, "13900000002");
        click(form, R.id.rl_address);
        // Confirms the address picker dialog with its positive button, which must fill tv_address.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(text(form, R.id.tv_address).trim().isEmpty());
        type(form, R.id.ed_detail_address, "长安街1号");
        type(form, R.id.ed_bank_code, "6222000000000000");
        type(form, R.id.ed_company_content, "遗嘱见证与继承法律服务");
        type(form, R.id.ed_business, "遗嘱见证");
    }

    /**
     * Taps a picture slot and answers the picker as PictureSelector does, with a small PNG; then
     * waits until the screen holds the uploaded picture's URL in its field (null: no wait).
     */
    private void pick(Activity screen, int slot, String field) throws IOException {
        // the picker ignores a tap within 800 ms of the last one
        try {
            // Keeps at least 850 ms between picks, 50 ms over the picker's 800 ms guard. For
            // example, a pick 300 ms ago means a 550 ms sleep, and Math.max stops the sleep going
            // negative.
            Thread.sleep(Math.max(0, lastPick + 850 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        lastPick = System.currentTimeMillis();
        click(screen, slot);
        ShadowActivity.IntentForResult request;
        // Skips results-wanted intents from other libraries until the picture library's one; it
        // fails if none was started.
        do {
            request = shadowOf(screen).getNextStartedActivityForResult();
            assertNotNull("the picker was not opened", request);
        } while (!request.intent.getComponent().getClassName().startsWith("com.luck.picture"));
        File png = File.createTempFile("pick", ".png", app.getCacheDir());
        // A blank 40x30 PNG is enough; only the upload is checked, not the picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalMedia media = new LocalMedia();
        media.setPath(png.getAbsolutePath());
        media.setRealPath(png.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The selection goes under the key the picture library uses for its results.
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
        // With a field name, waits until the screen's field holds a non-empty uploaded URL.
        if (field != null) {
            idleUntil(() -> !((String) field(screen, field)).isEmpty());
        }
    }

    /**
     * Starts at 0, so the first pick does not sleep.
     */
    private long lastPick;

    /** The card fragment of a tab, tapping the tab. */
    private Fragment page(MyWillCardActivity cards, int index) {
        // The tab layout's first child is the strip of tab views; tapping the child at index
        // switches the pager.
        ViewGroup strip = (ViewGroup) ((ViewGroup) cards.findViewById(R.id.tab)).getChildAt(0);
        click(strip.getChildAt(index));
        ViewPager pager = cards.findViewById(R.id.viewPager);
        assertEquals(index, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Asks the adapter for the fragment at index, then lets it finish its update so the
        // fragment is attached before it is returned.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        idle();
        return f;
    }

    private static int rows(RecyclerView rv) {
        // 0 while the list has no adapter yet.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A row as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int position) {
        // Builds and binds a fresh holder for the position without going through layout, so rows
        // off screen can be checked too.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * A null sign skips the sign check, as bills rows do.
     */
    private static void assertRow(RecyclerView rv, int position, String name, String sign, String money) {
        View row = row(rv, position);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        if (sign != null) {
            assertEquals(sign, ((TextView) row.findViewById(R.id.tv_fuhao)).getText().toString());
        }
        assertEquals(money, ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    /** Another user pays a consultation with the app's user as a partner person: a commission of 30.00. */
    private void earnConsultFee() {
        // Makes this user an approved partner person and registers a second user. That user places
        // a 30.00 consultation order with the partner and marks it paid.
        String uid = uid();
        post("my/applyHezuogeren", "uid", uid, "realName", "张三", "idCard", idCard("11010119600101001"));
        server.approvePartnerPerson(uid);
        String partnerId = post("my/getHezuogeren", "uid", uid).get("id").getAsString();
        String phone = "13900000099";
        post("sendSms", "phone", phone);
        // Hashed with MD5Utils, the form the server receives for passwords.
        String password = MD5Utils.encrypt("abc123");
        post("login/register", "phone", phone, "code", server.lastSmsCode(phone), "password", password);
        String other = post("login/phonePassLogin", "phone", phone, "password", password).get("uid").getAsString();
        JsonObject order = post("zixun/wenziGoutongCreateOrder", "memberId", other, "type", "3", "typeId", partnerId,
                "time", "1", "money", "30.00");
        server.markOrderPaid(order.get("orderId").getAsString());
    }

    /** A will of the user registered in the steps and brought into force by the staff; answers its id. */
    private String willInForce(String type) {
        // Posts the three registration steps, then submits for audit, which must reply result 0;
        // the message shows the whole reply. The will is then put in state 6 by the server.
        String yizhuId = post("dengji/saveOneInfo", "type", type, "memberId", uid(), "yizhurenGuanxiId", "1")
                .get("yizhuId").getAsString();
        post("dengji/saveTwoInfo", "yizhuId", yizhuId, "name", "张三", "phone", "13900000000",
                "idCard", idCard("11010119500101001"), "sex", "男", "birthday", "1950-01-01", "minzuId", "1",
                "jiguan", "北京", "guojiId", "1", "wenhuachengduId", "1", "zhiye", "退休", "zhuzhi", "北京市",
                "address", "一号", "yizhurenGuanxiId", "1", "id", "");
        post("dengji/saveThreeInfo", "yizhuId", yizhuId,
                "infos", "[{\"name\":\"张小三\",\"idCard\":\"" + idCard("11010119800101001") + "\",\"yizhurenGuanxiId\":\"2\"}]");
        JsonObject submitted = post("dengji/submitAudit", "yizhuId", yizhuId);
        assertEquals(submitted.toString(), "0", submitted.get("result").getAsString());
        server.setWillState(yizhuId, "6");
        return yizhuId;
    }

    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }

    private static String readStart(File f) {
        try {
            // ISO-8859-1 maps each byte to one character, so the first four characters are the
            // file's first four bytes.
            return new String(Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).substring(0, 4);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
