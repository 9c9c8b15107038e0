// Stand-in for the com.viterbi.common base library (not served by any registry): the model that fetches a URL and yields its JSON as an Object.
package com.viterbi.common.base;

import com.viterbi.common.net.NetClient;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class BaseModel {

    interface Api {
        @GET
        Observable<Object> get(@Url String url);
    }

    public Observable<Object> queryData(String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .client(NetClient.get())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return retrofit.create(Api.class).get(url);
    }
}
