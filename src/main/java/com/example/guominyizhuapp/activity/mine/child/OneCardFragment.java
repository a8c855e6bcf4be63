/*
 * Shows the will certificate images for the stored will holder, collects the URLs of the
 * certificate's PDF pages, and lets the user pay and then download those PDFs. initView starts
 * every request at once. The image list fills the RecyclerView, getAllMoney puts the price on the
 * button, and four page callbacks each append a URL to the shared list. Clicking the button
 * creates an order and opens the pay screen with paidEvent 62. When an EventBus message of type 62
 * arrives, getEventmessage checks the storage write permission and downFiles saves each collected
 * URL into the NBFile folder.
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
import android.widget.LinearLayout;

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

public class OneCardFragment extends BaseFragment {
    /**
     * Every server call in this fragment goes through this one request helper, including the calls
     * made from the click handler and from callbacks.
     */
    GetReturnMsg msg = new GetReturnMsg();
    @BindView(R.id.btn_save)
    Button btn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    /**
     * Holds the price text from the last successful price response. It starts empty and is only
     * used to build the button label.
     */
    private String money = "";

    WebSettings webSettings;
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_card_fragment;
    }

    /**
     * Holds the PDF URLs appended by the four page requests in initView, which downFiles reads.
     * Entries are added in whatever order the callbacks run, and that order decides each file's
     * numeric suffix. Only successful responses add an entry, so the list can hold fewer than four
     * URLs.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if the same object is registered twice, so this check lets initView run
        // again while the fragment is still a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Asks for the images of the will holder whose id is stored under user_yiid, with type
        // "1".
        Map<String, String> map = new HashMap<>();
        map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.user_yiid, ""));
        map.put("type", "1");
        msg.getZhengImgs(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                MyCardBean myCardBean = new Gson().fromJson(object.toString(), MyCardBean.class);
                // Result "0" marks success. With any other result, or an empty object list, no
                // adapter is set and the RecyclerView stays empty.
                if (myCardBean.getResult().equals("0")) {
                    if (myCardBean.getObjects().size() != 0) {
                        // This raw local list shadows the URL field. It only copies the returned
                        // objects for the adapter and never touches the download URLs.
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
        // The price request runs alongside the other requests, and the button keeps its layout
        // text until the price answers.
        getAllMoney();


        // Requests the cover page PDF for the account uid with type "1". Like the three page
        // requests below it, this adds its URL to the field list only on a "0" result.
        msg.getYizhuZhengFengmianPdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), "1", new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean bean = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (bean.getResult().equals("0")) {

                    list.add(bean.getUrl());
                }
            }
        });
        // The first and second page requests pass both the account id and the will holder id. The
        // back page request passes only the account id.
        msg.getYizhuzhengShouyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.user_yiid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                ZiShuPdfBean bean = new Gson().fromJson(object.toString(), ZiShuPdfBean.class);
                if (bean.getResult().equals("0")) {

                    list.add(bean.getUrl());
                }
            }
        });
        msg.getYizhuzhengciyePdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.user_yiid, ""), new ReturnMessage() {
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
                map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.user_yiid, ""));
                msg.xiazaiyizhuzhengCreateOrder(map, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject object) {
                        SanJiOrderCreatBean sanJiOrderCreatBean = new Gson().fromJson(object.toString(), SanJiOrderCreatBean.class);
                        // On success, the pay screen gets the amount and order id from this
                        // response, order type "9", and paidEvent 62, which is the same number
                        // getEventmessage waits for.
                        if (sanJiOrderCreatBean.getResult().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", sanJiOrderCreatBean.getMoney());
                            bundle.putString("orderId", sanJiOrderCreatBean.getOrderId());
                            bundle.putString("orderType", "9");
                            bundle.putInt("paidEvent", 62);
                            startActivity(SelectPayMoenyActivity.class, bundle);
                            // The pdf_yizhu flag is set as soon as the pay screen opens, before
                            // any payment result is known.
                            SpUtils.getInstance().putBoolean(SpKeyBean.pdf_yizhu, true);
                        }
                    }
                });
            }
        });
    }
    /**
     * POSTING runs this handler on whichever thread posted the event, so downFiles starts on that
     * thread. Message types other than 62 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = false)
    public void getEventmessage(MessageEvent messageEvent){
        if (messageEvent.getMessageType()== 62){
            // Without write permission, the fragment requests it with code 1 and returns.
            // onRequestPermissionsResult then starts the downloads only if the first result is a
            // grant.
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
        // A denial, an empty result array (as when the request is interrupted), or any other
        // request code leaves the files undownloaded.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downFiles();
        }
    }

    private void downFiles() {
        //下载文件
        for (int i = 0; i < list.size(); i++) {
            // Names come from the index. With three URLs, the files are 遗嘱证0.pdf, 遗嘱证1.pdf and
            // 遗嘱证2.pdf, and an empty list starts no download.
            downFile("遗嘱证" + i, list.get(i));
        }
    }
    public void downFile(String name,String url){
        Log.d("info","存储的文件名是=="+name+".pdf");
        // Files go into NBFile under the external storage root. Each URL gets its own download and
        // listener, so the success or failure toast appears once per file.
        DownloadUtilNew.get().download(url,  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NBFile",name+".pdf", new DownloadUtilNew.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                        // toastOnUiThread shows the message from the UI thread, whatever thread
                        // the listener is called on.
                        toastOnUiThread("下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.v("info", "下载進度" + progress);

                        // The write permission is checked again while progress is reported.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // This request goes through the activity, so its result is delivered
                            // to the activity rather than to this fragment's
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                       toastOnUiThread("下载失败，请重试");
                        Log.d("info","下载失败了 "+e.toString());
                    }
                });
    }

    private void getAllMoney() {
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                AllMoneyBean bean = new Gson().fromJson(object.toString(), AllMoneyBean.class);
                if (bean.getResult().equals("0")) {
                    // For example, a price of "99" makes the button read "支付￥99下载遗嘱证". Any other
                    // result leaves both the money field and the label unchanged.
                    money = bean.getYizhuzhengPrice();
                    btn.setText("支付￥" + money + "下载遗嘱证");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView, so the destroyed fragment receives no
        // further type 62 events.
        EventBus.getDefault().unregister(this);
        // initView fills the list again when the pager adds this fragment back.
        list.clear();
    }
}
