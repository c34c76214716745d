/*
 * On ON_DESTROY of the bound lifecycle, removes its observer's entry from the UnFlowLiveData map
 * and unregisters itself, so all three fields must be set beforehand.
 */
package com.renladex.record.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

//生命周期绑定
 class UnFlowLiveDataLifecycleObserver implements LifecycleObserver {
    UnFlowLiveData unFlowLiveData;
    Lifecycle lifecycle;
    Observer observer;
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        UnFlowLiveData.getObserverMap(unFlowLiveData).remove(observer);
        lifecycle.removeObserver(this);
    }
}
