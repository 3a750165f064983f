/*
 * Turns each invocation into a call to the activity's onClickMore.
 */
package com.tnkfactory.ad.rwddaum.scene

internal class SectionPageBottomMoreHandler(
    private val receiver: RwdDaumActivity,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClickMore()
    }
}
