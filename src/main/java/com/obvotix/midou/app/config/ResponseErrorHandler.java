/*
 * Turns a failed request's throwable into a single toast. With no network, the network-error text
 * is shown and the throwable type is never examined. Otherwise the type picks the text, HTTP
 * errors are refined by status code in getErrorMessage, and any other throwable falls back to the
 * unknown-error text.
 */
package com.obvotix.midou.app.config;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.obvotix.midou.app.utils.NetworkUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.xnzp.R;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged before the network check, so every error reaches the log even when the toast only
        // says the network is down.
        Timber.tag("Catch-Error").e(t.getMessage());
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        String msg = context.getString(R.string.string_unknown_error);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context.getString(R.string.string_network_error));
            return;
        }

        // The parse group below covers Gson, org.json and android.net.ParseException failures
        // alike.
        if (t instanceof UnknownHostException) {
            msg = context.getString(R.string.string_network_unusable);
        } else if (t instanceof SocketTimeoutException) {
            msg = context.getString(R.string.string_network_timeout);
        } else if (t instanceof HttpException) {//这里可以细分不同的Http错误
            msg = getErrorMessage(context, (HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = context.getString(R.string.string_analysis_error);
        }
        ToastUtils.show(msg);
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed texts. Any other status, for example 401 or 502, shows
     * the message carried by the HttpException itself.
     */
    private String getErrorMessage(Context context, HttpException t){
        String msg ;
        if(t.code() == 500){
            msg = context.getString(R.string.string_server_error);
        }else if(t.code() == 404){
            msg = context.getString(R.string.string_request_address_error);
        }else if(t.code() == 403){
            msg = context.getString(R.string.string_server_turn_down);
        }else if(t.code() == 307){
            msg = context.getString(R.string.string_request_redirect);
        }else{
            msg = t.message() ;
        }
        return msg ;
    }
}
