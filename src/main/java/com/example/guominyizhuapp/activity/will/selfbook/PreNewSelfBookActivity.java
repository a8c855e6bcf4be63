/*
 * Previews a self-written will that arrives in the intent as a NewSelfDataBean, saves it to the
 * server, and lets the user download the saved will as a PDF. initView reads the bean, and
 * initData depends on it: it fills the expandable list from a copy of the bean and calls save().
 * save() builds one list per property category from the bean's groups, asks getZishu whether the
 * user already has a will, and posts everything with saveZishu. The will id learned along the way
 * is kept in zishu_id. The save button sends that id to getZishuPdf and hands the returned link to
 * downFile, whose listener closes the loading dialog.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.adapter.PreNewSelfListAdapter;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelfDataBean;
import com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelfSetCommenBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.AddressListView;
import com.example.guominyizhuapp.utlis.DownloadUtilNew;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Two pieces of state are shared across asynchronous network callbacks: zishu_id, and the loading
 * dialog that the save button opens and the download listener closes.
 */
public class PreNewSelfBookActivity extends BaseActivity {
    /**
     * ButterKnife fills the BindView fields from the layout's views with these ids; ReTittle is
     * handed to SetBarHeightScreenUtils in initView.
     */
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;

    /**
     * Expandable list showing the will's groups; initData gives it its adapter and opens every
     * group.
     */
    @BindView(R.id.ex)
    AddressListView ex;
    /**
     * Will data read from the intent extra "list"; save() walks this object itself, not the Gson
     * copy that the list displays.
     */
    private NewSelfDataBean bean;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    /**
     * Passed to PreNewSelfListAdapter together with the group data.
     */
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    /**
     * Request helper used for getZishu, saveZishu and getZishuPdf; each reply arrives as a
     * JsonObject through a ReturnMessage callback.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Stays empty until the getZishu reply in save() returns a non-empty id, or the save of a
     * first will answers its id. Both the save request and the PDF download depend on it.
     */
    private String zishu_id = "";
    /**
     * Created in initView; the save button shows it, and the PDF reply or the download listener
     * dismisses it.
     */
    PromptDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_new_self_book;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The dialog has to exist before any click on the save button, because that click calls
        // showLoading on it.
        dialog = new PromptDialog(this);
        SetBarHeightScreenUtils.set(PreNewSelfBookActivity.this, ReTittle);
        // 检查该权限是否已经获取
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            // 如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        tvTittle.setText("自书遗嘱预览");
        // The caller must put a NewSelfDataBean under "list"; the log line below, initData and
        // save() all dereference it without a check.
        bean = (NewSelfDataBean) getIntent().getSerializableExtra("list");
        Log.e("MSGssss", bean.toString() + "\n");

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    protected void initData() {
        // Writing to JSON and parsing back with Gson yields a separate object graph, so the
        // adapter's lists are not the ones save() reads from bean.
        String json = new Gson().toJson(bean);//序列化
        Log.e("JSON", json);
        NewSelfDataBean bean2 = new Gson().fromJson(json, NewSelfDataBean.class);//反序列化
        PreNewSelfListAdapter adapter = new PreNewSelfListAdapter(bean2.getDatas(), PreNewSelfBookActivity.this, llFoot);
        ex.setAdapter(adapter);
        ex.setGroupIndicator(null);//去除图标
        // One expandGroup call per group index, so every group starts open.
        for (int i = 0; i < bean2.getDatas().size(); i++) {
            ex.expandGroup(i);

        }
        // The will is saved as soon as the preview loads; the save button only fetches the PDF of
        // what this call stored, and it can do so only after this asynchronous call has set
        // zishu_id.
        save();
        // map2 feeds only the log line below and is sent nowhere.
        Map map2 = new HashMap();
        map2.put("code", "200");
        map2.put("list", bean2.getDatas());
        Log.e("打印", new Gson().toJson(map2));
    }


    /**
     * Both ids are wired through ButterKnife's OnClick; the back button just closes the screen.
     */
    @OnClick({R.id.btn_save, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_save:
                // The dialog stays up until one of the branches below, or the download listener,
                // dismisses it.
                dialog.showLoading("正在保存中");

                // If the will is not saved yet, no request is sent from here and the dialog
                // closes.
                if (zishu_id.isEmpty()) {
                    // A tap that comes before getZishu has answered, or before saveZishu has
                    // returned the id of a first will, ends here.
                    dialog.dismiss();
                } else {
                    // Sends the stored user id and the current will id; the reply is parsed as
                    // ZiShuPdfBean.
                    msg.getZishuPdf(SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                            zishu_id, new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject jsonObject) {
                                    com.example.guominyizhuapp.activity.will.selfbook.bean.ZiShuPdfBean
                                            bean = new Gson().fromJson(jsonObject.toString(),
                                            com.example.guominyizhuapp.activity.will.selfbook.bean.ZiShuPdfBean.class);
                                    // A result of "0" counts as success. Any other result closes
                                    // the loading dialog and tells the user.
                                    if (bean.getResult().equals("0")) {
                                        // The dialog is left open on this path; downFile's
                                        // listener closes it when the download succeeds or fails.
                                        String url = bean.getUrl();
                                        // The name is fixed, so every download from this screen
                                        // targets the same 自书遗嘱.pdf path.
                                        downFile("自书遗嘱", url);
                                    } else {
                                        dialog.dismiss();
                                        ToastUtils.showTextToas(mContext, "保存失败，请重试");
                                    }
                                }
                            });
                }

                break;


        }
    }


    /**
     * Downloads Url into an NBFile folder at the root of external storage, naming the file
     * filename plus ".pdf"; for example downFile("自书遗嘱", url) targets <external
     * storage>/NBFile/自书遗嘱.pdf. After a successful PDF reply, only this listener dismisses the
     * loading dialog.
     */
    public void downFile(String filename, String Url) {
        Log.d("info", "存储的文件名是==" + filename + ".pdf");
        DownloadUtilNew.get().download(Url, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NBFile",
                filename + ".pdf", new DownloadUtilNew.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                        // The toast and dismiss are posted with runOnUiThread so they touch views
                        // on the main thread, whichever thread the listener is called on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showTextToas(mContext, "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.v("info", "下载進度" + progress);
                        //检查存储权限
                        int i = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            // 没有权限，请求相关权限
                            ActivityCompat.requestPermissions(PreNewSelfBookActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Same main-thread hop as on success: the dialog closes and the user is
                        // asked to retry.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showTextToas(mContext, "下载失败，请重试");
                                dialog.dismiss();
                            }
                        });
                        //下载失败
                        Log.d("info", "下载失败了 " + e.toString());
                    }
                });
    }

    /**
     * Turns bean into the request map and sends it once getZishu has answered. Ten blocks share
     * one pattern: each picks the groups whose store name is "财产类型:" followed by one property
     * type, and copies their goods into NewSelfSetCommenBean items with id, sort, name and
     * content. Groups whose name matches none of the ten are never sent.
     */
    public void save() {
        // 不动产
        List<NewSelfSetCommenBean> budongchanlist = new ArrayList();
        // Each category loop scans all groups, so several groups with the same name feed one list,
        // and each group's sort numbers start again at 0.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            // The match is on the exact text "财产类型:不动产", so any other spelling or spacing drops
            // the group; its goods are sent under budongchanInfos.
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "不动产")) {
                int size = bean.getDatas().get(a).getGoods().size();
                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {

                    NewSelfSetCommenBean bean1 = new NewSelfSetCommenBean();
                    // size minus (size - b) is just b. With three goods, b = 0 gives 3 - 3 = 0 and
                    // b = 2 gives 3 - 1 = 2, so sort is the zero-based position within the group.
                    BigDecimal bigDecimal1 = new BigDecimal(size);
                    BigDecimal bigDecimal2 = new BigDecimal(size - b);

                    // getId() must not be null here; an empty id is replaced by the position
                    // number, so the second item of a group with no stored id is sent with id "1".
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean1.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean1.setId(String.valueOf(bigDecimal1.subtract(bigDecimal2)));
                    }
                    bean1.setSort(String.valueOf(bigDecimal1.subtract(bigDecimal2)));
                    bean1.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean1.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());

                    budongchanlist.add(bean1);
                }

            }


        }


        // 存款
        List<NewSelfSetCommenBean> cunkuanbean = new ArrayList();
        // Deposit groups, built the same way and sent under cunkuaninfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "存款")) {
                int size = bean.getDatas().get(a).getGoods().size();

                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean2 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal3 = new BigDecimal(size);
                    BigDecimal bigDecimal4 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean2.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean2.setId(String.valueOf(bigDecimal3.subtract(bigDecimal4)));
                    }

                    bean2.setSort(String.valueOf(bigDecimal3.subtract(bigDecimal4)));
                    bean2.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean2.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    cunkuanbean.add(bean2);
                }
            }
        }


        // 车辆
        List<NewSelfSetCommenBean> chelaingbean = new ArrayList();
        // Vehicle groups, sent under cheliangInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "车辆")) {
                int size = bean.getDatas().get(a).getGoods().size();

                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean3 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal5 = new BigDecimal(size);
                    BigDecimal bigDecimal6 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean3.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean3.setId(String.valueOf(bigDecimal5.subtract(bigDecimal6)));
                    }

                    bean3.setSort(String.valueOf(bigDecimal5.subtract(bigDecimal6)));
                    bean3.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean3.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    chelaingbean.add(bean3);
                }
            }
        }


        //债权或债券
        List<NewSelfSetCommenBean> zhaiwubean = new ArrayList();
        // Claim or bond groups, sent under zhaiquanInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "债权或债券")) {
                int size = bean.getDatas().get(a).getGoods().size();

                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean4 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal7 = new BigDecimal(size);
                    BigDecimal bigDecimal8 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean4.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean4.setId(String.valueOf(bigDecimal7.subtract(bigDecimal8)));
                    }

                    bean4.setSort(String.valueOf(bigDecimal7.subtract(bigDecimal8)));
                    bean4.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean4.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    zhaiwubean.add(bean4);
                }
            }
        }

        //上市
        List<NewSelfSetCommenBean> shangshibean = new ArrayList();
        // Listed-company stock groups, sent under shangshigongsiInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "上市公司股票")) {
                int size = bean.getDatas().get(a).getGoods().size();

                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean5 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal9 = new BigDecimal(size);
                    BigDecimal bigDecimal10 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean5.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean5.setId(String.valueOf(bigDecimal9.subtract(bigDecimal10)));
                    }

                    bean5.setSort(String.valueOf(bigDecimal9.subtract(bigDecimal10)));
                    bean5.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean5.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    shangshibean.add(bean5);
                }
            }
        }

        //不上市
        List<NewSelfSetCommenBean> feishangshibean = new ArrayList();
        // Unlisted-company equity groups, sent under feiShangshigongsiInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "非上市公司股权")) {
                int size = bean.getDatas().get(a).getGoods().size();
                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean6 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal11 = new BigDecimal(size);
                    BigDecimal bigDecimal12 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean6.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean6.setId(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    }

                    bean6.setSort(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    bean6.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean6.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    feishangshibean.add(bean6);
                }
            }
        }


        //贵重物品
        List<NewSelfSetCommenBean> guizhongwupinbean = new ArrayList();
        // Valuables groups, sent under guizhongwupinInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "贵重物品")) {
                int size = bean.getDatas().get(a).getGoods().size();
                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean7 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal11 = new BigDecimal(size);
                    BigDecimal bigDecimal12 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean7.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean7.setId(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    }

                    bean7.setSort(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    bean7.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean7.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    guizhongwupinbean.add(bean7);
                }
            }
        }


        //理财
        List<NewSelfSetCommenBean> licaibean = new ArrayList();
        // Wealth-management product groups, sent under licaiInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "理财产品")) {
                int size = bean.getDatas().get(a).getGoods().size();
                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean8 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal11 = new BigDecimal(size);
                    BigDecimal bigDecimal12 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean8.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean8.setId(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    }

                    bean8.setSort(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    bean8.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean8.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    licaibean.add(bean8);
                }
            }
        }

        // 知识
        List<NewSelfSetCommenBean> zhishibean = new ArrayList();
        // Intellectual-property groups, sent under zhishiInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "知识产权")) {
                int size = bean.getDatas().get(a).getGoods().size();
                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean9 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal11 = new BigDecimal(size);
                    BigDecimal bigDecimal12 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean9.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean9.setId(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    }
                    bean9.setSort(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    bean9.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean9.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    zhishibean.add(bean9);
                }
            }
        }

        //其他
        List<NewSelfSetCommenBean> qitabean = new ArrayList();
        // Groups named with 其它财产, sent under qitaInfos.
        for (int a = 0; a < bean.getDatas().size(); a++) {
            if (bean.getDatas().get(a).getStore_name().equals("财产类型" + ":" + "其它财产")) {
                int size = bean.getDatas().get(a).getGoods().size();

                for (int b = 0; b < bean.getDatas().get(a).getGoods().size(); b++) {
                    NewSelfSetCommenBean bean10 = new NewSelfSetCommenBean();
                    BigDecimal bigDecimal11 = new BigDecimal(size);
                    BigDecimal bigDecimal12 = new BigDecimal(size - b);
                    if (!bean.getDatas().get(a).getGoods().get(b).getId().isEmpty()) {
                        bean10.setId(bean.getDatas().get(a).getGoods().get(b).getId());
                    } else {
                        bean10.setId(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    }
                    bean10.setSort(String.valueOf(bigDecimal11.subtract(bigDecimal12)));
                    bean10.setName(bean.getDatas().get(a).getGoods().get(b).getName());
                    bean10.setContent(bean.getDatas().get(a).getGoods().get(b).getContent());
                    qitabean.add(bean10);
                }
            }
        }

        // Values are mixed: plain strings for memberId and title, a JSON array string for each
        // category, and, later, zishuId.
        Map<String, Object> map = new HashMap<>();


        // The user id falls back to an empty string when nothing is stored under SpKeyBean.uid.
        map.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        // title carries a fixed preamble for the will, the same text for every user.
        map.put("title",
                "我现在头脑清楚、思维清晰，能够正确理解并清楚表达我本人的意愿，具有民事行为能力。为避免本人身故后，继承人因遗产问题产生争议，根据《中华人民共和国民法典》的规定，本人特立此遗嘱，对本人所拥有的财产和权益等作出如下处理：");

        // Only non-empty categories are added, each as JSON text rather than a nested object; a
        // will with no matching goods sends just memberId and title.
        if (budongchanlist.size() != 0) {
            map.put("budongchanInfos", new Gson().toJson(budongchanlist));
        }
        if (cunkuanbean.size() != 0) {
            map.put("cunkuaninfos", new Gson().toJson(cunkuanbean));
        }
        if (chelaingbean.size() != 0) {
            map.put("cheliangInfos", new Gson().toJson(chelaingbean));
        }
        if (zhaiwubean.size() != 0) {
            map.put("zhaiquanInfos", new Gson().toJson(zhaiwubean));
        }
        if (shangshibean.size() != 0) {
            map.put("shangshigongsiInfos", new Gson().toJson(shangshibean));
        }
        if (feishangshibean.size() != 0) {
            map.put("feiShangshigongsiInfos", new Gson().toJson(feishangshibean));
        }
        if (guizhongwupinbean.size() != 0) {
            map.put("guizhongwupinInfos", new Gson().toJson(guizhongwupinbean));
        }
        if (licaibean.size() != 0) {
            map.put("licaiInfos", new Gson().toJson(licaibean));
        }
        if (zhishibean.size() != 0) {
            map.put("zhishiInfos", new Gson().toJson(zhishibean));
        }
        if (qitabean.size() != 0) {
            map.put("qitaInfos", new Gson().toJson(qitabean));
        }


        // The map is complete except for zishuId, which is added inside this callback before
        // saveZishu sends the map.
        msg.getZishu(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelftGetinfoBean bean = new Gson().fromJson(jsonObject.toString(),
                        com.example.guominyizhuapp.activity.will.selfbook.bean.NewSelftGetinfoBean.class);
                // Result "0" is a stored will, saved again under its id; a user without one gets
                // another result with an empty id, and the will is saved as a new one. Any other
                // answer saves nothing and zishu_id stays at its previous value.
                if (bean.getResult().equals("0") || "".equals(bean.getId())) {
                    zishu_id = bean.getId();

                    // With an empty id no zishuId key is sent, so the server receives the will
                    // without an id.
                    if (!zishu_id.isEmpty()) {
                        map.put("zishuId", zishu_id);
                    }
                    msg.saveZishu(map, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            CommenBean bean = new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                            // The user is never told whether saving worked; the reply carries the
                            // will's id, which a first will has only from here.
                            if (bean.getResult().equals("0")) {
                                // Overwrites zishu_id with the id in the reply, so the save button
                                // asks for the PDF of the will just stored.
                                zishu_id = jsonObject.get("zishuId").getAsString();
                            }
                        }
                    });
                }
            }
        });
    }


}
