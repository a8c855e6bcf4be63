/*
 * Shows the bequest-support certificate images for the will holder stored under user_fuid,
 * collects the URLs of its PDF pages, and lets the user pay and download them. initView starts the
 * image, price and four page requests together. Successful page responses append to the shared URL
 * list. The button creates an order and opens the pay screen with paidEvent 64. An EventBus
 * message of type 64 triggers the permission check in getEventmessage, after which downFiles saves
 * each URL into NBFile, and onDestroy unregisters and empties the list.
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

public class ThreeCardFragment extends BaseFragment {
    /**
     * All server requests in this fragment, including the ones started from the click handler, go
     * through this single helper.
     */
    GetReturnMsg msg = new GetReturnMsg();
    @BindView(R.id.btn_save)
    Button btn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Set from the bequest-support price field of the price response, and only used for the button
     * text.
     */
    private String money = "";
    WebSettings webSettings;

    @Override
    protected void initData() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.three_card_fragment;
    }

    /**
     * Holds the page PDF URLs in the order their callbacks run. That order sets each file's index,
     * and a failed page request leaves its URL out.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same object, so the check lets initView
        // run again without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Map<String, String> map = new HashMap<>();
        // Asks for the images of the holder id stored under user_fuid, with type "3", instead of
        // the will holder id.
        map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.user_fuid, ""));
        map.put("type", "3");
        msg.getZhengImgs(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                MyCardBean myCardBean = new Gson().fromJson(object.toString(), MyCardBean.class);
                // Result "0" marks success. A failed result or an empty object list sets no
                // adapter, so nothing is shown.
                if (myCardBean.getResult().equals("0")) {
                    if (myCardBean.getObjects().size() != 0) {
                        // This raw local list shadows the URL field and only feeds the adapter.
                        List list = new ArrayList<>();
                        for (int i = 0; i < myCardBean.getObjects().size(); i++) {
                            list.add(myCardBean.getObjects().get(i));
                        }
                        MyWillCardListAdapter adapter = new MyWillCardListAdapter(R.layout.my_card_list_item, list);
                        rv.setNestedScrollingEnabled(false);
                        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv.setAdapter(adapter);
                    }
                }
            }
        });
        getAllMoney();
        // Requests the cover page PDF with type "3" for the account uid. This and the following
        // three page requests add a URL only when the result is "0".
        msg.getYizhuZhengFengmianPdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), "3", new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean bean = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (bean.getResult().equals("0")) {

                    list.add(bean.getUrl());

                }
            }
        });
        // The first and second page requests also pass the user_fuid id, while the back page
        // request sends only the account id.
        msg.getYizhuzhengShouyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.user_fuid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean bean = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (bean.getResult().equals("0")) {
                    list.add(bean.getUrl());
                }
            }
        });
        msg.getYizhuzhengciyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.user_fuid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean bean = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (bean.getResult().equals("0")) {
                    list.add(bean.getUrl());
                }
            }
        });
        msg.getYizhuZhengWeiyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean bean = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (bean.getResult().equals("0")) {
                    list.add(bean.getUrl());
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uid 用户id, yizhuId 遗嘱人id
                Map<String, String> map = new HashMap<>();
                map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.user_fuid, ""));
                msg.xiazaiyizhuzhengCreateOrder(map, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject object) {
                        SanJiOrderCreatBean sanJiOrderCreatBean = new Gson().fromJson(object.toString(), SanJiOrderCreatBean.class);
                        // On success, the order's money and order id, order type "9", and
                        // paidEvent 64 go to the pay screen. The value 64 matches the type
                        // getEventmessage waits for.
                        if (sanJiOrderCreatBean.getResult().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", sanJiOrderCreatBean.getMoney());
                            bundle.putString("orderId", sanJiOrderCreatBean.getOrderId());
                            bundle.putString("orderType", "9");
                            bundle.putInt("paidEvent", 64);
                            startActivity(SelectPayMoenyActivity.class, bundle);
                            // Stores the pdf_yizhu flag right after the pay screen is started,
                            // without waiting for a payment result.
                            SpUtils.getInstance().putBoolean(SpKeyBean.pdf_yizhu, true);
                        }
                    }
                });
            }
        });
    }
    /**
     * POSTING runs this on the posting thread, so downloads start there. Any type other than 64
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = false)
    public void getEventmessage(MessageEvent messageEvent){
        if (messageEvent.getMessageType()== 64){
            // If write permission is missing, the fragment asks for it with code 1 and stops here.
            // onRequestPermissionsResult resumes the downloads only on a grant.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            downFiles();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal, an empty grant array, or another request code ends without downloading.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downFiles();
        }
    }

    private void downFiles() {
        //下载文件
        for (int i = 0; i < list.size(); i++) {
            // With two URLs, the saved files are 遗赠抚养登记证0.pdf and 遗赠抚养登记证1.pdf. An empty list
            // starts nothing.
            downFile("遗赠抚养登记证" + i, list.get(i));
        }
    }

    public void downFile(String name, String url) {
        Log.d("info", "存储的文件名是==" + name + ".pdf");
        // Every URL is downloaded separately into NBFile under the external storage root, each
        // with its own listener, so one toast appears per file.
        DownloadUtilNew.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NBFile", name + ".pdf", new DownloadUtilNew.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                // toastOnUiThread keeps the toast on the UI thread, whichever thread reports the
                // result.
                toastOnUiThread("下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
            }

            @Override
            public void onDownloading(int progress) {
                Log.v("info", "下载進度" + progress);

                // The permission is checked again while the download runs.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Because this asks through the activity, the result is delivered to the
                    // activity, not to this fragment's onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                toastOnUiThread("下载失败，请重试");
                Log.d("info", "下载失败了 " + e.toString());
            }
        });
    }

    private void getAllMoney() {
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                AllMoneyBean bean = new Gson().fromJson(object.toString(), AllMoneyBean.class);
                if (bean.getResult().equals("0")) {
                    // For example, a price of "120" makes the label "支付￥120下载遗嘱证". A non-"0"
                    // result keeps the previous label and money value.
                    money = bean.getYizengfuyangzhengPrice();
                    btn.setText("支付￥" + money + "下载遗嘱证");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView, so no type 64 events reach this
        // fragment after destruction.
        EventBus.getDefault().unregister(this);
        // initView fills the list again when the pager adds this fragment back.
        list.clear();
    }
}
