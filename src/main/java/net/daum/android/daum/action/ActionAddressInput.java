/*
 * Single-method callback interface declaring actionAddressInput, with no arguments or result.
 */
package net.daum.android.daum.action;

public interface ActionAddressInput {
    void actionAddressInput();
}
