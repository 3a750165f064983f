/*
 * Declares an empty class with no members or constructor.
 */
package net.daum.android.daum.domain.usecase.setting

class GetLoginInfoUseCase
