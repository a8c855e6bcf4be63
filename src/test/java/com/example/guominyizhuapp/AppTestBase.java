package com.example.guominyizhuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.guominyizhuapp.activity.login.LoginActivity;
import com.example.guominyizhuapp.activity.login.RegisterActivity;
import com.example.guominyizhuapp.dialog.AgreementDialog;
import com.example.guominyizhuapp.http.BaseRetrofit;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Runs the app as a user would: from the launcher, against the server stand-in in this JVM,
 * following each screen that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;
    protected Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** The time zone that the test started in; a test may move the device to China time. */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void startServer() {
        // One server for the whole JVM (static), started on port 0 so that it takes any free port.
        // It is reset before each test.
        if (server == null) {
            server = StandInServer.start(0);
        }
        server.reset();
        // Alipay answers unpaid unless payPaid sets the next result to paid.
        com.alipay.sdk.app.PayTask.setNextResultForTest(false);
        // a fresh event bus: screens of earlier tests, and their sticky events, must not hear this one's
        try {
            // Clearing the static default instance makes the next getDefault() build a new bus.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Must be set before any screen starts, so that the app's requests reach this server.
        BaseRetrofit.base_test = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // replies still on their way land while their screens are open, not in the next test
        settle();
        for (ActivityController<?> controller : started) {
            try {
                // A RuntimeException here means the screen was already finished by the app, and it
                // is ignored.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // Undoes any time zone change a test made, so that later tests start in the original zone.
        java.util.TimeZone.setDefault(zone);
    }

    /** Starts the activity that the launcher starts. */
    protected Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", intent);
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    protected Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start and resume before the screen is answered.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // Recorded so that close, backTo, turn and closeScreens can find the controller.
            started.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves a screen as the user does: it finishes and runs to onDestroy. */
    protected void close(Activity activity) {
        activity.finish();
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
        idle();
    }

    /** Opens the screen that the app started last, waiting for it if a reply is still coming. */
    protected Activity follow() {
        // Only peeks while waiting, so the intent is taken once it is certainly there.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return open(next);
    }

    /** Opens the screen that the app started last, checking its class. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Activity activity = follow();
        if (!expected.isInstance(activity)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but " + activity.getClass().getSimpleName() + " started");
        }
        return expected.cast(activity);
    }

    /** Comes back to a screen left open under the ones started later: it pauses and resumes. */
    protected void backTo(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                // Pause then resume runs the screen's onResume, which is where screens reload.
                controller.pause().resume();
                idle();
                return;
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " was not opened here");
    }

    /** Turns the device: the screen is built again from the state that it saved. */
    protected Activity turn(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                // recreate() builds a new instance. Callers must use the returned activity, not
                // the old one.
                controller.recreate();
                idle();
                return controller.get();
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " was not opened here");
    }

    /** Lets the replies on their way land (for screens that reload themselves on a later reply). */
    protected void settle() {
        // Idles for a fixed 300 ms rather than until some condition holds.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (replies arrive from the server's threads). */
    protected void idleUntil(BooleanSupplier condition) {
        // Idles once before the first check, so work already queued can meet the condition without
        // any sleep. It gives up after 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull("view to click", view);
        view.performClick();
        idle();
        // ButterKnife ignores a second click until the main looper has run once more
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next toast and answers its text. */
    protected String toast() {
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Cleared so that the next toast() waits for a new toast instead of answering this one
        // again.
        ShadowToast.reset();
        return text;
    }

    protected android.app.Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** First start up to the login screen, agreeing in the dialog. */
    protected LoginActivity agreeToLogin() {
        Activity main = launch();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        // rightTv is the agree button. After agreeing, the launcher finishes and starts login.
        click(dialog.findViewById(R.id.rightTv));
        assertTrue(main.isFinishing());
        return follow(LoginActivity.class);
    }

    /** Registers through the register screen; the login screen is on top again afterwards. */
    protected LoginActivity register(String phone, String password) {
        LoginActivity login = agreeToLogin();
        click(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.ed_phone, phone);
        click(register, R.id.tv_code);
        idleUntil(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.ed_code, server.lastSmsCode(phone));
        type(register, R.id.ed_pwd, password);
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        click(register, R.id.btn_register);
        // The register screen finishes on the server's reply, leaving the login screen on top.
        idleUntil(register::isFinishing);
        return login;
    }

    /** Logs in on the login screen, answering the tabs screen. */
    protected MainActivity logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_password, password);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.btn_login);
        return follow(MainActivity.class);
    }

    /** A new user, registered and logged in from the launcher: the tabs screen. */
    protected MainActivity newUser(String phone) {
        // Tests rely on "abc123" being the password of every new user.
        return logIn(register(phone, "abc123"), phone, "abc123");
    }

    protected String uid() {
        // Answers "" when no login is stored.
        return SpUtils.getInstance().getString(SpKeyBean.uid, "");
    }

    /**
     * Sends a request to the server stand-in as the app does (JSON body of strings), for
     * preconditions that other jobs make; answers the reply.
     */
    protected JsonObject post(String path, String... keyValues) {
        JsonObject body = new JsonObject();
        // keyValues are name/value pairs. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // An error status makes getInputStream throw, which turns into an AssertionError.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pays on the pay screen by Alipay with the billing stand-in answering paid; the test's own
     * call marks the order paid once the server has answered the pay request (its reply or the
     * billing result waits on the paused main looper) and before the app hears the result.
     * Answers the pay screen's toast.
     */
    protected String payPaid(Activity pay) {
        com.alipay.sdk.app.PayTask.setNextResultForTest(true);
        click(pay, R.id.re_zhifubao);
        ShadowToast.reset();
        // The last request per path is remembered by reference. A new request object means the
        // server has handled this pay request.
        Map<String, JsonObject> before = new HashMap<>();
        for (String path : PAY_PATHS) {
            before.put(path, server.lastRequest(path));
        }
        // performClick without idling: the main looper stays paused, so the reply cannot reach the
        // app before the order is marked paid.
        pay.findViewById(R.id.btn_pay).performClick();
        // the stand-in has answered the pay request once it holds it: mark the order paid then,
        // before the app hears back from the billing stand-in
        long deadline = System.currentTimeMillis() + 10000;
        while (Arrays.stream(PAY_PATHS).allMatch(path -> server.lastRequest(path) == before.get(path))) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no pay request within 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The order is taken from the pay screen's "orderId" extra.
        server.markOrderPaid(pay.getIntent().getStringExtra("orderId"));
        return toast();
    }

    private static final String[] PAY_PATHS = {"my/vipOrderPay", "daishu/daishuYizhuOrderPay", "tiaojie/agreeTiaojiePay",
            "tiaojie/tiaojiePay", "my/xiazaiyizhuzhengOrderPay", "chaxun/yizhuSanjiChaxunPay", "chaxun/yizhuXiazaiPay",
            "zixun/wenzigoutongOrderPay", "xintuo/yizhuxintuoOrderPay"};

    /** A valid 18-digit ID number for the stand-in's check (ISO 7064 MOD 11-2). */
    protected static String idCard(String first17) {
        // A 17-digit prefix is required. Fewer characters throw, and non-digits give a wrong sum.
        // For example, "11010119600101001" sums to 88, and 88 % 11 = 0 gives "1", so the result is
        // "110101196001010011".
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * w[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }

    /** Completes the profile of the logged-in user (what the profile form sends). */
    protected void completeProfile(String realName, String idCard) {
        JsonObject reply = post("my/wanshanInfo", "uid", uid(), "realName", realName, "usedName", "", "idCard", idCard,
                "sex", "男", "huzhaohao", "", "birthday", "1960-01-01", "wenhuachengduId", "1", "zhiye", "教师",
                "minzuId", "1", "guojiId", "1", "zhuzhi", "北京市东城区", "address", "一号", "phone1", "13900000000",
                "phone2", "", "phone3", "", "idCardZheng", "a.jpg", "idCardFan", "b.jpg", "renlian", "c.jpg", "ercunImg", "d.jpg");
        // result "0" is success. On failure, the whole reply is the assertion message.
        assertEquals(reply.toString(), "0", reply.get("result").getAsString());
    }

    /** Makes the logged-in user a paid member (level 3): profile, fee order, paid by the billing stand-in. */
    protected void makePaidMember() {
        completeProfile("张三", idCard("11010119600101001"));
        JsonObject order = post("my/buyVipCreateOrder", "uid", uid());
        // The order is marked paid directly, without the app's pay screen.
        server.markOrderPaid(order.get("orderId").getAsString());
    }

    /**
     * A new user made a paid member (level 3) and starting the app again, so that home reads the
     * level: the tabs screen.
     */
    protected MainActivity paidMember(String phone) {
        // The first tabs screen is finished so that home is built afresh by the next launch and
        // reads the new level.
        newUser(phone).finish();
        makePaidMember();
        ShadowToast.reset();
        // With a uid stored, the launcher is the tabs screen itself. Otherwise the cast fails.
        MainActivity main = (MainActivity) launch();
        com.example.guominyizhuapp.fragment.main.ShouYeFragment home =
                (com.example.guominyizhuapp.fragment.main.ShouYeFragment) main.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> home.level.equals("3"));
        return main;
    }

    /** Chooses the option at index in the picker (options dialog) showing now, and confirms. */
    protected void pick(int index) {
        Dialog dialog = latestDialog();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        // Searches the dialog's views breadth-first for the first NumberPicker. If it has none,
        // remove() throws once the queue is empty.
        while (!(views.peek() instanceof android.widget.NumberPicker)) {
            View v = views.remove();
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        ((android.widget.NumberPicker) views.peek()).setValue(index);
        click(((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
    }

    /** A screen's fragments, each followed later by the pages nested in it. */
    protected static List<Fragment> fragments(FragmentActivity screen) {
        List<Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        // The list grows while it is walked, so nested pages are visited too, in breadth-first
        // order.
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return all;
    }

    /** A screen's private field, for waiting on a reply that nothing on screen shows yet. */
    protected static Object field(Object screen, String name) {
        try {
            // Only the screen's own class is searched, not its superclasses.
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls the list down far enough to refresh. */
    protected void pullDown(SmartRefreshLayout smart) {
        // The SwipeRefreshLayout must be the first child of the SmartRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) smart.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        float x = smart.getWidth() / 2f;
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves in 60 px steps from y 30 to 1170, then lifts at 1200.
        for (int y = 30; y <= 1200; y += 60) {
            smart.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        // the spinner's end-of-drag animation (which hands over to the listener) runs only when drawn
        assertTrue(swipe.isRefreshing());
        try {
            // The listener is called by reflection, since the animation that would call it never
            // runs here.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Drags the list upward at its end, which loads the next page. */
    protected void dragUp(SmartRefreshLayout smart, RecyclerView rv) {
        // Scrolls far past the end so that the list is at its last item.
        rv.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        // A 300 px upward drag from y 400 to 100.
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 250, 0));
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }
}
