/*
 * Wraps a HomeTooltipModel as a sandbox setting and rebuilds it from string fields. create turns
 * second counts into milliseconds, and copy turns them back into seconds, so any edit round-trips
 * through create.
 */
package net.daum.android.daum.core.model.setting.values

import net.daum.android.daum.core.model.home.HomeTooltipModel

@JvmInline
value class MockHomeHeaderTooltip(val value: HomeTooltipModel) : SandboxSettings {

    /**
     * copy feeds this uppercased enum name into create, which resolves it with fromAlias and falls
     * back to CENTER if that finds no match.
     */
    fun focusingName() = value.focusing.name.uppercase()

    // Times are passed as seconds; the model keeps them in milliseconds.
    fun copy(
        updated: String? = null,
        exposureTime: String? = null,
        exposureCoolTime: String? = null,
        focusing: String? = null,
        text: String? = null,
        url: String? = null
    ) = create(
        updated = updated ?: value.updated,
        exposureTime = exposureTime ?: (value.exposureTime / 1_000).toString(),
        exposureCoolTime = exposureCoolTime ?: (value.exposureCoolTime / 1_000).toString(),
        focusing = focusing ?: focusingName(),
        text = text ?: value.text,
        url = url ?: value.url
    )

    companion object {
        // The times are in milliseconds: 5000 is 5 s and 3_600_000 is 3600 s. copy uses integer
        // division, so 1500 ms becomes "1" and then 1000 ms.
        val defaultTooltip = HomeTooltipModel(
            exposureTime = 5000,
            exposureCoolTime = 3_600_000,
            focusing = HomeTooltipModel.Focusing.CENTER
        )

        // Uses String.toLong, so any non-numeric time throws NumberFormatException. For example,
        // "5" becomes 5000 ms.
        fun create(
            updated: String,
            exposureTime: String,
            exposureCoolTime: String,
            focusing: String,
            text: String,
            url: String
        ) =
            HomeTooltipModel(
                updated = updated,
                exposureTime = exposureTime.toLong() * 1_000,
                exposureCoolTime = exposureCoolTime.toLong() * 1_000,
                focusing = HomeTooltipModel.Focusing.fromAlias(focusing) ?: HomeTooltipModel.Focusing.CENTER,
                text = text,
                url = url
            )
    }
}
