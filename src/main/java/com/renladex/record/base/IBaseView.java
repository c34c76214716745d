/*
 * Marker interface with no methods; BaseActivity and BaseFragment implement it, and BasePresenter
 * uses it as the bound for its view type.
 */
package com.renladex.record.base;

public interface IBaseView {
}
