/*
 * Builds a BotSlotKey from the slot key's message key and id and submits it through the view
 * model's navigator; index 0 passes false, any other index passes true, and a null messageKey
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel

class BotSlotKeySender(
    private val viewModel: BotScenarioViewModel,
    private val slotKey: BotSlotKeyUiModel,
    private val caseIndex: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val slot = BotSlotKey(slotKey.messageKey!!, slotKey.id)
                viewModel.navigator.submit(slot, false)
            }
            else -> {
                val slot = BotSlotKey(slotKey.messageKey!!, slotKey.id)
                viewModel.navigator.submit(slot, true)
            }
        }
    }
}
