/*
 * Runs the step-by-step will registration screen: a horizontal tab strip of step names sits above
 * a container that shows one step fragment at a time. initView reads will_type from SpUtils to set
 * the titles and the second and third step names, creates the ten step fragments and the tab
 * beans, and reads the starting step from the fragment_flag extra, which initData uses to pick the
 * first step. Later steps are reached through EventBus MessageEvents whose type picks the next
 * fragment. Each switch in initData and getEventmessage pairs switchContent with setEventRv, so
 * the shown fragment and the lit tabs stay in step. onDestroy clears the registration keys from
 * SpUtils and posts message 999.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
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
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.utlis.CenterLayoutManager;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//遗嘱登记
public class WillRegisterActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_liucheng)
    TextView tvLiucheng;
    @BindView(R.id.rv_type)
    RecyclerView rvType;

    /**
     * manager is set in setDefaultFragment, which must run before switchContent or switchContent2
     * because both call beginTransaction on it; mContent is the fragment now visible in
     * R.id.Fragment_no_register, which switchContent hides before showing the next one.
     */
    FragmentManager manager;
    Fragment mContent;

    /**
     * One instance per step, created once in initView and reused, so a step revisited through
     * switchContent is shown again with its earlier state rather than rebuilt.
     */
    WillNoRegisterOneFragment willNoRegisterOneFragment;
    WillNoRegisterTwoFragment willNoRegisterTwoFragment;
    WillNoRegisterThreeFragment willNoRegisterThreeFragment;
    WillNoRegisterFourFragment willNoRegisterFourFragment;
    WillNoRegisterFiveFragment willNoRegisterFiveFragment;
    WillNoRegisterSixFragment willNoRegisterSixFragment;
    WillNoRegisterSevenFragment willNoRegisterSevenFragment;
    WillNoRegisterEightFragment willNoRegisterEightFragment;
    WillNoRegisterNineFragment willNoRegisterNineFragment;
    WillNoRegisterTenFragment willNoRegisterTenFragment;

    /**
     * list_name holds the tab labels and list holds the matching beans whose select flag drives
     * the highlight; both share indexes with the step fragments, index 0 being the first step.
     */
    List<String> list_name;
    List<WillSelectBean> list;
    CenterLayoutManager layoutManager;
    WillRegisterListAdapter adapter;
    /**
     * Starting step index from the fragment_flag extra, as text "0" to "9"; it stays empty when
     * the extra is absent, and then initData shows only the default fragment.
     */
    String fragmentFlag = "";
    private String yid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_will_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // will_type "1", "2" and "3" select the will, bequest and bequest-support agreement
        // wording; any other value leaves the layout's own title text.
        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
            tvTittle.setText("遗嘱登记");
            tvLiucheng.setText("遗嘱登记流程");
            tvTittle.setTextSize(18);
        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("2")) {
            tvTittle.setText("遗赠登记");
            tvLiucheng.setText("遗赠登记流程");
            tvTittle.setTextSize(18);
        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("3")) {
            tvTittle.setText("遗赠抚养协议登记");
            tvLiucheng.setText("遗赠抚养协议登记流程");
            tvTittle.setTextSize(18);
        }

        // Only the fragment_flag extra is read; a missing bundle keeps fragmentFlag empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fragmentFlag = bundle.getString("fragment_flag", "");
        }
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        willNoRegisterOneFragment = new WillNoRegisterOneFragment();
        willNoRegisterTwoFragment = new WillNoRegisterTwoFragment();
        willNoRegisterThreeFragment = new WillNoRegisterThreeFragment();
        willNoRegisterFourFragment = new WillNoRegisterFourFragment();
        willNoRegisterFiveFragment = new WillNoRegisterFiveFragment();
        willNoRegisterSixFragment = new WillNoRegisterSixFragment();
        willNoRegisterSevenFragment = new WillNoRegisterSevenFragment();
        willNoRegisterEightFragment = new WillNoRegisterEightFragment();
        willNoRegisterNineFragment = new WillNoRegisterNineFragment();
        willNoRegisterTenFragment = new WillNoRegisterTenFragment();

        // The list has ten labels when will_type is 1, 2 or 3; for any other value the second and
        // third labels are skipped and it has eight.
        list_name = new ArrayList<>();
        list_name.add("登记人信息");
        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
            list_name.add("遗嘱人信息");
        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("2")) {
            list_name.add("遗赠人信息");
        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("3")) {
            list_name.add("遗赠人信息");
        }
        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
            list_name.add("继承人信息");
        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("2")) {
            list_name.add("受赠人信息");
        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("3")) {
            list_name.add("受遗人信息");
        }
        list_name.add("紧急联系人信息");
        list_name.add("近亲属信息");
        list_name.add("纸质遗嘱上传");
        list_name.add("遗嘱朗读");
        list_name.add("遗嘱人签字录像");
        list_name.add("财产凭证或权益凭证上传");
        list_name.add("设置遗嘱查询人");
        list = new ArrayList<>();
        // Only the first tab starts highlighted, matching the first step that is shown by default.
        for (int i = 0; i < list_name.size(); i++) {
            WillSelectBean bean = new WillSelectBean();
            bean.setName(list_name.get(i));
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            list.add(bean);
        }
        adapter = new WillRegisterListAdapter(R.layout.will_kind_select_item2, list);
        // Horizontal and not reversed; setEventRv scrolls the strip through this manager.
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvType.setLayoutManager(layoutManager);
        rvType.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A fresh WillNoRegisterOneFragment, not the willNoRegisterOneFragment field, becomes
        // mContent. Flag "0" therefore hides it and adds the field's instance, and flags "1" to
        // "9" hide it behind the chosen step.
        setDefaultFragment(new WillNoRegisterOneFragment());
        // Flag n shows the (n+1)th fragment and lights tabs 0 through n; for example "3" shows
        // willNoRegisterFourFragment and lights tabs 0 to 3.
        if (fragmentFlag.equals("0")) {
            switchContent(willNoRegisterOneFragment);
            setEventRv(0);
        }
        if (fragmentFlag.equals("1")) {
            switchContent(willNoRegisterTwoFragment);
            setEventRv(1);
        }
        if (fragmentFlag.equals("2")) {
            switchContent(willNoRegisterThreeFragment);
            setEventRv(2);
        }
        if (fragmentFlag.equals("3")) {
            switchContent(willNoRegisterFourFragment);
            setEventRv(3);
        }
        if (fragmentFlag.equals("4")) {
            switchContent(willNoRegisterFiveFragment);
            setEventRv(4);
        }
        if (fragmentFlag.equals("5")) {
            switchContent(willNoRegisterSixFragment);
            setEventRv(5);
        }
        if (fragmentFlag.equals("6")) {
            switchContent(willNoRegisterSevenFragment);
            setEventRv(6);
        }
        if (fragmentFlag.equals("7")) {
            switchContent(willNoRegisterEightFragment);
            setEventRv(7);
        }
        if (fragmentFlag.equals("8")) {
            switchContent(willNoRegisterNineFragment);
            setEventRv(8);
        }
        if (fragmentFlag.equals("9")) {
            switchContent(willNoRegisterTenFragment);
            setEventRv(9);
        }
    }

    /**
     * 设置默认显示的fragment  选一个即可
     */
    private void setDefaultFragment(Fragment fragment) {
        // The manager is kept for later switches. Any fragment already in the container, such as
        // one the system restored after recreation, is removed so that the new default is not
        // stacked on top of it.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.Fragment_no_register) {
                transaction.remove(restored);
            }
        }
        // The commit is applied asynchronously, but later transactions that hide mContent are
        // applied after it, in order.
        transaction.add(R.id.Fragment_no_register, fragment).commit();
        mContent = fragment;
    }

    /**
     * POSTING delivers on the poster's thread, so the fragment transactions and adapter update
     * here expect posts from the main thread. Types 1 to 9 move to the step with the same index,
     * and any other type is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        switch (event.getMessageType()) {
            case 1://登记人信息下一步
                switchContent(willNoRegisterTwoFragment);
                setEventRv(1);
                break;
            case 2://继承人信息
                switchContent(willNoRegisterThreeFragment);
                setEventRv(2);
                break;
            case 3://紧急联系人信息
                switchContent(willNoRegisterFourFragment);
                setEventRv(3);
                break;
            case 4://近亲属信息
                switchContent(willNoRegisterFiveFragment);
                setEventRv(4);
                break;
            case 5://纸质遗嘱上传
                switchContent(willNoRegisterSixFragment);
                setEventRv(5);
                break;
            case 6://遗嘱朗读
                switchContent(willNoRegisterSevenFragment);
                setEventRv(6);
                break;
            case 7://遗嘱人签字录像
                switchContent(willNoRegisterEightFragment);
                setEventRv(7);
                break;
            case 8://财产凭证或权益凭证上传
                switchContent(willNoRegisterNineFragment);
                setEventRv(8);
                break;
            case 9://设置遗嘱查询人
                switchContent(willNoRegisterTenFragment);
                setEventRv(9);
                break;
        }
    }

    /**
     * Lights tabs 0 to i and scrolls the strip to tab i; i must be less than list.size().
     */
    public void setEventRv(int i) {
        rvType.setFocusable(true);
        setIconTure(i);
        layoutManager.smoothScrollToPosition(rvType, new RecyclerView.State(), i);
    }

    /**
     * Marks tabs 0 through position as selected so that finished steps stay lit. For example,
     * position 2 clears every bean, sets beans 1 and 2, then bean 0, and the whole list is
     * redrawn.
     */
    public void setIconTure(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        for (int i = 0; i < position; i++) {
            list.get(i + 1).setSelect(true);
        }
        list.get(0).setSelect(true);
        adapter.notifyDataSetChanged();
    }


    /**
     * 切换fragment
     */
    public void switchContent(Fragment to) {
        // Picking the fragment that is already visible does nothing. Hiding rather than removing
        // keeps earlier steps alive for later visits.
        if (mContent != to) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(mContent).add(R.id.Fragment_no_register, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }

    /**
     * 切换fragment replace方式
     */
    public void switchContent2(Fragment to) {
        // Removes every fragment in the container in favour of to, and leaves mContent unchanged.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.Fragment_no_register, to);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // The activity unregisters before posting 999, so it does not receive its own message
        // while other subscribers still can. Clearing yizhuId_1, id and will_type means the next
        // registration starts without them.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SpUtils.getInstance().putString(SpKeyBean.yizhuId_1, "");
        SpUtils.getInstance().deleteKey(SpKeyBean.id);
        SpUtils.getInstance().deleteKey(SpKeyBean.will_type);
        EventBus.getDefault().post(new MessageEvent(999, null));
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
}
