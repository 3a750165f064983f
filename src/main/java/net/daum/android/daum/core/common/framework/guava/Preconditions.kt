/*
 * Declares an empty singleton named Preconditions with no members.
 */
package net.daum.android.daum.core.common.framework.guava

object Preconditions
