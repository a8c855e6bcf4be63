/*
 * Builds a screen with a title bar and three swipeable pages, each with a tab label. `initView`
 * fills a list of tab titles and a parallel list of fragments, passes both to the inner adapter,
 * and then links the tab strip to the pager. The tab labels therefore come from the adapter's
 * `getPageTitle`. The `@BindView` fields must already be bound when `initView` runs, because it
 * uses them directly. The back image closes the activity.
 */
package com.example.guominyizhuapp.activity.will.consult;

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

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.consult.child.WillConsultOneFragment;
import com.example.guominyizhuapp.activity.will.consult.child.WillConsultThreeFragment;
import com.example.guominyizhuapp.activity.will.consult.child.WillConsultTwoFragment;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WillConsultActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Fragments, one per page; entry i is the page shown under the title at index i of `list`.
     */
    private List<Fragment> list_fragment;
    /**
     * Tab titles in page order; the adapter takes its page count from this list.
     */
    private List<String> list;


    @Override
    public int getLayoutId() {
        return R.layout.activity_will_consult;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("遗嘱咨询");
        tvTittle.setTextSize(18);


        // The order of these titles must match the order in which fragments are added below, since
        // both lists are read by the same index.
        list = new ArrayList<>();
        list.add("遗嘱库专员");
        list.add("合作单位");
        list.add("合作个人");


        // Each fragment is created once here and kept in the list, so `getItem` hands back the
        // same instance for a page.
        list_fragment = new ArrayList<>();
        list_fragment.add(new WillConsultOneFragment());
        list_fragment.add(new WillConsultTwoFragment());
        list_fragment.add(new WillConsultThreeFragment());
        //初始化得到适配器
        ScribePicFragmentAdapter adapter = new ScribePicFragmentAdapter(getSupportFragmentManager(), list, list_fragment);
        // The adapter is set before `setupWithViewPager` so the tab strip can read the page count
        // and titles when it is linked.
        viewPager.setAdapter(adapter);
        tab.setTabMode(0);
        tab.setupWithViewPager(viewPager);


        imgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Pager adapter over the two shared lists, with no copy of its own. It draws the count from
     * the titles and the pages from the fragments, so the lists must be the same length. With
     * three titles and two fragments, the adapter would report three pages and `getItem(2)` would
     * throw `IndexOutOfBoundsException`.
     */
    class ScribePicFragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> list_fragment;
        private List<String> list;

        public ScribePicFragmentAdapter(FragmentManager fm, List<String> list, List<Fragment> list_fragment) {
            super(fm);
            this.list = list;
            this.list_fragment = list_fragment;
        }

        @Override
        public Fragment getItem(int i) {
            return list_fragment.get(i);
        }

        @Override
        public int getCount() {
            // The count comes from the title list, not the fragment list; see the length rule on
            // the class.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

    }
}
