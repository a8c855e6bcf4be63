/*
 * Loads the user's saved self-written-will property entries from the server and shows them as
 * category groups with child rows in an expandable list. Users can add and delete rows and pick
 * more property categories. initData calls getZishu with the stored uid and fills the shared datas
 * model from one of two template JSON strings. childDelete, groupDelete, Add and onActivityResult
 * each rebuild or extend datas and then call initExpandableListViewData, which hands the list to
 * the adapter and re-expands every group. The static helpers createPdf and getDiffrent work
 * without instance state: one renders up to two views into a PDF file, the other returns one list
 * minus another.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.adapter.NewSelfListAdapter;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelfDataBean;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelftGetinfoBean;
import com.example.guominyizhuapp.activity.will.selfbook.bean.ReturnZishuBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.AddressListView;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewSelfBookActivity extends BaseActivity {
    /**
     * Network helper; only initData uses it, to request the will data through getZishu.
     */
    GetReturnMsg msg = new GetReturnMsg();
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.btn_type)
    Button btnType;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ExpandableListView)
    AddressListView ev;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    private Context context;

    /**
     * Shared group model for the list. The delete handlers and the picker result replace this
     * reference with a new list rather than editing it in place, so each of them must pass the new
     * list on through initExpandableListViewData.
     */
    private List<NewSelfDataBean.DatasBean> datas;
    /**
     * Created inside initData's response callback. Every later handler reaches adapter.setData
     * through initExpandableListViewData, so those handlers depend on that callback having run
     * first.
     */
    private NewSelfListAdapter adapter;


    @Override
    public void initView(Bundle savedInstanceState) {
        context = this;
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("自书遗嘱");

    }

    @Override
    protected void initData() {
        // Falls back to an empty string when no uid is stored, and the value is sent to getZishu
        // unchanged.
        String uid = SpUtils.getInstance().getString(SpKeyBean.uid, "");
        msg.getZishu(uid,new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                // Gson parses the response by serialising the JsonObject back to text.
                NewSelftGetinfoBean getinfoBean = new Gson().fromJson(object.toString(), NewSelftGetinfoBean.class);
                // Only the result "0" takes the ten server lists. Any other value builds the list
                // from the second template instead.
                if (getinfoBean.getResult().equals("0")){
                    List<NewSelftGetinfoBean.BudongchanBean> budongchan =( getinfoBean.getBudongchan());
                    List<NewSelftGetinfoBean.CunkuanBean> cunkuan =( getinfoBean.getCunkuan());
                    List<NewSelftGetinfoBean.CheliangBean> cheliang =( getinfoBean.getCheliang());
                    List<NewSelftGetinfoBean.ZhaiquanBean> zhaiquan =( getinfoBean.getZhaiquan());
                    List<NewSelftGetinfoBean.ShangshigongsiBean> shangshigongsi =( getinfoBean.getShangshigongsi());
                    List<NewSelftGetinfoBean.FeishangshigongsiBean> feishangshigongsi =( getinfoBean.getFeishangshigongsi());
                    List<NewSelftGetinfoBean.GuizhongwupinBean> guizhongwupin =( getinfoBean.getGuizhongwupin());
                    List<NewSelftGetinfoBean.LicaiBean> licai =( getinfoBean.getLicai());
                    List<NewSelftGetinfoBean.ZhishiBean> zhishi =( getinfoBean.getZhishi());
                    List<NewSelftGetinfoBean.QitaBean> qita =( getinfoBean.getQita());
                    // The template supplies the groups that are filled by index below. Indexes 0
                    // to 9 are read, so it must hold at least ten groups, in the order 不动产, 存款,
                    // 车辆, 债权或债券, 上市公司股票, 非上市公司股权, 贵重物品, 理财产品, 知识产权, 其它财产.
                    NewSelfDataBean newSelfDataBean = new Gson().fromJson(ReturnZishuBean.shoppingCarData, NewSelfDataBean.class);
                    datas = newSelfDataBean.getDatas();
                    // Each category follows the same pattern. If the server list is non-empty,
                    // every item's id, sort, name and content are copied into a new child, and the
                    // group gets its "财产类型:…" label. If the list is empty, the group keeps an
                    // empty label and no children. An empty label is how onActivityResult later
                    // treats a category as absent. For example, two 存款 items with sorts 1 and 2
                    // give group 1 the label "财产类型:存款" and children with sort "1" and "2".
                    if (budongchan.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<budongchan.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(budongchan.get(i).getId());
                            // String.valueOf turns the server's sort value into the string form
                            // the child bean stores. The same call repeats in every category
                            // below.
                            goodsBean.setSort(String.valueOf(budongchan.get(i).getSort()));
                            goodsBean.setName(budongchan.get(i).getName());
                            goodsBean.setContent(budongchan.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        // The label text must match getType's case strings exactly, or Add would
                        // fill new rows with empty content.
                        datas.get(0).setStore_name("财产类型:不动产");
                        datas.get(0).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(0).setStore_name("");
                        datas.get(0).setGoods(goodsBeans);
                    }

                    if (cunkuan.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<cunkuan.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(cunkuan.get(i).getId());
                            goodsBean.setSort(String.valueOf(cunkuan.get(i).getSort()));
                            goodsBean.setName(cunkuan.get(i).getName());
                            goodsBean.setContent(cunkuan.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(1).setStore_name("财产类型:存款");
                        datas.get(1).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(1).setStore_name("");
                        datas.get(1).setGoods(goodsBeans);
                    }

                    if (cheliang.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<cheliang.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(cheliang.get(i).getId());
                            goodsBean.setSort(String.valueOf(cheliang.get(i).getSort()));
                            goodsBean.setName(cheliang.get(i).getName());
                            goodsBean.setContent(cheliang.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(2).setStore_name("财产类型:车辆");
                        datas.get(2).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(2).setStore_name("");
                        datas.get(2).setGoods(goodsBeans);
                    }

                    if (zhaiquan.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<zhaiquan.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(zhaiquan.get(i).getId());
                            goodsBean.setSort(String.valueOf(zhaiquan.get(i).getSort()));
                            goodsBean.setName(zhaiquan.get(i).getName());
                            goodsBean.setContent(zhaiquan.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(3).setStore_name("财产类型:债权或债券");
                        datas.get(3).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(3).setStore_name("");
                        datas.get(3).setGoods(goodsBeans);
                    }

                    if (shangshigongsi.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<shangshigongsi.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(shangshigongsi.get(i).getId());
                            goodsBean.setSort(String.valueOf(shangshigongsi.get(i).getSort()));
                            goodsBean.setName(shangshigongsi.get(i).getName());
                            goodsBean.setContent(shangshigongsi.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(4).setStore_name("财产类型:上市公司股票");
                        datas.get(4).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(4).setStore_name("");
                        datas.get(4).setGoods(goodsBeans);
                    }

                    if (feishangshigongsi.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<feishangshigongsi.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(feishangshigongsi.get(i).getId());
                            goodsBean.setSort(String.valueOf(feishangshigongsi.get(i).getSort()));
                            goodsBean.setName(feishangshigongsi.get(i).getName());
                            goodsBean.setContent(feishangshigongsi.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(5).setStore_name("财产类型:非上市公司股权");
                        datas.get(5).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(5).setStore_name("");
                        datas.get(5).setGoods(goodsBeans);
                    }

                    if (guizhongwupin.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<guizhongwupin.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(guizhongwupin.get(i).getId());
                            goodsBean.setSort(String.valueOf(guizhongwupin.get(i).getSort()));
                            goodsBean.setName(guizhongwupin.get(i).getName());
                            goodsBean.setContent(guizhongwupin.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(6).setStore_name("财产类型:贵重物品");
                        datas.get(6).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(6).setStore_name("");
                        datas.get(6).setGoods(goodsBeans);
                    }

                    if (licai.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<licai.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(licai.get(i).getId());
                            goodsBean.setSort(String.valueOf(licai.get(i).getSort()));
                            goodsBean.setName(licai.get(i).getName());
                            goodsBean.setContent(licai.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(7).setStore_name("财产类型:理财产品");
                        datas.get(7).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(7).setStore_name("");
                        datas.get(7).setGoods(goodsBeans);
                    }

                    if (zhishi.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<zhishi.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(zhishi.get(i).getId());
                            goodsBean.setSort(String.valueOf(zhishi.get(i).getSort()));
                            goodsBean.setName(zhishi.get(i).getName());
                            goodsBean.setContent(zhishi.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(8).setStore_name("财产类型:知识产权");
                        datas.get(8).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(8).setStore_name("");
                        datas.get(8).setGoods(goodsBeans);
                    }

                    // This is the last category, at index 9. Any further groups in the template
                    // keep their template contents.
                    if (qita.size()!=0){
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans=new ArrayList<>();
                        for (int i=0;i<qita.size();i++){
                            NewSelfDataBean.DatasBean.GoodsBean goodsBean=new NewSelfDataBean.DatasBean.GoodsBean();
                            goodsBean.setId(qita.get(i).getId());
                            goodsBean.setSort(String.valueOf(qita.get(i).getSort()));
                            goodsBean.setName(qita.get(i).getName());
                            goodsBean.setContent(qita.get(i).getContent());
                            goodsBeans.add(goodsBean);
                        }
                        datas.get(9).setStore_name("财产类型:其它财产");
                        datas.get(9).setGoods(goodsBeans);
                    }else {
                        ArrayList<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = new ArrayList<>();
                        datas.get(9).setStore_name("");
                        datas.get(9).setGoods(goodsBeans);
                    }
                    // The adapter is given the save button and footer layout along with the data
                    // and this activity.
                    adapter = new NewSelfListAdapter(datas, NewSelfBookActivity.this,btnSave,llFoot);

                    ev.setAdapter(adapter);
                }else {
                    // The fallback template is used when the server result is not "0".
                    NewSelfDataBean newSelfDataBean = new Gson().fromJson(ReturnZishuBean.shoppingCarData2, NewSelfDataBean.class);
                    datas = newSelfDataBean.getDatas();
                    // Blanks id and sort on every template child, giving them the same empty id
                    // and sort that Add and onActivityResult put on new rows.
                    for (int j = 0; j < datas.size(); j++) {
                        NewSelfDataBean.DatasBean datasBean = datas.get(j);
                        for (int n = 0; n < datasBean.getGoods().size(); n++) {
                            datasBean.getGoods().get(n).setId("");
                            datasBean.getGoods().get(n).setSort("");
                        }
                    }
                    adapter = new NewSelfListAdapter(datas, NewSelfBookActivity.this,btnSave,llFoot);
                    ev.setAdapter(adapter);
                }

                // This runs after setAdapter, because expandGroup works on the adapter already
                // attached to ev.
                initExpandableListViewData(datas);

                // Before deleting, this recomputes the group's own flag from its children. The
                // first unselected child sets it false and stops the scan. If every child is
                // selected, it ends true, which makes childDelete drop the whole group. For
                // example, [true, false, true] gives false at i = 1, and [true, true] gives true.
                // A group with no children keeps its previous flag.
                adapter.setOnClickChildDeleteListenter(new NewSelfListAdapter.OnClickChildDeleteListenter() {
                    @Override
                    public void onItemClick(View view, int groupPosition, int childPosition) {
                        for (int i = 0; i < datas.get(groupPosition).getGoods().size(); i++) {
                            if (!datas.get(groupPosition).getGoods().get(i).getIsSelect()) {
                                datas.get(groupPosition).setIsSelect_shop(false);
                                break;
                            } else {
                                datas.get(groupPosition).setIsSelect_shop(true);
                            }
                        }
                        // The positions are those from before the deletion, and childDelete uses
                        // them only for scrolling.
                        childDelete(groupPosition, childPosition);
                    }
                });

                // Group deletion relies on the isSelect_shop and isSelect flags already set on the
                // beans. Unlike child deletion, it recomputes nothing first.
                adapter.setOnClickGroupDeleteListenter(new NewSelfListAdapter.OnClickGroupDeleteListenter() {
                    @Override
                    public void onItemClick() {
                        groupDelete();
                    }
                });

                adapter.setOnClickGroupADDListenter(new NewSelfListAdapter.OnClickGroupADDListenter() {
                    @Override
                    public void onItemClick(View view, int groupPosition) {
                        // Add appends the new row to datas itself and then refreshes the list.
                        Add(groupPosition);
                    }
                });
            }
        });

    }

    /**
     * 初始化购物车列表
     */
    private void initExpandableListViewData(List<NewSelfDataBean.DatasBean> datas) {

        // A null or empty list takes the else branch, which hides ll and shows the "删除完了" toast.
        if (datas != null && datas.size() > 0) {

            adapter.setData(datas);
            // Shown again when types are added after every group was deleted.
            ll.setVisibility(View.VISIBLE);
            //默认展开二级列表
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                // Every group is expanded because the click listener below swallows group clicks,
                // so the user could not open a group any other way.
                ev.expandGroup(i);
            }
            //一级列表点击事件
            ev.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true marks the click as handled, so ExpandableListView does not
                    // collapse or expand the group.
                    return true;
                }
            });
        } else {
            // The adapter drops the deleted groups too, so 提交 no longer sends them.
            adapter.setData(datas);
            ToastUtils.showTextToas(this, "删除完了");
            ll.setVisibility(View.GONE);
        }

    }

    /**
     * 子项目删除
     */
    private void childDelete(int groupPosition, int childPosition) {

        // Builds a new list that keeps only groups whose isSelect_shop is false. Each kept group
        // is cloned and given a fresh goods list holding only its unselected children. For
        // example, group A with children [x selected, y not] and group B with isSelect_shop true
        // become a list holding just A with child y. Filtering into the fresh list leaves the old
        // group's goods list unchanged.
        List<NewSelfDataBean.DatasBean> deletedatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = datas.get(i).getGoods();
            if (!datas.get(i).getIsSelect_shop()) {
                deletedatas.add(datas.get(i).clone());
                deletedatas.get(deletedatas.size() - 1).setGoods(new ArrayList<NewSelfDataBean.DatasBean.GoodsBean>());
                for (int j = 0; j < goodsBeans.size(); j++) {
                    if (!goodsBeans.get(j).getIsSelect()) {
                        deletedatas.get(deletedatas.size() - 1).getGoods().add(goodsBeans.get(j));
                    }
                }
            }
        }
        // The filtered list replaces datas so that later Add, delete and picker results work from
        // it.
        datas = deletedatas;
        initExpandableListViewData(datas);
        // ev.scroll is called only when both positions are non-negative.
        if (groupPosition >= 0 && childPosition >= 0)
            ev.scroll(groupPosition, childPosition);

    }

    /**
     * 组删除
     */
    private void groupDelete() {
        // Uses the same filter as childDelete: groups flagged isSelect_shop are dropped and
        // selected children are removed from the rest. It does no scrolling.
        List<NewSelfDataBean.DatasBean> deletedatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = datas.get(i).getGoods();
            if (!datas.get(i).getIsSelect_shop()) {
                deletedatas.add(datas.get(i).clone());
                deletedatas.get(deletedatas.size() - 1).setGoods(new ArrayList<NewSelfDataBean.DatasBean.GoodsBean>());
                for (int j = 0; j < goodsBeans.size(); j++) {
                    if (!goodsBeans.get(j).getIsSelect()) {
                        deletedatas.get(deletedatas.size() - 1).getGoods().add(goodsBeans.get(j));
                    }
                }
            }
        }
        datas = deletedatas;
        initExpandableListViewData(datas);

    }

    /**
     * Appends one blank child to the group at position. Its content is the template text of the
     * group's category. Id and sort are empty to mark the row as unsaved.
     */
    private void Add(int position) {
        // Only the group whose index equals position gets the new row. The child is added straight
        // into that group's existing goods list, and a position outside 0..size-1 adds nothing.
        // The row's content comes from getType, so a group with an empty or unknown label gets
        // empty content.
        for (int i = 0; i < datas.size(); i++) {
            List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = datas.get(i).getGoods();
            if (i == position) {
                NewSelfDataBean.DatasBean.GoodsBean goodsBean = new NewSelfDataBean.DatasBean.GoodsBean();
                goodsBean.setSort("");
                goodsBean.setId("");
                goodsBean.setName("");
                goodsBean.setContent(getType(datas.get(i).getStore_name()));
                goodsBeans.add(goodsBean);
            }
        }

        // The list is refreshed before scrolling so the appended child exists in the adapter when
        // scroll runs.
        initExpandableListViewData(datas);
        // The guard stops datas.get from being called with a negative index.
        if (position < 0)
            return;
        // Passes the group's child count after the append. For example, a group that now has 3
        // children gives 3.
        ev.scroll(position, datas.get(position).getGoods().size());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_self_book;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }


    /**
     * btn_type opens SelectPropertyActivity with request code CODE, and its answer arrives in
     * onActivityResult. ll_back closes the screen.
     */
    @OnClick({R.id.ll_back, R.id.btn_type, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:

                break;

            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_type:
                startActivityForResult(new Intent(NewSelfBookActivity.this, SelectPropertyActivity.class), CODE);
                break;
        }
    }

    /**
     * This request code ties the property-picker launch to the matching case in onActivityResult.
     */
    private static final int CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned Intent is processed whenever it is non-null. resultCode is not consulted.
        if (data != null) {
            switch (requestCode) {
                case CODE:
                    // The footer is hidden before the new categories are merged in.
                    llFoot.setVisibility(View.GONE);
                    Bundle bundle = data.getExtras();
                    // The "type" extra carries the chosen category labels. They are compared by
                    // string equality with the existing group labels and passed to getType, so
                    // they must use the same "财产类型:…" text.
                    ArrayList<String> stringArrayList = bundle.getStringArrayList("type");

                    List<String> olds = new ArrayList<>();

                    // Only non-empty labels are collected. Groups that initData left unnamed
                    // because they had no entries count as missing, so picking them adds a new
                    // group.
                    for (int i = 0; i < datas.size(); i++) {
                        if (!datas.get(i).getStore_name().isEmpty()) {
                            olds.add(datas.get(i).getStore_name());
                        }
                    }

                    // New types are the picked labels that no current group has. For example,
                    // picked [存款, 车辆] with existing [存款] gives [车辆].
                    List<String> diffrent_type = getDiffrent(stringArrayList, olds);

                    //复制原数据
                    List<NewSelfDataBean.DatasBean> copyDatas = new ArrayList<>();
                    // Each group is cloned and given a fresh goods list holding the same child
                    // objects, so appending groups does not touch the old datas list.
                    for (int i = 0; i < datas.size(); i++) {
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = datas.get(i).getGoods();
                        copyDatas.add(datas.get(i).clone());

                        copyDatas.get(copyDatas.size() - 1).setGoods(new ArrayList<NewSelfDataBean.DatasBean.GoodsBean>());
                        for (int j = 0; j < goodsBeans.size(); j++) {
                            copyDatas.get(copyDatas.size() - 1).getGoods().add(goodsBeans.get(j));

                        }
                    }

                    //增加新的财产
                    for (int i = 0; i < diffrent_type.size(); i++) {
                        //组
                        NewSelfDataBean.DatasBean datasBean = new NewSelfDataBean.DatasBean();
                        // A new group gets its label, an unselected flag and an empty store id. It
                        // is appended after every existing group, including the unnamed template
                        // groups.
                        datasBean.setStore_name(diffrent_type.get(i));
                        datasBean.setIsSelect_shop(false);
                        datasBean.setStore_id("");
                        copyDatas.add(datasBean);
                        copyDatas.get(copyDatas.size() - 1).setGoods(new ArrayList<NewSelfDataBean.DatasBean.GoodsBean>());
                        List<NewSelfDataBean.DatasBean.GoodsBean> goodsBeans = copyDatas.get(copyDatas.size() - 1).getGoods();
                        //子
                        NewSelfDataBean.DatasBean.GoodsBean goodsBean = new NewSelfDataBean.DatasBean.GoodsBean();
                        // The single starter child has empty id, sort and name, and its content is
                        // the template text for that category.
                        goodsBean.setId("");
                        goodsBean.setSort("");
                        goodsBean.setName("");
                        goodsBean.setContent(getType(diffrent_type.get(i)));
                        goodsBeans.add(goodsBean);
                    }

                    // The extended copy replaces datas before the list is refreshed.
                    datas= copyDatas;

                    initExpandableListViewData(datas);
                    break;
            }
        }
    }

    /**
     * Maps a category label to its template text resource. Any other label leaves content as the
     * empty string. A null label cannot be passed, because a switch on a null String throws
     * NullPointerException.
     */
    private String getType(String olds) {
        String content = "";
        switch (olds) {
            case "财产类型:不动产":
                content = getString(R.string.type_bdc);
                break;
            case "财产类型:存款":
                content = getString(R.string.type_ck);
                break;
            case "财产类型:车辆":
                content = getString(R.string.type_cl);
                break;
            case "财产类型:债权或债券":
                content = getString(R.string.type_zq);
                break;
            case "财产类型:上市公司股票":
                content = getString(R.string.type_gp);
                break;
            case "财产类型:非上市公司股权":
                content = getString(R.string.type_gq);
                break;
            case "财产类型:贵重物品":
                content = getString(R.string.type_gzwp);
                break;
            case "财产类型:理财产品":
                content = getString(R.string.type_lccp);
                break;
            case "财产类型:知识产权":
                content = getString(R.string.type_zscq);
                break;
            case "财产类型:其它财产":
                content = getString(R.string.type_qt);
                break;
        }
        return content;
    }


    /**
     * Turns myView and myView1 into pages of one PDF saved under pdfname in the fixed external
     * storage root. Either view may be skipped by passing null. PdfDocument needs API 19 (KITKAT),
     * so older devices return without writing anything.
     */
    public static void createPdf(View myView, View myView1, String pdfname, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        PdfDocument document = new PdfDocument();


        // The page is as wide as myView and its height is scaled by 297/210, the ISO A4
        // height-to-width ratio. Multiplying before dividing keeps integer precision. For example,
        // a 1080×1000 view gives a 1080×1414 page (297000 / 210 = 1414.28, truncated). Both pages
        // reuse this PageInfo, so they share size and page number 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(myView.getWidth(), myView.getHeight() * 297 / 210, 1).create();

        // Each non-null view is drawn from the page canvas origin. Anything outside the page
        // bounds does not appear in the page.
        if (myView != null) {
            // start a page
            PdfDocument.Page page = document.startPage(pageInfo);

            // draw something on the page
            myView.draw(page.getCanvas());

            // finish the page
            document.finishPage(page);
        }

        if (myView1 != null) {
            // start a page
            PdfDocument.Page page1 = document.startPage(pageInfo);

            // draw something on the page
            myView1.draw(page1.getCanvas());
            // finish the page
            document.finishPage(page1);

        }

        // write the document content
        File file = new File("/storage/emulated/0/" + pdfname + ".pdf");
        // The stream stays null if the file cannot be opened. In that case nothing is written, but
        // the document is still closed at the end.
        FileOutputStream myOutPut = null;
        try {
            myOutPut =
                    new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (myOutPut != null) {
            try {
                // The stream is closed in the finally block whether or not writeTo succeeds, and
                // document.close afterwards releases the PdfDocument.
                document.writeTo(myOutPut);
                System.out.println(file);
            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                try {
                    myOutPut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // close the document
        document.close();
    }


    /**
     * Returns the items of list1 that list2 does not contain, in list1's order, using equals
     * through contains. Duplicates in list1 are kept. For example, [a, b, b, c] minus [b] gives
     * [a, c].
     */
    private static List getDiffrent(List list1, List list2) {
        // The elapsed nanoseconds are printed to standard output and do not affect the result.
        long st = System.nanoTime();
        List diff = new ArrayList();
        for (Object str : list1) {
            if (!list2.contains(str)) {
                diff.add(str);
            }
        }

        long et = System.nanoTime();
        System.out.println("total times " + (et - st));
        return diff;
    }
}
