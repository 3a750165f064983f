/*
 * Fills a history row from a DaumCSInfo.Item: source label, source package, request URL and the
 * item's when value formatted as yyyy-MM-dd HH:mm:ss, each written into its own TextView through
 * TextBindingAdapter.setText. setItem marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings consumes both with mask 0x3, so either one refreshes all four texts together. No
 * observable fields are tracked, so the row changes only on a new setItem call or a full
 * invalidation.
 */
package net.daum.android.daum.databinding;

import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;

public class ViewCsHistoryItemBindingImpl extends net.daum.android.daum.databinding.ViewCsHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id lookups; every view comes from the five slots, 0 to 4,
        // that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewCsHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCsHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs; because mask 0x3 covers both bits, a full rebind and a new
                // item do the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one applied; other ids return false, and a value of another
        // type throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((net.daum.android.daum.data.DaumCSInfo.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.daum.android.daum.data.DaumCSInfo.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so that a change arriving mid-pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemWhen = 0;
        net.daum.android.daum.data.DaumCSInfo.Item item = mItem;
        java.lang.CharSequence itemGetWhenYyyyMMddHHMmSsItemSourceLabelItemSourcePackageItemGetRequestUrlString = null;
        java.lang.String itemSourcePackage = null;
        java.lang.String itemSourceLabel = null;
        java.lang.String itemGetRequestUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all strings stay null and itemWhen stays 0, so the time view
                // still shows the formatted value of time 0 rather than being blank.
                if (item != null) {
                    // read item.sourcePackage
                    itemSourcePackage = item.getSourcePackage();
                    // read item.requestUrl
                    itemGetRequestUrl = item.getRequestUrl();
                    // read item.when
                    itemWhen = item.getWhen();
                    // read item.sourceLabel
                    itemSourceLabel = item.getSourceLabel();
                }

                // read (item.when).(DateFormat.format("yyyy-MM-dd HH:mm:ss",item.when))
                itemGetWhenYyyyMMddHHMmSsItemSourceLabelItemSourcePackageItemGetRequestUrlString = DateFormat.format("yyyy-MM-dd HH:mm:ss",itemWhen);
        }
        // Views 1 to 4 get label, package, URL and time; DateFormat.format uses the device's
        // default time zone, and HH gives a 24-hour clock.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, itemSourceLabel);
            TextBindingAdapter.setText(this.mboundView2, itemSourcePackage);
            TextBindingAdapter.setText(this.mboundView3, itemGetRequestUrl);
            TextBindingAdapter.setText(this.mboundView4, itemGetWhenYyyyMMddHHMmSsItemSourceLabelItemSourcePackageItemGetRequestUrlString);
        }
    }
}
