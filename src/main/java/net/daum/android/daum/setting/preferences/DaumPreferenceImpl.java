/*
 * Lets the shared bind helper read each preference's display params.
 */
package net.daum.android.daum.setting.preferences;

interface DaumPreferenceImpl {

    public DaumPreferenceParams getParams();
}
