/*
 * Shows a screen with two tabbed fragment pages and a picker of service items loaded from the
 * server. initView builds the pager and tabs, and initData then calls getService. getService
 * parses the reply, takes the first item as the default, stores its id and two prices in SpUtils,
 * then posts event 41. Tapping r1 opens the picker once the reply has built it. Each choice there
 * overwrites the same stored values and posts the event again.
 */
package com.example.guominyizhuapp.activity.will.daishu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.daishu.bean.FuWuShiXiangBean;
import com.example.guominyizhuapp.activity.will.daishu.child.CooperativeFragment;
import com.example.guominyizhuapp.activity.will.daishu.child.PartnersFragment;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubstituteBookActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles: index i titles the fragment at index i of list_fragment.
     */
    private List<String> list;
    private List<Fragment> list_fragment;

    GetReturnMsg msg=new GetReturnMsg();

    /**
     * Id of the chosen service item, set from the reply's first entry and then from picker
     * choices, and mirrored into SpUtils.
     */
    private String fuwu_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_substitute_book;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);

        tvTittle.setText("代书遗嘱");

        list=new ArrayList<>();
        list.add("合作单位");
        list.add("合作个人");

        list_fragment=new ArrayList<>();
        list_fragment.add(new CooperativeFragment());
        list_fragment.add(new PartnersFragment());

        // The adapter keeps these same list instances, so both lists must hold two entries in
        // matching order.
        ScribePicFragmentAdapter adapter=new ScribePicFragmentAdapter(getSupportFragmentManager(),list,list_fragment);
        viewPager.setAdapter(adapter);

        tab.setTabMode(0);
        // Tab labels come from the adapter's getPageTitle.
        tab.setupWithViewPager(viewPager);

    }

    @Override
    protected void initData() {
         getService();
    }

    @OnClick({R.id.ll_back, R.id.r1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.r1:
                // pvOptions stays null until a reply with result "0" arrives. A tap before that,
                // or after any other result, does nothing.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * getCount is based on the titles list, so getItem relies on the fragments list being at least
     * as long.
     */
    class ScribePicFragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> list_fragment;
        private List<String> list;

        public ScribePicFragmentAdapter(FragmentManager fm, List<String> list, List<Fragment> list_fragment){
            super(fm);
            this.list=list;
            this.list_fragment=list_fragment;

        }

        @Override
        public Fragment getItem(int i) {
            return list_fragment.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

    }


    /**
     * Assigned only inside the getService callback.
     */
    OptionsPickerView pvOptions;

    public void getService(){
        msg.getToSubBookService(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                // The JsonObject is turned back into a string and parsed into the bean.
                FuWuShiXiangBean bean=new Gson().fromJson(jsonObject.toString(), FuWuShiXiangBean.class);

                if (bean.getResult().equals("0")){
                    // Entry 0 becomes the default selection, so dataList must hold at least one
                    // item on this path.
                    fuwu_id=bean.getDataList().get(0).getId();
                    tvName.setText(bean.getDataList().get(0).getName());

                    SpUtils.getInstance().putString(SpKeyBean.fuwu_id,fuwu_id);
                    SpUtils.getInstance().putString(SpKeyBean.danweiPrice,bean.getDataList().get(0).getDanweiPrice());
                    SpUtils.getInstance().putString(SpKeyBean.gerenPrice,bean.getDataList().get(0).getGerenPrice());

                    // Posted with a null payload after the stored id and prices change.
                    EventBus.getDefault().post(new MessageEvent(41,null));

                    // The listener captures bean, so each choice indexes into this same reply. For
                    // example, picking the third row (options1 = 2) shows entry 2's name and
                    // stores entry 2's id and prices.
                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            tvName.setText(bean.getDataList().get(options1).getName());
                            fuwu_id=bean.getDataList().get(options1).getId();
                            SpUtils.getInstance().putString(SpKeyBean.fuwu_id,fuwu_id);

                            SpUtils.getInstance().putString(SpKeyBean.danweiPrice,bean.getDataList().get(options1).getDanweiPrice());
                            SpUtils.getInstance().putString(SpKeyBean.gerenPrice,bean.getDataList().get(options1).getGerenPrice());

                            EventBus.getDefault().post(new MessageEvent(41,null));
                        }
                    }).setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier((float) 1.6)//设置两横线之间的间隔倍数
                            .setDividerColor(Color.parseColor("#000000"))//设置分割线的颜色
                            .build();

                    // Rows are the entry names in dataList order, so row index options1 equals the
                    // dataList index the listener reads. This local list shadows the titles field.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        list.add(bean.getDataList().get(i).getName());
                    }

                    pvOptions.setPicker(list);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
