// Stand-in for the com.viterbi.common base library (not served by any registry): a presenter holding its view, the model and Gson, running requests off the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {
    protected V view;
    protected Gson gson = new Gson();
    protected BaseModel model = new BaseModel();

    public BasePresenter(V view) {
        this.view = view;
    }

    protected <T> void request(Observable<T> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(observer);
    }
}
