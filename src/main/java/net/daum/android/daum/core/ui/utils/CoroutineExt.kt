/*
 * Treats a null job as done: returns true for null or completed jobs, and false while the job is
 * still running.
 */
package net.daum.android.daum.core.ui.utils

import kotlinx.coroutines.Job

fun Job?.isJobDoneOrNull() = this?.isCompleted != false
