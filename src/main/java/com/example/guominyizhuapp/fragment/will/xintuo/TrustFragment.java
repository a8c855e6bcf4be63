/*
 * Shows the signed-in user's trust contract record as a one-row list, fetched by getinfo through
 * msg.getYizhuxintuo. The row's first button asks the server for the contract PDF URL and passes
 * it to downFile, which saves it in an NBFile folder on external storage while a loading dialog is
 * shown. The second button opens SendMsgActivity with the record id. A load-more gesture clears
 * the shared list and calls getinfo again, which rebuilds the adapter. initView creates the dialog
 * that the download path uses and asks for storage write permission if it is not yet granted.
 */
package com.example.guominyizhuapp.fragment.will.xintuo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.SendMsgActivity;
import com.example.guominyizhuapp.activity.will.selfbook.bean.ZiShuPdfBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.fragment.will.xintuo.adapter.TrustListAdapter;
import com.example.guominyizhuapp.fragment.will.xintuo.bean.GetXinTuoBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.DownloadUtilNew;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class TrustFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    GetReturnMsg msg = new GetReturnMsg();

    @Override
    protected void initData() {

        // Starts the record fetch; the list stays empty until a successful response with a
        // non-empty id arrives.
        getinfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.turst_fragment;
    }

    PromptDialog dialog;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


        // Asks for storage write permission up front with request code 1, since downFile writes to
        // external storage.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Created once here and shared by the PDF request and every download callback.
        dialog = new PromptDialog(getActivity());

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more reloads rather than pages: the list is cleared and fetched again, so
                // it does not grow on this path. When the list is empty, the gesture does nothing.
                if (list.size() != 0) {
                    list.clear();
                    getinfo();
                    smart.finishLoadMore();
                    smart.finishRefresh(2000, true);//传入false表示刷新失败
                }
            }
        });
    }

    /**
     * Backing list for the adapter; getinfo appends to it and the load-more handler clears it.
     */
    List<GetXinTuoBean> list = new ArrayList<>();

    private void getinfo() {

        msg.getYizhuxintuo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                GetXinTuoBean bean = new Gson().fromJson(json.toString(), GetXinTuoBean.class);
                if (bean.getResult().equals("0")) {
                    // An empty id is treated as no trust record, so nothing is added or shown.
                    if (!bean.getXintuoId().isEmpty()) {
                        // Copies the seven fields the row uses into a fresh bean instead of
                        // keeping the parsed response object.
                        GetXinTuoBean bean1 = new GetXinTuoBean();
                        bean1.setXintuoId(bean.getXintuoId());
                        bean1.setOrderNum(bean.getOrderNum());
                        bean1.setXintuohetong(bean.getXintuohetong());
                        bean1.setQianzi(bean.getQianzi());
                        bean1.setQianziDate(bean.getQianziDate());
                        bean1.setPayState(bean.getPayState());
                        bean1.setState(bean.getState());

                        list.add(bean1);
                        // A new adapter and layout manager are made on each successful fetch, and
                        // the click listener is attached to that new adapter.
                        TrustListAdapter adapter = new TrustListAdapter(R.layout.trust_list_item_fragment, list);
                        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv.setAdapter(adapter);

                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                GetXinTuoBean bean = (GetXinTuoBean) adapter.getItem(position);
                                switch (view.getId()) {
                                    case R.id.btn1:
                                        // The loading dialog is dismissed in the download
                                        // callbacks, or right away if the PDF request fails or
                                        // returns no URL.
                                        dialog.showLoading("正在下载中");

                                        msg.getYizhuxintuoPdf(SpUtils.getInstance().getString(SpKeyBean.uid, "")
                                                , bean.getXintuoId(), new ReturnMessage() {
                                                    @Override
                                                    public void returnJson(JsonObject json) {
                                                        ZiShuPdfBean bean = new Gson().fromJson(json.toString(), ZiShuPdfBean.class);
                                                        if (bean.getResult().equals("0")) {

                                                            if (!bean.getUrl().isEmpty()) {
                                                                // downFile is called only here, with this fixed
                                                                // name, so each download targets the same file path.
                                                                downFile("信托合同", bean.getUrl());
                                                            } else {
                                                                dialog.dismiss();
                                                            }
                                                        } else {
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                });

                                        break;
                                    case R.id.btn2:
                                        // Acts only when the button's label matches the
                                        // send-contract text, passing type "2" and the record id
                                        // under will_type_yid; other labels do nothing.
                                        Button btn = (Button) view.findViewById(R.id.btn2);

                                        if (btn.getText().equals("寄送合同")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("type", "2");
                                            bundle.putString("will_type_yid", bean.getXintuoId());
                                            startActivity(SendMsgActivity.class, bundle);

                                        }
                                        break;

                                }

                            }
                        });

                    }
                }
            }
        });

    }


    /**
     * Downloads des into the NBFile folder at the external storage root as name plus ".pdf"; for
     * example, name "信托合同" gives NBFile/信托合同.pdf.
     */
    public void downFile(String name, String des) {


        Log.d("info", "存储的文件名是==" + name + ".pdf");

        DownloadUtilNew.get().download(des, Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "NBFile",
                name + ".pdf", new DownloadUtilNew.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                        // The toast and the dialog dismissal are posted with runOnUiThread so they
                        // run on the main thread.
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtils.showTextToas(getActivity(), "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.v("info", "下载進度" + progress);
                        // Re-checks write permission on each progress report and asks again while
                        // it is missing.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Dismisses the dialog first, then shows the failure toast on the main
                        // thread and logs the exception.
                        dialog.dismiss();
                        // 下载异常, 停止弹窗
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtils.showTextToas(getActivity(), "下载失败，请重试");

                            }
                        });
                        Log.d("info", "下载失败了 " + e.toString());
                    }
                }
        );
    }
}
