/*
 * Declares an empty public class with no fields or methods.
 */
package net.daum.android.daum;

public class DataBindingInfo {
}
