/*
 * Extensions that report whether the login config is at its final or second step.
 */
@file:JvmName("DaumLoginConfigKt")

package net.daum.mf.login.model

fun DaumLoginConfig.isCompleted(): Boolean = step == DaumLoginConfig.Step.STEP4

fun DaumLoginConfig.isStep2(): Boolean = step == DaumLoginConfig.Step.STEP2
