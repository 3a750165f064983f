/*
 * Sends app logging through the Orhanobut Logger library. The first access to the object registers
 * an AndroidLogAdapter whose pretty-format output passes through LoggerStrategy to
 * android.util.Log. Every public v/d/i/w/e and *Json overload funnels into the private log or
 * json, and both emit nothing when BuildType.isProduction is true. When no tag is given, one is
 * derived from the stack: the simple class name of the first frame outside LogUtils, minus
 * anonymous-class suffixes. The json path pretty-prints JSON objects, arrays, JSON strings or
 * Moshi-serialized values with an indent of 2.
 */
package net.daum.android.daum.util

import android.os.Build
import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern
import net.daum.android.daum.BuildType
import org.json.JSONArray
import org.json.JSONObject
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object LogUtils {
    private const val LOG_TAG = "Daum"
    private const val JSON_INDENT = 2
    /**
     * Matches one or more trailing "$<digits>" groups, so both "$1" and "$1$2" are stripped as a
     * unit.
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")
    private const val METHOD_OFFSET = 2

    /**
     * Runs once, when LogUtils is first touched, and adds the adapter to the process-wide Logger.
     * Logger.log calls made elsewhere before this point are not shaped by this strategy.
     */
    init {
        val builder = PrettyFormatStrategy.newBuilder()
        builder.tag(LOG_TAG)
        // Passed to the pretty-format strategy, which uses it when locating the caller frame it
        // prints.
        builder.methodOffset(METHOD_OFFSET)
        builder.logStrategy(LoggerStrategy())
        val formatStrategy = builder.build()
        AndroidLogAdapter(formatStrategy).let { Logger.addLogAdapter(it) }
    }

    /**
     * Example: "com.example.ui.MainActivity$onCreate$1" gives "MainActivity$onCreate$1" after the
     * last dot. The regex then removes "$1", leaving "MainActivity$onCreate".
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        val className = element.className
        var tag = className.substringAfterLast('.')
        val m: Matcher = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        return tag
    }

    private val tag: String
    get() = Throwable().stackTrace.first { it.className != LogUtils::class.java.name } .let { createStackElementTag(it) }

    /**
     * Final sink for each line the pretty-format strategy produces, handling Android's tag-length
     * limit before writing to android.util.Log.
     */
    class LoggerStrategy : LogStrategy {
        override fun log(
            priority: Int,
            tag: String?,
            message: String
        ) {
            val _tag = tag ?: LOG_TAG
            // From API 24 on, long tags are passed through unchanged. Below that, the text after
            // the first '-' is kept and cut to 23 characters. Example:
            // "Daum-SomeVeryLongActivityName" (29 characters) gives "SomeVeryLongActivityName"
            // (24), which is cut to its first 23. A tag with no '-' is only truncated, because
            // substringAfter then returns the whole string.
            var normalizedTag = when {
                // No tag length limit on SDK level 24 and above.
                (_tag.length > MAX_TAG_LENGTH) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) -> _tag
                _tag.length > MAX_TAG_LENGTH -> _tag.substringAfter('-').let {
                    if (it.length > MAX_TAG_LENGTH) it.substring(0, MAX_TAG_LENGTH) else it
                }

                else -> _tag
            }

            Log.println(priority, normalizedTag, message)
        }

        companion object {
            private const val MAX_TAG_LENGTH = 23
        }
    }

    fun v(tag: String, message: String?) {
        log(Log.VERBOSE, tag, message, null)
    }

    fun v(tag: String, message: String?, throwable: Throwable?) {
        log(Log.VERBOSE, tag, message, throwable)
    }

    fun v(message: String?) {
        log(Log.VERBOSE, null, message, null)
    }

    fun v(message: String?, throwable: Throwable?) {
        log(Log.VERBOSE, null, message, throwable)
    }

    fun d(tag: String, message: String?) {
        log(Log.DEBUG, tag, message, null)
    }

    fun d(tag: String, message: String?, throwable: Throwable?) {
        log(Log.DEBUG, tag, message, throwable)
    }

    fun d(message: String?) {
        log(Log.DEBUG, null, message, null)
    }

    fun d(message: String?, throwable: Throwable?) {
        log(Log.DEBUG, null, message, throwable)
    }

    fun i(tag: String, message: String?) {
        log(Log.INFO, tag, message, null)
    }

    fun i(tag: String, message: String?, throwable: Throwable?) {
        log(Log.INFO, tag, message, throwable)
    }

    fun i(message: String?) {
        log(Log.INFO, null, message, null)
    }

    fun i(message: String?, throwable: Throwable?) {
        log(Log.INFO, null, message, throwable)
    }

    fun w(tag: String, message: String?) {
        log(Log.WARN, tag, message, null)
    }

    fun w(tag: String, message: String?, throwable: Throwable?) {
        log(Log.WARN, tag, message, throwable)
    }

    fun w(message: String?) {
        log(Log.WARN, null, message, null)
    }

    fun w(message: String?, throwable: Throwable?) {
        log(Log.WARN, null, message, throwable)
    }

    fun e(tag: String, message: String?) {
        log(Log.ERROR, tag, message, null)
    }

    fun e(tag: String, message: String?, throwable: Throwable?) {
        log(Log.ERROR, tag, message, throwable)
    }

    fun e(message: String?) {
        log(Log.ERROR, null, message, null)
    }

    fun e(message: String?, throwable: Throwable?) {
        log(Log.ERROR, null, message, throwable)
    }

    fun vJson(tag: String, o: Any?) {
        json(Log.VERBOSE, tag, o)
    }

    fun vJson(o: Any?) {
        json(Log.VERBOSE, null, o)
    }

    fun dJson(tag: String, o: Any?) {
        json(Log.DEBUG, tag, o)
    }

    fun dJson(o: Any?) {
        json(Log.DEBUG, null, o)
    }

    fun iJson(tag: String, o: Any?) {
        json(Log.INFO, tag, o)
    }

    fun iJson(o: Any?) {
        json(Log.INFO, null, o)
    }

    fun wJson(tag: String, o: Any?) {
        json(Log.WARN, tag, o)
    }

    fun wJson(o: Any?) {
        json(Log.WARN, null, o)
    }

    fun eJson(tag: String, o: Any?) {
        json(Log.ERROR, tag, o)
    }

    fun eJson(o: Any?) {
        json(Log.ERROR, null, o)
    }

    /**
     * A null tag triggers the stack-walking tag getter. Message and throwable may both be null,
     * and Logger receives them as given.
     */
    private fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        if (BuildType.isProduction.not()) {
            Logger.log(priority, tag ?: this.tag, message, throwable)
        }
    }

    /**
     * JSONObject and JSONArray are printed directly. A String is trimmed, and any other value is
     * serialized by MoshiUtils, with a null result treated as "". Text starting with '{' or '[' is
     * reparsed and pretty-printed at the requested priority. Example: " [1,2] " trims to "[1,2]"
     * and prints as an indented array.
     */
    private fun json(priority: Int, tag: String?, o: Any?) {
        if (BuildType.isProduction) {
            return
        }

        when (o) {
            is JSONObject -> Logger.log(priority, tag ?: this.tag, o.toString(JSON_INDENT), null)
            is JSONArray -> Logger.log(priority, tag ?: this.tag, o.toString(JSON_INDENT), null)
            else -> {
                try {
                    val json = if (o is String) o.trim() else MoshiUtils.toJson(o) ?: ""
                    when {
                        json.startsWith("{") -> {
                            val jsonObject = JSONObject(json)
                            Logger.log(priority, tag ?: this.tag, jsonObject.toString(JSON_INDENT), null)
                        }
                        json.startsWith("[") -> {
                            val jsonArray = JSONArray(json)
                            Logger.log(priority, tag ?: this.tag, jsonArray.toString(JSON_INDENT), null)
                        }
                        else -> {
                            // Anything not starting with a brace or bracket is logged at ERROR,
                            // whatever priority was requested, with the text included.
                            Logger.log(Log.ERROR, tag ?: this.tag, "LogUtils - Invalid Json : $json", null)
                        }
                    }
                } catch (t: Throwable) {
                    // Parse or serialization failures are also reported at ERROR, with the
                    // throwable attached and the text omitted.
                    Logger.log(Log.ERROR, tag ?: this.tag, "LogUtils - Invalid Json", t)
                }
            }
        }
    }
}
