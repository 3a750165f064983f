/*
 * Shortens a count into a compact label by picking the largest matching digit threshold, scaling
 * the number down by that power of ten and appending that threshold's postfix. Patterns come
 * either from a caller's list or from two parallel resource arrays, and format relies on the list
 * being ordered by ascending digit.
 */
package com.kakao.tv.sis.format

import android.content.Context
import com.kakao.tv.sis.R
import java.text.DecimalFormat
import kotlin.math.min
import kotlin.math.pow

class ShortNumberFormat private constructor(private val patternList : List<Pattern>) {

    class Pattern(val digit : Int, val postfix : String)

    companion object {
        fun getInstance(patternList : List<Pattern>) : ShortNumberFormat {
            return ShortNumberFormat(patternList)
        }

        fun getInstance(context: Context) : ShortNumberFormat {
            val digitList = context.resources.getIntArray(R.array.short_number_digit_list).toList()
            val postfixList = context.resources.getStringArray(R.array.short_number_postfix_list).toList()
            // Pairs the two arrays by index, so the postfix array must be at least as long as the
            // digit array.
            val patternList = digitList.indices.map {
                Pattern(digitList[it], postfixList[it])
            }

            return ShortNumberFormat(patternList)
        }
    }

    fun format(number: Long) : String {
        val length = number.toString().length
        // Takes the last fitting pattern, so with digits 4 and 5 a 6-digit number uses 5.
        val pattern = patternList.lastOrNull {
            it.digit <= length
        }

        if (pattern != null) {
            // For example, 12345 with digit 5 gives 1.2345, shown as integer 1 and first decimal
            // 2, so 1.2; later decimals are dropped, not rounded.
            val division = number / 10.0.pow((pattern.digit - 1).toDouble())
            val divisionString = division.toString()
            val dotIdx = divisionString.indexOf(".")
            val integer = divisionString.substring(0, dotIdx)
            val firstDecimal = divisionString.substring(dotIdx + 1, dotIdx + 2)

            // Three or more integer digits drop the decimal and print with locale grouping.
            if (integer.length > 2) {
                // 내림
                return format(integer.toInt()) + pattern.postfix
            } else {
                return if (firstDecimal == "0") { // 나누었을 때 소수점의 첫째자리가 0인 경우, 정수만 표시
                    integer + pattern.postfix
                } else {
                    "$integer.$firstDecimal" + pattern.postfix
                }
            }
        }

        // Numbers shorter than every threshold print unchanged.
        return number.toString()
    }

    private fun fixedFloatingPoint(value : Float, limit : Int) : Float {
        val valueString = value.toString()
        val limitIdx = min(valueString.length, valueString.indexOf('.') + limit + 1)
        val fixedString = valueString.substring(0, limitIdx)
        return fixedString.toFloat()
    }

    private fun format(number: Int) : String {
        return DecimalFormat.getInstance().format(number)
    }
}
