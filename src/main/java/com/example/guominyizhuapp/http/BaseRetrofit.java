package com.example.guominyizhuapp.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that api/ApiService runs on.
 */
public class BaseRetrofit {
    /**
     * The server's base URL, ending in "/". It is a setting: the Java system property
     * "guomin.base_url", else the server stand-in on this machine. It can also be assigned before
     * the first request; BaseRe() reads it each time.
     */
    public static String base_test = System.getProperty("guomin.base_url", "http://127.0.0.1:8080/");

    /**
     * One client for all Retrofit instances, so they share its connection and thread pools.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Retrofit throws IllegalArgumentException here when base_test is not a valid http(s) URL or
     * its path lacks the final "/". Replies are parsed by Gson; ApiService methods may return
     * RxJava 2 types.
     */
    public static Retrofit BaseRe() {
        return new Retrofit.Builder()
                .baseUrl(base_test)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
