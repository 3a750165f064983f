/*
 * Builds and shows bottom-sheet dialogs for channel alarm settings and sends the user's choice to
 * the view model's subscribe methods. The selector path turns every alarm mode into a menu row,
 * checks the row for the event's current mode, and maps the tapped row's index back to a mode and
 * its URL. The confirm path picks the title, button text and an optional second description from
 * the alarm type, passes them as fragment arguments, and subscribes when the user confirms. Both
 * dialogs are created every time but shown only when a fragment manager was supplied.
 */
package com.kakao.tv.sis.sheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.SisViewModel
import com.kakao.tv.sis.bridge.viewer.original.ViewEvent
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.sheet.opacity.BottomSheetAlarmDialogFragment
import com.kakao.tv.sis.sheet.opacity.BottomSheetSelectorDialogFragment

/**
 * 알람 관련 바텀시트 다이얼로그를 보여주는 클래스
 */
internal class AlarmDialogManager(
    val context: Context,
    val fragmentManager: FragmentManager?,
    val viewModel: SisViewModel,
) {
    /**
     * 알람 모드를 고르는 셀렉터 다이얼로그를 보여준다.
     */
    fun showAlarmSelector(event: ViewEvent.Alarm.Selector) {
        // Each row index equals the mode's position in this array, which lets the select callback
        // recover the mode from the index.
        val entries = ChannelAlarm.Mode.values()

        // Each when below covers every mode, so adding a mode requires an icon, a title and a
        // description here as well as a URL in the callback.
        val list = entries.mapIndexed { index, mode ->
            val icon = when (mode) {
                ChannelAlarm.Mode.SMART -> R.drawable.ktv_sis_ic_alarm_smart
                ChannelAlarm.Mode.ALL -> R.drawable.ktv_sis_ic_alarm_smart_all
                ChannelAlarm.Mode.OFF -> R.drawable.ktv_sis_ic_alarm_smart_off
            }

            val title = context.getString(
                when (mode) {
                    ChannelAlarm.Mode.SMART -> R.string.ktv_sis_bottom_sheet_select_alarm_smart
                    ChannelAlarm.Mode.ALL -> R.string.ktv_sis_bottom_sheet_select_alarm_all
                    ChannelAlarm.Mode.OFF -> R.string.ktv_sis_bottom_sheet_select_alarm_off
                },
            )

            val description = context.getString(
                when (mode) {
                    ChannelAlarm.Mode.SMART -> R.string.ktv_sis_bottom_sheet_select_alarm_smart_desc
                    ChannelAlarm.Mode.ALL -> R.string.ktv_sis_bottom_sheet_select_alarm_all_desc
                    ChannelAlarm.Mode.OFF -> R.string.ktv_sis_bottom_sheet_select_alarm_off_desc
                },
            )

            // If checkAlarm matches no mode, no row is checked.
            val isChecked = (event.checkAlarm == mode)

            MenuItem.Selector(
                index = index,
                title = title,
                selected = isChecked,
                drawable = icon,
                drawableDescription = description,
                hasBottomSeparator = true,
            )
        }

        val title = context.getString(R.string.ktv_sis_bottom_sheet_select_alarm_setting_title)

        BottomSheetSelectorDialogFragment
            .newInstance(
                list = list,
                title = title,
                onSelectCallback = {
                    ChannelAlarm.Mode.values().getOrNull(it.index)?.let { mode ->
                        val alarmSubUrl = when (mode) {
                            // A row built from ALL at index i comes back as index i and sends
                            // urlAlarmAll; getOrNull makes an index outside the array do nothing.
                            ChannelAlarm.Mode.SMART -> event.urlAlarmSmart
                            ChannelAlarm.Mode.ALL -> event.urlAlarmAll
                            ChannelAlarm.Mode.OFF -> event.urlAlarmOff
                        }

                        // The event's talk-channel subscription flag is passed unchanged; only the
                        // URL and mode depend on the chosen row.
                        viewModel.subscribeNewAlarm(
                            isSubscribed = event.isTalkChannelSub,
                            subUrl = alarmSubUrl,
                            alarmMode = mode,
                        )
                    }
                },
            ).apply {
                // With a null fragment manager the dialog is built but never shown.
                fragmentManager?.let {
                    show(it, "ktv_sis_alarm_selector")
                }
            }
    }

    /**
     * 알람 설정 확인 다이얼로그를 보여준다.
     */
    fun showDialog(event: ViewEvent.Alarm.Dialog) {
        val subscribeType = event.type
        val isSubscribe = event.isSubscribe

        // A calendar alarm has its own label, a talk channel shows the existing or new
        // subscription label depending on isSubscribe, and TV_APP gets an empty label.
        val buttonText = when (subscribeType) {
            ChannelAlarm.Type.TALK_CALENDAR -> context.getString(R.string.ktv_sis_bottom_sheet_talk_calendar_alarm_button)
            ChannelAlarm.Type.TALK_CHANNEL -> if (isSubscribe) {
                context.getString(R.string.ktv_sis_bottom_sheet_tv_channel_old_alarm_button)
            } else {
                context.getString(R.string.ktv_sis_bottom_sheet_tv_channel_new_alarm_button)
            }
            ChannelAlarm.Type.TV_APP -> ""
        }!!

        // The extra description appears only for a talk channel that isn't subscribed yet; in
        // every other case null is stored under description2.
        val notNewAlarmDescription = if (subscribeType == ChannelAlarm.Type.TALK_CHANNEL && !isSubscribe) {
            context.getString(R.string.ktv_sis_bottom_sheet_tv_channel_alarm_description)
        } else {
            null
        }

        // Every type except the calendar uses the channel title, so a null channel title fails the
        // non-null assertion with a NullPointerException.
        val title = when (subscribeType) {
            ChannelAlarm.Type.TALK_CALENDAR -> context.getString(R.string.ktv_sis_bottom_sheet_talk_calendar_alarm_title)
            else -> event.channelTitle
        }!!

        // The callback checks event.type again when confirm is pressed: a talk channel always
        // subscribes in SMART mode, and TV_APP does nothing.
        val onConfirm: () -> Unit = {
            val subUrl = event.subscribeUrl

            when (event.type) {
                ChannelAlarm.Type.TALK_CALENDAR -> viewModel.subscribeAlarm(subUrl)
                ChannelAlarm.Type.TALK_CHANNEL -> viewModel.subscribeNewAlarm(
                    isSubscribed = event.isSubscribe,
                    subUrl = subUrl,
                    alarmMode = ChannelAlarm.Mode.SMART,
                )
                ChannelAlarm.Type.TV_APP -> Unit
            }
        }

        BottomSheetAlarmDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("description1", event.alarmNotice)
                    putString("description2", notNewAlarmDescription)
                    putString("button", buttonText)
                }
                // The confirm action is set as a property on the fragment, not stored in the
                // argument Bundle.
                this.onConfirm = onConfirm
            }
            .apply {
                // The tag here differs from the selector's tag, so the two dialogs are registered
                // separately in the fragment manager.
                fragmentManager?.let {
                    show(it, "ktv_sis_alarm")
                }
            }
    }

    companion object;
}
