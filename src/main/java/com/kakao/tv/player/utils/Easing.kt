/*
 * Names thirty-one curves: LINEAR plus ten families that each come in an in, out and in-out form;
 * the constants carry no other data.
 */
package com.kakao.tv.player.utils

/**
 * The easing curves that EasingInterpolator draws.
 */
enum class Easing {
    LINEAR,
    SIN_IN, SIN_OUT, SIN_IN_OUT,
    QUAD_IN, QUAD_OUT, QUAD_IN_OUT,
    CUBIC_IN, CUBIC_OUT, CUBIC_IN_OUT,
    QUART_IN, QUART_OUT, QUART_IN_OUT,
    QUINT_IN, QUINT_OUT, QUINT_IN_OUT,
    EXP_IN, EXP_OUT, EXP_IN_OUT,
    CIRC_IN, CIRC_OUT, CIRC_IN_OUT,
    BACK_IN, BACK_OUT, BACK_IN_OUT,
    ELASTIC_IN, ELASTIC_OUT, ELASTIC_IN_OUT,
    BOUNCE_IN, BOUNCE_OUT, BOUNCE_IN_OUT
}
