/*
 * Hosts three registration pages behind a tab strip. initView builds a list of tab titles and a
 * list of page fragments in the same order and hands both to a pager adapter. It then links the
 * tabs to the pager, so each title labels the page at the same index.
 */
package com.example.guominyizhuapp.fragment.will.dengji;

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
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterOneFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterThreeFragment;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class WillRegisterFragment extends BaseFragment {
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> list; //选项卡
    private List<Fragment> list_fragment;//页卡

    @Override
    protected int getLayoutId() {
        return R.layout.willregister_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        /**
         * 选项卡数据
         */
        list = new ArrayList<>();
        list.add("遗嘱登记");
        list.add("遗赠登记");
        list.add("遗赠抚养登记");

        /**
         * 填充页卡集合
         */
        list_fragment = new ArrayList<>();
        list_fragment.add(new WillRegisterOneFragment());
        list_fragment.add(new WillRegisterTwoFragment());
        list_fragment.add(new WillRegisterThreeFragment());

        // The adapter uses this fragment's child FragmentManager, so these pages are nested in
        // this fragment.
        ScribePicFragmentAdapter adapter = new ScribePicFragmentAdapter(getChildFragmentManager(), list, list_fragment);
        viewPager.setAdapter(adapter);
        tab.setTabMode(0);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
        tab.setupWithViewPager(viewPager);
    }

    /**
     * Pager adapter that pairs titles and pages by position. FragmentStatePagerAdapter may destroy
     * pages that are off screen and ask getItem for them again later.
     */
    class ScribePicFragmentAdapter extends FragmentStatePagerAdapter {
        private List<String> list;
        private List<Fragment> list_fragment;

        public ScribePicFragmentAdapter(FragmentManager fm, List<String> list, List<Fragment> list_fragment) {
            super(fm);
            this.list = list;
            this.list_fragment = list_fragment;
        }

        //重写此方法，可以获取滑动的时候的fragment
        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance for a position each time, rather than making a
            // new one.
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list, so both lists must keep the same length.
            // An extra title would make getItem throw IndexOutOfBoundsException.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }

}
