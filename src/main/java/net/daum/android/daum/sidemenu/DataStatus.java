/*
 * Source-only int constants for the load states a view model moves through; @IntDef lets lint
 * check that only these four values are passed where the annotation is applied.
 */
package net.daum.android.daum.sidemenu;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = false, value = {
        DataStatus.INITIAL,
        DataStatus.LOADING,
        DataStatus.LOADED,
        DataStatus.ERROR
})
@Retention(RetentionPolicy.SOURCE)
public @interface DataStatus {

    int INITIAL = 0;
    int LOADING = 1;
    int LOADED = 2;
    int ERROR = 3;
}
