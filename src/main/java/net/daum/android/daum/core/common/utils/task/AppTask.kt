/*
 * Empty marker interface; the shown implementation is AppTaskImpl, which reports process
 * foreground state.
 */
package net.daum.android.daum.core.common.utils.task

interface AppTask
