/*
 * Generic presenter that holds a private view field bounded by IBaseView; nothing in the class
 * sets or reads it.
 */
package com.renladex.record.base;

public class BasePresenter<V extends IBaseView> {

    private V mvpView;
}
