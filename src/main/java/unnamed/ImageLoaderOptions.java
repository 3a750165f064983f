/*
 * Immutable bundle of image loader settings: a context, request defaults, lazy memory and disk
 * cache holders, and a component registry. Equality mixes value and identity comparisons.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ImageLoaderOptions {

    public final Context context;

    public final RequestDefaults defaults;

    public final Lazy memoryCacheLazy;

    public final Lazy diskCacheLazy;

    public final ListBundle componentRegistry;

    public ImageLoaderOptions(Context context, RequestDefaults defaults, Lazy memoryCacheLazy, Lazy diskCacheLazy, ListBundle componentRegistry) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions) obj;
        // The context is compared null-tolerantly and the defaults by equals, but both Lazy
        // holders are compared by reference, so equivalent but separately created lazies make two
        // options unequal.
        if (!Intrinsics.areEqual(this.context, imageLoaderOptions.context) || !this.defaults.equals(imageLoaderOptions.defaults) || this.memoryCacheLazy != imageLoaderOptions.memoryCacheLazy || this.diskCacheLazy != imageLoaderOptions.diskCacheLazy) {
            return false;
        }
        return this.componentRegistry == imageLoaderOptions.componentRegistry;
    }

    @Override
    public final int hashCode() {
        // A null context throws here. The DEFAULT_EVENT_LISTENER_FACTORY term is the same for
        // every instance, so it never separates two options.
        int result = this.context.hashCode() * 31;
        result = (this.defaults.hashCode() + result) * 31;
        result = (this.memoryCacheLazy.hashCode() + result) * 31;
        result = (this.diskCacheLazy.hashCode() + result) * 31;
        result = (Logger3.DEFAULT_EVENT_LISTENER_FACTORY.hashCode() + result) * 31;
        return (this.componentRegistry.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        // The eventListenerFactory value and "logger=null" are fixed text here, not fields of this
        // object.
        return "Options(application=" + this.context + ", defaults=" + this.defaults + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + Logger3.DEFAULT_EVENT_LISTENER_FACTORY + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
