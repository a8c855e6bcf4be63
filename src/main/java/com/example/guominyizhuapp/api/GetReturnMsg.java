/*
 * Wraps each server endpoint in a method that prepares the parameters, runs the matching
 * ApiService call on RxJava's io scheduler and delivers the outcome on the Android main thread.
 * Each instance builds one ApiService proxy from BaseRetrofit.BaseRe(), and every request goes
 * through that proxy. Most methods send either a fresh HashMap of strings built from their
 * arguments or a map the caller built; a few send a JSON body made by Gson, and addimg and addimgs
 * send files as multipart parts. A successful reply is usually logged through
 * ReturnMessageJson.ReturuGetApiHost and then passed, with the caller's ReturnMessage, to
 * ReturnMessageJson.ReturnJson. A failure sends only the Throwable to
 * ReturnMessageJson.Returnthrowable, and no method returns a value.
 */
package com.example.guominyizhuapp.api;

import android.util.Log;

import com.example.guominyizhuapp.http.BaseRetrofit;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.http.ReturnMessageJson;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Holds no state besides the two fields below, and no method reads anything another method wrote,
 * so the methods can be called in any order. Sequences such as creating an order and then paying
 * it are put together by callers; no value from one reply is carried into another request inside
 * this class.
 */
public class GetReturnMsg {
    /**
     * Initialised when the object is created, so each new GetReturnMsg calls BaseRetrofit.BaseRe()
     * again. The base address and converters used for every request come from whatever that call
     * configures, not from anything set in this class.
     */
    Retrofit retrofit = BaseRetrofit.BaseRe();
    /**
     * Retrofit generates this proxy from the ApiService interface, whose annotations fix each
     * request's HTTP method, path and parameter encoding. The paths written into the log lines
     * below are separate string literals, so renaming an endpoint in ApiService does not update
     * them.
     */
    ApiService apiService = retrofit.create(ApiService.class);

    /**
     * Takes no request inputs: GoodsId, shopcode and Token are fixed strings, so every call sends
     * the same parameters. Unlike most methods here, its success branch calls ReturnJson without
     * first writing a ReturuGetApiHost log line.
     */
    public  void getGoods(final ReturnMessage returnMessage) {

        // A new map is built on each call, so overlapping calls never share or overwrite each
        // other's parameters. The same holds for every method below that builds its own map.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("GoodsId", "788");
        stringStringMap.put("shopcode", "S0004");
        stringStringMap.put("Token", "YOUR_TOKEN");
        // observeOn(mainThread) is written before subscribeOn(io), but subscribeOn affects the
        // subscription wherever it sits in the chain, so the HTTP call still runs on the io
        // scheduler and the Observer methods below run on the main thread. Removing observeOn
        // would move those callbacks onto the io thread, where any UI work they do would fail.
        apiService.getGoodsinfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    // The Disposable is not stored, so neither this class nor its caller can
                    // cancel the request. Once started, it runs until the server answers or the
                    // call fails, and the callbacks fire even if the caller no longer needs them.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Receives the parsed JSON reply on the main thread and passes it whole to
                        // ReturnJson. Any status check or field extraction happens inside
                        // ReturnJson; this method looks inside nothing.
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, non-2xx HTTP responses and errors converting the
                        // reply all arrive here as the Throwable. The caller's ReturnMessage is
                        // not passed on, so how a failure is reported depends entirely on
                        // Returnthrowable.
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    // Retrofit's RxJava adapter emits at most one reply and then completes, so by
                    // now onNext has already handled it. Nothing is left to release, because
                    // onSubscribe took no resources.
                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Sends its map as a JSON document in the request body rather than as separate string
     * parameters, so values keep their JSON types. For example, an Integer 1 goes out as 1, not
     * "1", and a List goes out as a JSON array. Like getGoods, it writes no log line on success.
     */
    public  void getHostory(Map<String, Object> stringStringMap, final ReturnMessage returnMessage) {
        // The charset parameter matters: OkHttp encodes the JSON string with the charset named in
        // this media type when it creates the body.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(stringStringMap));
        // ApiService.getHistory takes a RequestBody rather than a map, so the argument built here
        // has to match that signature. Replacing it with the map directly would not compile.
        apiService.getHistory(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // The parameter named body is the reply. It shadows the request-body local
                        // built above, which cannot be reached inside this observer.
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends one key, phone, exactly as given; no format check is done here. After a successful
     * reply, the log line joins the label, BaseRetrofit.base_test, the path and the map with no
     * separators, so for phone 123 it ends in api/sendSms{phone=123}.
     */
    public void sedCode(String phone, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        // HashMap accepts null values, so a null phone is stored and handed to ApiService
        // unchanged. Any rejection of it happens in the Retrofit layer or on the server.
        stringStringMap.put("phone", phone);
        // This line only builds the call; subscribe() at the end of the chain is what starts the
        // request. Without subscribe(), nothing would be sent.
        apiService.sendCode(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Written only when a reply arrives, never on failure, and before
                        // ReturnJson runs, so the log shows the request even if ReturnJson then
                        // throws. The observer reads stringStringMap through its captured
                        // reference, which is why the local must stay effectively final.
                        ReturnMessageJson.ReturuGetApiHost("发送验证码POST:" + BaseRetrofit.base_test + "api/sendSms" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends phonenum, regCode and pass under the keys phone, code and password. Nothing here
     * validates them or ties the code to an earlier sedCode call; any such rules are enforced by
     * the server.
     */
    public void getRegister(String phonenum, String regCode, String pass, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("phone", phonenum);
        stringStringMap.put("code", regCode);
        stringStringMap.put("password", pass);
        apiService.getRegister(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Uses stringStringMap.toString() where its neighbours use String.valueOf.
                        // Both give the same text here because the map is never null, for example
                        // {phone=1, code=2, password=3}, in HashMap iteration order, which need
                        // not match the order of the put calls.
                        ReturnMessageJson.ReturuGetApiHost("注册POST:" + BaseRetrofit.base_test + "login/register" + stringStringMap.toString());
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Sends two keys, phone and password. The reply is not inspected here; any session data it
     * returns is extracted inside ReturnJson, so a change to the login reply format is handled
     * there and not in this method.
     */
    public void phonePassLogin(String phone, String pwd, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("phone", phone);
        stringStringMap.put("password", pwd);
        apiService.phonePassLogin(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Prints the whole map, in HashMap iteration order rather than the order
                        // of the put calls above, so password may appear before phone.
                        ReturnMessageJson.ReturuGetApiHost("手机号密码登录POST:" + BaseRetrofit.base_test + "login/phonePassLogin" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the same three keys as getRegister (phone, code, password) to
     * ApiService.forgetPassword, so the two requests differ only in endpoint. A change to those
     * key names on the server affects both methods.
     */
    public void forgetPassword(String phone, String verCode, String pwd, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("phone", phone);
        stringStringMap.put("code", verCode);
        stringStringMap.put("password", pwd);
        apiService.forgetPassword(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Only the label and the path differ from getRegister's log line; the
                        // printed map has the same three keys.
                        ReturnMessageJson.ReturuGetApiHost("忘记密码POST:" + BaseRetrofit.base_test + "login/forgetPassword" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the single argument under unionId, spelled with a capital I. qqLogin, userBindWx and
     * userBindQQ use the same key, so a rename must be made in all four places.
     */
    public void wxLogin(String unionid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("unionId", unionid);
        apiService.wxLogin(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // For a unionid of abc, the log tail reads login/wxLogin{unionId=abc}.
                        ReturnMessageJson.ReturuGetApiHost("微信登录POST:" + BaseRetrofit.base_test + "login/wxLogin" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards the caller's map without adding any key. The observer keeps a reference to that
     * same map and prints it only when the reply arrives, so any entries the caller changes in the
     * meantime appear in the log line with their new values.
     */
    public void wxLoginBindPhone(Map<String,String > map, final ReturnMessage returnMessage) {
        apiService.wxLoginBindPhone(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("微信登录绑定手机号POST:" + BaseRetrofit.base_test + "login/wxLoginBindPhone" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Has the same shape as wxLogin: one unionId key, with a different ApiService method and the
     * logged path login/qqLogin.
     */
    public void qqLogin(String unionid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("unionId", unionid);
        apiService.qqLogin(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("QQ登录POST:" + BaseRetrofit.base_test + "login/qqLogin" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards the caller's map to ApiService.qqLoginBindPhone. Like wxLoginBindPhone, it builds
     * no parameters itself, so which keys are present depends entirely on the caller.
     */
    public void qqLoginBindPhone(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.qqLoginBindPhone(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("微信登录绑定手机号POST:" + BaseRetrofit.base_test + "login/qqLoginBindPhone" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Queries by a single uid key and passes the reply on unread. For a uid of 7, the log tail is
     * my/getInfo{uid=7}.
     */
    public void getUserInfo(String uid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        apiService.getUserInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取基本信息POST:" + BaseRetrofit.base_test + "my/getInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the caller's map as profile data. The ApiService method is setUserInfo, but the logged
     * path is my/wanshanInfo, so search for that path when matching this call to server logs.
     */
    public void setUserInfo(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.setUserInfo(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("用户完善资料POST:" + BaseRetrofit.base_test + "my/wanshanInfo" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends uid and headimg as two plain strings; no file is attached here. addimg and addimgs are
     * the methods that send file bytes as multipart parts.
     */
    public void upDateUserIcon(String uid,String headimg, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("headimg", headimg);
        apiService.upDateUserIcon(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // For uid 7 and headimg h.png, the tail reads my/updateHeadimg followed by
                        // both entries in HashMap order.
                        ReturnMessageJson.ReturuGetApiHost("用户更改头像POST:" + BaseRetrofit.base_test + "my/updateHeadimg" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The second argument is named openid but goes out under unionId. Renaming the parameter does
     * not change the request; only the map key does.
     */
    public void userBindWx(String uid, String openid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("unionId", openid);
        apiService.userBindWx(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("用户绑定微信POST:" + BaseRetrofit.base_test + "my/bindWx" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uses the same keys as userBindWx, uid and unionId, sent through ApiService.userBindQQ. The
     * logged path is my/bindQq, with a lowercase q at the end.
     */
    public void userBindQQ(String uid, String openid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("unionId", openid);
        apiService.userBindQQ(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("用户绑定QQ POST:" + BaseRetrofit.base_test + "my/bindQq" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }




    /**
     * Forwards params unchanged to ApiService.applyHezuodanwei. It and applyHezuogeren differ only
     * in the ApiService method, label and logged path.
     */
    public void applyHezuodanwei(Map<String,String> params, final ReturnMessage returnMessage) {
        apiService.applyHezuodanwei(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("申请开通合作单位POST:" + BaseRetrofit.base_test + "my/applyHezuodanwei" + String.valueOf(params));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Counterpart of applyHezuodanwei for my/applyHezuogeren. The full set of keys is decided by
     * whoever builds params.
     */
    public void applyHezuogeren(Map<String,String> params, final ReturnMessage returnMessage) {
        apiService.applyHezuogeren(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("申请开通合作个人POST:" + BaseRetrofit.base_test + "my/applyHezuogeren" + String.valueOf(params));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends uid and the second argument under password. Although that argument is named code, no
     * code key is sent, so unlike forgetPassword this request carries only two keys.
     */
    public void updatePassword(String uid,String code, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("password", code);
        apiService.updatePassword(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("修改登录密码POST:" + BaseRetrofit.base_test + "my/updatePassword" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends uid, phone taken from num and code taken from ver. Empty strings are sent as empty
     * values rather than left out, because the map stores whatever it is given.
     */
    public void updatePhone(String uid,String num,String ver,final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("phone", num);
        stringStringMap.put("code", ver);
        apiService.updatePhone(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("修改手机号POST:" + BaseRetrofit.base_test + "my/updatePhone" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends uid, phone and content. content is free text and is neither trimmed nor length-checked
     * here, so any limits come from the server.
     */
    public void feedBack(String uid,String phone,String content,final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("phone", phone);
        stringStringMap.put("content", content);
        apiService.feedBack(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("意见反馈POST:" + BaseRetrofit.base_test + "my/feedback" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds an empty map so that the ApiService call and the log line have a map to take. The
     * request carries no parameters of its own, and the log tail reads my/versionUpdate{}.
     */
    public void versionUpdate(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.versionUpdate(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("版本更新POST:" + BaseRetrofit.base_test + "my/versionUpdate" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends uid, phone and code. The logged path is my/cancellation, spelled differently from the
     * method name canCellation, so use the path when matching this request elsewhere.
     */
    public void canCellation(String uid, String phone, String code, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        stringStringMap.put("phone", phone);
        stringStringMap.put("code", code);
        apiService.canCellation(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("注销POST:" + BaseRetrofit.base_test + "my/cancellation" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no parameters, like versionUpdate: an empty map is sent, and the log tail reads
     * my/getZhiye{}.
     */
    public void getZhiye(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getZhiye(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取职业POST:" + BaseRetrofit.base_test + "my/getZhiye" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Creates an order from a uid alone. vipOrderPay is the matching second request, but nothing
     * from this reply is passed to it inside this class; the caller builds that map itself.
     */
    public void buyVipCreateOrder(String uid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("uid", uid);
        apiService.buyVipCreateOrder(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("购买会员创建订单POST:" + BaseRetrofit.base_test + "my/buyVipCreateOrder" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards a caller-built map and adds no key, so any order identifier the server needs has to
     * be in the map already.
     */
    public void vipOrderPay(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.vipOrderPay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("会员订单支付POST:" + BaseRetrofit.base_test + "my/vipOrderPay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * First of a group of parameterless index/ lookups, getToOur through getToSubBookService. Each
     * sends an empty map, and they differ only in ApiService method, label and logged path; the
     * tail here is index/getContactus{}.
     */
    public void getToOur(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToOur(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取联系我们POST:" + BaseRetrofit.base_test + "index/getContactus" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Empty-map lookup. The logged path index/getMinzu uses a lowercase z, unlike the method name
     * getToMinZu.
     */
    public void getToMinZu(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToMinZu(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取民族POST:" + BaseRetrofit.base_test + "index/getMinzu" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty-map lookup logged as index/getGuoji. The method name getToCountry and the path use
     * different words, so match by path.
     */
    public void getToCountry(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToCountry(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取国籍POST:" + BaseRetrofit.base_test + "index/getGuoji" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty-map lookup logged as index/getWenhuachengdu{}; the reply is handed to ReturnJson
     * without any parsing here.
     */
    public void getToEducation(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToEducation(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取文化程度POST:" + BaseRetrofit.base_test + "index/getWenhuachengdu" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty-map lookup logged as index/getYizhurenGuanxi. It takes no filter, so the same request
     * is sent on every call.
     */
    public void getToRelationship(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToRelationship(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱人关系POST:" + BaseRetrofit.base_test + "index/getYizhurenGuanxi" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty-map lookup logged as index/getKuaidiCompany; nothing from the reply is stored in this
     * object.
     */
    public void getToExpressCompany(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToExpressCompany(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取快递公司POST:" + BaseRetrofit.base_test + "index/getKuaidiCompany" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty-map lookup logged as index/getKuaidiAddress. Calling it twice sends two identical
     * requests, since nothing is cached.
     */
    public void getToExpressAddress(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToExpressAddress(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取快递地址POST:" + BaseRetrofit.base_test + "index/getKuaidiAddress" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty-map lookup logged as index/getPriceShezhi. No result is kept here, so any caller that
     * needs the returned prices later has to hold them itself.
     */
    public void getToAllKindPrice(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToAllKindPrice(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取各种价格POST:" + BaseRetrofit.base_test + "index/getPriceShezhi" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The last lookup in this empty-map group, logged as index/getFuwushixiang{}.
     */
    public void getToSubBookService(final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        apiService.getToSubBookService(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取代书遗嘱-服务事项POST:" + BaseRetrofit.base_test + "index/getFuwushixiang" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Step one of the dengji sequence is fetched with a caller-built map, whereas getWillTwoInfo
     * through getWillTenInfo each take one yizhuid and send it under yizhuId. No step order is
     * enforced here; each getter is an independent request.
     */
    public void getWillOneInfo(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.getWillOneInfo(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第一步数据POST:" + BaseRetrofit.base_test + "dengji/getOneInfo" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends yizhuId from the argument. Null or empty values are passed through unchanged, so the
     * server decides what they mean. For an id of 42, the log tail is
     * dengji/getTwoInfo{yizhuId=42}.
     */
    public void getWillTwoInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillTwoInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第二步数据POST:" + BaseRetrofit.base_test + "dengji/getTwoInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uses the same single yizhuId key as the other step getters, sent through
     * ApiService.getWillThreeInfo and logged as dengji/getThreeInfo.
     */
    public void getWillThreeInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillThreeInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第三步数据POST:" + BaseRetrofit.base_test + "dengji/getThreeInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-four getter. The key is yizhuId with a capital I, the spelling also used by
     * submitAudit, deleteYizhu and the other single-id dengji calls.
     */
    public void getWillFourInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillFourInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第四步数据POST:" + BaseRetrofit.base_test + "dengji/getFourInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-five getter logged as dengji/getFiveInfo. The reply is not merged with any earlier
     * step, because nothing from previous calls is stored.
     */
    public void getWillFiveInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillFiveInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第五步数据POST:" + BaseRetrofit.base_test + "dengji/getFiveInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-six getter. The id is sent as a string, so a numeric id must be formatted by the
     * caller; for example, String.valueOf(42) gives "42".
     */
    public void getWillSixInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillSixInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第六步数据POST:" + BaseRetrofit.base_test + "dengji/getSixInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-seven getter, identical to its neighbours apart from the ApiService method and the
     * logged path dengji/getSevenInfo.
     */
    public void getWillSevenInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillSevenInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第七步数据POST:" + BaseRetrofit.base_test + "dengji/getSevenInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-eight getter. Requests for different steps can run in parallel, and their replies
     * arrive in whatever order the server answers.
     */
    public void getWillEightInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillEightInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第八步数据POST:" + BaseRetrofit.base_test + "dengji/getEightInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-nine getter logged as dengji/getNineInfo followed by the map, which holds exactly one
     * entry.
     */
    public void getWillNineInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillNineInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第九步数据POST:" + BaseRetrofit.base_test + "dengji/getNineInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-ten getter and the last of the sequence. OverLookWillInfo and getYizhuDetails also
     * fetch by the same yizhuId key.
     */
    public void getWillTenInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getWillTenInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--获取第十步数据POST:" + BaseRetrofit.base_test + "dengji/getTenInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The save methods mirror the getters in how they encode parameters. Steps one, two, six,
     * seven, eight and nine forward a caller-built Map<String, String>, while three, four, five
     * and ten serialise a Map<String, Object> to JSON, so only those four can carry lists or
     * nested objects.
     */
    public void saveWillOneInfo(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.saveWillOneInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第一步数据POST:" + BaseRetrofit.base_test + "dengji/saveOneInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-two save. The caller's map is forwarded unchanged and also printed in the success log,
     * so that log shows the map's contents at reply time.
     */
    public void saveWillTwoInfo(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.saveWillTwoInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第二步数据POST:" + BaseRetrofit.base_test + "dengji/saveTwoInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * JSON-body save for step three, built like getHostory: Gson writes the map, including any
     * nested maps and lists, into one utf-8 JSON document.
     */
    public void saveWillThreeInfo(Map<String, Object> map, final ReturnMessage returnMessage) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The success log prints map with HashMap.toString, not the JSON that was sent. A list
        // value therefore shows as [a, b] in the log, while the body held ["a","b"].
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(map));
        apiService.saveWillThreeInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Runs on the main thread after the save reply arrives. The request JSON
                        // string was not kept, so it cannot be logged here; only the source map
                        // can.
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第三步数据数据POST:" + BaseRetrofit.base_test + "dengji/saveThreeInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-four save with a JSON body. Gson writes a bean object placed in the map field by field,
     * using its runtime class, so adding a field to such a bean changes the request.
     */
    public void saveWillFourInfo(Map<String, Object> map, final ReturnMessage returnMessage) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(map));
        apiService.saveWillFourInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第四步数据数据POST:" + BaseRetrofit.base_test + "dengji/saveFourInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-five save with a JSON body. Numbers keep their Java form, so an Integer 5 is sent as 5
     * while a Double 5.0 is sent as 5.0.
     */
    public void saveWillFiveInfo(Map<String, Object> map, final ReturnMessage returnMessage) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(map));
        apiService.saveWillFiveInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第五步数据数据POST:" + BaseRetrofit.base_test + "dengji/saveFiveInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-six save, sent as a string map. The caller must convert any value that is not a string
     * before putting it into the map.
     */
    public void saveWillSixInfo(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.saveWillSixInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第六步数据数据数据POST:" + BaseRetrofit.base_test + "dengji/saveSixInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-seven save, forwarding the caller's string map. The label in its log line is the only
     * place that names the step.
     */
    public void saveWillSevenInfo(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.saveWillSevenInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第七步数据数据数据POST:" + BaseRetrofit.base_test + "dengji/saveSevenInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-eight save. Like the other string-map saves, it adds nothing to the map and performs no
     * check before sending.
     */
    public void saveWillEightInfo(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.saveWillEightInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第八步数据数据数据POST:" + BaseRetrofit.base_test + "dengji/saveEightInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-nine save. Unlike the others, it writes the map to the Android error log under the tag
     * sss on the calling thread before the request starts. A null map throws NullPointerException
     * at that point, before any request.
     */
    public void saveWillNineInfo(Map<String, String> map, final ReturnMessage returnMessage) {
        Log.e("sss", map.toString());
        apiService.saveWillNineInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第九步数据数据数据POST:" + BaseRetrofit.base_test + "dengji/saveNineInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Step-ten save with a JSON body. It is the last save; submitAudit is a separate call and is
     * not triggered from here.
     */
    public void saveWillTenInfo(Map<String, Object> map, final ReturnMessage returnMessage) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(map));
        apiService.saveWillTenInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--保存第十步数据数据数据POST:" + BaseRetrofit.base_test + "dengji/saveTenInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends yizhuId to the path logged as dengji/yulanInfo. The method name OverLookWillInfo and
     * the path use different words for the same request.
     */
    public void OverLookWillInfo(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.OverLookWillInfo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱登记--预览POST:" + BaseRetrofit.base_test + "dengji/yulanInfo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches one record by yizhuId, logged as dengji/getYizhuDetails. Like the step getters, it
     * sends a single key.
     */
    public void getYizhuDetails(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.getYizhuDetails(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱详情POST:" + BaseRetrofit.base_test + "dengji/getYizhuDetails" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards a caller-built map to the path logged as chaxun/yizhuChaxun. Its label text is the
     * same as getYizhuDetails', so in logs the path, not the label, tells the two apart.
     */
    public void getCheckWill(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.getCheckWill(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱详情POST:" + BaseRetrofit.base_test + "chaxun/yizhuChaxun" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Creates an order for the chaxun query from the caller's map. yizhuSanjiChaxunPay is the
     * matching payment request and takes its own caller-built map.
     */
    public void yizhuSanjiChaxunCreateOrder(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.yizhuSanjiChaxunCreateOrder(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱查询三级查询创建订单POST:" + BaseRetrofit.base_test + "chaxun/yizhuSanjiChaxunCreateOrder" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Payment request for the chaxun order. No key is added here, so the order reference must
     * already be in maps.
     */
    public void yizhuSanjiChaxunPay(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.yizhuSanjiChaxunPay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("三级查询订单支付POST:" + BaseRetrofit.base_test + "chaxun/yizhuSanjiChaxunPay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends memberId, email and yizhuId; email is passed through without a format check.
     * yizhuXiazaiPay is the paired payment call and takes a caller-built map.
     */
    public void yizhuXiazai(String memberid,String email,String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberid);
        stringStringMap.put("email", email);
        stringStringMap.put("yizhuId", yizhuid);
        apiService.yizhuXiazai(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱资料下载POST:" + BaseRetrofit.base_test + "chaxun/yizhuXiazai" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards the caller's map for the download payment, logged as chaxun/yizhuXiazaiPay.
     */
    public void yizhuXiazaiPay(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.yizhuXiazaiPay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱资料下载支付POST:" + BaseRetrofit.base_test + "chaxun/yizhuXiazaiPay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches by memberId alone. Several my/ methods, such as getUserInfo, send the user under uid
     * instead, so the key name depends on the endpoint.
     */
    public void getYizhuxintuo(String memberId, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        apiService.getYizhuxintuo(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱信托POST:" + BaseRetrofit.base_test + "xintuo/getYizhuxintuo" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId and qianzi. qianzi is treated as an opaque string here, with no length or
     * content check.
     */
    public void getYizhuxintuoQianzi(String memberId,String qianzi, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("qianzi", qianzi);
        apiService.getYizhuxintuoQianzi(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱信托签字POST:" + BaseRetrofit.base_test + "xintuo/yizhuxintuoQianzi" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId and, under the key qianzi, the xintuoId argument; getYizhuxintuoQianzi uses
     * the same key name for its own second argument.
     */
    public void getYizhuxintuoCreate(String memberId,String xintuoId, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("qianzi", xintuoId);
        apiService.getYizhuxintuoCreate(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱信托支付定金创建订单POST:" + BaseRetrofit.base_test + "xintuo/yizhuxintuoCreateOrder" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Payment for the xintuo order. The caller's map is forwarded and logged as
     * xintuo/yizhuxintuoOrderPay.
     */
    public void getYizhuxintuoPay(Map<String,String> maps, final ReturnMessage returnMessage) {
        apiService.getYizhuxintuoPay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱信托订单支付POST:" + BaseRetrofit.base_test + "xintuo/yizhuxintuoOrderPay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map, logged as xintuo/yizhuxintuoJihetong. Like the other forwarding
     * methods, it copies nothing, so the caller still owns the map and may change it.
     */
    public void getYizhuxintuoJihetong(Map<String,String> maps, final ReturnMessage returnMessage) {
        apiService.getYizhuxintuoJihetong(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱信托寄送合同POST:" + BaseRetrofit.base_test + "xintuo/yizhuxintuoJihetong" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's application map to tiaojie/saveApplication. SettiaojiePay is the
     * payment request that follows, with its own map.
     */
    public void saveApplication(Map<String,String> maps,final ReturnMessage returnMessage) {
        apiService.saveApplication(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("填写调解申请书POST:" + BaseRetrofit.base_test + "tiaojie/saveApplication" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Payment for a tiaojie application. This wrapper and its ApiService method are both named
     * SettiaojiePay with a capital S, while the logged path is tiaojie/tiaojiePay.
     */
    public void SettiaojiePay(Map<String,String> maps,final ReturnMessage returnMessage) {
        apiService.SettiaojiePay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("调解申请书支付POST:" + BaseRetrofit.base_test + "tiaojie/tiaojiePay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Paged list. pageNo and pageSize are sent as strings exactly as given, so callers format the
     * numbers themselves, for example "1" and "10"; getHezuodanweiPage instead takes ints and
     * converts them.
     */
    public void myApply(String memberId, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("pageNo", pageno);
        stringStringMap.put("pageSize", pagesize);
        apiService.myApply(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("我申请的POST:" + BaseRetrofit.base_test + "tiaojie/myApply" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends the same three keys as myApply (memberId, pageNo, pageSize) to tiaojie/beiApply, so
     * the two lists differ only by endpoint.
     */
    public void beiApply(String memberId, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("pageNo", pageno);
        stringStringMap.put("pageSize", pagesize);
        apiService.beiApply(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("被申请的POST:" + BaseRetrofit.base_test + "tiaojie/beiApply" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId and tiaojieId. getTiaojieDetails and tiaojieShibai use the same pair of keys,
     * and tiaojieSucess adds a third.
     */
    public void refuseTiaojie(String memberId,String tiaojieId, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("tiaojieId", tiaojieId);
        apiService.refuseTiaojie(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("拒绝调解POST:" + BaseRetrofit.base_test + "tiaojie/refuseTiaojie" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches one tiaojie record. The first parameter is written memberid in the signature, but it
     * goes out under memberId.
     */
    public void getTiaojieDetails(String memberid, String tiaojieId, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberid);
        stringStringMap.put("tiaojieId", tiaojieId);
        apiService.getTiaojieDetails(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取调解详情POST:" + BaseRetrofit.base_test + "tiaojie/getTiaojieDetails" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates an order after a tiaojie is agreed, using a caller-built map; agreeTiaojiePay is the
     * payment that follows.
     */
    public void agreeTiaojieCreateOrder(Map<String,String> maps,final ReturnMessage returnMessage) {
        apiService.agreeTiaojieCreateOrder(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("同意调解创建订单POST:" + BaseRetrofit.base_test + "tiaojie/agreeTiaojieCreateOrder" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Payment for the order from agreeTiaojieCreateOrder; the map is forwarded untouched.
     */
    public void agreeTiaojiePay(Map<String,String> maps,final ReturnMessage returnMessage) {
        apiService.agreeTiaojiePay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("同意调解支付POST:" + BaseRetrofit.base_test + "tiaojie/agreeTiaojiePay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged list with memberId, pageNo and pageSize as strings. Whether page numbering starts at 0
     * or 1 is decided by the server, not here.
     */
    public void myKehu(String memberId,String pageno,String pagesize,final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("pageNo", pageno);
        stringStringMap.put("pageSize", pagesize);
        apiService.myKehu(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("我的客户POST:" + BaseRetrofit.base_test + "tiaojie/myKehu" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId and tiaojieId to tiaojie/tiaojieShibai. Unlike tiaojieSucess, it carries no
     * result text.
     */
    public void tiaojieShibai(String memberId, String tiaojieId, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("tiaojieId", tiaojieId);
        apiService.tiaojieShibai(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("调解失败POST:" + BaseRetrofit.base_test + "tiaojie/tiaojieShibai" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId, tiaojieId and the tiaojiejieguo text; all three are strings stored as given.
     */
    public void tiaojieSucess(String memberId, String tiaojieId,String tiaojiejieguo, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", memberId);
        stringStringMap.put("tiaojieId", tiaojieId);
        stringStringMap.put("tiaojiejieguo", tiaojiejieguo);
        apiService.tiaojieSucess(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("调解成功POST:" + BaseRetrofit.base_test + "tiaojie/tiaojieSucess" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads one image as a multipart part keyed by parseMapKey. Only list.get(0) is used, so
     * later files in the list are not sent. An empty list throws IndexOutOfBoundsException on the
     * calling thread before any request starts.
     */
    public void addimg(List<File> list, final ReturnMessage returnMessage) {
        Map<String, RequestBody> params = new HashMap<>();
        // parseMapKey("file", "a.jpg") gives file"; filename="a.jpg. When that key is quoted into
        // a form-data header, it becomes the part name and adds the filename attribute.
        params.put(parseMapKey("file", list.get(0).getName()), parseRequestBody(list.get(0)));
        // This is the only chain here with unsubscribeOn(io), so disposal of the upstream call is
        // moved to the io scheduler.
        apiService.addimg(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // The RequestBody values print with their default toString, so this log
                        // shows the part key and filename but not the file contents.
                        ReturnMessageJson.ReturuGetApiHost("上传单张图片返回链接POST:" + BaseRetrofit.base_test + "addimg" + String.valueOf(params));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The file is not read here; OkHttp streams it when the request is written on the io thread. A
     * file that is missing by then fails in onError rather than in this method.
     */
    public static RequestBody parseRequestBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * Wraps the filename in quote marks; for example, parseMapKey("file", "b.png") returns file";
     * filename="b.png. The opening and closing quotes it lacks are expected from the form-data
     * header that surrounds the key.
     */
    public static String parseMapKey(String paramsKey, String keyValue) {
        return paramsKey + "\"; filename=\"" + keyValue;
    }
    /**
     * Uploads every file in the list as a separate part.
     */
    public void addimgs(List<File> list, final ReturnMessage returnMessage) {
        Map<String, RequestBody> mapFile=new HashMap<String,RequestBody>();
        // Builds one part per list entry in list order, but HashMap does not keep that order, so
        // the parts may go out in a different order.
        for (int i = 0; i < list.size(); i++) {
            // File.toString returns the path, so this creates a new File for the same path; the
            // original File object is not used further.
            File file=new File(list.get(i).toString());
            RequestBody body=RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Written inline with no space after the semicolon, unlike parseMapKey; for example,
            // a.jpg gives file";filename="a.jpg.
            String imfKey="file\";filename=\"" + file.getName();
            // put replaces the value for an equal key. Two files with the same name therefore
            // collapse into one part, and only the later file is sent.
            mapFile.put(imfKey,body);
        }
        // The map is sent even when it is empty; nothing stops an upload with zero parts when the
        // list is empty.
        apiService.addimgs(mapFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // mapFile prints its RequestBody values with their default toString, so
                        // only the keys are readable in this log.
                        ReturnMessageJson.ReturuGetApiHost("上传多张图片返回链接POST:" + BaseRetrofit.base_test + "addimgs" + String.valueOf(mapFile));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes ints and converts them with String.valueOf; for example, pageno 1 and pagesize 10
     * become "1" and "10". Negative values are converted the same way, without a check.
     */
    public void getHezuodanweiPage(int pageno,int pagesize, final ReturnMessage returnMessage) {
        Map<String, String> maps = new HashMap<>();
        // String.valueOf(int) never returns null, so both keys always carry a value here. In the
        // string-paging methods, by contrast, null can pass through.
        maps.put("pageNo",String.valueOf(pageno));
        maps.put("pageSize",String.valueOf(pagesize));
        apiService.getHezuodanweiPage(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作单位POST:" + BaseRetrofit.base_test + "tiaojie/getHezuodanweiPage" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same paging conversion as getHezuodanweiPage, sent to tiaojie/getHezuogerenPage.
     */
    public void getHezuogerenPage(int pageno,int pagesize, final ReturnMessage returnMessage) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNo",String.valueOf(pageno));
        maps.put("pageSize",String.valueOf(pagesize));
        apiService.getHezuogerenPage(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作个人POST:" + BaseRetrofit.base_test + "tiaojie/getHezuogerenPage" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches details by a single id key; getHezuogerenDetails has the same shape for the other
     * list.
     */
    public void getHezuodanweiDetails(String id, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", id);
        apiService.getHezuodanweiDetails(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作单位详情POST:" + BaseRetrofit.base_test + "tiaojie/getHezuodanweiDetails" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Counterpart of getHezuodanweiDetails for tiaojie/getHezuogerenDetails, with one id key.
     */
    public void getHezuogerenDetails(String id, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", id);
        apiService.getHezuogerenDetails(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作个人详情POST:" + BaseRetrofit.base_test + "tiaojie/getHezuogerenDetails" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends yizhuId to dengji/submitAudit. No save method in this class calls it, so the caller
     * decides when the record is submitted.
     */
    public void submitAudit(String yizhuid, final ReturnMessage returnMessage) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("yizhuId", yizhuid);
        apiService.submitAudit(stringStringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("提交审核POST:" + BaseRetrofit.base_test + "dengji/submitAudit" + String.valueOf(stringStringMap));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map for the paged dengji list. The paging keys are whatever the caller
     * puts in, unlike myApply, which builds them itself.
     */
    public void getYizhudengjiPage(Map<String,String> maps, final ReturnMessage returnMessage) {
        apiService.getYizhudengjiPage(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱登记列表POST:" + BaseRetrofit.base_test + "dengji/getYizhudengjiPage" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map to dengji/sendData, adding and checking nothing.
     */
    public void sendData(Map<String,String> maps, final ReturnMessage returnMessage) {
        apiService.sendData(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("寄送资料POST:" + BaseRetrofit.base_test + "dengji/sendData" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends yizhuId to dengji/notThroughGoUpdate; changeYizhuInfo has the same single-key shape
     * for a different path.
     */
    public void notThroughGoUpdate(String yizhuId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("yizhuId",yizhuId);
        apiService.notThroughGoUpdate(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("不通过-去修改-更改状态POST:" + BaseRetrofit.base_test + "dengji/notThroughGoUpdate" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends yizhuId to dengji/changeYizhuInfo; as with every request here, the reply goes to
     * ReturnJson.
     */
    public void changeYizhuInfo(String yizhuId, final ReturnMessage returnMessage) {

        Map<String, String> map = new HashMap<>();
        map.put("yizhuId",yizhuId);
        apiService.changeYizhuInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱-变更信息POST:" + BaseRetrofit.base_test + "dengji/changeYizhuInfo" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates a daishu order from a caller-built map; daishuYizhuOrderPay is the matching payment
     * request.
     */
    public void daishuYizhuCreateOrder(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.daishuYizhuCreateOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-创建订单POST:" + BaseRetrofit.base_test + "daishu/daishuYizhuCreateOrder" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards the caller's payment map, logged as daishu/daishuYizhuOrderPay.
     */
    public void daishuYizhuOrderPay(Map<String, String> maps, final ReturnMessage returnMessage) {
        apiService.daishuYizhuOrderPay(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱订单支付POST:" + BaseRetrofit.base_test + "daishu/daishuYizhuOrderPay" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged list with memberId, pageNo and pageSize as given strings, sent to daishu/myApplyPage.
     * The local is named maps, but it is built here, not passed in.
     */
    public void myApplyPage(String memberId, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId",memberId);
        maps.put("pageNo",pageno);
        maps.put("pageSize",pagesize);
        apiService.myApplyPage(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-我申请的POST:" + BaseRetrofit.base_test + "daishu/myApplyPage" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId and daishuyizhuId. This key has a lowercase y after daishu, unlike the
     * yizhuId key used by the dengji methods.
     */
    public void daishuYizhuQuerenwancheng(String memberid, String daishuyizhuid, final ReturnMessage returnMessage) {
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId",memberid);
        maps.put("daishuyizhuId",daishuyizhuid);
        apiService.daishuYizhuQuerenwancheng(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-确认完成POST:" + BaseRetrofit.base_test + "daishu/daishuYizhuQuerenwancheng" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's evaluation map to daishu/daishuYizhuPingjia.
     */
    public void daishuYizhuPingjia(Map<String,String> maps, final ReturnMessage returnMessage) {
        apiService.daishuYizhuPingjia(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-评价POST:" + BaseRetrofit.base_test + "daishu/daishuYizhuPingjia" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same two keys as daishuYizhuQuerenwancheng (memberId, daishuyizhuId) to
     * daishu/daishuYizhuJujue.
     */
    public void daishuYizhuJujue(String memberid, String daishuyizhuid, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId",memberid);
        map.put("daishuyizhuId",daishuyizhuid);
        apiService.daishuYizhuJujue(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-拒绝POST:" + BaseRetrofit.base_test + "daishu/daishuYizhuJujue" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged list with the same three keys as myApplyPage, sent to daishu/myDaixiePage.
     */
    public void myDaixiePage(String memberId, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId",memberId);
        map.put("pageNo",pageno);
        map.put("pageSize",pagesize);
        apiService.myDaixiePage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-我带写的POST:" + BaseRetrofit.base_test + "daishu/myDaixiePage" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same two keys as daishuYizhuJujue to daishu/daishuYizhuWancheng.
     */
    public void daishuYizhuWancheng(String memberid, String daishuyizhuid, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId",memberid);
        map.put("daishuyizhuId",daishuyizhuid);
        apiService.daishuYizhuWancheng(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("代书遗嘱-代书完成POST:" + BaseRetrofit.base_test + "daishu/daishuYizhuWancheng" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map to daishu/hezuodanweigerenPingjiaPage; any paging keys must be
     * supplied by the caller.
     */
    public void hezuodanweigerenPingjiaPage(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.hezuodanweigerenPingjiaPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作单位/合作个人评价POST:" + BaseRetrofit.base_test + "daishu/hezuodanweigerenPingjiaPage" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Saves with a JSON body built from a Map<String, Object>, the same way as the JSON step
     * saves; getZishu reads back by memberId alone.
     */
    public void saveZishu(Map<String,Object> maps, final ReturnMessage returnMessage) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(maps));
        apiService.saveZishu(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Here body is the reply parameter, which shadows the request-body local
                        // built above; the log prints maps, not the JSON that was sent.
                        ReturnMessageJson.ReturuGetApiHost("保存自书遗嘱POST:" + BaseRetrofit.base_test + "zishu/saveZishu" + String.valueOf(maps));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches by memberId, logged as zishu/getZishu followed by the one-entry map.
     */
    public void getZishu(String memberid, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId",memberid);
        apiService.getZishu(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取自书遗嘱POST:" + BaseRetrofit.base_test + "zishu/getZishu" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged bill list that uses uid rather than memberId, with pageNo and pageSize passed as the
     * given strings.
     */
    public void myZhangdanPage(String uid, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("pageNo",pageno);
        map.put("pageSize",pagesize);
        apiService.myZhangdanPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("账单记录POST:" + BaseRetrofit.base_test + "my/myZhangdanPage" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends cardNo and realName to sanfang/verifyIdcard, exactly as given and without trimming.
     */
    public void verifyIdcard(String cardNo, String realName, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("realName", realName);
        apiService.verifyIdcard(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("身份证实名认证POST:" + BaseRetrofit.base_test + "sanfang/verifyIdcard" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends huzhaohao as the single key to sanfang/verifyHuzhao.
     */
    public void verifyHuzhao(String huzhaohao, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("huzhaohao", huzhaohao);
        apiService.verifyHuzhao(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("护照号认证POST:" + BaseRetrofit.base_test + "sanfang/verifyHuzhao" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends front and negative as strings. No image is attached here, so these values are whatever
     * strings the caller holds.
     */
    public void verifyOcridcard(String front, String negative, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("front", front);
        map.put("negative", negative);
        apiService.verifyOcridcard(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("身份证照片识别POST:" + BaseRetrofit.base_test + "sanfang/verifyOcridcard" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends yingyezhizhao as a single string key to sanfang/verifyYingyezhizhao.
     */
    public void verifyYingyezhizhao(String yingyezhizhao, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("yingyezhizhao", yingyezhizhao);
        apiService.verifyYingyezhizhao(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("营业执照识别认证POST:" + BaseRetrofit.base_test + "sanfang/verifyYingyezhizhao" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends bianma and danhao to sanfang/kuaidiniaoChaxun. Both may be null, which the map accepts
     * and passes on.
     */
    public void kuaidiniaoChaxun(String bianma, String danhao, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("bianma", bianma);
        map.put("danhao", danhao);
        apiService.kuaidiniaoChaxun(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("查询物流POST:" + BaseRetrofit.base_test + "sanfang/kuaidiniaoChaxun" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged commission list keyed by uid, with string paging values as in myZhangdanPage.
     */
    public void myYongjinPage(String uid, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("pageNo",pageno);
        map.put("pageSize",pagesize);
        apiService.myYongjinPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("我的佣金记录POST:" + BaseRetrofit.base_test + "my/myYongjinPage" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Forwards the caller's map to my/applyTixian; the fields sent are whatever the caller put in.
     */
    public void applyTixian(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.applyTixian(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("申请提现POST:" + BaseRetrofit.base_test + "my/applyTixian" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged message list with uid, pageNo and pageSize, the same key set as myZhangdanPage.
     */
    public void myMessagePage(String uid, String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("pageNo",pageno);
        map.put("pageSize",pagesize);
        apiService.myMessagePage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("我的消息列表POST:" + BaseRetrofit.base_test + "my/myMessagePage" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The memberId argument goes out under the key uid, so the parameter name and the key sent
     * differ.
     */
    public void getHezuodanwei(String memberId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", memberId);
        apiService.getHezuodanwei(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作单位--回显POST:" + BaseRetrofit.base_test + "my/getHezuodanwei" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Counterpart of getHezuodanwei for my/getHezuogeren, which also sends memberId under uid.
     */
    public void getHezuogeren(String memberId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", memberId);
        apiService.getHezuogeren(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取合作个人--回显POST:" + BaseRetrofit.base_test + "my/getHezuogeren" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends memberId under uid plus a separate id key, so two different ids travel in one request.
     */
    public void getNameHeadimg(String memberId,String id, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", memberId);
        map.put("id",id);
        apiService.getNameHeadimg(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("根据id获取头像昵称POST:" + BaseRetrofit.base_test + "my/getNameHeadimg" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged list with only pageNo and pageSize and no user key.
     */
    public void getYizhukuPeoplePage(String pageno, String pagesize, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo",pageno);
        map.put("pageSize",pagesize);
        apiService.getYizhukuPeoplePage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱库工作人员列表POST:" + BaseRetrofit.base_test + "my/getYizhukuPeoplePage" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a single id key for one record's details at my/getYizhukuPeopleDetails.
     */
    public void getYizhukuPeopleDetails(String id, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        apiService.getYizhukuPeopleDetails(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱库工作人员详情POST:" + BaseRetrofit.base_test + "my/getYizhukuPeopleDetails" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an empty map to my/getGoutongPrice. wenziGoutongCreateOrder and wenzigoutongOrderPay
     * take caller-built maps afterwards.
     */
    public void getGoutongPrice(final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        apiService.getGoutongPrice(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取沟通设置POST:" + BaseRetrofit.base_test + "my/getGoutongPrice" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates an order from the caller's map. The paired payment method is spelled
     * wenzigoutongOrderPay, with a lowercase g.
     */
    public void wenziGoutongCreateOrder(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.wenziGoutongCreateOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("文字沟通创建订单POST:" + BaseRetrofit.base_test + "my/wenziGoutongCreateOrder" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Payment for the wenzi order; the map is forwarded untouched.
     */
    public void wenzigoutongOrderPay(Map<String, String> map, final ReturnMessage returnMessage) {
        apiService.wenzigoutongOrderPay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("文字沟通订单支付POST:" + BaseRetrofit.base_test + "my/wenzigoutongOrderPay" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an empty map to index/getWeburl; nothing from the reply is cached here.
     */
    public void getWeburl(final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        apiService.getWeburl(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取典型案例、法律法规地址POST:" + BaseRetrofit.base_test + "index/getWeburl" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an empty map to index/getBanner, and each call repeats the request.
     */
    public void getBanner(final ReturnMessage returnMessage){
        Map<String, String> map = new HashMap<>();
        apiService.getBanner(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取轮播POST:" + BaseRetrofit.base_test + "index/getBanner" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends uid and zishuId to pdf/getZishuPdf. The reply is handled as a JsonObject, not as raw
     * PDF bytes, because the observer is typed to receive JSON.
     */
    public void getZishuPdf(String uid, String zishuId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("zishuId",zishuId);
        apiService.getZishuPdf(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取自书遗嘱PDFPOST:" + BaseRetrofit.base_test + "pdf/getZishuPdf" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends uid and xintuoId to pdf/getYizhuxintuoPdf.
     */
    public void getYizhuxintuoPdf(String uid, String xintuoId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("xintuoId",xintuoId);
        apiService.getYizhuxintuoPdf(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱信托PDF POST:" + BaseRetrofit.base_test + "pdf/getYizhuxintuoPdf" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends uid and a type string; the valid type values are decided by the server.
     */
    public void getYizhuZhengFengmianPdf(String uid, String type, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("type",type);
        apiService.getYizhuZhengFengmianPdf(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱证封面PDF POST:" + BaseRetrofit.base_test + "pdf/getYizhuZhengFengmianPdf" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends uid and yizhuId to pdf/getYizhuzhengShouyePdf; getYizhuzhengciyePdf sends the same two
     * keys.
     */
    public void getYizhuzhengShouyePdf(String uid, String yizhuId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("yizhuId",yizhuId);
        apiService.getYizhuzhengShouyePdf(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱证首页页面PDF POST:" + BaseRetrofit.base_test + "pdf/getYizhuzhengShouyePdf" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same keys as getYizhuzhengShouyePdf to pdf/getYizhuzhengciyePdf.
     */
    public void getYizhuzhengciyePdf(String uid, String yizhuId, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("yizhuId",yizhuId);
        apiService.getYizhuzhengciyePdf(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱证次页页面PDF POST:" + BaseRetrofit.base_test + "pdf/getYizhuzhengciyePdf" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends uid alone to pdf/getYizhuZhengWeiyePdf, unlike the two other page requests, which also
     * send yizhuId.
     */
    public void getYizhuZhengWeiyePdf(String uid, final ReturnMessage returnMessage) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        apiService.getYizhuZhengWeiyePdf(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("获取遗嘱证尾页PDF POST:" + BaseRetrofit.base_test + "pdf/getYizhuZhengWeiyePdf" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates an order from a caller-built map; xiazaiyizhuzhengOrderPay is the matching payment.
     */
    public void xiazaiyizhuzhengCreateOrder(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.xiazaiyizhuzhengCreateOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("下载遗嘱证创建订单 POST:" + BaseRetrofit.base_test + "my/xiazaiyizhuzhengCreateOrder" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Payment for that order, using a caller-built map, logged as my/xiazaiyizhuzhengOrderPay.
     */
    public void xiazaiyizhuzhengOrderPay(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.xiazaiyizhuzhengOrderPay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("下载遗嘱证订单支付 POST:" + BaseRetrofit.base_test + "my/xiazaiyizhuzhengOrderPay" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map to pdf/getZhengImgs.
     */
    public void getZhengImgs(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.getZhengImgs(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("遗嘱证图片 POST:" + BaseRetrofit.base_test + "pdf/getZhengImgs" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map to my/updateZiliao. setUserInfo posts profile data to a different
     * path, my/wanshanInfo.
     */
    public void updateZiliao(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.updateZiliao(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("用户修改资料 POST:" + BaseRetrofit.base_test + "my/updateZiliao" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends yizhuId to dengji/deleteYizhu. The request runs once with no retry, so a failed delete
     * is reported only through Returnthrowable.
     */
    public void deleteYizhu(String yizhuId, final ReturnMessage returnMessage){
        Map<String, String> map = new HashMap<>();
        map.put("yizhuId", yizhuId);
        apiService.deleteYizhu(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("删除遗嘱 POST:" + BaseRetrofit.base_test + "dengji/deleteYizhu" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's map to sanfang/idfaceIdentity; whatever the map holds is printed whole
     * in the success log.
     */
    public void idfaceIdentity(Map<String,String> map, final ReturnMessage returnMessage) {
        apiService.idfaceIdentity(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject body) {
                        ReturnMessageJson.ReturuGetApiHost("人脸身份证比对验证-人脸识别-人证对比 POST:" + BaseRetrofit.base_test + "sanfang/idfaceIdentity" + String.valueOf(map));
                        ReturnMessageJson.ReturnJson(returnMessage, body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReturnMessageJson.Returnthrowable(e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
}
