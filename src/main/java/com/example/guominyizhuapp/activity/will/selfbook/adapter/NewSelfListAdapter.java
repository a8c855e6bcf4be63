/*
 * Feeds an expandable list of groups, each holding a list of child entries, and lets the user
 * edit, mark and submit them. getGroupView and getChildView recycle rows through view tags, show
 * or hide header and footer views by position, and attach listeners that write straight into the
 * shared datas list. The group and child delete buttons only toggle selection flags and then call
 * listeners, which must be set beforehand. Submit marks every child selected, checks that at least
 * one group has children, then opens PreNewSelfBookActivity and finishes the current activity.
 */
package com.example.guominyizhuapp.activity.will.selfbook.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.PreNewSelfBookActivity;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelfDataBean;
import com.example.guominyizhuapp.utlis.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSelfListAdapter extends BaseExpandableListAdapter {
    /**
     * The group list is shared by reference with the caller, and every listener below changes
     * these objects directly.
     */
    private List<NewSelfDataBean.DatasBean> datas;
    private Activity activity;
    private OnClickGroupADDListenter onClickGroupADDListenter = null;
    private OnClickGroupDeleteListenter onClickGroupDeleteListenter = null;
    private OnClickChildDeleteListenter onClickChildDeleteListenter = null;
    /**
     * The submit button and footer sit outside the list rows; this adapter wires the button and
     * hides the footer itself.
     */
    private Button btnOrder;
    private LinearLayout llfoot;
    public NewSelfListAdapter(List<NewSelfDataBean.DatasBean> datas, Activity activity,Button btnOrder,LinearLayout llfoot) {
        this.activity = activity;
        this.btnOrder = btnOrder;
        this.datas = datas;
        this.llfoot = llfoot;
    }

    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public Object getGroup(int i) {
        return datas.get(i);
    }

    //更新数据
    public void setData(List<NewSelfDataBean.DatasBean> datas){
        // Keeps the given list itself, so later edits made in the rows land in the caller's
        // objects.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds returns false, so ids shift whenever groups are
        // added or removed.
        return i;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHoler groupViewHoler;
        // A recycled row already carries its holder in its tag, so each row view is inflated and
        // bound only once.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_self_group, null);
            groupViewHoler = new GroupViewHoler(view);
            view.setTag(groupViewHoler);
        } else {
            groupViewHoler = (GroupViewHoler) view.getTag();
        }
        // The ll header inside the group row appears only on the first group.
        if(groupPosition == 0){
            groupViewHoler.ll.setVisibility(View.VISIBLE);
        }else {
            groupViewHoler.ll.setVisibility(View.GONE);
        }
        // Groups with an empty store name hide their whole title block; getStore_name must not
        // return null here, or equals throws.
        if(!datas.get(groupPosition).getStore_name().equals("")){
            groupViewHoler.tvStoreName.setText(datas.get(groupPosition).getStore_name());
            groupViewHoler.rl_group.setVisibility(View.VISIBLE);
        }else {
            groupViewHoler.rl_group.setVisibility(View.GONE);
        }
        //点击删除按钮选中对应item
        final boolean isSelect_shop = datas.get(groupPosition).getIsSelect_shop();
        // isSelect_shop is read when the row is bound, so a click toggles the state the row was
        // last drawn with; notifyDataSetChanged rebinds the row so the next click sees the new
        // value.
        groupViewHoler.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datas.get(groupPosition).setIsSelect_shop(!isSelect_shop);
                //同步子布局的选中状态
                for (int i = 0; i < datas.get(groupPosition).getGoods().size(); i++) {
                    datas.get(groupPosition).getGoods().get(i).setIsSelect(!isSelect_shop);
                }
                // Throws NullPointerException if setOnClickGroupDeleteListenter was never called;
                // it runs before the refresh and sees the flags already updated.
                onClickGroupDeleteListenter.onItemClick();
                notifyDataSetChanged();
            }
        });
        //添加
        groupViewHoler.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports which group was tapped; inserting a child is the listener's job,
                // and that listener must also be set before a click.
                onClickGroupADDListenter.onItemClick(v,groupPosition);
            }
        });
        //提交
        if (btnOrder != null){
            // The button's listener is replaced on every group bind, and each copy reads the same
            // datas, so it does not matter which bind ran last.
            btnOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //按下提交按钮时，整理数据进行视图跳转
                    //先给所有item设置选中
                    for (int i = 0; i < datas.size(); i++) {
                        // Because every child is marked first, the filter below keeps all of them,
                        // so submitting fails only when no group has any children.
                        List<NewSelfDataBean.DatasBean.GoodsBean> goods = datas.get(i).getGoods();
                        for (int j = 0; j < goods.size(); j++) {
                                goods.get(j).setIsSelect(true);
                        }
                    }

                    //再提交选中的
                    NewSelfDataBean newSelfDataBean = new NewSelfDataBean();
                    // list collects only the groups that have selected children and decides
                    // whether to navigate; the extra itself carries newSelfDataBean, whose datas
                    // is the adapter's full list.
                    List<NewSelfDataBean.DatasBean> list = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        List<NewSelfDataBean.DatasBean.GoodsBean> goods = datas.get(i).getGoods();
                        List<NewSelfDataBean.DatasBean.GoodsBean> newList = new ArrayList<>();
                        boolean isCanJump = false;
                        for (int j = 0; j < goods.size(); j++) {
                            if (goods.get(j).getIsSelect()){
                                newList.add(goods.get(j));
                                isCanJump = true;
                            }
                        }
                        // Example: group A with two children and group B with none give one entry
                        // for A and none for B, because isCanJump stays false for B; list.size()
                        // is 1, so the next screen opens.
                        if (isCanJump){
                            NewSelfDataBean.DatasBean datasBean = new NewSelfDataBean.DatasBean();
                            datasBean.setStore_name(datas.get(i).getStore_name());
                            datasBean.setStore_id(datas.get(i).getStore_id());
                            datasBean.setGoods(newList);
                            list.add(datasBean);
                        }
                        // These two calls run inside the loop, once per group, with the same
                        // values each time.
                        newSelfDataBean.setCode(200);
                        newSelfDataBean.setDatas(datas);
                    }
                    if (list.size() >0){
                        Intent intent = new Intent(activity, PreNewSelfBookActivity.class);
                        intent.putExtra("list", newSelfDataBean);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        // The editing screen is finished right after the start, so going back does
                        // not return to it.
                        activity.finish();
                    }else {
                        ToastUtils.showTextToas(activity, "添加信息不能为空");
                    }

                }
            });
        }

        return view;
    }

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

        GroupViewHoler(View item) {
            ButterKnife.bind(this, item);
        }
    }

    public void setOnClickGroupADDListenter(OnClickGroupADDListenter onClickItenGroupListenter) {
        this.onClickGroupADDListenter = onClickItenGroupListenter;
    }

    //点击监听器
    public interface OnClickGroupADDListenter {
        void onItemClick(View view, int position);
    }

    //全选删除的回调
    public interface OnClickGroupDeleteListenter{
        /**
         * Called after the group flag and all of its children's flags have been toggled, and
         * before the list refreshes.
         */
        void onItemClick();
    }

    public void setOnClickGroupDeleteListenter(OnClickGroupDeleteListenter onClickItenGroupListenter) {
        this.onClickGroupDeleteListenter = onClickItenGroupListenter;
    }




    //每个分组下有几个item
    @Override
    public int getChildrenCount(int i) {
        // An empty goods list gives a group with no child rows; a null list would throw here.
        return datas.get(i).getGoods().size();
    }

    @Override
    public Object getChild(int i, int i1) {
        return datas.get(i).getGoods().get(i1);
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are positions within their own group only, so the same id repeats across
        // groups.
        return i1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        final ChildViewHolder holder;
        if (view == null) {
            view = View.inflate(activity, R.layout.item_self_child, null);
            holder = new ChildViewHolder(view);
            holder.ed_content = view.findViewById(R.id.ed_content);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Only the last child of the last group shows the row footer ll, and drawing it hides the
        // outer llfoot, which this adapter never shows again. Example: with three groups where the
        // last has two children, group 2 child 1 matches, since 2 + 1 == 3 and 2 == 1 + 1.
        if (groupPosition +1 == datas.size() && datas.get(groupPosition).getGoods().size() == childPosition +1){
            holder.ll.setVisibility(View.VISIBLE);
            llfoot.setVisibility(View.GONE);
        }else {
            holder.ll.setVisibility(View.GONE);
        }

        // Both EditTexts share one fresh map per bind, so the tag always names the item the row
        // currently shows.
        HashMap<String,Integer> textWatcherHolder = new HashMap<>();
        textWatcherHolder.put("groupPosition",groupPosition);
        textWatcherHolder.put("childPosition",childPosition);
        holder.ed_content.setTag(textWatcherHolder);
        holder.ed_name.setTag(textWatcherHolder);
        holder.ed_content.clearFocus();
        holder.ed_name.clearFocus();
        // Each bind adds another watcher and never removes the earlier ones, so a recycled
        // EditText collects watchers from past positions. Each watcher writes only when its
        // captured positions equal the tag's, which keeps stale watchers from overwriting other
        // items.
        holder.ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                HashMap<String,Integer> hashMap = (HashMap<String,Integer>)holder.ed_content.getTag();
                int pos_group = hashMap.get("groupPosition");
                int pos_child = hashMap.get("childPosition");
                if(groupPosition == pos_group && pos_child == childPosition){
                    NewSelfDataBean.DatasBean groupBean = datas.get(groupPosition);
                    List<NewSelfDataBean.DatasBean.GoodsBean> goods = groupBean.getGoods();
                    NewSelfDataBean.DatasBean.GoodsBean goodsBean = goods.get(childPosition);
                    // goods.set and datas.set put back the same objects, so the data is actually
                    // changed by setContent.
                    goodsBean.setContent(editable.toString());
                    goods.set(childPosition,goodsBean);
                    datas.set(groupPosition,groupBean);
                }
            }
        });
        holder.ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reading ed_content's tag works here because both fields were given the same map.
                HashMap<String,Integer> hashMap = (HashMap<String,Integer>)holder.ed_content.getTag();
                int pos_group = hashMap.get("groupPosition");
                int pos_child = hashMap.get("childPosition");
                if(groupPosition == pos_group && pos_child == childPosition){
                    NewSelfDataBean.DatasBean groupBean = datas.get(groupPosition);
                    List<NewSelfDataBean.DatasBean.GoodsBean> goods = groupBean.getGoods();
                    NewSelfDataBean.DatasBean.GoodsBean goodsBean = goods.get(childPosition);
                    goodsBean.setName(editable.toString());
                    goods.set(childPosition,goodsBean);
                    datas.set(groupPosition,groupBean);
                }
            }
        });
        // The text is set after the watchers are attached, so setText fires the current watchers
        // and writes the shown values back into the same bean.
        List<NewSelfDataBean.DatasBean.GoodsBean> goods = datas.get(groupPosition).getGoods();
        //子布局显示
        holder.ed_content.setText(goods.get(childPosition).getContent());
        holder.ed_name.setText(goods.get(childPosition).getName());

        // As with groups, the flag is captured at bind time and the click toggles it; the refresh
        // rebinds the row with the new value.
        final boolean isSelect = goods.get(childPosition).getIsSelect();
        //子布局删除按钮
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goods.get(childPosition).setIsSelect(!isSelect);
                notifyDataSetChanged();
                // Runs after the refresh and throws NullPointerException if
                // setOnClickChildDeleteListenter was never called.
                onClickChildDeleteListenter.onItemClick(view,groupPosition,childPosition);
            }
        });
        return view;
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

        @BindView(R.id.ll_child)
        LinearLayout ll_child;

        ChildViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }


    public void setOnClickChildDeleteListenter(OnClickChildDeleteListenter onClickChildDeleteListenter) {
        this.onClickChildDeleteListenter = onClickChildDeleteListenter;
    }

    //点击监听器
    public interface OnClickChildDeleteListenter {
        /**
         * Receives the tapped view and the group and child positions of the row whose flag was
         * toggled.
         */
        void onItemClick(View view, int groupPosition,int childPosition);
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning false marks child rows as not selectable; users act on a row only through its
        // own buttons and text fields.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
