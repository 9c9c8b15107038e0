// Stand-in for the com.viterbi.common base library (not served by any registry): the one OkHttpClient every network call goes through. A request to host H is sent to
// http://127.0.0.1:PORT instead (same path and query) when the system property "vtb.host.H" is
// "127.0.0.1:PORT"; this is how tests and the start command point the app at stand-in servers.
package com.viterbi.common.net;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class NetClient {
    private static OkHttpClient client;

    public static synchronized OkHttpClient get() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
        }
        return client;
    }

    private static Request redirect(Request request) {
        String target = System.getProperty("vtb.host." + request.url().host());
        if (target == null || target.isEmpty()) {
            return request;
        }
        HttpUrl to = HttpUrl.get("http://" + target + "/");
        HttpUrl url = request.url().newBuilder().scheme("http").host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }
}
