/*
 * Declares a class with no fields or methods, only the implicit default constructor.
 */
package com.zenmerel.zf.data;

public class EmptyData {
}
