/*
 * Single-method callback that takes one value; HttpRequest uses it for POST results and errors.
 */
package com.zenlenex.libdchat.util;

public interface Action1<T>
{
    void call(T t);
}
