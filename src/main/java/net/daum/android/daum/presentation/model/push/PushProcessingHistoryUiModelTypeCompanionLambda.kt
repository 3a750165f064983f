/*
 * Supplies, as a function object, a serializer for PushProcessingHistoryUiModel.Type built from
 * its values() under the given serial name; the file-level suppression permits calling the
 * library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.daum.android.daum.presentation.model.push

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

private class PushProcessingHistoryUiModelTypeCompanionLambda : (() -> KSerializer<PushProcessingHistoryUiModel.Type>) {
    override fun invoke(): KSerializer<PushProcessingHistoryUiModel.Type> = createSimpleEnumSerializer("net.daum.android.daum.presentation.model.push.PushProcessingHistoryUiModel.Type", PushProcessingHistoryUiModel.Type.values())
}
