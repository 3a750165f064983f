/*
 * Shows a list of weather entries two at a time, in a left and a right slot, and pages through
 * them in pairs. setWeathers replaces the list and clears both slots. startFlipping then fills the
 * first pair and, unless TalkBack is on, keeps advancing on each tick; stopFlipping ends that. All
 * paging goes through showNextItem and showPreviousItem, which find their place from where
 * rightWeather sits in the list and hand a position to updateWeatherItem to refresh icons, text
 * and content descriptions. Clicks and accessibility scroll actions on either slot read the same
 * state and report the shown Weather to the listener.
 */
package net.daum.android.daum.home.weather

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import ii.g_2

import ki.b_2

import net.daum.android.daum.R
import net.daum.android.daum.util.AccessibilityUtils
import net.daum.android.daum.weather.WeatherModel.Weather

import ji.a_2

import qi.h_2

import java.util.concurrent.TimeUnit

class HomeWeatherFlipper : LinearLayout, View.OnClickListener {
    /**
     * Slots are remembered as objects rather than indexes, and paging finds its place with
     * indexOf(rightWeather), so a null right slot means starting again from the first pair.
     */
    private var weathers: List<Weather> = emptyList()
    private var leftWeather: Weather? = null
    private var rightWeather: Weather? = null
    var disposable: b_2? = null
    /**
     * Bound in onFinishInflate; touching any of these views before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weatherLeftContainer: View
    private lateinit var weatherLeftTemp: TextView
    private lateinit var weatherLeftIcon: ImageView
    private lateinit var weatherRightContainer: View
    private lateinit var weatherRightTemp: TextView
    private lateinit var weatherRightIcon: ImageView

    /**
     * 날씨 클릭 이벤트 listener
     */
    private var listener: OnWeatherClickListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setListener(listener: OnWeatherClickListener) {
        this.listener = listener
    }

    /**
     * Flipper 에서 표시할 날씨 정보 목록
     */
    fun setWeathers(weathers: List<Weather>) {
        this.weathers = weathers
        // Clearing both slots makes the next showNextItem start at the first pair; the views keep
        // showing the old data until that call.
        leftWeather = null
        rightWeather = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        weatherLeftContainer = findViewById(R.id.home_weather_national_left_container)
        weatherLeftContainer.setOnClickListener(this)
        weatherRightContainer = findViewById(R.id.home_weather_national_right_container)
        weatherRightContainer.setOnClickListener(this)

        weatherRightTemp = findViewById(R.id.home_weather_location_with_temp_right)
        weatherLeftTemp = findViewById(R.id.home_weather_location_with_temp_left)
        weatherLeftIcon = findViewById(R.id.home_weather_icon_left)
        weatherRightIcon = findViewById(R.id.home_weather_icon_right)

        // The delegate is attached to both containers, so it can only be set after they have been
        // found.
        initAccessibilityDelegate()
    }

    private fun initAccessibilityDelegate() {
        val sharedAccessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reporting the containers as SeekBar lets accessibility services offer scroll
                // forward and backward, which performAccessibilityAction turns into paging.
                info.className = SeekBar::class.java.name
                info.extras.putCharSequence(
                    "AccessibilityNodeInfo.roleDescription",
                    "버튼"
                )

                val tooltipText = context.getString(R.string.accessibility_weather_tooltip)
                // tooltipText exists from API 28; older versions receive the text through the
                // compat extras key instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    info.tooltipText = tooltipText
                } else {
                    info.extras.putCharSequence(
                        "androidx.view.accessibility.AccessibilityNodeInfoCompat.TOOLTIP_TEXT_KEY",
                        tooltipText
                    )
                }
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                return when (action) {
                    AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
                        showNextItem()
                        // The announcement reads the host's content description, which
                        // updateWeatherItem has just rewritten for the new pair.
                        AccessibilityUtils.sendAccessibilityEvent(
                            context, context.getString(
                                R.string.accessibility_weather_change_event, host.getContentDescription()
                            )
                        )
                        true
                    }

                    AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
                        showPreviousItem()
                        AccessibilityUtils.sendAccessibilityEvent(
                            context, context.getString(
                                R.string.accessibility_weather_change_event, host.getContentDescription()
                            )
                        )
                        true
                    }

                    else -> super.performAccessibilityAction(host, action, args)
                }
            }
        }

        weatherLeftContainer.accessibilityDelegate = sharedAccessibilityDelegate
        weatherRightContainer.accessibilityDelegate = sharedAccessibilityDelegate

    }

    fun startFlipping() {
        // Releasing any earlier disposable first means repeated calls keep only one stored tick
        // source.
        stopFlipping()
        if (AccessibilityUtils.isTalkbackOn()) {
            // 접근성 기능중에 Talkback이 켜져 있을때는 활성화 하지 않는다.
            // 단, 왼쪽/오른쪽 날씨가 채워지지 않았으면 강제로 첫째 날씨를 보여준다.
            if (leftWeather == null && rightWeather == null) {
                showNextItem()
            }
        } else {
            showNextItem()
            val tickObserver = h_2<Long> {
                showNextItem()
            }
            g_2.b(TimeUnit.MILLISECONDS)
                .c(a_2.a())
                .a(tickObserver)
            // Kept so stopFlipping can call b() on it and then drop it.
            disposable = tickObserver
        }
    }

    fun stopFlipping() {
        disposable?.b()
        disposable = null
    }

    private fun showNextItem() {
        val index = weathers.indexOf(rightWeather)
        // Example with 6 entries: no right slot gives 1 (entries 0 and 1); right at 1 gives 3 (2
        // and 3); right at 3 gives 5 (4 and 5); right at 5 gives 7, which wraps to 1. With an
        // empty list 1 is passed and nothing is drawn.
        val leftPosition = if (index == -1) 1 else index + 2
        updateWeatherItem(if (leftPosition >= weathers.size) 1 else leftPosition)
    }

    private fun showPreviousItem() {
        val index = weathers.indexOf(rightWeather)
        // Steps back one pair and wraps from the first pair to the last full one. Example with 6
        // entries: right at 1 is below 3 and the size is even, giving 5 (entries 4 and 5); right
        // at 5 gives 3; right at 3 gives 1. With 5 entries the wrap gives 3 (entries 2 and 3).
        val leftPosition = if (index == -1) 1 else if (index < 3) if (weathers.size % 2 == 0) weathers.size - 1 else weathers.size - 2 else index - 2
        updateWeatherItem(leftPosition)
    }

    private fun updateWeatherItem(leftPosition: Int) {
        // leftPosition is one past the left entry: the left slot takes index leftPosition - 1 and
        // the right slot takes index leftPosition.
        val rightPosition: Int = leftPosition
        val weatherSize = weathers.size
        if (leftPosition - 1 >= 0 && leftPosition - 1 < weatherSize) {
            val weather = weathers[leftPosition - 1]
            leftWeather = weather
            weatherLeftIcon.setImageResource(weather.weatherIconResourceHome)
            weatherLeftTemp.text = context.getString(
                R.string.home_weather_national,
                weather.specialRegionName,
                weather.temperature
            )
            // Combines the icon name with the text just set; the scroll-action announcement also
            // reads this value.
            weatherLeftContainer.contentDescription = context.getString(
                R.string.accessibility_weather_national_weather,
                weather.weatherIconName,
                weatherLeftTemp.text
            )
        }
        // Each slot changes only when its index is in range, so with a single entry the right slot
        // is left as it was and rightWeather stays null.
        if (rightPosition >= 0 && rightPosition < weathers.size) {
            val weather = weathers[rightPosition]
            rightWeather = weather
            weatherRightIcon.setImageResource(weather.weatherIconResourceHome)
            weatherRightTemp.text = context.getString(
                R.string.home_weather_national,
                weather.specialRegionName,
                weather.temperature
            )
            weatherRightContainer.contentDescription = context.getString(
                R.string.accessibility_weather_national_weather,
                weather.weatherIconName,
                weatherRightTemp.text
            )
        }
    }

    override fun onClick(view: View?) {
        view?.let { v ->
            when (v.id) {
                // Nothing is reported when that slot has not been filled yet or no listener has
                // been set.
                R.id.home_weather_national_left_container -> leftWeather?.let { listener?.onClickLeftWeather(it) }
                R.id.home_weather_national_right_container -> rightWeather?.let { listener?.onClickRightWeather(it) }
            }
        }
    }

    /**
     * 날씨 클릭 이벤트 listener
     */
    interface OnWeatherClickListener {
        fun onClickLeftWeather(weater: Weather)
        fun onClickRightWeather(weater: Weather)
    }

    companion object {
        /**
         * 플리퍼 변경 Milliseconds
         */
        private const val DEFAULT_INTERVAL = 3000L
    }
}
