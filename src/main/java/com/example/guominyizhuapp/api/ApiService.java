/*
 * Declares the app's HTTP API to its backend as a Retrofit interface, one abstract method per
 * endpoint, so no request logic lives here. Each call returns an RxJava Observable of a raw Gson
 * JsonObject, and Retrofit's RxJava adapter sends the request when the Observable is subscribed.
 * Most endpoints are POSTs whose Map of string fields is serialized as the request body by the
 * converter. A few take a prebuilt RequestBody that is sent unchanged, the two image uploads are
 * multipart, and the goods lookup is a GET with its map sent as query parameters. Every path is
 * relative, so it resolves against the base URL of the Retrofit instance that creates the
 * implementation.
 */
package com.example.guominyizhuapp.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create. The Map bodies therefore
 * need a converter that can serialize a Map, and the JsonObject results need a converter that can
 * produce Gson trees. Because every response is an untyped JsonObject, callers must read and check
 * the fields themselves, and a change on the server shows up only at runtime. In the PartMap
 * uploads, each map key becomes a multipart part name and each RequestBody supplies that part's
 * content and media type.
 */
public interface ApiService {
    /**
     * 发送验证码
     */
    @POST("sendSms")
    Observable<JsonObject> sendCode(@Body Map<String, String> param);

    /**
     * 注册
     */
    @POST("login/register")
    Observable<JsonObject> getRegister(@Body Map<String, String> param);

    /**
     * 首页轮播
     */
    @POST("index/getBanner")
    Observable<JsonObject> getBanner(@Body Map<String, String> param);

    /**
     * 忘记密码
     */
    @POST("login/forgetPassword")
    Observable<JsonObject> forgetPassword(@Body Map<String, String> param);

    /**
     * 手机密码登录
     */
    @POST("login/phonePassLogin")
    Observable<JsonObject> phonePassLogin(@Body Map<String, String> param);

    /**
     * qq登陆
     */
    @POST("login/qqLogin")
    Observable<JsonObject> qqLogin(@Body Map<String, String> param);

    /**
     * qq登陆绑定手机号
     */
    @POST("login/qqLoginBindPhone")
    Observable<JsonObject> qqLoginBindPhone(@Body Map<String, String> param);

    /**
     * wx登陆
     */
    @POST("login/wxLogin")
    Observable<JsonObject> wxLogin(@Body Map<String, String> param);

    /**
     * 微信登陆绑定手机号
     */
    @POST("login/wxLoginBindPhone")
    Observable<JsonObject> wxLoginBindPhone(@Body Map<String, String> param);

    /**
     * 获取国籍
     */
    @POST("index/getGuoji")
    Observable<JsonObject> getToCountry(@Body Map<String, String> map);

    /**
     * 获取价格
     */
    @POST("index/getPriceShezhi")
    Observable<JsonObject> getToAllKindPrice(@Body Map<String, String> map);

    /**
     * 获取文化程度
     */
    @POST("index/getWenhuachengdu")
    Observable<JsonObject> getToEducation(@Body Map<String, String> map);

    /**
     * 获取民族
     */
    @POST("index/getMinzu")
    Observable<JsonObject> getToMinZu(@Body Map<String, String> map);

    /**
     * 获取关系
     */
    @POST("index/getYizhurenGuanxi")
    Observable<JsonObject> getToRelationship(@Body Map<String, String> map);

    /**
     * 获取收件地址
     */
    @POST("index/getKuaidiAddress")
    Observable<JsonObject> getToExpressAddress(@Body Map<String, String> map);

    /**
     * 获取快递公司
     */
    @POST("index/getKuaidiCompany")
    Observable<JsonObject> getToExpressCompany(@Body Map<String, String> map);

    /**
     * 获取服务事项
     */
    @POST("index/getFuwushixiang")
    Observable<JsonObject> getToSubBookService(@Body Map<String, String> map);

    /**
     * 获取关于我们的数据。
     */
    @POST("index/getContactus")
    Observable<JsonObject> getToOur(@Body Map<String, String> map);

    /**
     * 获取职业列表
     */
    @POST("my/getZhiye")
    Observable<JsonObject> getZhiye(@Body Map<String, String> map);

    /**
     * 获取站点网址
     */
    @POST("index/getWeburl")
    Observable<JsonObject> getWeburl(@Body Map<String, String> map);

    /**
     * 上传图片
     */
    @Multipart
    @POST("addimg")
    Observable<JsonObject> addimg(@PartMap Map<String, RequestBody> map);

    /**
     * 上传多张图片
     */
    @Multipart
    @POST("addimgs")
    Observable<JsonObject> addimgs(@PartMap Map<String, RequestBody> map);

    /**
     * 证书图片
     */
    @POST("pdf/getZhengImgs")
    Observable<JsonObject> getZhengImgs(@Body Map<String, String> map);

    /**
     * 首页PDF
     */
    @POST("pdf/getYizhuzhengShouyePdf")
    Observable<JsonObject> getYizhuzhengShouyePdf(@Body Map<String, String> map);

    /**
     * 尾页PDF
     */
    @POST("pdf/getYizhuZhengWeiyePdf")
    Observable<JsonObject> getYizhuZhengWeiyePdf(@Body Map<String, String> map);

    /**
     * 遗嘱信托PDF
     */
    @POST("pdf/getYizhuxintuoPdf")
    Observable<JsonObject> getYizhuxintuoPdf(@Body Map<String, String> map);

    /**
     * 封面PDF
     */
    @POST("pdf/getYizhuZhengFengmianPdf")
    Observable<JsonObject> getYizhuZhengFengmianPdf(@Body Map<String, String> map);

    /**
     * 次页PDF
     */
    @POST("pdf/getYizhuzhengciyePdf")
    Observable<JsonObject> getYizhuzhengciyePdf(@Body Map<String, String> map);

    /**
     * 自述PDF
     */
    @POST("pdf/getZishuPdf")
    Observable<JsonObject> getZishuPdf(@Body Map<String, String> map);

    /**
     * 遗嘱详情
     */
    @POST("dengji/getYizhuDetails")
    Observable<JsonObject> getYizhuDetails(@Body Map<String, String> map);


    /**
     * 身份证识别
     */
    @POST("sanfang/verifyOcridcard")
    Observable<JsonObject> verifyOcridcard(@Body Map<String, String> map);

    /**
     * 护照识别
     */
    @POST("sanfang/verifyHuzhao")
    Observable<JsonObject> verifyHuzhao(@Body Map<String, String> map);

    /**
     * 活体识别
     */
    @POST("sanfang/idfaceIdentity")
    Observable<JsonObject> idfaceIdentity(@Body Map<String, String> map);

    /**
     * 获取验证身份信息
     */
    @POST("sanfang/verifyIdcard")
    Observable<JsonObject> verifyIdcard(@Body Map<String, String> map);

    /**
     * 营业执照信息
     */
    @POST("sanfang/verifyYingyezhizhao")
    Observable<JsonObject> verifyYingyezhizhao(@Body Map<String, String> map);

    /**
     * 删除遗嘱
     */
    @POST("dengji/deleteYizhu")
    Observable<JsonObject> deleteYizhu(@Body Map<String, String> map);

    /**
     * 发送数据
     */
    @POST("dengji/sendData")
    Observable<JsonObject> sendData(@Body Map<String, String> map);

    /**
     * 获取昵称头像
     */
    @POST("my/getNameHeadimg")
    Observable<JsonObject> getNameHeadimg(@Body Map<String, String> map);

    /**
     * 我的信息
     */
    @POST(("my/getInfo"))
    Observable<JsonObject> getUserInfo(@Body Map<String, String> map);

    /**
     * 完善信息
     */
    @POST("my/wanshanInfo")
    Observable<JsonObject> setUserInfo(@Body Map<String, String> map);

    /**
     * 修改密码
     */
    @POST("my/updatePassword")
    Observable<JsonObject> updatePassword(@Body Map<String, String> map);

    /**
     * 更换手机号
     */
    @POST("my/updatePhone")
    Observable<JsonObject> updatePhone(@Body Map<String, String> map);

    /**
     * 意见反馈
     */
    @POST("my/feedback")
    Observable<JsonObject> feedBack(@Body Map<String, String> map);

    /**
     * 绑定微信
     */
    @POST("my/bindWx")
    Observable<JsonObject> userBindWx(@Body Map<String, String> map);

    /**
     * 绑定qq
     */
    @POST("my/bindQq")
    Observable<JsonObject> userBindQQ(@Body Map<String, String> map);

    /**
     * 注销账户
     */
    @POST("my/cancellation")
    Observable<JsonObject> canCellation(@Body Map<String, String> map);

    /**
     * 更新资料
     */
    @POST("my/updateZiliao")
    Observable<JsonObject> updateZiliao(@Body Map<String, String> map);

    /**
     * 更换头像
     */
    @POST("my/updateHeadimg")
    Observable<JsonObject> upDateUserIcon(@Body Map<String, String> map);

    /**
     * 我的消息
     */
    @POST("my/myMessagePage")
    Observable<JsonObject> myMessagePage(@Body Map<String, String> map);

    /**
     * 版本更新
     */
    @POST("my/versionUpdate")
    Observable<JsonObject> versionUpdate(@Body Map<String, String> map);

    /**
     * 提现
     */
    @POST("my/applyTixian")
    Observable<JsonObject> applyTixian(@Body Map<String, String> map);

    /**
     * 全部客户
     */
    @POST("tiaojie/myKehu")
    Observable<JsonObject> myKehu(@Body Map<String, String> map);

    /**
     * 佣金列表
     */
    @POST("my/myYongjinPage")
    Observable<JsonObject> myYongjinPage(@Body Map<String, String> map);

    /**
     * 账单列表
     */
    @POST("my/myZhangdanPage")
    Observable<JsonObject> myZhangdanPage(@Body Map<String, String> map);

    /**
     * vip购买
     */
    @POST("my/buyVipCreateOrder")
    Observable<JsonObject> buyVipCreateOrder(@Body Map<String, String> map);

    /**
     * vip支付
     */
    @POST("my/vipOrderPay")
    Observable<JsonObject> vipOrderPay(@Body Map<String, String> map);

    /**
     * 申请个人
     */
    @POST("my/applyHezuogeren")
    Observable<JsonObject> applyHezuogeren(@Body Map<String, String> map);

    /**
     * 申请合作单位
     */
    @POST("my/applyHezuodanwei")
    Observable<JsonObject> applyHezuodanwei(@Body Map<String, String> map);

    /**
     * 提交审核
     */
    @POST("dengji/submitAudit")
    Observable<JsonObject> submitAudit(@Body Map<String, String> map);

    /**
     * 不通过后的修改编辑信息刷新
     */
    @POST("dengji/notThroughGoUpdate")
    Observable<JsonObject> notThroughGoUpdate(@Body Map<String, String> map);

    /**
     * 查询合作单位
     */
    @POST("my/getHezuodanwei")
    Observable<JsonObject> getHezuodanwei(@Body Map<String, String> map);

    /**
     * 查询合作个人
     */
    @POST("my/getHezuogeren")
    Observable<JsonObject> getHezuogeren(@Body Map<String, String> map);

    /**
     * 查询记录
     */
    @POST("api/agentPointLog")
    Observable<JsonObject> getHistory(@Body RequestBody requestBody);

    /**
     * 合作单位列表
     */
    @POST("tiaojie/getHezuodanweiPage")
    Observable<JsonObject> getHezuodanweiPage(@Body Map<String, String> map);

    /**
     * 合作个人列表
     */
    @POST("tiaojie/getHezuogerenPage")
    Observable<JsonObject> getHezuogerenPage(@Body Map<String, String> map);

    /**
     * 我的申请
     */
    @POST("tiaojie/myApply")
    Observable<JsonObject> myApply(@Body Map<String, String> map);

    /**
     * 我的代写
     */
    @POST("daishu/myDaixiePage")
    Observable<JsonObject> myDaixiePage(@Body Map<String, String> map);

    /**
     * 代书申请列表
     */
    @POST("daishu/myApplyPage")
    Observable<JsonObject> myApplyPage(@Body Map<String, String> map);

    /**
     * 合作单位详情
     */
    @POST("tiaojie/getHezuodanweiDetails")
    Observable<JsonObject> getHezuodanweiDetails(@Body Map<String, String> map);

    /**
     * 合作个人详情
     */
    @POST("tiaojie/getHezuogerenDetails")
    Observable<JsonObject> getHezuogerenDetails(@Body Map<String, String> map);

    /**
     * 申请
     */
    @POST("tiaojie/saveApplication")
    Observable<JsonObject> saveApplication(@Body Map<String, String> map);

    /**
     * 调解详情
     */
    @POST("tiaojie/getTiaojieDetails")
    Observable<JsonObject> getTiaojieDetails(@Body Map<String, String> map);

    /**
     * 遗嘱库人员列表
     */
    @POST("zixun/getYizhukuPeoplePage")
    Observable<JsonObject> getYizhukuPeoplePage(@Body Map<String, String> map);

    /**
     * 遗嘱库人员详情
     */
    @POST("zixun/getYizhukuPeopleDetails")
    Observable<JsonObject> getYizhukuPeopleDetails(@Body Map<String, String> map);

    /**
     * 代书遗嘱创建订单
     */
    @POST("daishu/daishuYizhuCreateOrder")
    Observable<JsonObject> daishuYizhuCreateOrder(@Body Map<String, String> map);

    /**
     * 代书遗嘱支付
     */
    @POST("daishu/daishuYizhuOrderPay")
    Observable<JsonObject> daishuYizhuOrderPay(@Body Map<String, String> map);

    /**
     * 代书遗嘱完成
     */
    @POST("daishu/daishuYizhuWancheng")
    Observable<JsonObject> daishuYizhuWancheng(@Body Map<String, String> map);

    /**
     * 确认完成
     */
    @POST("daishu/daishuYizhuQuerenwancheng")
    Observable<JsonObject> daishuYizhuQuerenwancheng(@Body Map<String, String> map);

    /**
     * 评价
     */
    @POST("daishu/daishuYizhuPingjia")
    Observable<JsonObject> daishuYizhuPingjia(@Body Map<String, String> map);

    /**
     * 代书遗嘱拒绝
     */
    @POST("daishu/daishuYizhuJujue")
    Observable<JsonObject> daishuYizhuJujue(@Body Map<String, String> map);

    /**
     * 拒绝
     */
    @POST("tiaojie/refuseTiaojie")
    Observable<JsonObject> refuseTiaojie(@Body Map<String, String> map);

    /**
     * 被申请
     */
    @POST("tiaojie/beiApply")
    Observable<JsonObject> beiApply(@Body Map<String, String> map);

    /**
     * 同意调解支付
     */
    @POST("tiaojie/agreeTiaojiePay")
    Observable<JsonObject> agreeTiaojiePay(@Body Map<String, String> map);

    /**
     * 同意调解生成订单
     */
    @POST("tiaojie/agreeTiaojieCreateOrder")
    Observable<JsonObject> agreeTiaojieCreateOrder(@Body Map<String, String> map);

    /**
     * 完成调解
     */
    @POST("tiaojie/tiaojieSucess")
    Observable<JsonObject> tiaojieSucess(@Body Map<String, String> map);

    /**
     * 调解失败
     */
    @POST("tiaojie/tiaojieShibai")
    Observable<JsonObject> tiaojieShibai(@Body Map<String, String> map);

    /**
     * 调解支付
     */
    @POST("tiaojie/tiaojiePay")
    Observable<JsonObject> SettiaojiePay(@Body Map<String, String> map);

    /**
     * 下载遗嘱证创建订单
     */
    @POST("my/xiazaiyizhuzhengCreateOrder")
    Observable<JsonObject> xiazaiyizhuzhengCreateOrder(@Body Map<String, String> map);

    /**
     * 下载遗嘱证支付
     */
    @POST("my/xiazaiyizhuzhengOrderPay")
    Observable<JsonObject> xiazaiyizhuzhengOrderPay(@Body Map<String, String> map);

    /**
     * 遗嘱查询
     */
    @POST("chaxun/yizhuChaxun")
    Observable<JsonObject> getCheckWill(@Body Map<String, String> map);

    /**
     * 三级查询
     */
    @POST("chaxun/yizhuSanjiChaxunCreateOrder")
    Observable<JsonObject> yizhuSanjiChaxunCreateOrder(@Body Map<String, String> map);

    /**
     * 三级查询支付
     */
    @POST("chaxun/yizhuSanjiChaxunPay")
    Observable<JsonObject> yizhuSanjiChaxunPay(@Body Map<String, String> map);

    /**
     * 遗嘱下载
     */
    @POST("chaxun/yizhuXiazai")
    Observable<JsonObject> yizhuXiazai(@Body Map<String, String> map);

    /**
     * 遗嘱下载支付
     */
    @POST("chaxun/yizhuXiazaiPay")
    Observable<JsonObject> yizhuXiazaiPay(@Body Map<String, String> map);

    /**
     * 遗嘱登记列表
     */
    @POST("dengji/getYizhudengjiPage")
    Observable<JsonObject> getYizhudengjiPage(@Body Map<String, String> map);

    /**
     * 获取物品信息
     */
    @GET("goods/GetInfo")
    Observable<JsonObject> getGoodsinfo(@QueryMap Map<String, String> map);

    /**
     * 文字沟通价格
     */
    @POST("zixun/getGoutongPrice")
    Observable<JsonObject> getGoutongPrice(@Body Map<String, String> map);

    /**
     * 合作单位个人评价列表
     */
    @POST("daishu/hezuodanweigerenPingjiaPage")
    Observable<JsonObject> hezuodanweigerenPingjiaPage(@Body Map<String, String> map);

    /**
     * 保存自述
     */
    @POST("zishu/saveZishu")
    Observable<JsonObject> saveZishu(@Body RequestBody requestBody);

    /**
     * 自述
     */
    @POST("zishu/getZishu")
    Observable<JsonObject> getZishu(@Body Map<String, String> map);

    /**
     * 文字沟通创建订单
     */
    @POST("zixun/wenziGoutongCreateOrder")
    Observable<JsonObject> wenziGoutongCreateOrder(@Body Map<String, String> map);

    /**
     * 文字沟通支付
     */
    @POST("zixun/wenzigoutongOrderPay")
    Observable<JsonObject> wenzigoutongOrderPay(@Body Map<String, String> map);

    /**
     * 登记保存一
     */
    @POST("dengji/saveOneInfo")
    Observable<JsonObject> saveWillOneInfo(@Body Map<String, String> map);

    /**
     * 登记保存二
     */
    @POST("dengji/saveTwoInfo")
    Observable<JsonObject> saveWillTwoInfo(@Body Map<String, String> map);

    /**
     * 登记获取一
     */
    @POST("dengji/getOneInfo")
    Observable<JsonObject> getWillOneInfo(@Body Map<String, String> map);

    /**
     * 登记获取二
     */
    @POST("dengji/getTwoInfo")
    Observable<JsonObject> getWillTwoInfo(@Body Map<String, String> map);


    /**
     * 登记保存三
     */
    @POST("dengji/saveThreeInfo")
    Observable<JsonObject> saveWillThreeInfo(@Body RequestBody requestBody);

    /**
     * 登记获取三
     */
    @POST("dengji/getThreeInfo")
    Observable<JsonObject> getWillThreeInfo(@Body Map<String, String> map);

    /**
     * 登记保存四
     */
    @POST("dengji/saveFourInfo")
    Observable<JsonObject> saveWillFourInfo(@Body RequestBody requestBody);

    /**
     * 登记获取四
     */
    @POST("dengji/getFourInfo")
    Observable<JsonObject> getWillFourInfo(@Body Map<String, String> map);

    /**
     * 登记保存五
     */
    @POST("dengji/saveFiveInfo")
    Observable<JsonObject> saveWillFiveInfo(@Body RequestBody requestBody);

    /**
     * 登记获取五
     */
    @POST("dengji/getFiveInfo")
    Observable<JsonObject> getWillFiveInfo(@Body Map<String, String> map);

    /**
     * 登记保存六
     */
    @POST("dengji/saveSixInfo")
    Observable<JsonObject> saveWillSixInfo(@Body Map<String, String> map);

    /**
     * 登记获取六
     */
    @POST("dengji/getSixInfo")
    Observable<JsonObject> getWillSixInfo(@Body Map<String, String> map);

    /**
     * 登记保存七
     */
    @POST("dengji/saveSevenInfo")
    Observable<JsonObject> saveWillSevenInfo(@Body Map<String, String> map);

    /**
     * 登记获取七
     */
    @POST("dengji/getSevenInfo")
    Observable<JsonObject> getWillSevenInfo(@Body Map<String, String> map);

    /**
     * 登记保存八
     */
    @POST("dengji/saveEightInfo")
    Observable<JsonObject> saveWillEightInfo(@Body Map<String, String> map);

    /**
     * 登记获取八
     */
    @POST("dengji/getEightInfo")
    Observable<JsonObject> getWillEightInfo(@Body Map<String, String> map);

    /**
     * 登记获取九
     */
    @POST("dengji/getNineInfo")
    Observable<JsonObject> getWillNineInfo(@Body Map<String, String> map);

    /**
     * 登记保存九
     */
    @POST("dengji/saveNineInfo")
    Observable<JsonObject> saveWillNineInfo(@Body Map<String, String> map);

    /**
     * 登记获取十
     */
    @POST("dengji/getTenInfo")
    Observable<JsonObject> getWillTenInfo(@Body Map<String, String> map);

    /**
     * 登记保存十
     */
    @POST("dengji/saveTenInfo")
    Observable<JsonObject> saveWillTenInfo(@Body RequestBody requestBody);

    /**
     * 登记数据预览
     */
    @POST("dengji/yulanInfo")
    Observable<JsonObject> OverLookWillInfo(@Body Map<String, String> map);

    /**
     * 修改遗嘱信息
     */
    @POST("dengji/changeYizhuInfo")
    Observable<JsonObject> changeYizhuInfo(@Body Map<String, String> map);

    /**
     * 获取遗嘱信托数据
     */
    @POST("xintuo/getYizhuxintuo")
    Observable<JsonObject> getYizhuxintuo(@Body Map<String, String> map);

    /**
     * 信托创建订单
     */
    @POST("xintuo/yizhuxintuoCreateOrder")
    Observable<JsonObject> getYizhuxintuoCreate(@Body Map<String, String> map);

    /**
     * 信托寄合同
     */
    @POST("xintuo/yizhuxintuoJihetong")
    Observable<JsonObject> getYizhuxintuoJihetong(@Body Map<String, String> map);

    /**
     * 信托签字
     */
    @POST("xintuo/yizhuxintuoQianzi")
    Observable<JsonObject> getYizhuxintuoQianzi(@Body Map<String, String> map);

    /**
     * 信托支付
     */
    @POST("xintuo/yizhuxintuoOrderPay")
    Observable<JsonObject> getYizhuxintuoPay(@Body Map<String, String> map);

    /**
     * 快递鸟查询
     */
    @POST("sanfang/kuaidiniaoChaxun")
    Observable<JsonObject> kuaidiniaoChaxun(@Body Map<String, String> map);
}
