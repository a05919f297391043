package com.fenlania.tuodan.http;

import android.content.Context;

import com.fenlania.tuodan.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unpacks the {@link BaseBean} envelope: code 1 is success, codes 2 and 3 are results that need
 * the caller's own handling (see {@link #onSuccess(Object, int, String)}), any other code and a
 * failed request end in {@link #onFailure(int, String)}.
 */
public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NETWORK_ERROR = -1;

    public BaseObserver(Context context) {
    }

    public abstract void onSuccess(T t, String msg);

    public void onSuccess(T t, int code, String msg) {
    }

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getCode() == CODE_SUCCESS) {
            onSuccess(bean.getData(), bean.getMsg());
        } else if (bean.getCode() == 2 || bean.getCode() == 3) {
            onSuccess(bean.getData(), bean.getCode(), bean.getMsg());
        } else {
            onFailure(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(CODE_NETWORK_ERROR, "网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
