/*
 * An empty internal class that holds no fields, methods or state.
 */
package net.daum.mf.login.model

internal class KakaoLogoutResult
