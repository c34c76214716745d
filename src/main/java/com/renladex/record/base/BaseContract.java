/*
 * Empty marker interfaces that name the model, view and presenter roles; none of them declares a
 * method.
 */
package com.renladex.record.base;

public interface BaseContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
