/*
 * Robolectric tests of the app's first start and of its login screens. They cover the agreement
 * dialog and the pages it links to, the register form's checks, a wrong password, the home tab
 * after registering, and restarting with a stored login. They also check the password rule and
 * hash utilities directly. Most steps go through the base class's launch, newUser, agreeToLogin
 * and register helpers. The assertions are made on toasts, started activities, WebView URLs and
 * finishing state.
 */
package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.login.LoginActivity;
import com.example.guominyizhuapp.activity.login.RegisterActivity;
import com.example.guominyizhuapp.dialog.AgreementDialog;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.example.guominyizhuapp.utlis.PwdCheckUtil;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: agreement, register, log in, start again with the stored login.
 */
public class StartTest extends AppTestBase {
    static final String PHONE = "13800000001";

    @Test
    public void firstStartShowsAgreementAndItsPages() {
        Activity main = launch();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        Spanned hint = (Spanned) ((TextView) dialog.findViewById(R.id.hintTv)).getText();
        ClickableSpan[] links = hint.getSpans(0, hint.length(), ClickableSpan.class);
        // links[1] is the hint text's second clickable span. Clicking it opens agreement page 2 in
        // GuoMinServiceActivity.
        links[1].onClick(dialog.findViewById(R.id.hintTv));
        GuoMinServiceActivity privacy = follow(GuoMinServiceActivity.class);
        assertEquals(server.baseUrl() + "display/agreementDetails?id=2",
                shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());

        // Declining with leftTv finishes the launcher and starts no other screen.
        click(dialog.findViewById(R.id.leftTv));
        assertTrue(main.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginLinksOpenAgreementPages() {
        LoginActivity login = agreeToLogin();
        click(login, R.id.tv_xieyi);
        GuoMinServiceActivity page = follow(GuoMinServiceActivity.class);
        assertEquals("用户注册协议", text(page, R.id.tv_tittle));
        assertEquals(server.baseUrl() + "display/agreementDetails?id=1",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void registerThenLogInShowsTabsAndHome() {
        MainActivity main = newUser(PHONE);
        ShouYeFragment home = (ShouYeFragment) main.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> home.lv.equals("1"));
        assertEquals("您的会员资料还未完善 请先完善资料", text(main, R.id.tv_Huiyuan));
        MZBannerView<?> banner = main.findViewById(R.id.banner);
        // The home banner counts as shown once it has child views.
        idleUntil(() -> banner.getChildCount() > 0);
    }

    @Test
    public void startingAgainWithStoredLoginGoesStraightToTabs() {
        newUser(PHONE).finish();
        // Clears the first launch's dialog, so latestDialog can only return one shown by the
        // second launch.
        ShadowDialog.reset();
        Activity again = launch();
        assertNull(latestDialog());
        assertFalse(again.isFinishing());
        // With a stored login the launcher shows no agreement and starts no login screen; it
        // displays the tabs itself.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(again.findViewById(R.id.tv_Huiyuan));
        // turned, it shows one home page again, not a new one over the one it kept
        MainActivity turned = (MainActivity) turn(again);
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShouYeFragment).count());
    }

    @Test
    public void registerFormRefusesEachMissingOrWrongField() {
        LoginActivity login = agreeToLogin();
        click(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        click(register, R.id.btn_register);
        assertEquals("请输入手机号", toast());

        type(register, R.id.ed_phone, PHONE);
        click(register, R.id.tv_code);
        idleUntil(() -> server.lastSmsCode(PHONE) != null);
        // Types a code that cannot match the one sent: 111111 if the server sent 000000, otherwise
        // 000000.
        type(register, R.id.ed_code, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        type(register, R.id.ed_pwd, "abcdefg");
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        click(register, R.id.btn_register);
        // "abcdefg" has no digit, so the password rule rejects it even though the code is also
        // wrong.
        assertEquals("密码需由数字,字母组成", toast());

        type(register, R.id.ed_pwd, "abc123");
        click(register, R.id.btn_register);
        String refusal = toast();
        assertFalse(register.isFinishing());
        // With a valid password the server refuses the wrong code. Only a non-empty message and
        // the screen staying open are checked.
        assertFalse(refusal.isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerReasonAndStays() {
        LoginActivity login = register(PHONE, "abc123");
        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_password, "abc999");
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.btn_login);
        String reason = toast();
        // The server's reason is shown as a toast; only its presence is checked.
        assertFalse(reason.isEmpty());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passwordRulesAndHash() {
        // isLetterDigit needs both letters and digits. All-letter, all-digit and space-containing
        // strings are rejected.
        assertTrue(PwdCheckUtil.isLetterDigit("abc123"));
        assertFalse(PwdCheckUtil.isLetterDigit("abcdef"));
        assertFalse(PwdCheckUtil.isLetterDigit("123456"));
        assertFalse(PwdCheckUtil.isLetterDigit("abc 123"));
        // The hash is compared as 32 lowercase hex characters.
        assertEquals("e99a18c428cb38d5f260853678922e03", MD5Utils.encrypt("abc123"));
    }
}
