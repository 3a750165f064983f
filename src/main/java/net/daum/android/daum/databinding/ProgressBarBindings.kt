/*
 * Sets a ProgressBar's progress, first resetting it to zero when the value goes down.
 */
package net.daum.android.daum.databinding

import android.widget.ProgressBar
import com.bumptech.glide.manager.r_2

/**
 * ProgressBar Binding Extensions
 */
fun ProgressBar.setProgress(progress: Int) {
    // When the value drops, for example from 80 to 30, the bar goes 80, then 0, then 30.
    if (progress < this.progress) {
        this.progress = 0
    }

    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N /* 24 */) {
        this.progress = progress
    } else {
        r_2.f(this, progress)
    }
}
