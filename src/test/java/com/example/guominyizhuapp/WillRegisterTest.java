/*
 * Walks the ten-step will registration through the app's views under Robolectric. `paidMember`
 * sets the shared `main` activity. `startRegistration` and `throughStepOne` go from home through
 * the type, the notice and step one, which creates the will and stores its id under
 * `SpKeyBean.yizhuId_1`; `reopen` comes back to a chosen step through the will tab's first will
 * and its edit screen. Steps are filled either through their views (`typeIn`, `pick`,
 * `pickNation`, `confirm`, and picked media delivered straight to `onActivityResult`) or directly
 * by server requests in `fillStepsTwoToEight`. Fragments are found by type among the support
 * fragment manager's non-hidden fragments, and most waits poll with `idleUntil` because saves and
 * loads answer asynchronously. The `VideoFrames` shadow gives every video a frame so that video
 * thumbnails can be built from dummy files.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.will.WillRegisterSelectActivity;
import com.example.guominyizhuapp.activity.will.register.AllWillResultActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterEditActivity;
import com.example.guominyizhuapp.activity.will.register.adapter.WillRegisterListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.WillSelectBean;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterEightFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterFiveFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterFourFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterNineFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterOneFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterSevenFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterSixFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterTenFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterThreeFragment;
import com.example.guominyizhuapp.activity.will.register.fragment.WillNoRegisterTwoFragment;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterThreeFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterTwoFragment;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Will registration from the home entry: the type, the ten steps, the preview and submitting.
 */
@Config(shadows = WillRegisterTest.VideoFrames.class)
public class WillRegisterTest extends AppTestBase {
    /**
     * The registering user's phone; `paidMember` creates this user for each test.
     */
    static final String PHONE = "13800000006";
    /**
     * The testator's ID typed into step two; typing it produces the "身份验证通过" toast that several
     * helpers assert.
     */
    static final String TESTATOR_ID = idCard("11010119400101002");
    /**
     * Set by `paidMember` and again after the relaunch in the submit test; `editScreen` and
     * `reopen` tap through it, so `paidMember` must run before them.
     */
    private MainActivity main;

    /** Videos here are not decoded: every video answers one small frame, as a device would. */
    @Implements(MediaMetadataRetriever.class)
    public static class VideoFrames extends ShadowMediaMetadataRetriever {
        /**
         * Returns a new 16×16 ARGB bitmap whatever the time and option, so any video, including
         * the text-filled dummy files from `picked`, yields a frame.
         */
        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        }
    }

    // ---- jobs ----

    @Test
    public void typeAndAgreeOpenTheStepsAndStepOneCreatesTheWill() {
        WillRegisterActivity reg = startRegistration(paidMember(), R.id.btn_two);
        assertEquals("遗赠登记", text(reg, R.id.tv_tittle));
        List<WillSelectBean> bar = stepBar(reg);
        assertEquals(10, bar.size());
        assertEquals("遗赠人信息", bar.get(1).getName());
        assertEquals("受赠人信息", bar.get(2).getName());
        assertTrue(bar.get(0).isSelect);
        assertFalse(bar.get(1).isSelect);

        WillNoRegisterOneFragment one = shown(reg, WillNoRegisterOneFragment.class);
        idleUntil(() -> viewText(one, R.id.tv_name).equals("张三"));
        assertEquals(idCard("11010119600101001"), viewText(one, R.id.tv_card));
        clickIn(one, R.id.btn_next);
        assertEquals("请选择遗嘱关系", toast());
        pickRelation(one);
        clickIn(one, R.id.btn_next);
        WillNoRegisterTwoFragment two = waitShown(reg, WillNoRegisterTwoFragment.class);
        assertFalse(SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty());
        assertTrue(stepBar(reg).get(1).isSelect);
        assertEquals("遗赠人信息", viewText(two, R.id.tv));

        // step 3 of a 遗赠: a row added with 添加 is headed as the first one
        fillTestator(two.getView());
        // `btn_save` is tapped repeatedly until step three shows, because the save's reply and the
        // step switch arrive asynchronously.
        WillNoRegisterThreeFragment three = clickUntilShown(reg, two, WillNoRegisterThreeFragment.class, R.id.btn_save);
        RecyclerView rv = rows(three, 1);
        assertEquals("受赠人信息1", viewText(row(rv, 0), R.id.tv_heir_tittle));
        clickIn(three, R.id.btn_add);
        // Numbering follows the row's position, so the row added second is titled with 2.
        assertEquals("受赠人信息2", viewText(row(rv, 1), R.id.tv_heir_tittle));
    }

    @Test
    public void stepTwoTestatorIsSavedAndLoadsBackWhenReopened() {
        WillRegisterActivity reg = throughStepOne(R.id.btn_one);
        WillNoRegisterTwoFragment two = shown(reg, WillNoRegisterTwoFragment.class);
        String[] shown = fillTestator(two.getView());
        clickIn(two, R.id.btn_save);
        waitShown(reg, WillNoRegisterThreeFragment.class);
        close(reg);
        ShadowToast.reset();
        WillRegisterActivity again = reopen(R.id.r2);
        WillNoRegisterTwoFragment loaded = waitShown(again, WillNoRegisterTwoFragment.class);
        idleUntil(() -> viewText(loaded, R.id.ed_name).equals("李四"));
        assertTrue(((RadioButton) loaded.getView().findViewById(R.id.rb_man)).isChecked());
        assertArrayEquals(shown, testatorTexts(loaded.getView()));
        assertEquals("身份验证通过", toast());
    }

    @Test
    public void stepsThreeToFiveSaveTheirRowsAndTheyComeBackInOrder() {
        close(throughStepOne(R.id.btn_one));
        WillRegisterActivity reg = reopen(R.id.r3);
        WillNoRegisterThreeFragment three = waitShown(reg, WillNoRegisterThreeFragment.class);
        RecyclerView rv = rows(three, 1);
        // Two adds give three rows; the middle one gets a name and is deleted, leaving 2 rows and
        // a renumbered "继承人信息2" for the former third row.
        clickIn(three, R.id.btn_add);
        clickIn(three, R.id.btn_add);
        typeIn(row(rv, 1), R.id.ed_name, "删掉");
        click(row(rv, 1).findViewById(R.id.img_delete));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("继承人信息2", viewText(row(rv, 1), R.id.tv_heir_tittle));
        fillPerson(row(rv, 0), "王一", idCard("11010119700101003"));
        fillPerson(row(rv, 1), "王二", idCard("11010119720101004"));
        // Step three advances through `btn_save`, while steps four and five advance through
        // `btn_next`.
        WillNoRegisterFourFragment four = clickUntilShown(reg, three, WillNoRegisterFourFragment.class, R.id.btn_save);
        fillPerson(row(rows(four, 1), 0), "赵一", idCard("11010119800101005"));
        WillNoRegisterFiveFragment five = clickUntilShown(reg, four, WillNoRegisterFiveFragment.class, R.id.btn_next);
        fillPerson(row(rows(five, 1), 0), "钱一", idCard("11010119500101006"));
        clickIn(five, R.id.btn_next);
        waitShown(reg, WillNoRegisterSixFragment.class);
        close(reg);

        // The reopened step three must list its two saved rows in their original order, with the
        // second row's title and ID intact.
        WillRegisterActivity again = reopen(R.id.r3);
        RecyclerView back = rows(waitShown(again, WillNoRegisterThreeFragment.class), 2);
        assertEquals("王一", viewText(row(back, 0), R.id.ed_name));
        assertEquals("王二", viewText(row(back, 1), R.id.ed_name));
        assertEquals("继承人信息2", viewText(row(back, 1), R.id.tv_heir_tittle));
        assertEquals(idCard("11010119720101004"), viewText(row(back, 1), R.id.ed_card));
    }

    @Test
    public void stepsSixToEightUploadPhotosAndVideosAndSaveThem() {
        close(throughStepOne(R.id.btn_one));
        WillRegisterActivity reg = reopen(R.id.r6);
        WillNoRegisterSixFragment six = waitShown(reg, WillNoRegisterSixFragment.class);
        // The picked photos are delivered straight to the fragment as the picker's result, instead
        // of opening the picker.
        six.onActivityResult(188, Activity.RESULT_OK, picked("paper1.jpg", "paper2.jpg"));
        idle();
        assertEquals(2, ((RecyclerView) six.getView().findViewById(R.id.rv)).getAdapter().getItemCount());
        clickIn(six, R.id.btn_save);
        clickUntilShown(reg, six, WillNoRegisterSevenFragment.class);

        WillNoRegisterSevenFragment seven = shown(reg, WillNoRegisterSevenFragment.class);
        // Tapping the video or voice button first selects which medium the following pick result
        // fills.
        clickIn(seven, R.id.img_video);
        seven.onActivityResult(188, Activity.RESULT_OK, picked("reading.mp4"));
        clickIn(seven, R.id.img_voice);
        seven.onActivityResult(188, Activity.RESULT_OK, picked("reading.mp3"));
        idle();
        clickIn(seven, R.id.btn_save);
        clickUntilShown(reg, seven, WillNoRegisterEightFragment.class);

        WillNoRegisterEightFragment eight = shown(reg, WillNoRegisterEightFragment.class);
        clickIn(eight, R.id.img_video);
        eight.onActivityResult(188, Activity.RESULT_OK, picked("signing.mp4"));
        // Picking the signing video opens an upload dialog; saving before it closes would save
        // without the uploaded video.
        android.app.Dialog uploading = latestDialog();
        idleUntil(() -> !uploading.isShowing());
        clickIn(eight, R.id.btn_save);
        assertEquals("保存成功！", toast());
        clickIn(eight, R.id.btn_next);
        waitShown(reg, WillNoRegisterNineFragment.class);
        close(reg);

        WillRegisterEditActivity edit = editScreen();
        // The edit screen marks steps six to eight "已填写" once their saves have landed, and the
        // unsaved step nine as "未填写".
        idleUntil(() -> text(edit, R.id.tv_eight).equals("已填写"));
        assertEquals("已填写", text(edit, R.id.tv_six));
        assertEquals("已填写", text(edit, R.id.tv_seven));
        assertEquals("未填写", text(edit, R.id.tv_nine));

        // reopened, a new audio alone is saved beside the saved video
        JsonObject saved = server.lastRequest("dengji/saveSevenInfo");
        String yid = saved.get("yizhuId").getAsString();
        WillNoRegisterSevenFragment again = waitShown(reopen(R.id.r7), WillNoRegisterSevenFragment.class);
        // Waiting for `img_url` ensures the saved video has loaded back, so the next save carries
        // it instead of an empty value.
        idleUntil(() -> !((String) field(again, "img_url")).isEmpty());
        clickIn(again, R.id.img_voice);
        again.onActivityResult(188, Activity.RESULT_OK, picked("reading2.mp3"));
        clickIn(again, R.id.btn_save);
        // The server record is polled until the mp3 is the new one; the mp4 must still equal the
        // first save's.
        idleUntil(() -> post("dengji/getSevenInfo", "yizhuId", yid).get("mp3").getAsString().endsWith("reading2.mp3"));
        assertEquals(saved.get("mp4"), post("dengji/getSevenInfo", "yizhuId", yid).get("mp4"));
    }

    @Test
    public void stepsNineAndTenOpenThePreviewOfAllStepsAndSubmit() {
        WillRegisterActivity first = throughStepOne(R.id.btn_one);
        String yid = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        close(first);
        // Steps two to eight are saved by direct requests here, so the test only goes through
        // nine, ten and the preview on screen.
        fillStepsTwoToEight(yid);
        WillRegisterActivity reg = reopen(R.id.r9);
        WillNoRegisterNineFragment nine = waitShown(reg, WillNoRegisterNineFragment.class);
        // Step nine refuses "下一步" before any image is saved.
        clickIn(nine, R.id.btn_next);
        assertEquals("请上传图片后保存", toast());
        nine.onActivityResult(188, Activity.RESULT_OK, picked("deed1.jpg", "deed2.jpg", "deed3.jpg"));
        idle();
        // The counter shows picked/limit: 3 picks give (3/30), and cancelling the third image
        // gives (2/30).
        assertEquals("上传扫描的A4纸照片(3/30)", viewText(nine, R.id.tv_small_tittle2));
        RecyclerView grid = nine.getView().findViewById(R.id.rv);
        click(grid.getChildAt(2).findViewById(R.id.img_cancel));
        assertEquals("上传扫描的A4纸照片(2/30)", viewText(nine, R.id.tv_small_tittle2));
        clickIn(nine, R.id.btn_save);
        assertEquals("保存成功", toast());
        clickIn(nine, R.id.btn_next);

        WillNoRegisterTenFragment ten = waitShown(reg, WillNoRegisterTenFragment.class);
        RecyclerView rv = rows(ten, 1);
        fillInquirer(row(rv, 0), "周一", idCard("11010119900101007"), "儿子");
        clickIn(ten, R.id.btn_add);
        assertEquals("查询人信息2", viewText(row(rv, 1), R.id.tv_heir_tittle));
        fillInquirer(row(rv, 1), "周二", idCard("11010119920101008"), "女儿");
        // "下一步" on step ten finishes the step screen and opens the preview.
        clickIn(ten, R.id.btn_next);

        AllWillResultActivity preview = follow(AllWillResultActivity.class);
        assertTrue(reg.isFinishing());
        close(reg);
        assertEquals("提交并预览", text(preview, R.id.tv_tittle));
        idleUntil(() -> text(preview, R.id.tv_name_two).equals("李四"));
        assertEquals("张三", text(preview, R.id.tv_name_one));
        assertFalse(text(preview, R.id.tv_guanxi_one).isEmpty());
        assertEquals(TESTATOR_ID, text(preview, R.id.tv_card_two));
        // Each person list in the preview shows the first name saved by `fillStepsTwoToEight`;
        // `rv_ten` shows both inquirers typed on screen.
        assertEquals("王一", listText(preview, R.id.rv_three, 0, R.id.tv_name_three));
        assertEquals("赵一", listText(preview, R.id.rv_four, 0, R.id.tv_name_three));
        assertEquals("钱一", listText(preview, R.id.rv_five, 0, R.id.tv_name_three));
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.rv_six)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.rv_nine)).getAdapter().getItemCount());
        assertEquals("周一", listText(preview, R.id.rv_ten, 0, R.id.tv_name_ten));
        assertEquals("周二", listText(preview, R.id.rv_ten, 1, R.id.tv_name_ten));
        assertEquals("女儿", listText(preview, R.id.rv_ten, 1, R.id.tv_guanxi_ten));

        // The popup shown before submitting is kept so that the wait below can detect the new
        // success popup by identity.
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        click(preview, R.id.btn_submit);
        idleUntil(() -> shadowOf(app).getLatestPopupWindow() != before);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("提交成功", viewText(popup, R.id.tv_welcome));
        click(popup.findViewById(R.id.btn_success));
        assertTrue(preview.isFinishing());
        close(preview);

        // The app is relaunched so the will tab reloads its list, and the submitted will's details
        // must show the waiting-for-review text.
        close(main);
        main = (MainActivity) launch();
        click(main, R.id.tab_will);
        idleUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_one)).getChildCount() > 0);
        RecyclerView list = main.findViewById(R.id.rv_one);
        click(list.getChildAt(0).findViewById(R.id.rl_item));
        AllWillResultActivity details = follow(AllWillResultActivity.class);
        assertEquals("温馨提示：尊敬的用户您好，请耐心等待平台审核", text(details, R.id.tv_will_text));
    }

    @Test
    public void reopeningTheStepsOfASavedWillLoadsWhatWasSaved() {
        WillRegisterActivity first = throughStepOne(R.id.btn_one);
        String yid = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        close(first);
        fillStepsTwoToEight(yid);
        String files = server.baseUrl() + "files/";
        // Steps nine and ten are also saved directly, so every step from six to ten has stored
        // data to load back.
        post("dengji/saveNineInfo", "yizhuId", yid, "imgs", files + "d1.jpg|" + files + "d2.jpg");
        post("dengji/saveTenInfo", "yizhuId", yid, "infos", "[{\"sort\":0,\"name\":\"周一\",\"jiguan\":\"北京市\","
                + "\"idCard\":\"" + idCard("11010119900101007") + "\",\"phone\":\"13900000003\",\"yizhurenGuanxiName\":\"儿子\"}]");

        WillRegisterActivity reg = reopen(R.id.r6);
        WillNoRegisterSixFragment six = waitShown(reg, WillNoRegisterSixFragment.class);
        RecyclerView photos = six.getView().findViewById(R.id.rv);
        // The adapter is set only when the saved photos load, hence the null check before counting
        // the 2 items.
        idleUntil(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        clickUntilShown(reg, six, WillNoRegisterSevenFragment.class);
        clickUntilShown(reg, shown(reg, WillNoRegisterSevenFragment.class), WillNoRegisterEightFragment.class);
        clickUntilShown(reg, shown(reg, WillNoRegisterEightFragment.class), WillNoRegisterNineFragment.class);
        WillNoRegisterNineFragment nine = shown(reg, WillNoRegisterNineFragment.class);
        // Step nine shows (2/30) once its two saved images load; waiting for it ensures "下一步" is
        // not refused for missing images.
        idleUntil(() -> viewText(nine, R.id.tv_small_tittle2).equals("上传扫描的A4纸照片(2/30)"));
        clickIn(nine, R.id.btn_next);
        RecyclerView rv = rows(waitShown(reg, WillNoRegisterTenFragment.class), 1);
        assertEquals("周一", viewText(row(rv, 0), R.id.ed_name));
        assertEquals("儿子", viewText(row(rv, 0), R.id.ed_guanxi));
        // The saved inquirer reloads into the first row, titled with index 1 even though it was
        // saved with sort 0.
        assertEquals("查询人信息1", viewText(row(rv, 0), R.id.tv_heir_tittle));
    }

    // ---- rules ----

    @Test
    public void stepsWithoutTheirFilesOrRowsAskForThem() {
        // Each media step is reopened empty: step six toasts "请上传图片" on save and "请上传图片后保存" on
        // next.
        close(throughStepOne(R.id.btn_one));
        WillRegisterActivity reg = reopen(R.id.r6);
        WillNoRegisterSixFragment six = waitShown(reg, WillNoRegisterSixFragment.class);
        clickIn(six, R.id.btn_save);
        assertEquals("请上传图片", toast());
        clickIn(six, R.id.btn_next);
        assertEquals("请上传图片后保存", toast());
        close(reg);
        // Steps seven and eight both ask for a video on "下一步"; the screen is closed after each
        // check so that the next `reopen` starts from the will tab.
        int[] rows = {R.id.r7, R.id.r8};
        Class<?>[] steps = {WillNoRegisterSevenFragment.class, WillNoRegisterEightFragment.class};
        for (int i = 0; i < rows.length; i++) {
            reg = reopen(rows[i]);
            @SuppressWarnings("unchecked")
            Fragment step = waitShown(reg, (Class<Fragment>) steps[i]);
            clickIn(step, R.id.btn_next);
            assertEquals("请上传视频后保存", toast());
            close(reg);
        }
        reg = reopen(R.id.r9);
        WillNoRegisterNineFragment nine = waitShown(reg, WillNoRegisterNineFragment.class);
        clickIn(nine, R.id.btn_save);
        assertEquals("请上传图片", toast());
        close(reg);

        reg = reopen(R.id.r10);
        WillNoRegisterTenFragment ten = waitShown(reg, WillNoRegisterTenFragment.class);
        View row = row(rows(ten, 1), 0);
        // Step ten checks its fields in this order. Each loop iteration fills the field just asked
        // for, so the next save reports the next gap. The relation is never filled, so the last
        // save still refuses and the step screen stays open.
        String[] asked = {"请输入姓名", "请选择籍贯", "请输入正确身份证号", "请输入联系电话", "请输入与遗嘱人关系"};
        for (String message : asked) {
            clickIn(ten, R.id.btn_save);
            assertEquals(message, toast());
            if (message.equals("请输入姓名")) {
                typeIn(row, R.id.ed_name, "周一");
            } else if (message.equals("请选择籍贯")) {
                pick(row.findViewById(R.id.rl_jiguan));
            } else if (message.equals("请输入正确身份证号")) {
                // The ID check's toast is consumed here, so the next save's toast is the one the
                // loop reads.
                typeIn(row, R.id.ed_card, idCard("11010119900101007"));
                assertEquals("身份验证通过", toast());
            } else if (message.equals("请输入联系电话")) {
                typeIn(row, R.id.ed_phone, "13900000003");
            }
        }
        assertFalse(reg.isFinishing());
    }

    @Test
    public void personRowsAreAddedDeletedAndRenumbered() {
        close(throughStepOne(R.id.btn_one));
        // Step four starts with one row titled 1, and two adds bring it to three.
        WillRegisterActivity reg = reopen(R.id.r4);
        WillNoRegisterFourFragment four = waitShown(reg, WillNoRegisterFourFragment.class);
        RecyclerView rv = rows(four, 1);
        assertEquals("紧急联系人信息1", viewText(row(rv, 0), R.id.tv_heir_tittle));
        clickIn(four, R.id.btn_add);
        clickIn(four, R.id.btn_add);
        assertEquals("紧急联系人信息3", viewText(row(rv, 2), R.id.tv_heir_tittle));
        typeIn(row(rv, 1), R.id.ed_name, "第二");
        typeIn(row(rv, 2), R.id.ed_name, "第三");
        // Deleting the first row shifts the others up and renumbers them, keeping their typed
        // names.
        click(row(rv, 0).findViewById(R.id.img_delete));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("紧急联系人信息1", viewText(row(rv, 0), R.id.tv_heir_tittle));
        assertEquals("第二", viewText(row(rv, 0), R.id.ed_name));
        assertEquals("紧急联系人信息2", viewText(row(rv, 1), R.id.tv_heir_tittle));
        assertEquals("第三", viewText(row(rv, 1), R.id.ed_name));
        clickIn(four, R.id.btn_next);
        // The remaining rows lack a sex, so "下一步" is refused with "请选择性别".
        assertEquals("请选择性别", toast());
    }

    @Test
    public void previewNamesItsSectionsByWillType() {
        MainActivity m = paidMember();
        // Each entry holds the type code, the preview title, the section label and the people
        // label expected for that type.
        String[][] types = {{"2", "遗赠详情", "遗赠人信息", "受赠人信息"}, {"3", "遗赠抚养协议登记详情", "遗赠人信息", "受遗人信息"}};
        for (String[] t : types) {
            // Wills of types 2 and 3 are created and submitted directly for the current user.
            String yid = post("dengji/saveOneInfo", "type", t[0], "memberId", uid(), "yizhurenGuanxiId", "1")
                    .get("yizhuId").getAsString();
            post("dengji/saveTwoInfo", "yizhuId", yid, "name", "李四");
            post("dengji/saveThreeInfo", "yizhuId", yid, "infos", "[{\"sort\":0,\"name\":\"王一\"}]");
            // type 2: a reading video and no signing video; type 3: a reading audio and a signing video
            String files = server.baseUrl() + "files/";
            if (t[0].equals("2")) {
                post("dengji/saveSevenInfo", "yizhuId", yid, "mp4Img", files + "r.jpg", "mp4", files + "r.mp4");
            } else {
                post("dengji/saveSevenInfo", "yizhuId", yid, "mp3", files + "r.mp3");
                post("dengji/saveEightInfo", "yizhuId", yid, "mp4Img", files + "s.jpg", "mp4", files + "s.mp4");
            }
            post("dengji/submitAudit", "yizhuId", yid);
        }
        click(m, R.id.tab_will);
        for (int i = 0; i < types.length; i++) {
            ViewGroup strip = (ViewGroup) ((ViewGroup) m.findViewById(R.id.tab)).getChildAt(0);
            // Tab strip child i+1 opens the list of type i+2, and the will is found in that tab's
            // own fragment.
            click(strip.getChildAt(i + 1));
            Class<?> listOfType = i == 0 ? WillRegisterTwoFragment.class : WillRegisterThreeFragment.class;
            Fragment page = find(m.getSupportFragmentManager().getFragments(), listOfType);
            RecyclerView list = page.getView().findViewById(R.id.rv_one);
            idleUntil(() -> list.getChildCount() > 0);
            click(list.getChildAt(0).findViewById(R.id.rl_item));
            AllWillResultActivity preview = follow(AllWillResultActivity.class);
            String[] t = types[i];
            assertEquals(t[1], text(preview, R.id.tv_tittle));
            assertEquals(t[2], text(preview, R.id.tv));
            idleUntil(() -> text(preview, R.id.tv_name_two).equals("李四"));
            assertEquals(t[3] + ":", listText(preview, R.id.rv_three, 0, R.id.tv));
            assertEquals(t[3] + "1", listText(preview, R.id.rv_three, 0, R.id.tv_heir_tittle));
            assertEquals("温馨提示：尊敬的用户您好，请耐心等待平台审核", text(preview, R.id.tv_will_text));
            // Glide keeps a tag on the view it loads into, so a non-null tag means a signing-video
            // thumbnail was loaded; only the type 3 will has one.
            Object signingVideo = preview.findViewById(R.id.img_video_eight).getTag(R.id.glide_custom_view_target_tag);
            assertEquals("signing video loaded", t[0].equals("3"), signingVideo != null);
            close(preview);
        }
    }

    /**
     * Step two reports the first missing field in order: name, then sex, then birth date. An ID
     * that does not match the name is rejected and cleared. A correct ID is checked once: after
     * 2.5 s of idling, no further toast may appear and the ID must still be in the field.
     */
    @Test
    public void stepTwoAsksForTheFirstMissingFieldAndChecksTheIdOnce() {
        WillRegisterActivity reg = throughStepOne(R.id.btn_three);
        WillNoRegisterTwoFragment two = shown(reg, WillNoRegisterTwoFragment.class);
        View v = two.getView();
        settle(); // step 2 loads its (still empty) record: let it land before typing
        assertEquals("遗赠人信息", viewText(two, R.id.tv));
        assertEquals("与遗赠人关系:", viewText(two, R.id.tv_guanxi_title));
        clickIn(two, R.id.btn_save);
        assertEquals("请填写姓名", toast());
        typeIn(v, R.id.ed_name, "李四");
        clickIn(two, R.id.btn_save);
        assertEquals("请选择性别", toast());
        click(v.findViewById(R.id.rb_woman));
        clickIn(two, R.id.btn_save);
        assertEquals("请选择出生日期", toast());

        // Changing the last character to "1" if it is "0", and to "0" otherwise, always makes an
        // ID that differs from `TESTATOR_ID`.
        String wrong = TESTATOR_ID.substring(0, 17) + (TESTATOR_ID.endsWith("0") ? "1" : "0");
        typeIn(v, R.id.ed_card, wrong);
        assertEquals("身份证号与姓名不匹配，请核对", toast());
        assertEquals("", viewText(two, R.id.ed_card));
        typeIn(v, R.id.ed_card, TESTATOR_ID);
        assertEquals("身份验证通过", toast());
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            idle();
        }
        assertNull("the check ran again", ShadowToast.getLatestToast());
        assertEquals(TESTATOR_ID, viewText(two, R.id.ed_card));
    }

    // ---- steps ----

    /** A new user made a paid member, starting the app again so that home reads level 3. */
    private MainActivity paidMember() {
        newUser(PHONE).finish();
        makePaidMember();
        main = (MainActivity) launch();
        ShouYeFragment home = (ShouYeFragment) main.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> home.level.equals("3"));
        return main;
    }

    /** Fills every field of step 2 through its views; answers the texts the pickers showed. */
    private String[] fillTestator(View v) {
        settle(); // step 2 loads its (still empty) record: let it land before typing
        typeIn(v, R.id.ed_name, "李四");
        click(v.findViewById(R.id.rb_man));
        pick(v.findViewById(R.id.rl_both_time), 40, 0, 0);
        pickNation(v.findViewById(R.id.rl_minzu));
        pick(v.findViewById(R.id.rl_nation), 1);
        pick(v.findViewById(R.id.rl_education), 1);
        typeIn(v, R.id.ed_zhiye, "农民");
        pick(v.findViewById(R.id.rl_country));
        pick(v.findViewById(R.id.rl_address));
        typeIn(v, R.id.ed_detail_address, "二号");
        typeIn(v, R.id.ed_phone, "13900000001");
        pick(v.findViewById(R.id.re_guanxi), 1);
        ShadowToast.reset();
        typeIn(v, R.id.ed_card, TESTATOR_ID);
        assertEquals("身份验证通过", toast());
        String[] texts = testatorTexts(v);
        assertEquals("1940年01月01日", texts[0]);
        return texts;
    }

    /**
     * Reads 11 fields in a fixed order and requires each to be non-blank, so the arrays from
     * before and after a reload can be compared element by element.
     */
    private String[] testatorTexts(View v) {
        int[] ids = {R.id.tv_born_time, R.id.tv_minzu, R.id.tv_nation, R.id.tv_education, R.id.ed_zhiye,
                R.id.tv_country, R.id.tv_address, R.id.ed_detail_address, R.id.ed_card, R.id.ed_phone, R.id.tv_guanxi};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) v.findViewById(ids[i])).getText().toString();
            assertFalse(texts[i].trim().isEmpty());
        }
        return texts;
    }

    /** The will tab -> the first will of the list -> its edit screen -> a step row. */
    private WillRegisterActivity reopen(int row) {
        WillRegisterEditActivity edit = editScreen();
        click(edit, row);
        return follow(WillRegisterActivity.class);
    }

    /**
     * The list view may not exist until the will tab is shown, hence the null check before
     * counting children.
     */
    private WillRegisterEditActivity editScreen() {
        click(main, R.id.tab_will);
        idleUntil(() -> main.findViewById(R.id.rv_one) != null
                && ((RecyclerView) main.findViewById(R.id.rv_one)).getChildCount() > 0);
        RecyclerView list = main.findViewById(R.id.rv_one);
        click(list.getChildAt(0).findViewById(R.id.rl_item));
        return follow(WillRegisterEditActivity.class);
    }

    /** The step's rows once n of them are there. */
    private RecyclerView rows(Fragment step, int n) {
        RecyclerView rv = step.getView().findViewById(R.id.rv_heir);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /** The row at a position, scrolled into view. */
    private View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fills every field of a person row of steps 3-5 through its views. */
    private void fillPerson(View row, String name, String id) {
        typeIn(row, R.id.ed_name, name);
        click(row.findViewById(R.id.rb_man));
        pick(row.findViewById(R.id.rl_born_time), 70, 0, 0);
        pickNation(row.findViewById(R.id.rl_minzu));
        pick(row.findViewById(R.id.rl_jiguan));
        pick(row.findViewById(R.id.rl_education), 2);
        typeIn(row, R.id.ed_zhiye, "工人");
        pick(row.findViewById(R.id.rl_guoji));
        pick(row.findViewById(R.id.rl_address));
        typeIn(row, R.id.ed_detail_address, "三号");
        typeIn(row, R.id.ed_phone, "13900000002");
        pick(row.findViewById(R.id.rl_guanxi), 1);
        typeIn(row, R.id.ed_card, id);
        assertEquals("身份验证通过", toast());
    }

    /** Taps 下一步 until the save's reply has come and the next step shows. */
    private void clickUntilShown(WillRegisterActivity reg, Fragment step, Class<? extends Fragment> next) {
        clickUntilShown(reg, step, next, R.id.btn_next);
    }

    /** Taps the step's button until the save's reply has come and the next step shows. */
    private <T extends Fragment> T clickUntilShown(WillRegisterActivity reg, Fragment step, Class<T> next, int button) {
        long[] lastTap = {0};
        idleUntil(() -> {
            if (shown(reg, next) == null && System.currentTimeMillis() - lastTap[0] > 1000) {
                lastTap[0] = System.currentTimeMillis();
                clickIn(step, button);
            }
            return shown(reg, next) != null;
        });
        ShadowToast.reset();
        return shown(reg, next);
    }

    /** Steps 2-8 of a will as their own jobs save them. */
    private void fillStepsTwoToEight(String yid) {
        post("dengji/saveTwoInfo", "yizhuId", yid, "name", "李四", "phone", "13900000001", "idCard", TESTATOR_ID,
                "sex", "男", "birthday", "1940年01月01日", "minzuId", "1", "jiguan", "北京市 北京市 东城区 ", "guojiId", "1",
                "wenhuachengduId", "1", "zhiye", "农民", "zhuzhi", "北京市 北京市 东城区 ", "address", "二号",
                "yizhurenGuanxiId", "1");
        String[] steps = {"Three", "Four", "Five"};
        String[] names = {"王一", "赵一", "钱一"};
        for (int i = 0; i < 3; i++) {
            post("dengji/save" + steps[i] + "Info", "yizhuId", yid, "infos", "[{\"sort\":0,\"name\":\"" + names[i]
                    + "\",\"sex\":\"男\",\"idCard\":\"" + idCard("1101011970010100" + i) + "\",\"minzuId\":\"1\"}]");
        }
        String files = server.baseUrl() + "files/";
        post("dengji/saveSixInfo", "yizhuId", yid, "imgs", files + "p1.jpg|" + files + "p2.jpg");
        post("dengji/saveSevenInfo", "yizhuId", yid, "mp4Img", files + "r.jpg", "mp4", files + "r.mp4", "mp3", files + "r.mp3");
        post("dengji/saveEightInfo", "yizhuId", yid, "mp4Img", files + "s.jpg", "mp4", files + "s.mp4");
    }

    /**
     * Unlike steps three to five, an inquirer row has no pickers but the native place; the
     * relation is typed text.
     */
    private void fillInquirer(View row, String name, String id, String relation) {
        typeIn(row, R.id.ed_name, name);
        pick(row.findViewById(R.id.rl_jiguan));
        typeIn(row, R.id.ed_phone, "13900000003");
        typeIn(row, R.id.ed_guanxi, relation);
        typeIn(row, R.id.ed_card, id);
        assertEquals("身份验证通过", toast());
    }

    /**
     * Reads from a bound row, so the position must be laid out, or the holder is null.
     */
    private String listText(Activity activity, int list, int position, int id) {
        RecyclerView rv = activity.findViewById(list);
        return viewText(rv.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /**
     * Searches depth-first, descending into each fragment's child fragments, and returns the first
     * match, or null when none is found.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            Fragment found = cls.isInstance(f) ? f : find(f.getChildFragmentManager().getFragments(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 首页 r1 -> the type -> its notice -> 同意 after the countdown -> the step screen. */
    private WillRegisterActivity startRegistration(MainActivity main, int typeButton) {
        click(main, R.id.tab_home);
        click(main, R.id.r1);
        WillRegisterSelectActivity select = follow(WillRegisterSelectActivity.class);
        click(select, typeButton);
        GuoMinServiceActivity notice = follow(GuoMinServiceActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(notice, R.id.btn_agree);
        ShadowToast.reset();
        return follow(WillRegisterActivity.class);
    }

    /** Step 1 saved with the first relation: the step screen then shows step 2. */
    private WillRegisterActivity throughStepOne(int typeButton) {
        WillRegisterActivity reg = startRegistration(paidMember(), typeButton);
        WillNoRegisterOneFragment one = shown(reg, WillNoRegisterOneFragment.class);
        pickRelation(one);
        clickIn(one, R.id.btn_next);
        waitShown(reg, WillNoRegisterTwoFragment.class);
        return reg;
    }

    /**
     * Taps the relation row until a dialog appears, since the options may not have arrived on the
     * first tap; `confirm` with no values keeps the first rows.
     */
    private void pickRelation(WillNoRegisterOneFragment one) {
        ShadowDialog.reset();
        idleUntil(() -> {
            clickIn(one, R.id.lin_select);
            return latestDialog() != null;
        });
        confirm();
    }

    private List<WillSelectBean> stepBar(WillRegisterActivity reg) {
        RecyclerView rv = reg.findViewById(R.id.rv_type);
        return ((WillRegisterListAdapter) rv.getAdapter()).getData();
    }

    /**
     * Idles first so that pending fragment transactions are applied; returns the first non-hidden
     * fragment of that type, or null.
     */
    private <T extends Fragment> T shown(Activity activity, Class<T> cls) {
        idle();
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * When the wait fails, the error names the missing step and the last toast, which is usually
     * the refusal that kept it from showing.
     */
    private <T extends Fragment> T waitShown(Activity activity, Class<T> cls) {
        try {
            idleUntil(() -> shown(activity, cls) != null);
        } catch (AssertionError e) {
            throw new AssertionError(cls.getSimpleName() + " not shown; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return shown(activity, cls);
    }

    private void clickIn(Fragment f, int id) {
        click(f.getView().findViewById(id));
    }

    private String viewText(Fragment f, int id) {
        return viewText(f.getView(), id);
    }

    private String viewText(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Idles after setting the text so that work started by the text change, such as the ID check,
     * runs before the next step.
     */
    private void typeIn(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
        idle();
    }

    /** Confirms the open picker with the given column values (the first rows when none). */
    private void confirm(int... values) {
        AlertDialog d = (AlertDialog) latestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(d.getWindow().getDecorView(), columns);
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowDialog.reset();
    }

    /**
     * Collects pickers depth-first in child order and does not look inside a NumberPicker.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps a row that opens a picker (some fetch their options first) and confirms it. */
    private void pick(View row, int... values) {
        ShadowDialog.reset();
        click(row);
        idleUntil(() -> latestDialog() != null);
        confirm(values);
    }

    /** Taps a row that opens the nation popup and picks the first nation. */
    private void pickNation(View row) {
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        click(row);
        idleUntil(() -> shadowOf(app).getLatestPopupWindow() != before);
        RecyclerView rv = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        idleUntil(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.tv_title));
    }

    /** A picked picture or video as PictureSelector hands it back. */
    private Intent picked(String... names) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String name : names) {
            File file = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (name.endsWith(".jpg")) {
                    Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    out.write(("media " + name).getBytes());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            list.add(media);
        }
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }
}
