/*
 * Polymorphic serializable request model whose concrete subtype is chosen by the JSON field
 * interfaceType; isLogSkip defaults to false and Unknown is registered as UNKNOWN.
 */
package net.daum.android.daum.core.ui.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("interfaceType")
@Serializable
abstract class WebRequest {

    abstract val requestId: String

    open val isLogSkip: Boolean get() = false

    @Serializable
    @SerialName("UNKNOWN")
    data object Unknown : WebRequest() {
        override val requestId: String
            get() = ""
    }
}
