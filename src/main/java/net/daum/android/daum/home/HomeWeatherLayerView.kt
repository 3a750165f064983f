/*
 * Shows a home-screen layer with the current weather (icon, temperature, description, today's
 * min/max), a rotating special-report line and four air-quality cells. updateWeather fills the
 * views from a WeatherModel.Weather and keeps it in lastWeather for the click handlers and
 * accessibility text. It also rebuilds the special-report list and picks a WeatherLayerType, and
 * updateView then rearranges constraints and LinearLayout params for portrait or landscape from
 * that type. The special-report rotation is a self-reposting runnable, started on open or on
 * regaining window focus and stopped on close or focus loss.
 */
package net.daum.android.daum.home

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import net.daum.android.daum.R
import net.daum.android.daum.home.weather.WeatherAirWrapData
import net.daum.android.daum.home.weather.WeatherAirWrapData.AirState.FINE_DUST
import net.daum.android.daum.home.weather.WeatherAirWrapData.AirState.OZONE
import net.daum.android.daum.home.weather.WeatherAirWrapData.AirState.ULTRA_FINE_DUST
import net.daum.android.daum.home.weather.WeatherAirWrapData.AirState.YELLOW_DUST
import net.daum.android.daum.weather.WeatherModel

class HomeWeatherLayerView : HomeLayerView {

    /**
     * Receives clicks forwarded from the layer; both callbacks fire only after updateWeather has
     * stored a weather, with values taken from lastWeather.
     */
    interface ActionListener {
        fun onClickLayerWeather(keyword: String)
        fun onClickLayerAir(type: WeatherAirWrapData.AirState, title: String)
    }

    companion object {
        private const val TAG = "HomeWeatherLayerView"
        /**
         * Delay between two rotations of the special-report line, passed to postDelayed.
         */
        private const val WEATHER_SPECIAL_REPORT_INTERVAL = 3000L // 3 sec.
    }

    /**
     * NORMAL when the current weather yields no special-report strings, SPECIAL_REPORT otherwise;
     * it decides whether the report text is visible and which dimens the layout uses.
     */
    enum class WeatherLayerType {
        NORMAL,
        SPECIAL_REPORT
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var layerContainer: FrameLayout
    private lateinit var layerContent: LinearLayout
    private lateinit var weatherContainer: ConstraintLayout
    private lateinit var weatherIcon: ImageView
    private lateinit var weatherTemp: TextView
    private lateinit var weatherTempC: TextView
    private lateinit var weatherTempTodayMin: TextView
    private lateinit var weatherTempTodayMax: TextView
    private lateinit var weatherTodayContainer: LinearLayout
    private lateinit var weatherDescription: TextView
    private lateinit var weatherSpecialReport: TextView
    private lateinit var weatherProgress: ProgressBar
    private lateinit var airContainer: LinearLayout

    private lateinit var verticalDivider: View
    private lateinit var horizontalDivider: View
    private lateinit var airFineDustContainer: LinearLayout
    private lateinit var airFineDustState: TextView
    private lateinit var airFineDustValue: TextView
    private lateinit var airUltraFineDustContainer: LinearLayout
    private lateinit var airUltraFineDustState: TextView
    private lateinit var airUltraFineDustValue: TextView
    private lateinit var airOzoneContainer: LinearLayout
    private lateinit var airOzoneState: TextView
    private lateinit var airOzoneValue: TextView
    private lateinit var airYellowDustContainer: LinearLayout
    private lateinit var airYellowDustState: TextView
    private lateinit var airYellowDustValue: TextView

    private lateinit var smallDivider1: View
    private lateinit var smallDivider2: View
    private lateinit var smallDivider3: View

    private var listener: ActionListener? = null
    /**
     * Set only by updateWeather; click handlers and updateSpecialReport return early while it is
     * still null.
     */
    private var lastWeather: WeatherModel.Weather? = null
    /**
     * Formatted special-report strings; the first element is the one shown, and each rotation
     * moves the head to the tail.
     */
    private val extraInfoList = ArrayList<String>()
    /**
     * Must be assigned before updateView runs, because every dimen getter and the report
     * visibility are chosen from it.
     */
    private var type: WeatherLayerType = WeatherLayerType.NORMAL

    /**
     * Returns silently when there is no weather yet or no air data for this type; otherwise the
     * title is the region name, a space, then the air title.
     */
    private fun onClickAirArea(type: WeatherAirWrapData.AirState) {
        val lastWeather = lastWeather ?: return
        val airWrapData = lastWeather.getAirWrapData(context, type) ?: return
        listener?.onClickLayerAir(type, "${lastWeather.regionFullName} ${airWrapData.airTitle}")
    }

    private fun onClickWeatherArea() {
        val lastWeather = lastWeather ?: return
        listener?.onClickLayerWeather(lastWeather.searchKeyword)
    }

    /**
     * Removing the pending runnable first means repeated calls never stack two schedules; nothing
     * is posted while the list is empty or the layer is closing.
     */
    private fun startFlipping() {
        stopFlipping()

        if (!extraInfoList.isNullOrEmpty() && !isClosing) {
            postDelayed(updateRunnable, WEATHER_SPECIAL_REPORT_INTERVAL)
        }
    }

    private fun stopFlipping() {
        removeCallbacks(updateRunnable)
    }

    /**
     * A null air entry leaves that cell's previous text and color unchanged.
     */
    private fun updateAirState(stateTextView: TextView, valueTextView: TextView, airWrapData: WeatherAirWrapData?) {
        if (airWrapData == null) return

        stateTextView.setTextColor(airWrapData.airColor)
        stateTextView.text = airWrapData.airDescription
        valueTextView.text = airWrapData.airValue

        // Only the container matching the data's own air state gets its accessibility description;
        // any other state is ignored.
        when (airWrapData.airState) {
            FINE_DUST -> airFineDustContainer.contentDescription = context.getString(R.string.accessibility_weather_layer_air, airWrapData.airTitle, airWrapData.airDescription, airWrapData.airValue)
            ULTRA_FINE_DUST -> airUltraFineDustContainer.contentDescription = context.getString(R.string.accessibility_weather_layer_air, airWrapData.airTitle, airWrapData.airDescription, airWrapData.airValue)
            YELLOW_DUST -> airYellowDustContainer.contentDescription = context.getString(R.string.accessibility_weather_layer_air, airWrapData.airTitle, airWrapData.airDescription, airWrapData.airValue)
            OZONE -> airOzoneContainer.contentDescription = context.getString(R.string.accessibility_weather_layer_air, airWrapData.airTitle, airWrapData.airDescription, airWrapData.airValue)
            else -> {}
        }
    }

    /**
     * Shows the head of extraInfoList, or an empty string when the list is empty. It then rebuilds
     * the weather area's accessibility text, passing the second element of the min/max pair before
     * the first, while updateWeather puts the first into the min field.
     */
    private fun updateSpecialReport() {
        val lastWeather = lastWeather ?: return

        val specialReport = if (extraInfoList.isNullOrEmpty()) "" else extraInfoList.first()
        val minMaxTemperature = lastWeather.getMinMaxTemperature(context)

        weatherSpecialReport.text = specialReport

        weatherContainer.contentDescription = context.getString(R.string.accessibility_weather_layer_weather,
                getWeatherDescription(lastWeather),
                lastWeather.temperature,
                minMaxTemperature.second,
                minMaxTemperature.first,
                specialReport)
    }

    /**
     * Rotates and reschedules itself. With ["A","B","C"], one run leaves ["B","C","A"] and shows
     * "B", then startFlipping posts it again, so it loops every 3 seconds until stopped. A single
     * item rotates onto itself and keeps reposting.
     */
    private val updateRunnable = Runnable {
        extraInfoList.removeFirstOrNull()?.let {
            extraInfoList.add(it)
        }

        updateSpecialReport()
        startFlipping()
    }

    /**
     * Top margin of the description, taken from the special-report or the normal dimen according
     * to type.
     */
    private fun getDescriptionTopMargin(): Int {
        return when (type) {
            WeatherLayerType.SPECIAL_REPORT -> {
                resources.getDimensionPixelSize(R.dimen.home_weather_layer_description_top_margin_special_report)
            }
            WeatherLayerType.NORMAL -> {
                resources.getDimensionPixelSize(R.dimen.home_weather_layer_description_top_margin)
            }
        }
    }

    /**
     * Fixed height of the air container for the current type; both orientations apply it.
     */
    private fun getAirStateHeight(): Int {
        return when (type) {
            WeatherLayerType.SPECIAL_REPORT -> {
                resources.getDimensionPixelSize(R.dimen.home_weather_layer_air_height_special_report)
            }
            WeatherLayerType.NORMAL -> {
                resources.getDimensionPixelSize(R.dimen.home_weather_layer_air_height)
            }
        }
    }

    /**
     * Top margin of the vertical divider; only the portrait branch applies it, since the divider
     * is hidden in landscape.
     */
    private fun getVerticalDividerTopMargin(): Int {
        return when (type) {
            WeatherLayerType.SPECIAL_REPORT -> {
                resources.getDimensionPixelSize(R.dimen.home_weather_layer_divider_top_margin_special_report)
            }
            WeatherLayerType.NORMAL -> {
                resources.getDimensionPixelSize(R.dimen.home_weather_layer_divider_top_margin)
            }
        }
    }

    /**
     * Mutates the given params in place and returns the same object. Only LinearLayout params are
     * changed, and in NORMAL both top and bottom margins use the padding-top dimen.
     */
    private fun getSmallDividerParams(layoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        if (layoutParams is LinearLayout.LayoutParams) {
            when (type) {
                WeatherLayerType.SPECIAL_REPORT -> {
                    layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.home_weather_layer_air_padding_top_special_report)
                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.home_weather_layer_air_padding_bottom_special_report)
                }
                WeatherLayerType.NORMAL -> {
                    layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.home_weather_layer_air_padding_top)
                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.home_weather_layer_air_padding_top)
                }
            }
        }

        return layoutParams
    }

    /**
     * Clones weatherContainer's current constraints, so anything not set here keeps its previous
     * value. Portrait puts the description under the icon and the today block right of the icon
     * under the °C label, with the report spanning the width; the weather block wraps its content
     * and the air block fills the width. Landscape puts the description under the temperature and
     * the today block beside the °C label, and gives both blocks weight 1 and width 0 so they
     * share the row.
     */
    private fun updateView() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(weatherContainer)

        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            verticalDivider.visibility = View.VISIBLE
            horizontalDivider.visibility = View.GONE

            when (type) {
                WeatherLayerType.SPECIAL_REPORT -> {
                    // Report visibility is set on the ConstraintSet rather than on the view,
                    // because applying the set at the end would override a direct visibility
                    // change.
                    constraintSet.getConstraint(weatherSpecialReport.id).propertySet.visibility = View.VISIBLE
                }
                WeatherLayerType.NORMAL -> {
                    constraintSet.getConstraint(weatherSpecialReport.id).propertySet.visibility = View.GONE
                }
            }

            constraintSet.connect(weatherDescription.id, LEFT, PARENT_ID, LEFT)
            constraintSet.connect(weatherDescription.id, TOP, weatherIcon.id, BOTTOM)
            // Wraps content in portrait, whereas landscape uses width 0.
            constraintSet.getConstraint(weatherDescription.id).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            constraintSet.setMargin(weatherDescription.id, TOP, getDescriptionTopMargin())

            constraintSet.connect(weatherTodayContainer.id, LEFT, weatherIcon.id, RIGHT)
            constraintSet.connect(weatherTodayContainer.id, TOP, weatherTempC.id, BOTTOM)
            constraintSet.setMargin(weatherTodayContainer.id, TOP, resources.getDimensionPixelSize(R.dimen.home_weather_layer_today_margin))

            constraintSet.connect(weatherTempC.id, END, PARENT_ID, END)

            constraintSet.connect(weatherSpecialReport.id, LEFT, PARENT_ID, LEFT)
            constraintSet.connect(weatherSpecialReport.id, RIGHT, PARENT_ID, RIGHT)
            constraintSet.connect(weatherSpecialReport.id, TOP, weatherDescription.id, BOTTOM)
            constraintSet.setMargin(weatherSpecialReport.id, TOP, resources.getDimensionPixelSize(R.dimen.home_weather_layer_special_report_top_margin))

            // Reassigning layoutParams, not just mutating them, is what triggers a new layout
            // pass.
            weatherContainer.layoutParams = weatherContainer.layoutParams.apply {
                if (this is LinearLayout.LayoutParams) {
                    this.weight = 0f
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            verticalDivider.layoutParams = verticalDivider.layoutParams.apply {
                if (this is LinearLayout.LayoutParams) {
                    this.topMargin = getVerticalDividerTopMargin()
                }
            }

            airContainer.layoutParams = airContainer.layoutParams.apply {
                this.height = getAirStateHeight()

                if (this is LinearLayout.LayoutParams) {
                    this.weight = 0f
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        } else {
            horizontalDivider.visibility = View.VISIBLE
            verticalDivider.visibility = View.GONE

            when (type) {
                WeatherLayerType.SPECIAL_REPORT -> {
                    constraintSet.getConstraint(weatherSpecialReport.id).propertySet.visibility = View.VISIBLE
                }
                WeatherLayerType.NORMAL -> {
                    constraintSet.getConstraint(weatherSpecialReport.id).propertySet.visibility = View.GONE
                }
            }

            constraintSet.connect(weatherDescription.id, LEFT, weatherTemp.id, LEFT)
            constraintSet.connect(weatherDescription.id, TOP, weatherTemp.id, BOTTOM)
            // Width 0 in a ConstraintLayout means match constraints, so the width comes from the
            // horizontal constraints.
            constraintSet.getConstraint(weatherDescription.id).layout.mWidth = 0
            constraintSet.setMargin(weatherDescription.id, TOP, getDescriptionTopMargin())

            constraintSet.connect(weatherTodayContainer.id, LEFT, weatherTempC.id, RIGHT)
            constraintSet.connect(weatherTodayContainer.id, TOP, weatherTempC.id, TOP)
            constraintSet.setMargin(weatherTodayContainer.id, TOP, 0)

            constraintSet.connect(weatherSpecialReport.id, LEFT, weatherTodayContainer.id, LEFT)
            constraintSet.connect(weatherSpecialReport.id, TOP, weatherTodayContainer.id, BOTTOM)
            constraintSet.setMargin(weatherSpecialReport.id, TOP, resources.getDimensionPixelSize(R.dimen.home_weather_layer_special_report_top_margin))
            // The clone may still hold the portrait right-to-parent link, and clearing it keeps
            // the report from stretching across the container.
            constraintSet.clear(weatherSpecialReport.id, RIGHT)

            // Same reason: drops the portrait end-to-parent link that a cloned set would otherwise
            // keep.
            constraintSet.clear(weatherTempC.id, END)

            weatherContainer.layoutParams = weatherContainer.layoutParams.apply {
                if (this is LinearLayout.LayoutParams) {
                    this.weight = 1f
                    this.width = 0
                }
            }

            airContainer.layoutParams = airContainer.layoutParams.apply {
                this.height = getAirStateHeight()

                if (this is LinearLayout.LayoutParams) {
                    this.weight = 1f
                    this.width = 0
                }
            }
        }

        // getSmallDividerParams returns smallDivider1's own params object, so all three dividers
        // end up sharing one instance.
        getSmallDividerParams(smallDivider1.layoutParams).let { params ->
            smallDivider1.layoutParams = params
            smallDivider2.layoutParams = params
            smallDivider3.layoutParams = params
        }

        // Applies the edited clone; the edits above take no effect until this call.
        weatherContainer.setConstraintSet(constraintSet)

        layerContent.orientation = resources.configuration.orientation
        // The container height is reset to the layer dimen on every layout update.
        layerContainer.let {
            it.layoutParams = it.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.home_weather_layer_height)
            }
        }
    }

    /**
     * Binds every lateinit view, so this must run before updateWeather or updateView is used. It
     * then wires the click listeners and runs updateView once so the layout already matches the
     * current orientation before any data arrives.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        layerContainer = findViewById(R.id.home_layer_content)
        layerContent = findViewById(R.id.home_layer_weather_content)
        weatherContainer = findViewById(R.id.home_weather_layer_container)
        airContainer = findViewById(R.id.home_weather_layer_air_container)

        verticalDivider = findViewById(R.id.home_weather_layer_vertical_divider)
        weatherTodayContainer = findViewById(R.id.home_weather_layer_temperature_today)

        horizontalDivider = findViewById(R.id.home_weather_layer_horizontal_divider)
        weatherDescription = findViewById(R.id.home_weather_layer_description)
        weatherSpecialReport = findViewById(R.id.home_weather_layer_special_report)
        weatherIcon = findViewById(R.id.home_weather_layer_icon)
        weatherTemp = findViewById(R.id.home_weather_layer_temperature)
        weatherTempC = findViewById(R.id.home_weather_layer_temperature_c)
        weatherTempTodayMin = findViewById(R.id.home_weather_layer_temperature_min)
        weatherTempTodayMax = findViewById(R.id.home_weather_layer_temperature_max)
        weatherProgress = findViewById(R.id.home_weather_layer_progress)

        airFineDustContainer = findViewById(R.id.home_weather_layer_air_fine_dust)
        airFineDustState = findViewById(R.id.home_weather_layer_air_fine_dust_state)
        airFineDustValue = findViewById(R.id.home_weather_layer_air_fine_dust_value)

        airUltraFineDustContainer = findViewById(R.id.home_weather_layer_air_ultra_fine_dust)
        airUltraFineDustState = findViewById(R.id.home_weather_layer_air_ultra_fine_dust_state)
        airUltraFineDustValue = findViewById(R.id.home_weather_layer_air_ultra_fine_dust_value)

        airOzoneContainer = findViewById(R.id.home_weather_layer_air_ozone)
        airOzoneState = findViewById(R.id.home_weather_layer_air_ozone_state)
        airOzoneValue = findViewById(R.id.home_weather_layer_air_ozone_value)

        airYellowDustContainer = findViewById(R.id.home_weather_layer_air_yellow_dust)
        airYellowDustState = findViewById(R.id.home_weather_layer_air_yellow_dust_state)
        airYellowDustValue = findViewById(R.id.home_weather_layer_air_yellow_dust_value)

        smallDivider1 = findViewById(R.id.home_weather_layer_small_divider_1)
        smallDivider2 = findViewById(R.id.home_weather_layer_small_divider_2)
        smallDivider3 = findViewById(R.id.home_weather_layer_small_divider_3)

        weatherContainer.setOnClickListener {
            onClickWeatherArea()
        }

        airFineDustContainer.setOnClickListener {
            onClickAirArea(FINE_DUST)
        }

        airUltraFineDustContainer.setOnClickListener {
            onClickAirArea(ULTRA_FINE_DUST)
        }

        airOzoneContainer.setOnClickListener {
            onClickAirArea(OZONE)
        }

        airYellowDustContainer.setOnClickListener {
            onClickAirArea(YELLOW_DUST)
        }

        updateView()
    }

    /**
     * Shows the spinner and hides the content until updateWeather swaps them back.
     */
    override fun onPreOpen() {
        weatherProgress.visibility = View.VISIBLE
        layerContent.visibility = View.GONE
    }

    /**
     * Rotation starts only once the layer is open; startFlipping still skips an empty list.
     */
    override fun onOpened() {
        startFlipping()
    }

    /**
     * Removes the pending runnable so no rotation runs while closed.
     */
    override fun onClosed() {
        stopFlipping()
    }

    /**
     * Rebuilds constraints and params for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateView()
    }

    /**
     * Uses the measured height only when it is between 1 and the dimen minus 1, otherwise the
     * dimen. With a dimen of 300: height 0 gives 300, 150 gives 150, and 400 gives 300.
     */
    override fun getContentHeight(): Int {
        val height = resources.getDimensionPixelSize(R.dimen.home_weather_layer_height)
        val currentHeight = this.height
        return if (currentHeight in 1 until height) {
            currentHeight
        } else {
            height
        }
    }

    /**
     * Losing focus always stops the rotation; regaining it restarts only while the layer is
     * opening.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            if (isOpening) {
                startFlipping()
            }
        } else {
            stopFlipping()
        }
    }

    override fun getViewTag(): String {
        return TAG
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Formats the icon name (empty when null) with the comparison text from the weather model.
     */
    private fun getWeatherDescription(weather: WeatherModel.Weather): String {
        return context.getString(R.string.home_weather_layer_temperature_description, weather.weatherIconName.orEmpty(), weather.getComparedResult(context, true))
    }

    /**
     * A null weather closes the layer instead of clearing the views. Otherwise lastWeather is
     * stored first, because updateSpecialReport and the click handlers read it.
     */
    fun updateWeather(weather: WeatherModel.Weather?) {
        if (weather == null) {
            close()
            return
        }

        lastWeather = weather

        layerContent.visibility = View.VISIBLE
        weatherProgress.visibility = View.GONE

        weatherIcon.setImageResource(weather.weatherIconResourceId)

        weatherTemp.text = weather.temperature

        weatherDescription.text = getWeatherDescription(weather)

        val minMaxTemperature = weather.getMinMaxTemperature(context)

        weatherTempTodayMin.text = minMaxTemperature.first
        weatherTempTodayMax.text = minMaxTemperature.second

        // Replaces any earlier reports, so stale items from a previous weather never rotate in.
        extraInfoList.clear()

        weather.specialReport.forEach {
            extraInfoList.add(context.getString(R.string.home_weather_layer_special_report_desc, it.specialReportType, it.reportStrength))
        }

        // The flipping choice depends only on the list, but type must be set here, before
        // updateView below, which reads it.
        if (extraInfoList.isNullOrEmpty()) {
            stopFlipping()
            type = WeatherLayerType.NORMAL
        } else {
            startFlipping()
            type = WeatherLayerType.SPECIAL_REPORT
        }

        updateSpecialReport()

        // Each cell is filled independently; a missing type keeps that cell's earlier contents.
        updateAirState(airFineDustState, airFineDustValue, weather.getAirWrapData(context, FINE_DUST))
        updateAirState(airUltraFineDustState, airUltraFineDustValue, weather.getAirWrapData(context, ULTRA_FINE_DUST))
        updateAirState(airYellowDustState, airYellowDustValue, weather.getAirWrapData(context, YELLOW_DUST))
        updateAirState(airOzoneState, airOzoneValue, weather.getAirWrapData(context, OZONE))

        // Runs last so the layout reflects the type chosen above.
        updateView()
    }
}
