package com.example.guominyizhuapp.activity.will.mediate;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.mediate.child.MediateDetailOneFragment;
import com.example.guominyizhuapp.activity.will.mediate.child.MediateDetailTwoFragment;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解详情：申请书 / 告知书（调解记录取自 SpKeyBean.tiaojieId）
 */
public class MediateDetailActivity extends BaseActivity {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private List<String> list;
    private List<Fragment> list_fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediate_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("调解详情");
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list.add("调解申请书");
        list.add("调解告知书");
        list_fragment = new ArrayList<>();
        list_fragment.add(new MediateDetailOneFragment());
        list_fragment.add(new MediateDetailTwoFragment());
        DetailFragmentAdapter adapter = new DetailFragmentAdapter(getSupportFragmentManager(), list, list_fragment);
        viewPager.setAdapter(adapter);
        // 两页都保留，签字页返回时两页都能收到签字事件
        viewPager.setOffscreenPageLimit(list_fragment.size());
        tab.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    class DetailFragmentAdapter extends FragmentStatePagerAdapter {
        private List<String> list;
        private List<Fragment> list_fragment;

        public DetailFragmentAdapter(FragmentManager fm, List<String> list, List<Fragment> list_fragment) {
            super(fm);
            this.list = list;
            this.list_fragment = list_fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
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

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }
}
