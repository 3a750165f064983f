/*
 * Maps animation progress from 0 to 1 through a chosen easing curve. The constructor picks a cubic
 * Bézier PathInterpolatorCompat for the sine, polynomial, exponential, circular and back curves,
 * and getInterpolation delegates to it. The elastic and bounce curves are instead computed from
 * formulas in getInterpolation, using the companion's piecewise-parabola bounce helper. Any easing
 * not named in either place falls back to linear.
 */
package com.kakao.tv.player.utils

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import kotlin.math.pow
import kotlin.math.sin

internal class EasingInterpolator(
    private val easing: Easing
) : Interpolator {
    /**
     * The four numbers are the control points (x1, y1, x2, y2) of a Bézier from (0,0) to (1,1);
     * the BACK rows have y below 0 or above 1, so their output overshoots. Unlisted values,
     * including the elastic and bounce ones handled below, get a linear instance that is never
     * consulted for them.
     */
    private val interpolator = when (easing) {
        Easing.LINEAR -> LinearInterpolator()
        Easing.SIN_IN -> PathInterpolatorCompat.create(0.470f, 0.000f, 0.745f, 0.715f)
        Easing.SIN_OUT -> PathInterpolatorCompat.create(0.390f, 0.575f, 0.565f, 1.000f)
        Easing.SIN_IN_OUT -> PathInterpolatorCompat.create(0.445f, 0.050f, 0.550f, 0.950f)
        Easing.QUAD_IN -> PathInterpolatorCompat.create(0.550f, 0.085f, 0.680f, 0.530f)
        Easing.QUAD_OUT -> PathInterpolatorCompat.create(0.250f, 0.460f, 0.450f, 0.940f)
        Easing.QUAD_IN_OUT -> PathInterpolatorCompat.create(0.455f, 0.030f, 0.515f, 0.955f)
        Easing.CUBIC_IN -> PathInterpolatorCompat.create(0.550f, 0.055f, 0.675f, 0.190f)
        Easing.CUBIC_OUT -> PathInterpolatorCompat.create(0.215f, 0.610f, 0.355f, 1.000f)
        Easing.CUBIC_IN_OUT -> PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1.000f)
        Easing.QUART_IN -> PathInterpolatorCompat.create(0.895f, 0.030f, 0.685f, 0.220f)
        Easing.QUART_OUT -> PathInterpolatorCompat.create(0.165f, 0.840f, 0.440f, 1.000f)
        Easing.QUART_IN_OUT -> PathInterpolatorCompat.create(0.770f, 0.000f, 0.175f, 1.000f)
        Easing.QUINT_IN -> PathInterpolatorCompat.create(0.755f, 0.050f, 0.855f, 0.060f)
        Easing.QUINT_OUT -> PathInterpolatorCompat.create(0.230f, 1.000f, 0.320f, 1.000f)
        Easing.QUINT_IN_OUT -> PathInterpolatorCompat.create(0.860f, 0.000f, 0.070f, 1.000f)
        Easing.EXP_IN -> PathInterpolatorCompat.create(0.950f, 0.050f, 0.795f, 0.035f)
        Easing.EXP_OUT -> PathInterpolatorCompat.create(0.190f, 1.000f, 0.220f, 1.000f)
        Easing.EXP_IN_OUT -> PathInterpolatorCompat.create(1.000f, 0.000f, 0.000f, 1.000f)
        Easing.CIRC_IN -> PathInterpolatorCompat.create(0.600f, 0.040f, 0.980f, 0.335f)
        Easing.CIRC_OUT -> PathInterpolatorCompat.create(0.075f, 0.820f, 0.165f, 1.000f)
        Easing.CIRC_IN_OUT -> PathInterpolatorCompat.create(0.785f, 0.135f, 0.150f, 0.860f)
        Easing.BACK_IN -> PathInterpolatorCompat.create(0.600f, -0.280f, 0.735f, 0.045f)
        Easing.BACK_OUT -> PathInterpolatorCompat.create(0.175f, 0.885f, 0.320f, 1.275f)
        Easing.BACK_IN_OUT -> PathInterpolatorCompat.create(0.680f, -0.550f, 0.265f, 1.550f)
        else -> LinearInterpolator()
    }

    override fun getInterpolation(input: Float): Float {
        return when (easing) {
            Easing.ELASTIC_IN -> {
                // Pins the endpoints so the animation starts exactly at 0 and ends exactly at 1
                // despite the oscillating formula.
                if (input == 0f || input == 1f) return input

                // s = (π/2)·0.3/(2π) = 0.075, which puts the sine at −1 as input nears 1, so the
                // negated value tends to 1. 0.3 is the oscillation period in input units, and the
                // 2^(10(t−1)) factor grows the swing from about 0.001 to 1.
                val s = Math.asin(1.0).times(0.3.div(Math.PI.times(2)))
                -(
                        1
                                .times(2.0.pow(10.0.times(input - 1)))
                                .times(sin((input.minus(1).toDouble().minus(s)).times(Math.PI.times(2)).div(0.3)))
                )
                    .toFloat()
            }

            Easing.ELASTIC_OUT -> {
                if (input == 0f || input == 1f) return input

                // Mirror of ELASTIC_IN: at input 0 the sine is sin(−π/2) = −1, so the result
                // starts at 0, and the 2^(−10t) factor shrinks the swing around 1 as input grows.
                val s = Math.asin(1.0).times(0.3.div(Math.PI.times(2)))
                (
                        2.0.pow(-10.times(input).toDouble())
                            .times(sin(((input.minus(s)).times(Math.PI.times(2)).div(0.3))))
                                .plus(1)
                ).toFloat()
            }

            Easing.ELASTIC_IN_OUT -> {
                // d = (π/2)·0.45/(2π) = 0.1125 for a wider period of 0.45. Each half rescales
                // input to u = 2·input − 1 and halves its curve, and the second half is lifted by
                // 1.
                val d = Math.asin(1.0).times(0.45.div(Math.PI.times(2)))

                if (input.times(2) < 1) {
                    (2.0.pow(10.times(input.times(2f) - 1).toDouble())
                        .times(sin(((input.times(2).minus(1).minus(d)).times(Math.PI.times(2)).div(0.45)))))
                        .times(-0.5).toFloat()
                } else {
                    (2.0.pow(-10.times(input.times(2f) - 1).toDouble())
                        .times(sin(((input.times(2).minus(1).minus(d)).times(Math.PI.times(2)).div(0.45)))))
                        .times(0.5)
                        .plus(1)
                        .toFloat()
                }
            }

            Easing.BOUNCE_IN -> {
                // Bounce-out reflected on both axes: input 0.8 gives 1 − bounce(0.2) = 1 − 0.3025
                // = 0.6975.
                1 - bounce(1 - input)
            }

            Easing.BOUNCE_OUT -> {
                bounce(input)
            }

            Easing.BOUNCE_IN_OUT -> {
                // Each half runs the bounce at double speed, squeezed into half the output range,
                // so the halves meet at 0.5.
                if (input < 0.5f) {
                    // Uses the same arcs as bounce(), inlined for the reflected time. Input 0.25
                    // gives t = 0.5, the second arc yields 0.765625, and (1 − 0.765625)/2 =
                    // 0.1171875.
                    val t = 1 - input.times(2)
                    (1 - (when {
                        t < 1 / 2.75 ->
                            7.5625 * t * t
                        t < 2 / 2.75 ->
                            7.5625 * (t - 1.5 / 2.75) * (t - 1.5 / 2.75) + 0.75
                        t < 2.5 / 2.75 ->
                            7.5625 * (t - 2.25 / 2.75) * (t - 2.25 / 2.75) + 0.9375
                        else ->
                            7.5625 * (t - 2.625 / 2.75) * (t - 2.625 / 2.75) + 0.984375
                    })).div(2).toFloat()
                } else {
                    // Equal to bounce(t)/2 + 0.5.
                    val t = input.times(2) - 1
                    (if (t < 1 / 2.75) {
                        0.5 + 7.5625 * t * t / 2
                    } else if (t < 2 / 2.75) {
                        (7.5625 * (t - 1.5 / 2.75) * (t - 1.5 / 2.75) + 0.75) / 2 + 0.5
                    } else if (t < 2.5 / 2.75) {
                        (7.5625 * (t - 2.25 / 2.75) * (t - 2.25 / 2.75) + 0.9375) / 2 + 0.5
                    } else {
                        (7.5625 * (t - 2.625 / 2.75) * (t - 2.625 / 2.75) + 0.984375) / 2 + 0.5
                    }).toFloat()
                }
            }

            else -> {
                interpolator.getInterpolation(input)
            }
        }
    }

    companion object {
        /**
         * Uses four parabolic arcs of equal curvature, with breaks at 1, 2 and 2.5 over 2.75. The
         * first arc rises from 0 to 1, and the later arcs dip only to 0.75, 0.9375 and 0.984375
         * before returning to 1, so bounce(1) = 1. For example, 0.2 falls in the first arc and
         * gives 7.5625·0.04 = 0.3025.
         */
        fun bounce(input: Float): Float {
            val input = input.toDouble()
            return (
                    if (input < 1 / 2.75) {
                        7.5625 * input * input
                    } else if (input < 2 / 2.75) {
                        7.5625 * (input - 1.5 / 2.75) * (input - 1.5 / 2.75) + 0.75
                    } else if (input < 2.5 / 2.75) {
                        7.5625 * (input - 2.25 / 2.75) * (input - 2.25 / 2.75) + 0.9375
                    } else {
                        7.5625 * (input - 2.625 / 2.75) * (input - 2.625 / 2.75) + 0.984375
                    }
                    ).toFloat()
        }
    }
}
