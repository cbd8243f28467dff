// Stand-in for com.zzxy.httplibrary.RetrofitClient (the app's HTTP library, not served): one Retrofit
// (Gson, OkHttp, callbacks on the main thread) on the backend's base URL, the system property "app.base.url" (default loopback).
package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "app.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8690/";
    private static RetrofitClient instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(new GsonFactory())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }

    /** The base URL every client of the app's backend reads. */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized RetrofitClient getInstance() {
        String url = baseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    public OkHttpClient client() {
        return (OkHttpClient) retrofit.callFactory();
    }

    /** Reads each JSON answer with Gson into the type the service method declares. */
    private static class GsonFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit r) {
            return body -> {
                try {
                    return gson.getAdapter(TypeToken.get(type)).fromJson(body.charStream());
                } finally {
                    body.close();
                }
            };
        }
    }
}
