/*
 * Bundles one of three deferred loads as a Callable, with mode choosing the branch. Both
 * constructors store their arguments in the same four untyped fields, and call() casts them back
 * according to mode, so the objects passed must match that mode. Modes 0 and 1 pass a string, a
 * Context, a request list and flags to ResultLoader.load. Any other mode asks a NativeAdAdapter
 * for an ad using values read from a zzbyy and a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbyy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
    public final int mode;
    public final Object extra;
    public final int flags;
    public final Object context;
    public final Object payload;

    /**
     * Fixes mode at 2 so call() takes the default branch. The int becomes flags and the Bundle
     * becomes extra.
     */
    public CallableTask2(NativeAdAdapter nativeAdAdapter, zzbyy zzbyy, int i, Bundle bundle) {
        this.mode = 2;
        this.payload = nativeAdAdapter;
        this.context = zzbyy;
        this.flags = i;
        this.extra = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.mode;
        int i2 = this.flags;
        Object obj = this.extra;
        Object obj2 = this.context;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                String str = (String) obj3;
                Context context = (Context) obj2;
                // Mode 0 wraps the single LoadRequest in an unmodifiable one-element list, so
                // ResultLoader.load gets the same list shape as in mode 1. requireNonNull makes a
                // null request throw NullPointerException out of call().
                Object[] objArr = {(LoadRequest) obj};
                ArrayList arrayList = new ArrayList(1);
                Object obj4 = objArr[0];
                Objects.requireNonNull(obj4);
                arrayList.add(obj4);
                return ResultLoader.load(str, context, Collections.unmodifiableList(arrayList), i2);
            case 1:
                // Mode 1 passes the caller's list unchanged. Any Throwable becomes LoadResult(-3),
                // including a ClassCastException from the casts inside the try. Mode 0 has no such
                // guard.
                try {
                    return ResultLoader.load((String) obj3, (Context) obj2, (List) obj, i2);
                } catch (Throwable th) {
                    return new LoadResult(-3);
                }
            default:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) obj3;
                zzbyy zzbyy = (zzbyy) obj2;
                Bundle bundle = (Bundle) obj;
                // The adapter's own context is used rather than one stored in the task. zzbyy is
                // forwarded whole as the last argument, next to the fields read from it.
                Context context2 = nativeAdAdapter.context;
                String str2 = zzbyy.Z;
                String str3 = zzbyy.a0;
                zzs zzs = zzbyy.b0;
                com.google.android.gms.ads.internal.client.zzm zzm = zzbyy.c0;
                String str4 = zzbyy.e0;
                return nativeAdAdapter.requestAd(context2, str2, str3, zzs, zzm, i2, str4, bundle, zzbyy);
        }
    }

    /**
     * i is stored as flags and i2 as mode, so (ctx, "x", 5, 1, list) builds a mode-1 task with
     * flags 5.
     */
    public CallableTask2(Context context, String str, int i, int i2, Object obj) {
        this.mode = i2;
        this.payload = str;
        this.context = context;
        this.extra = obj;
        this.flags = i;
    }
}
