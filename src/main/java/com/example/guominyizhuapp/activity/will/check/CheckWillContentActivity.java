/*
 * Shows the result of a will lookup and lets the user pay to see more of it or to download it.
 * initView registers for EventBus events, starts the price request, reads the query from the
 * Intent extras and calls getinfo. getinfo sends the query and fills the page: the second-level
 * section appears only when the stored level is "3", and the third-level section only when the
 * response's ifSanjiFufei is "1". getinfo runs again on every onResume and on event type 61. The
 * pay buttons create orders from ids that getinfo saved (yizhuId, sanjiFufeiType, sanjiFufeiId)
 * and then open SelectPayMoenyActivity with money, orderId and orderType.
 */
package com.example.guominyizhuapp.activity.will.check;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.MyWillCardActivity;
import com.example.guominyizhuapp.activity.will.check.adapter.CheckWillContentListFiveAdapter;
import com.example.guominyizhuapp.activity.will.check.adapter.CheckWillContentListFourAdapter;
import com.example.guominyizhuapp.activity.will.check.adapter.CheckWillContentListThreeAdapter;
import com.example.guominyizhuapp.activity.will.check.bean.CheckWillContentBean;
import com.example.guominyizhuapp.activity.will.check.bean.SanJiOrderCreatBean;
import com.example.guominyizhuapp.activity.will.register.adapter.AllPictureSixListAdapter;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.AllMoneyBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each request goes through msg, and its response arrives asynchronously in a
 * ReturnMessage.returnJson callback that parses the JSON with Gson and checks for result "0"
 * before it touches any view.
 */
public class CheckWillContentActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv_three)
    RecyclerView rvThree;
    @BindView(R.id.rv_four)
    RecyclerView rvFour;
    @BindView(R.id.rv_five)
    RecyclerView rvFive;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_ceng_name_one)
    TextView tvCengNameOne;
    @BindView(R.id.tv_huzhao_one)
    TextView tvHuzhaoOne;
    @BindView(R.id.tv_sex_one)
    TextView tvSexOne;
    @BindView(R.id.tv_country_one)
    TextView tvCountryOne;
    @BindView(R.id.tv_detail_address_one)
    TextView tvDetailAddressOne;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card_one)
    TextView tvCardOne;
    @BindView(R.id.img_zheng_one)
    ImageView imgZhengOne;
    @BindView(R.id.img_fan_one)
    ImageView imgFanOne;
    @BindView(R.id.tv_guanxi_one)
    TextView tvGuanxiOne;
    @BindView(R.id.tv_phone_one_1)
    TextView tvPhoneOne1;
    @BindView(R.id.tv_phone_one_2)
    TextView tvPhoneOne2;
    @BindView(R.id.tv_phone_one_3)
    TextView tvPhoneOne3;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_sex_two)
    TextView tvSexTwo;
    @BindView(R.id.tv_born_two)
    TextView tvBornTwo;
    @BindView(R.id.tv_minzu_two)
    TextView tvMinzuTwo;
    @BindView(R.id.tv_jiguan_two)
    TextView tvJiguanTwo;
    @BindView(R.id.tv_wenhua_two)
    TextView tvWenhuaTwo;
    @BindView(R.id.tv_zhiye_two)
    TextView tvZhiyeTwo;
    @BindView(R.id.tv_guoji_two)
    TextView tvGuojiTwo;
    @BindView(R.id.tv_address_two)
    TextView tvAddressTwo;
    @BindView(R.id.tv_detail_address_two)
    TextView tvDetailAddressTwo;
    @BindView(R.id.tv_card_two)
    TextView tvCardTwo;
    @BindView(R.id.tv_phone_two)
    TextView tvPhoneTwo;
    @BindView(R.id.tv_guanxi_two)
    TextView tvGuanxiTwo;
    @BindView(R.id.rv_six)
    RecyclerView rvSix;
    @BindView(R.id.rv_nine)
    RecyclerView rvNine;
    @BindView(R.id.ed_name)
    TextView edName;
    @BindView(R.id.img_voice_seven)
    ImageView imgVoiceSeven;
    @BindView(R.id.img_video_seven)
    ImageView imgVideoSeven;
    @BindView(R.id.img_video_eight)
    ImageView imgVideoEight;
    /**
     * Holds the popup most recently built by gopay; each tap on the load button builds a new popup
     * and replaces this one.
     */
    PopupWindow popupWindow;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.ll_load)
    LinearLayout ll_load;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.rl_no_fufei_erji)
    RelativeLayout rlNoFufeiErji;
    @BindView(R.id.ll_fufei_erji)
    LinearLayout llFufeiErji;
    @BindView(R.id.ll_fufei_sanji)
    LinearLayout llFufeiSanji;
    @BindView(R.id.rl_no_fufei_sanji)
    RelativeLayout rlNoFufeiSanji;
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Shared by all five lists; each list gets its own new manager when it is bound, so this field
     * only points to the last manager assigned.
     */
    LinearLayoutManager manager;
    CheckWillContentListThreeAdapter adapter_three;
    CheckWillContentListFourAdapter adapter_four;
    CheckWillContentListFiveAdapter adapter_five;
    AllPictureSixListAdapter adapter_six;
    AllPictureSixListAdapter adapter_nine;
    /**
     * The media URLs stay empty until getinfo fills them from a paid third-level response; the
     * click handlers pass them to PictureSelector as they are.
     */
    private String video_url_seven = "";
    private String voice_url_seven = "";
    private String video_url_eight = "";
    /**
     * Copied from SpUtils on each successful getinfo; only "3" shows the second-level section, and
     * any other value leaves its placeholder visible.
     */
    private String level = "";
    private String ifSanjiFufei = "";
    /**
     * Filled asynchronously by getAllMoney. If that request has not returned or fails, gopay shows
     * and forwards an empty price.
     */
    private String xiazaiMoney = "";

    /**
     * Query fields taken from the Intent extras and sent to the lookup as they are; they stay
     * empty strings when the Intent has no extras.
     */
    private String type = "";
    private String memberId = "";
    private String memberPhone = "";
    private String memberIdcard = "";
    private String phone = "";
    private String idCard = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_will_content;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The guard skips a second registration of this activity with EventBus, which would
        // otherwise fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("选择查询范围");
        tvTittle.setTextSize(18);
        // The price request runs independently of the lookup, so either one may answer first.
        getAllMoney();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            memberId = bundle.getString("memberId");
            memberPhone = bundle.getString("memberPhone");
            memberIdcard = bundle.getString("memberIdcard");
            phone = bundle.getString("phone");
            idCard = bundle.getString("idCard");
        }
        // Runs the lookup only after the extras are read, because getinfo builds its request from
        // these fields.
        getinfo();
    }

    /**
     * Sends the six query fields to getCheckWill and rebuilds the page from the response; it
     * depends on type for the heir titles and on the level stored in SpUtils.
     */
    public void getinfo() {
        Map<String, String> infomap = new HashMap<>();
        infomap.put("type", type);
        infomap.put("memberId", memberId);
        infomap.put("memberPhone", memberPhone);
        infomap.put("memberIdcard", memberIdcard);
        infomap.put("phone", phone);
        infomap.put("idCard", idCard);

        // Every call starts from the locked placeholders, so a section stays hidden unless this
        // response unlocks it again.
        rlNoFufeiErji.setVisibility(View.VISIBLE);
        rlNoFufeiSanji.setVisibility(View.VISIBLE);
        llFufeiErji.setVisibility(View.GONE);
        llFufeiSanji.setVisibility(View.GONE);
        msg.getCheckWill(infomap, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                CheckWillContentBean bean = new Gson().fromJson(jsonObject.toString(), CheckWillContentBean.class);
                // "0" means success; any other result hides the page with the server's note.
                if (bean.getResult().equals("0")) {
                    sc.setVisibility(View.VISIBLE);
                    ll_load.setVisibility(View.VISIBLE);
                    // Read at response time rather than in initView, so a level saved after a
                    // purchase takes effect on the next refresh.
                    level = SpUtils.getInstance().getString(SpKeyBean.level, "");
                    // Saved for the third-level order on btn_pay_sanji; yizhuId is also used by
                    // the download request in gopay.
                    ifSanjiFufei = bean.getIfSanjiFufei();
                    sanjiFufeiType = bean.getSanjiFufeiType();
                    sanjiFufeiId = bean.getSanjiFufeiId();
                    yizhuId = bean.getYizhuId();//遗嘱id

                    // Example: with level "2" this block is skipped and rlNoFufeiErji stays
                    // visible; with "3" the placeholder is swapped for llFufeiErji.
                    if (!level.equals("1")) {
                        if (level.equals("3")) {
                            llFufeiErji.setVisibility(View.VISIBLE);
                            rlNoFufeiErji.setVisibility(View.GONE);
                            // Each person block is filled only when its name is non-empty;
                            // otherwise its views keep whatever text they already showed.
                            if (!bean.getDrealName().isEmpty()) {
                                tvNameOne.setText(bean.getDrealName());
                                tvCengNameOne.setText(bean.getDusedName());
                                tvCardOne.setText(bean.getDidCard());
                                tvHuzhaoOne.setText(bean.getDhuzhaohao());
                                tvSexOne.setText(bean.getDsex());
                                tvCountryOne.setText(bean.getDguojiName());
                                tvDetailAddressOne.setText(bean.getDzhuzhi());
                                // Glide loads the front and back ID images from their URLs
                                // straight into the views.
                                Glide.with(mContext).load(bean.getDidCardZheng()).into(imgZhengOne);
                                Glide.with(mContext).load(bean.getDidCardFan()).into(imgFanOne);
                                tvPhoneOne1.setText(bean.getDphone1());
                                tvPhoneOne2.setText(bean.getDphone2());
                                tvPhoneOne3.setText(bean.getDphone3());
                                tvGuanxiOne.setText(bean.getDyizhurenGuanxiName());
                            }
                            if (!bean.getYname().isEmpty()) {
                                tvNameTwo.setText(bean.getYname());
                                tvSexTwo.setText(bean.getYsex());
                                tvBornTwo.setText(bean.getYbirthday());
                                tvMinzuTwo.setText(bean.getYminzuName());
                                tvJiguanTwo.setText(bean.getYjiguan());
                                tvWenhuaTwo.setText(bean.getYwenhuachengduName());
                                tvZhiyeTwo.setText(bean.getYzhiye());
                                tvGuojiTwo.setText(bean.getYguojiName());
                                tvAddressTwo.setText(bean.getYzhuzhi());
                                tvDetailAddressTwo.setText(bean.getYaddress());
                                tvCardTwo.setText(bean.getYidCard());
                                tvPhoneTwo.setText(bean.getYphone());
                                tvGuanxiTwo.setText(bean.getYyizhurenGuanxiName());
                            }

                            // A missing list is skipped and its RecyclerView keeps its earlier
                            // adapter, if it had one.
                            if (bean.getJichengren() != null) {
                                for (int i = 0; i < bean.getJichengren().size(); i++) {
                                    // Each heir item's section title depends on the lookup type:
                                    // "1" gives heir, "2" recipient of a bequest and "3" legatee.
                                    // For any other type the title stays as the server sent it.
                                    if (type.equals("1")) {
                                        bean.getJichengren().get(i).setPname("继承人信息");
                                    } else if (type.equals("2")) {
                                        bean.getJichengren().get(i).setPname("受赠人信息");
                                    } else if (type.equals("3")) {
                                        bean.getJichengren().get(i).setPname("受遗人信息");
                                    }
                                }
                                // A new adapter is created on each refresh, using the list after
                                // its titles were set above.
                                adapter_three = new CheckWillContentListThreeAdapter(R.layout.all_three_item, bean.getJichengren());
                                manager = new LinearLayoutManager(mContext);
                                rvThree.setLayoutManager(manager);
                                rvThree.setAdapter(adapter_three);
                                // Nested scrolling is turned off so the list scrolls with the
                                // outer NestedScrollView instead of on its own.
                                rvThree.setNestedScrollingEnabled(false);
                            }

                            // Every emergency-contact item gets the same section title before it
                            // is shown.
                            if (bean.getJinjilianxiren() != null) {
                                for (int i = 0; i < bean.getJinjilianxiren().size(); i++) {
                                    bean.getJinjilianxiren().get(i).setPname("紧急联系人");
                                }
                                adapter_four = new CheckWillContentListFourAdapter(R.layout.all_three_item, bean.getJinjilianxiren());
                                manager = new LinearLayoutManager(mContext);
                                rvFour.setLayoutManager(manager);
                                rvFour.setAdapter(adapter_four);
                                rvFour.setNestedScrollingEnabled(false);
                            }

                            // Close relatives use their own adapter but the same item layout as
                            // the two lists above.
                            if (bean.getJinqinshu() != null) {
                                for (int i = 0; i < bean.getJinqinshu().size(); i++) {
                                    bean.getJinqinshu().get(i).setPname("近亲属信息");
                                }
                                adapter_five = new CheckWillContentListFiveAdapter(R.layout.all_three_item, bean.getJinqinshu());
                                manager = new LinearLayoutManager(mContext);
                                rvFive.setLayoutManager(manager);
                                rvFive.setAdapter(adapter_five);
                                rvFive.setNestedScrollingEnabled(false);
                            }
                        }
                    }
                    // Only "1" unlocks the third-level section; any other value, including an
                    // empty one, goes to the else branch and shows the placeholder.
                    if (ifSanjiFufei.equals("1")) {
                        rlNoFufeiSanji.setVisibility(View.GONE);
                        llFufeiSanji.setVisibility(View.VISIBLE);
                        // The file URLs are copied into a new list, which the adapter then shows
                        // in a grid of three columns.
                        if (bean.getZhizhiwenjian() != null) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < bean.getZhizhiwenjian().size(); i++) {
                                list.add(bean.getZhizhiwenjian().get(i));
                            }
                            adapter_six = new AllPictureSixListAdapter(mContext, list);
                            manager = new GridLayoutManager(mContext, 3);
                            rvSix.setLayoutManager(manager);
                            rvSix.setAdapter(adapter_six);
                            rvSix.setNestedScrollingEnabled(false);
                        }
                        // The reading video URL is saved only when it has a cover image; its audio
                        // is saved only when both the cover and the mp3 exist. Otherwise the
                        // earlier values stay.
                        if (!bean.getLangduMp4Img().isEmpty()) {

                            Glide.with(mContext).load(bean.getLangduMp4Img()).into(imgVideoSeven);
                            video_url_seven = bean.getLangduMp4();
                            if (!bean.getLangduMp3().isEmpty()) {
                                voice_url_seven = bean.getLangduMp3();
                            }
                        }
                        // The recording video loads when it exists. Its frame comes from the mp4
                        // URL itself, as Glide can load a video URL as an image.
                        if (!bean.getLuxiangMp4().isEmpty()) {
                            Glide.with(mContext).load(bean.getLuxiangMp4()).into(imgVideoEight);
                            video_url_eight = bean.getLuxiangMp4();
                        }
                        // The payment-proof images are copied and shown in a three-column grid,
                        // the same way as the files above.
                        if (bean.getPingzheng() != null) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < bean.getPingzheng().size(); i++) {
                                list.add(bean.getPingzheng().get(i));
                            }
                            adapter_nine = new AllPictureSixListAdapter(mContext, list);
                            manager = new GridLayoutManager(mContext, 3);
                            rvNine.setLayoutManager(manager);
                            rvNine.setAdapter(adapter_nine);
                            rvNine.setNestedScrollingEnabled(false);
                            adapter_nine.setOnItemClickListener(new AllPictureSixListAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String path, int position, ImageView imageView) {
                                }
                            });
                        }
                    } else {
                        // An unpaid third level hides the paid section and shows its placeholder.
                        rlNoFufeiSanji.setVisibility(View.VISIBLE);
                        llFufeiSanji.setVisibility(View.GONE);
                    }
                } else {
                    // A non-"0" result hides the content and the download bar and shows the
                    // server's reason.
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                    // Hides the scroll area and the download bar together, so no action stays
                    // available without content.
                    sc.setVisibility(View.GONE);
                    ll_load.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the price list and keeps only the will-material download price, which gopay shows
     * later.
     */
    private void getAllMoney() {

        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                AllMoneyBean bean = new Gson().fromJson(jsonObject.toString(), AllMoneyBean.class);
                if (bean.getResult().equals("0")) {
                    xiazaiMoney = bean.getYizhuZiliaoXiazaiPrice();//遗嘱资料下载
                }
            }
        });
    }

    @OnClick({R.id.btn_load, R.id.btn_pay_pop, R.id.btn_pay_sanji, R.id.img_video_eight, R.id.img_video_seven, R.id.img_voice_seven, R.id.ll_back, R.id.rl_card})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_card:
                startActivity(MyWillCardActivity.class);
                break;
            case R.id.img_voice_seven:
                // Passes the saved URL to PictureSelector's external player; it is an empty string
                // if getinfo has not set it.
                PictureSelector.create(this).externalPictureAudio(voice_url_seven);
                break;
            case R.id.img_video_seven:
                PictureSelector.create(this).externalPictureVideo(video_url_seven);
                break;
            case R.id.img_video_eight:
                PictureSelector.create(this).externalPictureVideo(video_url_eight);
                break;
            case R.id.btn_load:
                // Downloading first asks for an email address in a popup; the order is created
                // from that popup.
                gopay();
                break;
            case R.id.btn_pay_sanji:
                // The member id comes from the stored uid, not from the memberId extra; the other
                // three values are the ones getinfo saved.
                Map<String, String> map = new HashMap<>();
                map.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                map.put("yizhuId", yizhuId);
                map.put("sanjiFufeiType", sanjiFufeiType);
                map.put("sanjiFufeiId", sanjiFufeiId);
                msg.yizhuSanjiChaxunCreateOrder(map, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        SanJiOrderCreatBean bean = new Gson().fromJson(jsonObject.toString(), SanJiOrderCreatBean.class);
                        if (bean.getResult().equals("0")) {
                            bundle.putString("money", bean.getMoney());
                            bundle.putString("orderId", bean.getOrderId());
                            // orderType tells the payment screen which order this is: "2" here,
                            // "6" for the VIP order and "8" for the download.
                            bundle.putString("orderType", "2");
                            startActivity(SelectPayMoenyActivity.class, bundle);
                        }
                    }
                });
                break;
            case R.id.btn_pay_pop:
                // Creates the VIP order for the stored uid; on success the response's money and
                // orderId are forwarded.
                msg.buyVipCreateOrder(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        SanJiOrderCreatBean bean = new Gson().fromJson(jsonObject.toString(), SanJiOrderCreatBean.class);
                        if (bean.getResult().equals("0")) {
                            bundle.putString("money", bean.getMoney());
                            bundle.putString("orderId", bean.getOrderId());
                            bundle.putString("orderType", "6");
                            startActivity(SelectPayMoenyActivity.class, bundle);
                        }
                    }
                });
                break;
        }
    }

    /**
     * These are empty until a successful getinfo, so a pay click before that sends empty ids.
     */
    private String yizhuId = "";//遗嘱id
    private String sanjiFufeiType = "";
    private String sanjiFufeiId = "";//购买三级id

    /**
     * Dims the window to 0.8 alpha, inflates the email popup, shows it centred over the whole
     * window and puts the current download price in its text.
     */
    public void gopay() {
        TipsUtils.setBackgroundAlpha(this, 0.8f);
        View view = LayoutInflater.from(this).inflate(R.layout.get_email_window_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup must be focusable so its EditText can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        Button btnGoPay = view.findViewById(R.id.btn_go_pay);
        EditText ed_email = view.findViewById(R.id.ed_email);
        TextView tv_money = view.findViewById(R.id.tv_money);
        tv_money.setText("本次下载需付费：" + xiazaiMoney);

        // The dismiss listener brings the alpha back to 1 to undo the dimming above, whichever way
        // the popup closes.
        popupWindow.setOnDismissListener(mDismissListener);
        btnGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the uid, the email exactly as typed and yizhuId. On success it forwards
                // xiazaiMoney, the price fetched earlier, not a value from this response.
                msg.yizhuXiazai(SpUtils.getInstance().getString(SpKeyBean.uid, ""), ed_email.getText().toString(), yizhuId, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        SanJiOrderCreatBean bean = new Gson().fromJson(jsonObject.toString(), SanJiOrderCreatBean.class);
                        if (bean.getResult().equals("0")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("money", xiazaiMoney);
                            bundle1.putString("orderId", bean.getOrderId());
                            bundle1.putString("orderType", "8");
                            startActivity(SelectPayMoenyActivity.class, bundle1);
                        }
                    }
                });

            }
        });
    }

    //popupWindow消失，屏幕亮度恢复正常
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(CheckWillContentActivity.this, 1f);
        }
    };

    @Override
    protected void onResume() {
        // Refreshing on resume makes sections unlocked on the payment screen appear once the user
        // comes back.
        super.onResume();
        getinfo();
    }

    /**
     * With POSTING mode the handler runs on the poster's thread, so getinfo runs on whatever
     * thread posts event 61.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        if (messageEvent.getMessageType() == 61) {
            getinfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

}
