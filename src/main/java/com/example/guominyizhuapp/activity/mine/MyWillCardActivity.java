/*
 * Shows three certificate pages in a ViewPager under an XTabLayout tab strip, each page a fragment
 * from the child package. initView first asks for external-storage write permission when it isn't
 * granted. It then builds the title list and the fragment list in matching order and hands both to
 * ScribePicFragmentAdapter. The tab strip is linked to the pager, and imgNo closes the screen.
 */
package com.example.guominyizhuapp.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.child.OneCardFragment;
import com.example.guominyizhuapp.activity.mine.child.ThreeCardFragment;
import com.example.guominyizhuapp.activity.mine.child.TwoCardFragment;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWillCardActivity extends BaseActivity {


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
    private List<Fragment> list_fragment;
    private List<String> list;

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // requestPermissions returns at once, so the pager below is set up whether or not the user
        // grants the permission.
        if (ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MyWillCardActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        SetBarHeightScreenUtils.set(this,ReTittle);
        tvTittle.setText("我的遗嘱证");
        // Titles and fragments are matched by index: title i labels fragment i.
        list=new ArrayList<>();
        list.add("遗嘱证");
        list.add("遗赠证");
        list.add("遗赠抚养协议证");
        list_fragment=new ArrayList<>();
        list_fragment.add(new OneCardFragment());
        list_fragment.add(new TwoCardFragment());
        list_fragment.add(new ThreeCardFragment());

        ScribePicFragmentAdapter adapter = new ScribePicFragmentAdapter(getSupportFragmentManager(), list, list_fragment);
        viewPager.setAdapter(adapter);
        tab.setTabMode(0);
        // Links the tab strip to the pager so the tabs follow the adapter's pages and titles.
        tab.setupWithViewPager(viewPager);

        imgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pager adapter over the two lists it is given. It keeps references to them, so getItem
     * returns the same fragment instances that initView created.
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
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list, and getItem indexes list_fragment with
            // positions up to list.size() - 1, so list_fragment must have at least as many
            // entries.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_will_card;
    }


}
