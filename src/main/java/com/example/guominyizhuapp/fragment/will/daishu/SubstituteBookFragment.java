/*
 * Builds a two-page tabbed screen. initView fills a title list and a matching fragment list, wraps
 * them in the nested pager adapter on the child fragment manager, and links the tab strip to the
 * pager so each tab shows its page title. The adapter takes its page count from the title list and
 * its pages from the fragment list, so both lists must keep the same length and order.
 */
package com.example.guominyizhuapp.fragment.will.daishu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.fragment.will.daishu.child.SubstituteBookOneFragment;
import com.example.guominyizhuapp.fragment.will.daishu.child.SubstituteBookTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class SubstituteBookFragment extends BaseFragment {

    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> list;
    private List<Fragment> list_fragment;
    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Titles and fragments pair by position: index 0 of each list forms the first page and
        // index 1 the second.
        list =new ArrayList<>();
        list.add("我申请的");
        list.add("我代写的");
        list_fragment=new ArrayList<>();
        list_fragment.add(new SubstituteBookOneFragment());
        list_fragment.add(new SubstituteBookTwoFragment());


        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity.
        ScribePicFragmentAdapter scribePicFragmentAdapter=
                new ScribePicFragmentAdapter(getChildFragmentManager(),
                list,list_fragment);

        viewPager.setAdapter(scribePicFragmentAdapter);

        tab.setTabMode(0);
        // setupWithViewPager builds the tabs from getPageTitle and keeps the selected tab in step
        // with swipes, so it has to run after setAdapter.
        tab.setupWithViewPager(viewPager);

    }

    /**
     * getItem hands out instances from the shared list instead of creating them, so the same two
     * fragments come back whenever the state adapter asks for a page again.
     */
    class ScribePicFragmentAdapter extends FragmentStatePagerAdapter {
        private List<String> list;
        private List<Fragment> list_fragment;
        public ScribePicFragmentAdapter(@NonNull FragmentManager fm,List<String> list,List<Fragment> list_fragment) {
            super(fm);
            this.list=list;
            this.list_fragment=list_fragment;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so a title without a matching fragment would make
            // getItem throw IndexOutOfBoundsException.
            return list.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.substitute_book_fragment;
    }

    @Override
    protected void initData() {

    }
}
