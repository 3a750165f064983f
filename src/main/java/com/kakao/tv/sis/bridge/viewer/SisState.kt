/*
 * Models the viewer's state: loading; loaded, holding the result and its query; or error, holding
 * a retry action.
 */
package com.kakao.tv.sis.bridge.viewer

import com.kakao.tv.sis.domain.model.SisDataResult

internal sealed class SisState {
    data object Loading : SisState()

    data class Loaded(
        val sisDataResult: SisDataResult,
        val sisQuery: SisQuery,
    ) : SisState()

    data class Error(
        val retry: () -> Unit,
    ) : SisState()
}
