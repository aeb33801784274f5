/*
 * Builds a Retrofit implementation of Webservice on the base URL in Constant.str_URL, with Gson
 * converting bodies. Both public methods hand an OkHttpClient to the private builder and differ
 * only in its timeouts. Nothing is cached, so each call makes a new client and reads the URL
 * again.
 */
package com.dorvidor.checkin.api;

import com.dorvidor.checkin.uttils.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiHandler {

    /* webservice on the base URL in use now (Uttils.changeBaseURL can switch it) */
    public static Webservice getWebservice() {
        return getWebservice(new OkHttpClient());
    }

    /* same webservice with longer timeouts, for the slower calls */
    public static Webservice getUploadWebservice() {
        // Allows two minutes each for connect, read and write, against the ten-second OkHttp
        // defaults that the plain client uses.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build();
        return getWebservice(okHttpClient);
    }

    private static Webservice getWebservice(OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.str_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(Webservice.class);
    }
}
