/*
 * Shows a selectable list of property types and returns the chosen ones to the caller. initView
 * styles the title bar, and initData calls getZishu with the stored uid; when the reply allows, it
 * fills the RecyclerView with one unselected row per type name. Row taps flip a flag on the shared
 * list entries, and the confirm button collects the flagged names into the result intent.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.adapter.SelectProListAdapter;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelftGetinfoBean;
import com.example.guominyizhuapp.activity.will.selfbook.bean.SelectTypeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择财产类型页面
 */
public class SelectPropertyActivity extends BaseActivity {
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_ture)
    Button btnTure;

    /**
     * Row models shared with the adapter; toggles made through the adapter write into these same
     * objects, which btn_ture later reads.
     */
    List<SelectTypeBean> list;
    GetReturnMsg msg=new GetReturnMsg();
    /**
     * Type names in display order; the loop in initData reads exactly ten, so this array needs at
     * least ten entries.
     */
    String[] type = {"不动产", "存款", "车辆", "债权或债券", "上市公司股票", "非上市公司股权", "贵重物品", "理财产品", "知识产权", "其它财产"};


    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
        // Opaque white: the alpha byte is 0xff.
        ReTittle.setBackgroundColor(0xffffffff);
        tvTittle.setText("选择财产类型");
        // The value is in sp, the unit TextView.setTextSize(float) uses.
        tvTittle.setTextSize(18);



    }

    @Override
    protected void initData() {
        // The list and adapter are built only inside this callback, so until it returns with
        // result "0" (a stored will) or an empty id (none yet) the RecyclerView stays empty and
        // list stays null.
        msg.getZishu(SpUtils.getInstance().getString(SpKeyBean.uid,""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject response) {
                Gson gson=new Gson();
                // Maps the whole JSON reply onto NewSelftGetinfoBean; only its result and id are
                // read.
                NewSelftGetinfoBean bean=gson.fromJson(response.toString(),NewSelftGetinfoBean.class);
              if (bean.getResult().equals("0") || "".equals(bean.getId())){
                  list = new ArrayList<>();
                  // Row i takes type[i] and starts unselected, so row 0 is 不动产 and row 9 is 其它财产.
                  for (int i = 0; i < 10; i++) {
                      SelectTypeBean bean1 = new SelectTypeBean();
                      bean1.setName(type[i]);
                      bean1.setSelect(false);
                      list.add(bean1);
                  }
                  // The adapter gets the same list instance as the field, so its selections are
                  // what btn_ture sees.
                  SelectProListAdapter adapter = new SelectProListAdapter(R.layout.self_select_list_item, list);
                  rv.setLayoutManager(new LinearLayoutManager(mContext));
                  rv.setAdapter(adapter);
                  adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                      @Override
                      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                          SelectTypeBean bean = (SelectTypeBean) adapter.getItem(position);
                          // Only the rl_isSelect child toggles a row; any other child id is
                          // ignored.
                          if (view.getId() == R.id.rl_isSelect) {
                              // Flips the flag in place: tapping a row twice goes false, true,
                              // false.
                              bean.setSelect(!bean.isSelect());
                              // Rebinds only that row so its display follows the new flag.
                              adapter.notifyItemChanged(position);
                          }
                      }
                  });

              }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_property;
    }

    /**
     * Reached through the view binding for both ids; the switch separates them.
     */
    @OnClick({R.id.ll_back, R.id.btn_ture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.btn_ture:
                // Collects selected names in row order with the 财产类型: prefix; for example, rows 0
                // and 2 selected give [财产类型:不动产, 财产类型:车辆].
                List<String> list2 = new ArrayList<>();
                Intent intent = new Intent();
                // list stays null until the server answers with result "0"
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list2.add("财产类型:" + list.get(i).getName());
                        }
                    }
                }
                // The cast selects the Serializable overload of putExtra, and list2 is an
                // ArrayList, which is serializable. With nothing selected, an empty list is still
                // returned with RESULT_OK.
                intent.putExtra("type", (Serializable) list2);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
