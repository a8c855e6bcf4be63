/*
 * Drives the account screens end to end under Robolectric against a test server, then checks
 * toasts, started activities and the signed-in uid. Those screens are login, identity check,
 * password reset, WeChat and QQ sign-in with phone binding, settings, feedback and avatar. SMS
 * codes are read back from the server with lastSmsCode, and wrongCode derives one that cannot
 * match. Platform test accounts are set on UMShareAPI inside a test and cleared after each one, so
 * no sign-in carries over. Helpers return the screen they end on, so tests chain them in the order
 * the app navigates.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.guominyizhuapp.activity.login.BindPhoneActivity;
import com.example.guominyizhuapp.activity.login.FeedbackActivity;
import com.example.guominyizhuapp.activity.login.IdentityActivity;
import com.example.guominyizhuapp.activity.login.LoginActivity;
import com.example.guominyizhuapp.activity.login.UpdatePhoneActivity;
import com.example.guominyizhuapp.activity.login.UpdatePwdActivity;
import com.example.guominyizhuapp.activity.mine.UserInfoActivity;
import com.example.guominyizhuapp.fragment.mine.MineFragment;
import com.example.guominyizhuapp.fragment.mine.SettingActivity;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Accounts: forgotten password, WeChat/QQ sign-in with phone binding, the settings screens, the
 * avatar, and the launcher after a password change.
 */
public class AccountsTest extends AppTestBase {
    static final String PHONE = "13800000011";
    /**
     * Target of the phone change; the 我的 tab later shows it masked as 139****0022, keeping the
     * first three and last four digits.
     */
    static final String PHONE2 = "13900000022";

    /**
     * Runs after every test and clears both platforms' accounts. A test that sets none, like
     * signInWithoutAccountIsCancelled, then gets the cancelled toast.
     */
    @After
    public void signOutOfPlatforms() {
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, null);
    }

    /**
     * If the server last sent 000000 the answer is 111111, otherwise 000000. Either way it differs
     * from the real code, even when no code was sent and lastSmsCode gives null.
     */
    private String wrongCode(String phone) {
        return "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000";
    }

    /** 忘记密码 up to the new-password screen; the code is the one sent, or a wrong one. */
    private UpdatePwdActivity forgotten(LoginActivity login, boolean rightCode) {
        click(login, R.id.tv_wjmm);
        IdentityActivity identity = follow(IdentityActivity.class);
        type(identity, R.id.ed_phone, PHONE);
        click(identity, R.id.tv_code);
        // Waits for the code button's 60s countdown before the sent code is read from the server.
        idleUntil(() -> text(identity, R.id.tv_code).equals("60s"));
        type(identity, R.id.ed_code, rightCode ? server.lastSmsCode(PHONE) : wrongCode(PHONE));
        click(identity, R.id.btn_next);
        UpdatePwdActivity update = follow(UpdatePwdActivity.class);
        // The same screen serves both paths: its title reads 忘记密码 here and 修改密码 when opened from
        // settings.
        assertEquals("忘记密码", text(update, R.id.tv_tittle));
        return update;
    }

    private void setPassword(UpdatePwdActivity update, String password, String again) {
        type(update, R.id.ed_new_pwd, password);
        type(update, R.id.ed_re_pwd, again);
        click(update, R.id.btn_update);
    }

    /**
     * Only submits and asserts nothing, so the caller reads the refusal toast itself; the
     * agreement box is ticked so that check does not answer first.
     */
    private void tryLogIn(LoginActivity login, String password) {
        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_password, password);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.btn_login);
    }

    /** A registered user on the login screen, its toasts taken. */
    private LoginActivity registered() {
        LoginActivity login = register(PHONE, "abc123");
        // Drops the registration toasts so the next toast() returns one raised by the test's own
        // steps.
        ShadowToast.reset();
        return login;
    }

    /** A new user in the tabs, its toasts taken. */
    private MainActivity user() {
        MainActivity main = newUser(PHONE);
        ShadowToast.reset();
        return main;
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() {
        LoginActivity login = registered();
        UpdatePwdActivity update = forgotten(login, true);
        setPassword(update, "xyz789", "xyz789");
        assertEquals("密码已重置", toast());
        // A reset ends on a fresh login screen; the old password must then fail before the new one
        // signs in.
        LoginActivity again = follow(LoginActivity.class);

        tryLogIn(again, "abc123");
        assertEquals("密码错误", toast());
        logIn(again, PHONE, "xyz789");
    }

    @Test
    public void forgottenPasswordRefusesMismatchAndWrongCode() {
        LoginActivity login = registered();
        click(login, R.id.tv_wjmm);
        IdentityActivity identity = follow(IdentityActivity.class);
        // Next on empty fields asks for the phone first and only then for the code.
        click(identity, R.id.btn_next);
        assertEquals("请输入手机号", toast());
        type(identity, R.id.ed_phone, PHONE);
        click(identity, R.id.btn_next);
        assertEquals("请输入验证码", toast());
        // Closed by hand so forgotten() below starts again from the login screen.
        identity.finish();

        UpdatePwdActivity update = forgotten(login, false);
        // The first toast is about the mismatch, so passwords are compared before the wrong code
        // is checked.
        setPassword(update, "xyz789", "xyz788");
        assertEquals("两次密码输入不一致", toast());
        setPassword(update, "xyz789", "xyz789");
        assertEquals("验证码错误", toast());
        // A wrong code keeps the screen open and starts no other activity.
        assertFalse(update.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Signs in through the platform's icon on the login screen, answering the bind screen. */
    private BindPhoneActivity signInNew(LoginActivity login, int icon) {
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, icon);
        return follow(BindPhoneActivity.class);
    }

    /**
     * Types the phone, requests a code and waits until the server holds one for that phone. It
     * then enters that code or a wrong one and submits with the agreement ticked.
     */
    private void bind(BindPhoneActivity bind, String phone, boolean rightCode) {
        type(bind, R.id.ed_phone, phone);
        click(bind, R.id.tv_code);
        idleUntil(() -> server.lastSmsCode(phone) != null);
        type(bind, R.id.ed_code, rightCode ? server.lastSmsCode(phone) : wrongCode(phone));
        ((CheckBox) bind.findViewById(R.id.cb_check)).setChecked(true);
        click(bind, R.id.btn_register);
    }

    @Test
    public void weChatNewAccountBindsPhoneThenSignsInStraightToTabs() {
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, "wx-union-1");
        LoginActivity login = agreeToLogin();
        BindPhoneActivity bind = signInNew(login, R.id.img_wechat);
        bind(bind, PHONE, true);
        assertEquals("绑定成功", toast());
        follow(MainActivity.class);
        // A successful bind finishes the login screen along with opening the tabs.
        assertTrue(login.isFinishing());
        String uid = uid();

        // The second WeChat sign-in with the same union id skips the bind screen and lands on the
        // same uid.
        login = signedOutLogin();
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.img_wechat);
        follow(MainActivity.class);
        assertEquals(uid, uid());
    }

    /** The stored login taken away (as a password change does); the launcher then opens login. */
    private LoginActivity signedOutLogin() {
        // Without a stored uid the launched activity finishes itself and opens login, the state a
        // password change leaves.
        SpUtils.getInstance().deleteKey(SpKeyBean.uid);
        Activity main = launch();
        assertTrue(main.isFinishing());
        return follow(LoginActivity.class);
    }

    @Test
    public void qqBindToARegisteredPhoneSignsIntoThatAccount() {
        user();
        String registered = uid();
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, "qq-union-1");
        BindPhoneActivity bind = signInNew(signedOutLogin(), R.id.img_qq);
        // The bind screen carries a uid for the new QQ account that is not the registered user's.
        assertNotEquals(registered, bind.getIntent().getStringExtra("uid"));

        click(bind, R.id.btn_register);
        assertEquals("请输入手机号", toast());
        bind(bind, PHONE, false);
        assertEquals("验证码错误", toast());
        assertFalse(bind.isFinishing());

        // The right code on the same screen binds QQ to PHONE's existing account, so the signed-in
        // uid becomes the registered one.
        type(bind, R.id.ed_code, server.lastSmsCode(PHONE));
        click(bind, R.id.btn_register);
        follow(MainActivity.class);
        assertEquals(registered, uid());
    }

    @Test
    public void weChatBoundFromProfileKeepsTheSignedInAccount() {
        MainActivity main = user();
        String own = uid();
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, "wx-union-2");
        click(mine(main).getView().findViewById(R.id.ll_userinfo));
        UserInfoActivity info = follow(UserInfoActivity.class);
        // Waits for the profile to load its binding state before tapping.
        idleUntil(() -> text(info, R.id.tv_vx).equals("去绑定"));
        click(info, R.id.rl_vx);
        assertEquals("绑定成功", toast());
        idleUntil(() -> text(info, R.id.tv_vx).equals("已绑定"));
        // Binding from the profile opens no screen and keeps the signed-in uid.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(own, uid());

        // a QQ account that signs in on its own is not taken over
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, "qq-union-2");
        // Signing this QQ id in through the server first makes it an account of its own, so
        // binding it here is refused.
        post("login/qqLogin", "unionId", "qq-union-2");
        click(info, R.id.rl_qq);
        assertEquals("该QQ已绑定其他账号", toast());
        assertEquals("去绑定", text(info, R.id.tv_qq));
        assertEquals(own, uid());
    }

    @Test
    public void signInWithoutAccountIsCancelled() {
        LoginActivity login = agreeToLogin();
        // With the box unticked the agreement is checked before the platform is asked.
        click(login, R.id.img_qq);
        assertEquals("请先同意协议", toast());
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        // No test account is set for either platform, so both sign-ins come back cancelled.
        click(login, R.id.img_wechat);
        assertEquals("取消了", toast());
        click(login, R.id.img_qq);
        assertEquals("取消了", toast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The 我的 tab, shown. */
    private MineFragment mine(MainActivity main) {
        // The tab is tapped first so the fragment exists; the test fails if the manager holds no
        // MineFragment.
        click(main, R.id.tab_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** 我的 -> settings icon: the settings screen. */
    private SettingActivity settings(MainActivity main) {
        click(mine(main).getView().findViewById(R.id.img_set));
        return follow(SettingActivity.class);
    }

    @Test
    public void changedPasswordLogsOutUntilTheNewOneLogsIn() {
        MainActivity main = user();
        SettingActivity settings = settings(main);
        click(settings, R.id.tv_update_pwd);
        UpdatePwdActivity update = follow(UpdatePwdActivity.class);
        assertEquals("修改密码", text(update, R.id.tv_tittle));
        setPassword(update, "new456", "new456");
        assertEquals("密码修改成功", toast());
        follow(LoginActivity.class);
        // A successful change opens login and finishes the tabs.
        assertTrue(main.isFinishing());

        // Relaunching checks the stored login was dropped: the launcher finishes and opens login
        // again.
        Activity start = launch();
        assertTrue(start.isFinishing());
        LoginActivity login = follow(LoginActivity.class);
        tryLogIn(login, "abc123");
        assertEquals("密码错误", toast());
        logIn(login, PHONE, "new456");
    }

    @Test
    public void changedPhoneShowsOnMine() {
        MainActivity main = user();
        click(settings(main), R.id.tv_update_phone);
        UpdatePhoneActivity update = follow(UpdatePhoneActivity.class);
        type(update, R.id.ed_phone, PHONE2);
        click(update, R.id.tv_request);
        idleUntil(() -> server.lastSmsCode(PHONE2) != null);
        // Appending a digit gives a seven-digit code that cannot match.
        type(update, R.id.ed_code, server.lastSmsCode(PHONE2) + "9");
        click(update, R.id.btn);
        assertEquals("验证码错误", toast());
        assertFalse(update.isFinishing());
        type(update, R.id.ed_code, server.lastSmsCode(PHONE2));
        click(update, R.id.btn);
        assertEquals("手机号修改成功", toast());
        assertTrue(update.isFinishing());

        backTo(main);
        TextView phone = mine(main).getView().findViewById(R.id.tv_phone);
        idleUntil(() -> phone.getText().toString().equals("139****0022"));
    }

    @Test
    public void feedbackCountsDownAndRefusesEmptyText() {
        click(settings(user()), R.id.tv_feedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        // An empty field shows 300 remaining; the eight-character text typed below leaves 300 - 8
        // = 292.
        assertEquals("300", text(feedback, R.id.tex_editStatus));
        // A phone alone is refused: the feedback text is required.
        type(feedback, R.id.ed_phone, PHONE);
        click(feedback, R.id.btn);
        assertEquals("请输入反馈的意见", toast());

        type(feedback, R.id.ed_feedback, "希望增加夜间模式");
        assertEquals("292", text(feedback, R.id.tex_editStatus));
        click(feedback, R.id.btn);
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws IOException {
        MainActivity main = user();
        MineFragment mine = mine(main);
        ImageView mineAvatar = mine.getView().findViewById(R.id.img_user);
        click(mine.getView().findViewById(R.id.ll_userinfo));
        UserInfoActivity info = follow(UserInfoActivity.class);
        ImageView avatar = info.findViewById(R.id.img_user);

        click(info, R.id.rl_icon);
        // Takes the picker request so the result can be delivered against it.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "picked.png");
        // A 64x64 all-red PNG, so the picture can be recognised after the upload and reload.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        // Packs the pick the way the picture library returns it.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals("头像修改成功", toast());
        idleUntil(() -> showsRed(avatar));

        backTo(main);
        idleUntil(() -> showsRed(mineAvatar));
    }

    /** The view shows the picked (red) picture, as loaded from the server. */
    private static boolean showsRed(ImageView view) {
        // False until the image loader has set a rounded drawable, so idleUntil keeps polling.
        if (!(view.getDrawable() instanceof RoundedDrawable)) {
            return false;
        }
        Bitmap shown = ((RoundedDrawable) view.getDrawable()).getSourceBitmap();
        // Samples the centre pixel with tolerant thresholds: pure red (255,0,0) passes, while a
        // pixel with green or blue at 60 or above fails.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }
}
