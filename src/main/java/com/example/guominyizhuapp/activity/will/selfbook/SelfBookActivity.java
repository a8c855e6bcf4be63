/*
 * Shows a one-column list of eight expandable groups, each with one child row, and edits it in
 * place when a row's buttons are tapped. initView must run before initData, because setdata and
 * the click listener use the adapter it creates. Group rows have item type 0 and child rows type
 * 1, and each button acts only on rows of its own type. The group-delete path removes rows through
 * multiItemEntityList and then reads them back through the adapter, so it relies on setNewData
 * having made this list the adapter's data.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.adapter.SelfListAdapter;
import com.example.guominyizhuapp.activity.will.selfbook.bean.OneBean;
import com.example.guominyizhuapp.activity.will.selfbook.bean.TwoBean;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelfBookActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    private SelfListAdapter testAdapter;
    GridLayoutManager manager;
    List<MultiItemEntity> multiItemEntityList;
    OneBean oneBean;
    TwoBean twoBean;
    int pos = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_book;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
        testAdapter = new SelfListAdapter(new ArrayList<>());
        // A span count of 1 makes the grid lay out as a single vertical column.
        manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(testAdapter);
    }

    @Override
    protected void initData() {
        setdata();
        testAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("onItemChildClick", "type:" + multiItemEntityList.get(position).getItemType());
                Log.e("position", "" + position);
                switch (view.getId()) {

                    case R.id.tv_add:

                        // Adding only works on group rows; the new child is inserted at position +
                        // 1, directly below the group, so it becomes the group's first visible
                        // child.
                        if (multiItemEntityList.get(position).getItemType() == 0) {
                            testAdapter.addData(position + 1, new TwoBean(""));
                            Log.e(">>>pos", pos + "");
                        }

                        break;

                    case R.id.tv_delete:
                        if (multiItemEntityList.get(position).getItemType() == 0) {
                            // Removes the group row, then keeps removing whatever slides into the
                            // same index while it is not a group row, so the whole group goes at
                            // once. Example: a group at 2 with children at 3 and 4 removes index 2
                            // three times, itemCount ends at 3, and rows 2 to 4 are reported
                            // removed. The null check stops the loop when the group was the last
                            // one in the list.
                            multiItemEntityList.remove(position);
                            int startPos = position;
                            int itemCount = 1;
                            while (testAdapter.getItem(position) != null && testAdapter.getItem(position).getItemType() != 0) {//TODO注意把0改成父类的type
                                multiItemEntityList.remove(position);
                                itemCount++;
                            }
                            testAdapter.notifyItemRangeRemoved(startPos, itemCount);
                        }
                        break;

                    case R.id.img_delete:
                        if (1 == multiItemEntityList.get(position).getItemType()) {
                            int parentPos = adapter.getParentPosition(multiItemEntityList.get(position));
                            testAdapter.remove(position);
                            // With the child gone, a missing row or another group right below the
                            // parent means the parent has no children left, so it is removed too.
                            // Example: a parent at 4 whose only child is at 5; after 5 is removed,
                            // the next group moves to 5, its type is 0, and the parent at 4 goes.
                            if (testAdapter.getItem(parentPos + 1) == null || testAdapter.getItem(parentPos + 1).getItemType() == 0) {//TODO注意把0改成父类的type
                                testAdapter.remove(parentPos);
                            }
                        }
                        break;

                }

            }
        });
    }

    public void setdata() {
        //多层
        multiItemEntityList = new ArrayList<>();
        // The inner loop runs once, so every group gets exactly one child and every child label
        // ends in 0.
        for (int i = 0; i < 8; i++) {
            oneBean = new OneBean("一级标题" + i);
            for (int j = 0; j < 1; j++) {
                twoBean = new TwoBean("二级标题" + (j));
                oneBean.addSubItem(twoBean);
            }
            multiItemEntityList.add(oneBean);
        }
        testAdapter.setNewData(multiItemEntityList);
        testAdapter.notifyDataSetChanged();


        testAdapter.expandAll();
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
}
