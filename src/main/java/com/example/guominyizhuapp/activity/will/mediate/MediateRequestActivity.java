/*
 * Builds a two-tab picker screen: initView passes the title bar to SetBarHeightScreenUtils and
 * sets the title, and initData pairs two tab labels with two fragments, hands both lists to the
 * inner pager adapter and links the XTabLayout to the ViewPager. The adapter reads the two lists
 * by index, so the label and the fragment at each index belong together. The back control closes
 * the activity. The layout id and the status-bar flag reach BaseActivity through overrides.
 */
package com.example.guominyizhuapp.activity.will.mediate;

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
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.mediate.child.MediateCoopertiveFragment;
import com.example.guominyizhuapp.activity.will.mediate.child.MediatePartnersFragment;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解员
 */

public class MediateRequestActivity extends BaseActivity {
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels. The adapter's getCount reads this list's size, so it must never hold more
     * entries than list_fragment, or getItem will throw for the extra index.
     */
    private List<String> list;
    /**
     * Pages whose indexes match list: index 0 is shown under list.get(0), and so on.
     */
    private List<Fragment> list_fragment;
    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
        tvTittle.setText("请选择");
    }

    @Override
    protected void initData() {
        // Index 0 is the 合作单位 tab with MediateCoopertiveFragment and index 1 is the 合作个人 tab with
        // MediatePartnersFragment. A new tab must be appended to both lists at the same index.
        list = new ArrayList<>();
        list.add("合作单位");
        list.add("合作个人");
        list_fragment = new ArrayList<>();
        list_fragment.add(new MediateCoopertiveFragment());
        list_fragment.add(new MediatePartnersFragment());



        // The adapter keeps references to these same two lists rather than copies, so changing
        // them later changes what the pager serves once it is notified.
        ScribePicFragmentAdapter adapter = new ScribePicFragmentAdapter(getSupportFragmentManager(), list, list_fragment);
        viewPager.setAdapter(adapter);
        // Scrollable mode lets tabs run past the screen width instead of squeezing them to fit.
        tab.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Called after setAdapter so the tab layout can take its tab texts from the adapter's
        // getPageTitle.
        tab.setupWithViewPager(viewPager);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediate_request;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    /**
     * Serves pages straight from the lists it is given. The page count comes from the label list
     * and the pages from the fragment list, so both lists must be the same length.
     */
    class ScribePicFragmentAdapter extends FragmentStatePagerAdapter {
        private List<String> list;
        private List<Fragment> list_fragment;

        public ScribePicFragmentAdapter(FragmentManager fm, List<String> list, List<Fragment> list_fragment) {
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

        // With this check only ll_back finishes the activity, even if more ids are routed to this
        // handler.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
