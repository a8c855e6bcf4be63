/*
 * Hosts three pages in a ViewPager with an XTabLayout strip above it. initView builds a title list
 * and a page list in the same order, hands both to the inner adapter, and links the tab strip to
 * the pager so each tab shows the matching page. The two views are filled by
 * MediateFragment_ViewBinding and must be bound before initView runs.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.child.MediateOneFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.child.MediateThreeFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.child.MediateTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class MediateFragment extends BaseFragment {

    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> list;
    private List<Fragment> list_fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.mediate_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Titles and pages are paired by index: the labels read as my applications, applications
        // made against me, and my clients.
        list = new ArrayList<>();
        list.add("我申请的");
        list.add("被申请的");
        list.add("我的客户");
        list_fragment = new ArrayList<>();
        list_fragment.add(new MediateOneFragment());
        list_fragment.add(new MediateTwoFragment());
        list_fragment.add(new MediateThreeFragment());

        // The child fragment manager is used, so the three pages are owned by this fragment
        // rather than by the activity.
        ScribePicFragmentAdapter adapter =
                new ScribePicFragmentAdapter(getChildFragmentManager(), list, list_fragment);
        viewPager.setAdapter(adapter);
        tab.setTabMode(0);
        // This runs after setAdapter, so the tabs are built from the adapter's page titles.
        tab.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    /**
     * Serves the pages built in initView. getCount uses the title list, so a title without a
     * matching page would make getItem throw IndexOutOfBoundsException.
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

}
