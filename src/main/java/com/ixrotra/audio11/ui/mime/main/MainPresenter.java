/*
 * Fetches data in two chained requests and reports the final JSON to the view under the caller's
 * key. queryData shows the loading dialog, sends the key, and reads the reply as a VtbBaseResult.
 * On code 10000, the string form of its data is sent through queryJson, whose reply is serialised
 * again and handed to queryJsonSuccess. Any other code shows the server message as a toast, or a
 * fixed fallback text when the message is empty.
 */
package com.ixrotra.audio11.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtils2;
import com.ixrotra.audio11.entitys.VtbBaseResult;

public class MainPresenter extends BasePresenter<MainResultView> implements MainView {

    public MainPresenter(MainResultView view) {
        super(view);
    }

    public void queryJson(String key, String json) {
        request(model.queryData(json), new BaseObserver() {

            @Override
            public void onSuccess(Object o) {
                // The same key is passed through unchanged, so the view can tell which query this
                // JSON answers.
                view.queryJsonSuccess(key, gson.toJson(o));
            }
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }


    @Override
    public void queryData(String key) {
        view.showLoadingDialog();
        request(model.queryData(key), new BaseObserver() {

            @Override
            public void onSuccess(Object o) {

                // The reply arrives as a generic object, so it is written to JSON and read back to
                // get typed code, msg and data fields.
                VtbBaseResult vtbBaseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                if(vtbBaseResult.getCode() == 10000) {
                    queryJson(key, vtbBaseResult.getData().toString());
                }else {
                    ToastUtils2.showToast(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }

            }
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }
}
