/*
 * Wraps a value with identity equality, so equal values stay distinct events.
 */
package net.daum.android.daum.core.ui.compose

class StateEvent<T>(val value: T)
