/*
 * Carries a message string together with a bot scenario through a Parcel, with the parceling
 * written by hand. writeToParcel writes the message first and then lets the scenario append its
 * own fields. CREATOR.createFromParcel reads them back in the same order, so the two methods must
 * change together.
 */
package net.daum.android.daum.core.ui.model.bot

import android.os.Parcel
import android.os.Parcelable

data class BotScenarioPayloadUiModel(
    val message: String,
    val scenario: BotScenarioUiModel,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BotScenarioPayloadUiModel> {
        override fun createFromParcel(source: Parcel): BotScenarioPayloadUiModel {
            val message = source.readString()!!
            // The scenario is written inline, not as a parcelable with a class name
            val scenario = BotScenarioUiModel.CREATOR.createFromParcel(source)
            return BotScenarioPayloadUiModel(message, scenario)
        }

        override fun newArray(size: Int): Array<BotScenarioPayloadUiModel?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(this.message)
        // The same flags are passed on, so the nested write matches a standalone scenario write,
        // which the creator's read relies on.
        this.scenario.writeToParcel(dest, flags)
    }
}
