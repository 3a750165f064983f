/*
 * Maps animation progress in [0,1] to eased progress for a chosen Easing curve. Most curves are
 * fixed cubic Bezier paths built once in the constructor. The elastic and bounce families are
 * computed on each call in getInterpolation from exponential-sine and piecewise-parabola formulas.
 * Any other value falls back to linear.
 */
package com.kakao.tv.shortform.utils

import android.view.animation.Interpolator
import com.kakao.tv.player.utils.Easing
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.sin

internal class EasingInterpolator(private val easing: Easing) : Interpolator {
    /**
     * Arguments are the Bezier control points (x1, y1, x2, y2) between (0,0) and (1,1). BACK
     * curves use y below 0 or above 1, so their output dips under 0 or overshoots 1. Elastic and
     * bounce values land in else, but getInterpolation never reads this field for them.
     */
    private val interpolator: Interpolator = when (easing) {
        Easing.LINEAR -> LinearInterpolator()
        Easing.SIN_IN -> PathInterpolatorCompat.create(0.47f, 0f, 0.745f, 0.715f)
        Easing.SIN_OUT -> PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1f)
        Easing.SIN_IN_OUT -> PathInterpolatorCompat.create(0.445f, 0.05f, 0.55f, 0.95f)
        Easing.QUAD_IN -> PathInterpolatorCompat.create(0.55f, 0.085f, 0.68f, 0.53f)
        Easing.QUAD_OUT -> PathInterpolatorCompat.create(0.25f, 0.46f, 0.45f, 0.94f)
        Easing.QUAD_IN_OUT -> PathInterpolatorCompat.create(0.455f, 0.03f, 0.515f, 0.955f)
        Easing.CUBIC_IN -> PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f)
        Easing.CUBIC_OUT -> PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f)
        Easing.CUBIC_IN_OUT -> PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f)
        Easing.QUART_IN -> PathInterpolatorCompat.create(0.895f, 0.03f, 0.685f, 0.22f)
        Easing.QUART_OUT -> PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1f)
        Easing.QUART_IN_OUT -> PathInterpolatorCompat.create(0.77f, 0f, 0.175f, 1f)
        Easing.QUINT_IN -> PathInterpolatorCompat.create(0.755f, 0.05f, 0.855f, 0.06f)
        Easing.QUINT_OUT -> PathInterpolatorCompat.create(0.23f, 1f, 0.32f, 1f)
        Easing.QUINT_IN_OUT -> PathInterpolatorCompat.create(0.86f, 0f, 0.07f, 1f)
        Easing.EXP_IN -> PathInterpolatorCompat.create(0.95f, 0.05f, 0.795f, 0.035f)
        Easing.EXP_OUT -> PathInterpolatorCompat.create(0.19f, 1f, 0.22f, 1f)
        Easing.EXP_IN_OUT -> PathInterpolatorCompat.create(1f, 0f, 0f, 1f)
        Easing.CIRC_IN -> PathInterpolatorCompat.create(0.6f, 0.04f, 0.98f, 0.335f)
        Easing.CIRC_OUT -> PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1f)
        Easing.CIRC_IN_OUT -> PathInterpolatorCompat.create(0.785f, 0.135f, 0.15f, 0.86f)
        Easing.BACK_IN -> PathInterpolatorCompat.create(0.6f, -0.28f, 0.735f, 0.045f)
        Easing.BACK_OUT -> PathInterpolatorCompat.create(0.175f, 0.885f, 0.32f, 1.275f)
        Easing.BACK_IN_OUT -> PathInterpolatorCompat.create(0.68f, -0.55f, 0.265f, 1.55f)
        else -> LinearInterpolator()
    }

    override fun getInterpolation(input: Float): Float {
        return when (easing) {
            Easing.ELASTIC_IN -> {
                if (input == 0f || input == 1f) {
                    return input
                }
                // s works out to 0.075, which puts the sine at -1 when input is 1, so the result
                // there is 1. The 0/1 guard above pins both ends exactly.
                val s = 0.3 / (2 * PI) * asin(1.0)
                (-(2.0.pow(10 * (input - 1).toDouble()) * sin((input - 1 - s) * 2 * PI / 0.3))).toFloat()
            }
            Easing.ELASTIC_OUT -> {
                if (input == 0f || input == 1f) {
                    return input
                }
                // Worked: input 0.5 gives 2^-5 * sin(0.425 * 2π / 0.3) = 0.03125 * 0.5, plus 1, so
                // 1.015625, a slight overshoot.
                val s = 0.3 / (2 * PI) * asin(1.0)
                (2.0.pow((-10 * input).toDouble()) * sin((input - s) * 2 * PI / 0.3) + 1).toFloat()
            }
            Easing.ELASTIC_IN_OUT -> {
                val s = 0.45 / (2 * PI) * asin(1.0)
                // loc doubles the input, so the first half takes the eased-in branch and the
                // second half the eased-out one. Here s is 0.1125, and no 0/1 guard applies, so
                // the ends come from the formula.
                val loc = input * 2
                return when {
                    loc < 1 -> {
                        (-0.5 * 2.0.pow((10 * (loc - 1)).toDouble()) * sin((loc - 1 - s) * 2 * PI / 0.45)).toFloat()
                    }
                    else -> {
                        (1 + 0.5 * 2.0.pow((-10 * (loc - 1)).toDouble()) * sin((loc - 1 - s) * 2 * PI / 0.45)).toFloat()
                    }
                }
            }
            Easing.BOUNCE_IN -> {
                // Mirrors the bounce-out curve in both time and value.
                return 1 - bounceOut(1 - input)
            }
            Easing.BOUNCE_OUT -> {
                return bounceOut(input)
            }
            Easing.BOUNCE_IN_OUT -> when {
                input < 0.5f -> {
                    // Each half squeezes bounceOut into half the time and height. Input 0.25 gives
                    // bounceOut(0.5) = 0.765625, so (1 - 0.765625) / 2 = 0.1171875.
                    return ((1 - bounceOut(1 - 2 * input)) / 2)
                }
                else -> {
                    return ((1 + bounceOut(2 * input - 1)) / 2)
                }
            }
            else -> interpolator.getInterpolation(input)
        }
    }

    companion object {
        // Piecewise parabolic bounce-out curve
        private fun bounceOut(t: Float): Float {
            val d = t.toDouble()

            return when {
                // Breakpoints are 4/11, 8/11 and 10/11, and the parabolas share the 7.5625 factor.
                // At d = 4/11 the first branch gives 7.5625 * 16/121 = 1 and the second gives
                // 7.5625 * 4/121 + 0.75 = 1, so the pieces meet.
                d < 0.36363636363636365 -> {
                    (7.5625 * d * d).toFloat()
                }
                d < 0.7272727272727273 -> {
                    val shifted = d - 0.5454545454545454
                    (7.5625 * shifted * shifted + 0.75).toFloat()
                }
                d < 0.9090909090909091 -> {
                    val shifted = d - 0.8181818181818182
                    (7.5625 * shifted * shifted + 0.9375).toFloat()
                }
                else -> {
                    val shifted = d - 0.9545454545454546
                    (7.5625 * shifted * shifted + 0.984375).toFloat()
                }
            }
        }
    }
}
