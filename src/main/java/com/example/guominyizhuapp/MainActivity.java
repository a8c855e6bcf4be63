/*
 * Runs the launch flow: the persisted ISAGREE flag decides whether AgreementDialog is shown.
 * Accepting the dialog stores the flag and continues, and refusing it finishes the activity.
 * enter() lets the user in only when ISLOGIN is true and a non-empty uid is stored; otherwise it
 * opens LoginActivity and finishes. For a logged-in user it starts RongIM.connect with the stored
 * token and shows tab 0. select() swaps the four tab fragments with hide/show in a single
 * transaction. It tags each fragment "tab"+index so that fragments the FragmentManager restores
 * are reused instead of added again.
 */
package com.example.guominyizhuapp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.guominyizhuapp.activity.login.LoginActivity;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.dialog.AgreementDialog;
import com.example.guominyizhuapp.fragment.main.ShouYeFragment;
import com.example.guominyizhuapp.fragment.mine.MineFragment;
import com.example.guominyizhuapp.fragment.msg.MsgFragment;
import com.example.guominyizhuapp.fragment.will.WillFragment;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 启动页：首次启动先同意协议；未登录去登录，已登录显示底部四个标签（首页、遗嘱、消息、我的）。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preference key that records the agreement was accepted; once it is true, later launches skip
     * the dialog.
     */
    private static final String ISAGREE = "ISAGREE";
    /**
     * Holds the tab fragments in the same order as tabs. select() fills each slot lazily, so a
     * slot stays null until its tab is first opened or a restored fragment is found.
     */
    private final Fragment[] fragments = new Fragment[4];
    private final TextView[] tabs = new TextView[4];
    /**
     * Index of the visible tab, or -1 before the first select(). The -1 value tells select() it
     * must hide any restored fragments.
     */
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabs[0] = findViewById(R.id.tab_home);
        tabs[1] = findViewById(R.id.tab_will);
        tabs[2] = findViewById(R.id.tab_msg);
        tabs[3] = findViewById(R.id.tab_mine);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        if (SpUtils.getInstance().getBoolean(ISAGREE, false)) {
            enter();
            return;
        }
        new AgreementDialog(this, new AgreementDialog.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The flag is saved before enter(), so the dialog is not shown again even if the
                // user is then sent to login.
                SpUtils.getInstance().putBoolean(ISAGREE, true);
                enter();
            }

            @Override
            public void onLeftClickListener() {
                finish();
            }
        }).show();
    }

    /**
     * 已登录（ISLOGIN 且 uid 仍在）显示标签页并连接融云，否则去登录。
     */
    private void enter() {
        String uid = SpUtils.getInstance().getString(SpKeyBean.uid, "");
        // Both conditions must hold: ISLOGIN true with an empty uid still goes to LoginActivity,
        // and finish() removes this screen from the back stack.
        if (!SpUtils.getInstance().getBoolean("ISLOGIN", false) || uid.isEmpty()) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        // Uses the token saved at login under SpKeyBean.rongToken. The callbacks are empty, so
        // select(0) runs without waiting for the connection result.
        RongIM.connect(SpUtils.getInstance().getString(SpKeyBean.rongToken, ""), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
        select(0);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by reference, so the tab's index is also its fragment slot.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    private void select(int index) {
        // Tapping the tab that is already shown returns early, so no empty transaction is
        // committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(Color.parseColor("#999999"));
        } else {
            // Runs only on the first selection. After a restore, fragments tagged tab0..tab3 may
            // already be attached and visible, so every one except the target is hidden. Example:
            // with tab2 and tab3 restored, select(0) hides both.
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null && i != index) {
                    transaction.hide(restored);
                }
            }
        }
        // Looks up the tag before creating, so a restored fragment is adopted into the array
        // rather than added a second time.
        if (fragments[index] == null) {
            fragments[index] = getSupportFragmentManager().findFragmentByTag("tab" + index);
        }
        if (fragments[index] == null) {
            // Maps 0 to the home tab, 1 to will, 2 to messages, and any other index to
            // MineFragment.
            fragments[index] = index == 0 ? new ShouYeFragment() : index == 1 ? new WillFragment()
                    : index == 2 ? new MsgFragment() : new MineFragment();
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // The hide, add and show steps take effect together on commit.
        transaction.commit();
        tabs[index].setTextColor(Color.parseColor("#C9A063"));
        // Updated after commit so the next call hides this fragment.
        current = index;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
