package com.example.guominyizhuapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.guominyizhuapp.utlis.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment. onCreateView inflates the layout, binds the ButterKnife views and then
 * calls initView and initData, in that order, so both can use the bound views.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The activity this fragment is attached to, set in onAttach.
     */
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be hosted by an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so the @BindView fields are already set there.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Runs after initView; fragments that load nothing leave it empty.
     */
    protected void initData() {
    }

    public void startActivity(Class<?> cls) {
        // Uses mActivity, so this works only after onAttach.
        startActivity(new Intent(mActivity, cls));
    }

    /**
     * The bundle becomes the new screen's intent extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        // If the bundle is null, the screen opens without extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A toast from any thread, posted to the UI thread; once the fragment is detached nothing is
     * shown.
     */
    protected void toastOnUiThread(final String text) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showTextToas(activity, text);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
