/*
 * Empty implementation of BaseContract.Model, with no state or behaviour of its own.
 */
package com.renladex.record.base;

public class BaseModel implements BaseContract.Model {
}
