/*
 * Hooks into every HTTP call made through the framework. Before sending, onHttpRequestBefore
 * merges device and app parameters into form bodies, signs them, and sets the language, time,
 * timestamp, nonce and signature headers. After receiving, onHttpResultResponse reads the JSON
 * result, posts an error event when its code is "3", and returns a rebuilt response. Signing runs
 * as buildCommonParams, then buildSignString, then getSignature. The timestamp and nonce are
 * generated once per request and used both in the signed string and in the headers.
 */
package com.obvotix.midou.app.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.UrlEncoderUtils;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.app.utils.ContactUtils;
import com.obvotix.midou.app.utils.DeviceIdUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.mvp.event.RequestErrorEvent;
import com.obvotix.midou.mvp.model.entity.BaseBean;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import timber.log.Timber;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * 统一添加公共参数、签名和请求头, 并预处理服务器返回的结果
 */
public class ApiHttpHandler implements GlobalHttpHandler {

    /**
     * Shared by every request; nextInt(Integer.MAX_VALUE) yields nonces from 0 to 2147483646.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Used only to read the app language per request; buildCommonParams reads through
     * MyApp.getInstance() instead.
     */
    private Context mContext;

    public ApiHttpHandler(Context context) {
        mContext = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果,解析成 json, code 为 "3" 时发送请求错误事件
     *
     * @param json     服务器返回的结果 (已被框架自动转换字符串)
     * @param chain    {@link Interceptor.Chain} 链
     * @param response {@link Response}
     * @return {@link Response}
     */
    @Override
    @NonNull
    public Response onHttpResultResponse(@Nullable String json, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        String url = response.request().url().toString();
        Timber.i( "服务器url：" + url);
        // A response for exactly the base URL string passes through unparsed, with no event. Any
        // URL with a path or query after the base URL is processed.
        if (url.equals(AppPrefs.getBaseUrl())) {
            return response;
        }
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // Parsed as BaseResponse only to read its code; malformed JSON makes Gson throw
            // JsonSyntaxException out of this method.
            BaseBean baseBean = gson.fromJson(json, BaseResponse.class);
            // Code "3" posts a RequestErrorEvent on the "tag_request_error" tag. The response is
            // still rebuilt and returned, so the caller receives the body either way.
            if ("3".equals(baseBean.getCode())) {
                EventBus.getDefault().post(new RequestErrorEvent(url, baseBean), "tag_request_error");
            }
            ResponseBody originalBody = response.body();
            // The new body is built from the json string with the original content type, so the
            // returned response carries the same text that was parsed here.
            ResponseBody body = ResponseBody.create(originalBody.contentType(), json);
            body.close();
            Headers.Builder builder = response.headers().newBuilder();
            // removeAll before add leaves a single Content-Encoding header instead of appending a
            // second one.
            builder.removeAll("Content-Encoding");
            builder.add("Content-Encoding", "UTF-8");

            Headers headers = builder.build();
            return response.newBuilder()
                    .body(body)
                    .headers(headers)
                    .build();

        }
        return response;
    }

    /**
     * 这里可以比 {@link #onHttpResultResponse(String, Interceptor.Chain, Response)} 提前一步在 Http 请求之前,可以重新自定义请求的参数,
     * 比如同一的添加 Header 或者其它操作
     *
     * @param chain   {@link Interceptor.Chain} 链
     * @param request {@link Request} 我们要处理的请求
     * @return {@link Request}
     */
    @Override
    @NonNull
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        RequestBody oldBody = request.body();
        FormBody newFormBody = null;
        String signature = "";
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce= String.valueOf(NONCE_RANDOM.nextInt(Integer.MAX_VALUE));
        // Only FormBody requests get common parameters and a signature. For any other body, or
        // none, the body is kept and the signature header is sent as an empty string.
        if (oldBody instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder();
            // Common parameters come first, and the request's own fields overwrite those with the
            // same name. For example, a form field "token" replaces the stored token.
            Map<String, String> entrys = buildCommonParams((FormBody)  request.body());
            // With both flags false, keys keep their case and values are signed without URL
            // encoding.
            String signStr = buildSignString(entrys, timestamp, nonce, false, false);
            signature = getSignature(signStr);
            Timber.d("================http signature:" + signature);
            for (Map.Entry<String, String> entry : entrys.entrySet()) {
                // Depending on UrlEncoderUtils.hasUrlEncoded, the builder either encodes the value (add) or takes it as
                // already encoded (addEncoded).
                if (UrlEncoderUtils.hasUrlEncoded(entry.getValue())) {
                    builder.add(entry.getKey(), entry.getValue());
                } else {
                    builder.addEncoded(entry.getKey(), entry.getValue());
                }
            }
            newFormBody = builder.build();
        }
        // Falls back to the original body, which may be null, when no form body was built.
        RequestBody newBody = newFormBody == null ? oldBody : newFormBody;
        // Maps the stored language index to a header value: 0 gives zh-cn, 1 fr-en, 2 en-us, 3
        // ko-re, and any other number, negatives included, ja-pa.
        int currentLanguage = AppPrefs.getAppLanguage(mContext);
        String language ="zh-cn" ;
        if (currentLanguage == 0){
            language="zh-cn" ;
        }else if (currentLanguage == 1){
            language="fr-en" ;
        }else if (currentLanguage == 2){
            language="en-us" ;
        }else if (currentLanguage ==3){
            language="ko-re" ;
        }else {
            language="ja-pa" ;
        }
        // header() replaces any header of the same name already on the request. method() keeps the
        // original verb while swapping in the new body.
        return chain.request()
                .newBuilder()
                .header("Access-language", language)
                .header("Access-time", String.valueOf(StringUtils.getAccessTime()))
                .header("timestamp",timestamp)
                .header("nonce",nonce)
                .header("signature",signature)
                .method(request.method(), newBody)
                .build();
    }

    /***
     * 添加公共参数
     */
    public static Map<String, String> buildCommonParams(FormBody oldFormBody) {
        // Device and app fields go in first so the loop below, copying the original form fields,
        // lets the caller's values win on equal keys.
        Map<String, String> formMap = new HashMap<>();
        formMap.put("app", MyApp.getInstance().getPackageName());
        formMap.put("app_version_code", "" + ContactUtils.getVersionCode(MyApp.getInstance()));
        formMap.put("app_version_name", "" + ContactUtils.getVersionName(MyApp.getInstance()));
        formMap.put("did", DeviceIdUtils.getDeviceId(MyApp.getInstance()));
        formMap.put("imei", AppUtils.getImei(MyApp.getInstance()));
        formMap.put("androidid", AppUtils.getAndroidId(MyApp.getInstance()));
        formMap.put("oaid", AppUtils.getOaid(MyApp.getInstance()));
        formMap.put("chan_id", MyApp.getInstance().getChannel());
        formMap.put("app_id", MyApp.getInstance().getMetaDataInt("APP_ID"));
        formMap.put("os", "1");
        formMap.put("pv", android.os.Build.VERSION.RELEASE);
        formMap.put("pe", android.os.Build.MANUFACTURER);//厂商
        formMap.put("pt", android.os.Build.MODEL);
        formMap.put("ua", AppUtils.getUserAgent());
        formMap.put("ua2", AppUtils.getSecondUserAgent(MyApp.getInstance()));
        formMap.put("ip", AppPrefs.getCurrentIp(MyApp.getInstance()));
        formMap.put("area", AppPrefs.getCurrentLocation(MyApp.getInstance()));
        formMap.put("token", AppPrefs.getCurrentToken(MyApp.getInstance()));
        // A null form body contributes no fields, leaving only the common parameters.
        int size = oldFormBody == null ? 0 : oldFormBody.size();
        for (int i = 0; i < size; i++) {
            formMap.put(oldFormBody.name(i), oldFormBody.value(i));
        }
        // Null values become "" so the form builder never receives null. Replacing the value of an
        // existing HashMap key is not a structural change, so doing it while iterating is allowed.
        for (Map.Entry<String, String> entry : formMap.entrySet()) {
            if (entry.getValue() == null) {
                formMap.put(entry.getKey(), "");
            }
        }
        // 只打印参数名, 避免 token 等敏感值进入日志
        Timber.d("================http map:" + formMap.keySet());
        return formMap;
    }

    /**
     * build 待签数据
     *
     * @param needURLEncoder true时，需要url编码，false时无需url编码
     * @param needKeyLower   true时，组成规则为key小写key+"="+value,false时无需小写key+"="+value
     * @return 按 key 排序后用 "&" 连接的待签字符串, 出错时为 null
     */

    public static String buildSignString(Map<String, String> params, String timestamp, String nonce, boolean needURLEncoder, boolean needKeyLower) {
        // timestamp and nonce go in first; a non-empty parameter with either name overwrites them.
        Map<String, String> signParams = new HashMap<>();
        signParams.put("timestamp", timestamp);
        signParams.put("nonce", nonce);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            // Empty and null values are skipped, so an empty token is still sent in the body but
            // is not part of the signed string.
            if (!TextUtils.isEmpty(val)){
                signParams.put(key, val);
            }
        }
        try {
            List<Map.Entry<String, String>> mappingList = new ArrayList<Map.Entry<String, String>>(signParams.entrySet());
            // Keys are sorted by String.compareTo, which is case-sensitive, so "Z" sorts before
            // "a". Example: {token=t, app=x} with nonce 5 and timestamp 9 gives
            // "app=x&nonce=5&timestamp=9&token=t".
            Collections.sort(mappingList, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> map1, Map.Entry<String, String> map2) {
                    return map1.getKey().compareTo(map2.getKey());
                }
            });

            StringBuilder strBuf = new StringBuilder();
            for (Map.Entry<String, String> mapping : mappingList) {
                // An entry with an empty key is skipped entirely and adds no separator.
                if (!TextUtils.isEmpty(mapping.getKey())) {
                    String key = mapping.getKey();
                    String val = mapping.getValue();
                    // URLEncoder.encode is declared to throw UnsupportedEncodingException, which
                    // the surrounding catch turns into a null result.
                    if (needURLEncoder)//urlEncoder
                        val = URLEncoder.encode(val, "utf-8");
                    if (needKeyLower)//小写key+"="+value
                        strBuf.append(key.toLowerCase() + "=" + val);
                    else
                        strBuf.append(key + "=" + val);
                    strBuf.append("&");
                }
            }
            String beforesign = strBuf.toString();
            // Drops the trailing "&"; the emptiness check keeps substring from failing on an empty
            // buffer.
            if (!beforesign.isEmpty()) {
                beforesign = beforesign.substring(0, beforesign.length() - 1);
            }
            return beforesign;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSignature(String signStr) {
        // Hashes a fixed prefix joined to the sign string and upper-cases the result. A null
        // signStr is concatenated as the text "null".
        return StringUtils.hash("YOUR_SIGN_SALT-" + signStr).toUpperCase();
    }

}
