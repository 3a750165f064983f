/*
 * Shortens numbers with digit-count patterns and postfixes read from resources. fromContext pairs
 * the digit list with the postfix list by index, so the postfix array needs at least as many
 * entries as the digit array. format picks a pattern, scales the number down and keeps at most one
 * decimal digit.
 */
package com.kakao.tv.tool.format

import android.content.Context
import com.kakao.tv.tool.R
import java.text.NumberFormat
import kotlin.math.pow

/**
 * Formats a number by the largest matching digit pattern and appends its postfix.
 */
class ShortNumberFormat(val patterns: List<Pattern>,
                        val decimalLengthLimit: Int) {
    companion object {
        fun fromContext(context: Context): ShortNumberFormat {
            val numbers = context.resources.getIntArray(R.array.short_number_digit_list)
            val postfix = context.resources.getStringArray(R.array.short_number_postfix_list)

            val shortNumberPatternList: MutableList<Pattern> = mutableListOf()
            for (i in numbers.indices) {
                val number = numbers[i]
                val post = postfix[i]
                val shortNumberPattern = Pattern(number, post)
                shortNumberPatternList.add(shortNumberPattern)
            }

            val decimalLengthLimit = context.resources.getInteger(R.integer.decimal_length_limit)

            return ShortNumberFormat(shortNumberPatternList, decimalLengthLimit)
        }
    }

    class Pattern(val digits: Int, val postfix: String)

    fun format(number: Long): String {
        val digits = number.toString().length
        /**
         * This takes the last pattern in list order whose digits is at most the number's length; a
         * number shorter than every pattern comes back unchanged.
         */
        val selectedPattern = patterns.findLast { it.digits <= digits } ?: return number.toString()
        /**
         * With a pattern of 4 digits and the number 12345, this divides by 10^3 and gives
         * "12.345".
         */
        val result = (number / 10.0.pow(selectedPattern.digits - 1)).toString()
        val indexOfDot = result.indexOf(".")
        val front = result.substring(0, indexOfDot)
        /**
         * Only the first decimal digit is kept, cut off rather than rounded, so "12.345" yields
         * front "12" and end "3".
         */
        val end = result.substring(indexOfDot + 1, indexOfDot + 2)
        /**
         * If the integer part is longer than the limit, the decimal digit is dropped and the
         * integer part gets the default locale's grouping separators.
         */
        if (front.length > decimalLengthLimit) {
            return (NumberFormat.getInstance().format(front.toInt()) + selectedPattern.postfix)
        }
        /**
         * A zero decimal digit is left out, so "12.0" becomes "12" plus the postfix.
         */
        return if (end == "0") { front + selectedPattern.postfix }
        else { front + "." + end + selectedPattern.postfix }
    }
    
}
