/*
 * Generic interface with one type parameter and no methods.
 */
package com.renladex.record.base;

public interface Callback<T> {
}
