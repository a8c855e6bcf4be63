/*
 * Shows the current will's certificate images, prices the paid download and fetches the PDFs once
 * payment is reported. initView starts every network call: the image list for yizhuId with type
 * "2" fills the RecyclerView, getAllMoney labels the button, and four PDF requests each append a
 * URL to the shared list when their callback runs. The button creates an order and opens the
 * payment screen with paidEvent 63. A MessageEvent of type 63 then leads, once write-storage
 * permission is held, to downFiles saving every collected URL. EventBus registration in initView
 * is paired with unregistering in onDestroy, which also empties the list.
 */
package com.example.guominyizhuapp.activity.mine.child;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.adapter.MyWillCardListAdapter;
import com.example.guominyizhuapp.activity.mine.bean.MyCardBean;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.check.bean.SanJiOrderCreatBean;
import com.example.guominyizhuapp.activity.will.selfbook.bean.ZiShuPdfBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.AllMoneyBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.DownloadUtilNew;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoCardFragment extends BaseFragment {
    @BindView(R.id.btn_save)
    Button btn;
    @BindView(R.id.rv)
    RecyclerView rv;
    WebSettings webSettings;
    /**
     * One request helper shared by every call in this fragment, including the order request made
     * from the button.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Empty until the price request succeeds, and only used to build the button label.
     */
    private String money = "";

    /**
     * PDF URLs in the order their success callbacks run, which need not be the order the requests
     * were sent; downFiles names each file by its position here.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);

        }
        Map<String, String> map = new HashMap<>();
        // The will id comes from stored preferences, and an empty string is sent when none is
        // stored.
        map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.user_zengid, ""));
        map.put("type", "2");
        msg.getZhengImgs(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                MyCardBean myCardBean = new Gson().fromJson(object.toString(), MyCardBean.class);
                // Only result "0" counts as success; any other result, or an empty object list
                // below, leaves the RecyclerView with no adapter.
                if (myCardBean.getResult().equals("0")) {
                    if (myCardBean.getObjects().size() == 0) {
                        return;
                    }
                    // The returned strings are copied into a fresh list, and that list is what the
                    // adapter receives.
                    List<String> objectsBeanList = new ArrayList<>();
                    for (int i = 0; i < myCardBean.getObjects().size(); i++) {

                        objectsBeanList.add(myCardBean.getObjects().get(i));
                    }
                    MyWillCardListAdapter adapter = new MyWillCardListAdapter(R.layout.my_card_list_item, objectsBeanList);
                    // Turning off nested scrolling lets an enclosing scroll container scroll this
                    // list as one unit.
                    rv.setNestedScrollingEnabled(false);
                    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv.setAdapter(adapter);
                }
            }
        });
        getAllMoney();
        // Each of the four PDF requests adds its URL only on result "0", so the list ends with
        // between zero and four entries; a download started before all have answered saves only
        // the URLs received so far.
        msg.getYizhuZhengFengmianPdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), "2", new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean semsg = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (semsg.getResult().equals("0")) {
                    list.add(semsg.getUrl());
                }
            }
        });
        msg.getYizhuzhengShouyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.user_zengid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean semsg = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (semsg.getResult().equals("0")) {
                    list.add(semsg.getUrl());
                }
            }
        });
        msg.getYizhuzhengciyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.user_zengid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean semsg = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (semsg.getResult().equals("0")) {
                    list.add(semsg.getUrl());
                }
            }
        });
        msg.getYizhuZhengWeiyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean semsg = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (semsg.getResult().equals("0")) {
                    list.add(semsg.getUrl());
                }
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.user_zengid, ""));
                // On success the payment screen gets the order's money and id, order type "9" and
                // paidEvent 63, the same number getEventmessage waits for.
                msg.xiazaiyizhuzhengCreateOrder(map, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject object) {
                        SanJiOrderCreatBean sanJiOrderCreatBean = new Gson().fromJson(object.toString(), SanJiOrderCreatBean.class);
                        if (sanJiOrderCreatBean.getResult().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", sanJiOrderCreatBean.getMoney());
                            bundle.putString("orderId", sanJiOrderCreatBean.getOrderId());
                            bundle.putString("orderType", "9");
                            bundle.putInt("paidEvent", 63);
                            startActivity(SelectPayMoenyActivity.class, bundle);
                            // The pdf_yizhu flag is written as soon as the payment screen is
                            // launched, not after any payment result.
                            SpUtils.getInstance().putBoolean(SpKeyBean.pdf_yizhu, true);
                        }
                    }
                });
            }
        });

    }

    /**
     * POSTING delivers on whichever thread posts the event, so the permission check and the
     * download start run on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        if (messageEvent.getMessageType() == 63) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request goes through the fragment, so its answer, with request code 1, comes
                // back to onRequestPermissionsResult below; returning here leaves the download to
                // that callback.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            downFiles();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read because a single permission was asked for; a denial
        // downloads nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downFiles();
        }
    }

    /**
     * Saves each URL under its index, e.g. three URLs give 遗赠证0.pdf, 遗赠证1.pdf and 遗赠证2.pdf; an
     * empty list starts no download.
     */
    private void downFiles() {
        for (int i = 0; i < list.size(); i++) {
            downFile("遗赠证" + i, list.get(i));
        }
    }
    /**
     * Writes name plus ".pdf" into an NBFile folder at the external storage root and reports
     * success or failure through a toast and a log line.
     */
    public void downFile(String name, String url) {
        Log.d("info", "存储的文件名是==" + name + ".pdf");
        DownloadUtilNew.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NBFile",
                name + ".pdf", new DownloadUtilNew.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                        // getActivity() returns null once the fragment is detached, and then no
                        // toast is shown.
                        toastOnUiThread("下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.v("info", "下载進度" + progress);
                        // The write-storage permission is checked again during progress callbacks.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // This request goes through the activity, so its answer reaches the
                            // activity's callback rather than this fragment's
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }

                    }

                    @Override
                    public void onDownloadFailed(final Exception e) {
                        toastOnUiThread("下载失败，请重试");
                        Log.d("info", "下载失败了 " + e.toString());
                    }
                });
    }
    /**
     * All loading happens in initView, so this hook has nothing to do.
     */
    @Override
    protected void initData() {
    }

    /**
     * Reads yizengzhengPrice and shows it on the button, e.g. a price of "99" gives the label
     * 支付￥99下载遗嘱证; any other result leaves the button text unchanged.
     */
    private void getAllMoney() {
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                AllMoneyBean allMoneyBean = new Gson().fromJson(object.toString(), AllMoneyBean.class);
                if (allMoneyBean.getResult().equals("0")) {
                    money = allMoneyBean.getYizengzhengPrice();
                    btn.setText("支付￥" + money + "下载遗嘱证");
                }

            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops type-63 events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        // initView fills the list again when the pager adds this fragment back.
        list.clear();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.two_card_fragment;
    }
}
