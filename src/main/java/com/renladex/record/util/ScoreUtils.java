/*
 * Declares an empty class with no fields or methods.
 */
package com.renladex.record.util;

public class ScoreUtils {
}
