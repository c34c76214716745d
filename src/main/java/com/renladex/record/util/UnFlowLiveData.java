/*
 * Holds a handler, a latest value and a concurrent map from each observer to its own
 * MutableLiveData; getObserverMap exposes that map to the lifecycle observer.
 */
package com.renladex.record.util;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

public class UnFlowLiveData<T> {
    private Handler mMainHandler;

    private ConcurrentHashMap<Observer<? super T>, MutableLiveData<T>> mObserverMap = new ConcurrentHashMap<>();

    //在内存中保持一个最新值
    private T mValue;

    public static ConcurrentHashMap getObserverMap(UnFlowLiveData data) {
        return data.mObserverMap;
    }

}
