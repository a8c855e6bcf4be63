/*
 * Shows an expandable two-level list of groups, each holding a list of goods, and writes typed
 * text back into those beans. Group and child rows are recycled through holders kept in the row's
 * tag, so every bind resets visibility and listeners that a recycled row still carries from its
 * previous item. The list passed in is shared with the owner and changed in place by click
 * handlers and text watchers. Clicks are reported through three listener interfaces, which must be
 * set before the matching views are clicked because the handlers call them directly. The footer
 * passed in is hidden once the last child of the last group is bound.
 */
package com.example.guominyizhuapp.activity.will.selfbook.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelfDataBean;

import java.util.HashMap;
import java.util.List;

public class PreNewSelfListAdapter extends BaseExpandableListAdapter {
    /**
     * Groups in display order, read by index on every call, so a change in size must be followed
     * by setData or notifyDataSetChanged.
     */
    private List<NewSelfDataBean.DatasBean> datas;
    private Context context;
    private OnClickGroupADDListenter onClickGroupADDListenter = null;
    private OnClickGroupDeleteListenter onClickGroupDeleteListenter = null;
    private OnClickChildDeleteListenter onClickChildDeleteListenter = null;
    /**
     * Footer view outside the list, hidden when the very last child row is bound.
     */
    private LinearLayout llFoot;

    public PreNewSelfListAdapter(List<NewSelfDataBean.DatasBean> datas, Context context, LinearLayout llFoot) {
        this.context = context;
        this.llFoot = llFoot;
        this.datas = datas;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty goods list gives a group with no children.
        return datas.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups (child 0 of every group gets 0), which fits hasStableIds
        // reporting false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Keeps the given list reference itself, so later changes by either side are shared, then
     * redraws every row.
     */
    public void setData(List<NewSelfDataBean.DatasBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup parent) {
        GroupViewHoler groupViewHoler;
        // A new row stores its holder as the tag; a recycled row takes its holder back from the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_self_group, null);
            groupViewHoler = new GroupViewHoler(convertView);
            convertView.setTag(groupViewHoler);
        } else {
            groupViewHoler = (GroupViewHoler) convertView.getTag();
        }
        // Only the first group shows the ll block; others reset it to GONE since a recycled row
        // may have shown it.
        if (groupPosition == 0) {
            groupViewHoler.ll.setVisibility(View.VISIBLE);
        } else {
            groupViewHoler.ll.setVisibility(View.GONE);
        }
        groupViewHoler.tvStoreName.setText(datas.get(groupPosition).getStore_name());
        //店铺名为空时隐藏店铺布局
        if (!datas.get(groupPosition).getStore_name().equals("")) {
            groupViewHoler.tvStoreName.setText(datas.get(groupPosition).getStore_name());
            groupViewHoler.rl_group.setVisibility(View.VISIBLE);
        } else {
            groupViewHoler.rl_group.setVisibility(View.GONE);
        }
        // Captured at bind time; each click redraws the list, so the next bind captures the new
        // value.
        final boolean isSelect_shop = datas.get(groupPosition).getIsSelect_shop();
        groupViewHoler.tv_delete.setVisibility(View.INVISIBLE);
        //切换本店及其商品的选中状态
        groupViewHoler.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every good is set to the group's new state rather than toggled one by one: group
                // off with goods [on, off] becomes group on with goods [on, on].
                datas.get(groupPosition).setIsSelect_shop(!isSelect_shop);
                for (int i = 0; i < datas.get(groupPosition).getGoods().size(); i++) {
                    datas.get(groupPosition).getGoods().get(i).setIsSelect(!isSelect_shop);
                }
                // The owner is told before the redraw and gets no position, so it reads the
                // changed flags from the shared list.
                onClickGroupDeleteListenter.onItemClick();
                notifyDataSetChanged();
            }
        });
        groupViewHoler.tv_add.setVisibility(View.INVISIBLE);
        groupViewHoler.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the group index so the owner knows which group the add applies to.
                onClickGroupADDListenter.onItemClick(view, groupPosition);
            }
        });
        return convertView;
    }

    public void setOnClickGroupADDListenter(OnClickGroupADDListenter onClickGroupADDListenter) {
        this.onClickGroupADDListenter = onClickGroupADDListenter;
    }

    public void setOnClickGroupDeleteListenter(OnClickGroupDeleteListenter onClickGroupDeleteListenter) {
        this.onClickGroupDeleteListenter = onClickGroupDeleteListenter;
    }

    /**
     * Views are filled in by ButterKnife in the constructor and stay tied to this row view.
     */
    static class GroupViewHoler {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.rl_group)
        RelativeLayout rl_group;

        GroupViewHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_self_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            // Reassigns ed_content with the same view the binding has already set.
            childViewHolder.ed_content = (EditText) convertView.findViewById(R.id.ed_content);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        //默认隐藏掉删除按钮
        childViewHolder.img_delete.setVisibility(View.INVISIBLE);
        //判断是否是最后一个item,如果是,则显示ll并隐藏页脚
        if (datas.size() == (groupPosition + 1) && datas.get(groupPosition).getGoods().size() == childPosition + 1) {
            childViewHolder.ll.setVisibility(View.VISIBLE);
            llFoot.setVisibility(View.GONE);
        } else {
            childViewHolder.ll.setVisibility(View.GONE);
        }
        //为了EditText内容设置正确
        HashMap<String, Integer> map = new HashMap<>();
        map.put("groupPosition", groupPosition);
        map.put("childPosition", childPosition);
        // Both fields are made neither clickable nor focusable, so they cannot be edited from this
        // list.
        childViewHolder.ed_content.setClickable(false);
        childViewHolder.ed_content.setFocusable(false);
        childViewHolder.ed_name.setClickable(false);
        childViewHolder.ed_name.setFocusable(false);
        childViewHolder.ed_content.setTag(map);
        childViewHolder.ed_name.setTag(map);

        // Drops any focus carried over from the item this recycled row showed before.
        childViewHolder.ed_content.clearFocus();
        childViewHolder.ed_name.clearFocus();

        //内容
        childViewHolder.ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                HashMap<String, Integer> myMap = (HashMap<String, Integer>) childViewHolder.ed_content.getTag();
                int gPosition = myMap.get("groupPosition");
                int cPosition = myMap.get("childPosition");
                if (groupPosition == gPosition && cPosition == childPosition) {
                    NewSelfDataBean.DatasBean datasBean = datas.get(groupPosition);
                    List<NewSelfDataBean.DatasBean.GoodsBean> goods = datasBean.getGoods();
                    NewSelfDataBean.DatasBean.GoodsBean goodsBean = goods.get(childPosition);
                    // Writes the text into the shared bean; the set calls put the same objects
                    // back in place.
                    goodsBean.setContent(editable.toString());
                    goods.set(childPosition, goodsBean);
                    datas.set(groupPosition, datasBean);
                }
            }
        });
        //姓名
        childViewHolder.ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads ed_content's tag, which is the same map as ed_name's, so the positions
                // belong to this row.
                HashMap<String, Integer> myMap = (HashMap<String, Integer>) childViewHolder.ed_content.getTag();
                int gPosition = myMap.get("groupPosition");
                int cPosition = myMap.get("childPosition");
                if (groupPosition == gPosition && cPosition == childPosition) {
                    NewSelfDataBean.DatasBean datasBean = datas.get(groupPosition);
                    List<NewSelfDataBean.DatasBean.GoodsBean> goods = datasBean.getGoods();
                    NewSelfDataBean.DatasBean.GoodsBean goodsBean = goods.get(childPosition);
                    goodsBean.setName(editable.toString());
                    goods.set(childPosition, goodsBean);
                    datas.set(groupPosition, datasBean);
                }
            }
        });
        final List<NewSelfDataBean.DatasBean.GoodsBean> goods = datas.get(groupPosition).getGoods();
        // setText runs after the watchers are added, so it fires the current watcher, which writes
        // the bean's own value back unchanged.
        childViewHolder.ed_content.setText(goods.get(childPosition).getContent());
        childViewHolder.ed_name.setText(goods.get(childPosition).getName());
        //是否选中
        final boolean isSelect = goods.get(childPosition).getIsSelect();
        childViewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goods.get(childPosition).setIsSelect(!isSelect);
                // Redraws before notifying, so the owner already sees the flipped flag in the
                // shared list.
                notifyDataSetChanged();
                onClickChildDeleteListenter.onItemClick(view,groupPosition, childPosition);
            }
        });
        return convertView;
    }

    public void setOnClickChildDeleteListenter(OnClickChildDeleteListenter onClickChildDeleteListenter) {
        this.onClickChildDeleteListenter = onClickChildDeleteListenter;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows never report selection to the list; clicks reach the delete image's own
        // listener instead.
        return false;
    }

    /**
     * Fired after a group and all its goods have taken the group's new selection state.
     */
    public interface OnClickGroupDeleteListenter {
        void onItemClick();
    }

    public interface OnClickGroupADDListenter {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the group and child index of the good whose flag was just flipped.
     */
    public interface OnClickChildDeleteListenter {
        void onItemClick(View view, int groupPosition, int childPositon);
    }


    static class ChildViewHolder {
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ed_content)
        EditText ed_content;
        @BindView(R.id.ed_name)
        EditText ed_name;
        @BindView(R.id.ll)
        LinearLayout ll;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
