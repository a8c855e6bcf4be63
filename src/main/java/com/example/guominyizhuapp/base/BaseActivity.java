package com.example.guominyizhuapp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate sets the layout, binds the ButterKnife views and then calls
 * initView and initData, in that order, so both can use the bound views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.addActivity(this);
        if (setAndroidNativeLightStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons, for screens whose top is light.
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version
            // check.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView, or the required views are not found and binding
        // throws.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    /**
     * Layout resource that onCreate sets before binding views.
     */
    public abstract int getLayoutId();

    /**
     * Called once per onCreate with the views bound; savedInstanceState is null on a first start.
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * Runs after initView; screens that load nothing leave it empty.
     */
    protected void initData() {
    }

    /**
     * true gives the screen dark status bar icons, for a light top; read once, in onCreate.
     */
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle becomes the new screen's intent extras, read there with getIntent().getExtras().
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityManager.removeActivity(this);
    }
}
