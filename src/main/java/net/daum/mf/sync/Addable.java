/*
 * Generic single-method contract for accepting one item of type T.
 */
package net.daum.mf.sync;

public interface Addable<T> {
    void add(T item);
}
