/*
 * Marker class with BindingBuildInfo that gives the data binding processor something to run on.
 */
package net.daum.android.daum;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
