/*
 * Fills a customer-support screen from a DaumCSInfo. Eleven included view_cs_item rows each
 * receive a fixed label from string resources and one matching info value. mDirtyFlags records
 * what must be redone: 0x1 for a new info and 0x2 for a full invalidation. executeBindings
 * snapshots and clears these flags under the lock. It then reads every getter when either bit is
 * set, rewrites the labels only on 0x2, and sets the values on either bit. Invalidation, pending
 * checks and the lifecycle owner are forwarded to every row, and executeBindings finishes by
 * running each row's own bindings.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ActivityDaumCsBindingImpl extends ActivityDaumCsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: 0 is the scroll root, 1 the container, 2 to 12 the eleven rows, and
        // 13 to 17 the five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The eleven includes are registered under the view in slot 1, so mapBindings places each
        // row's binding into bindings[2] through bindings[12].
        sIncludes.a(1, 
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.view_cs_item, R.layout.view_cs_item,
                R.layout.view_cs_item, R.layout.view_cs_item, R.layout.view_cs_item,
                R.layout.view_cs_item, R.layout.view_cs_item, R.layout.view_cs_item,
                R.layout.view_cs_item, R.layout.view_cs_item, R.layout.view_cs_item},
            new String[] {"view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item", "view_cs_item"});
        // View ids are mapped to slots 13 to 17, which the private constructor casts into the base
        // class's public view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cs_mail, 13);
        sViewsWithIds.put(R.id.btn_history_expand, 14);
        sViewsWithIds.put(R.id.history_layout, 15);
        sViewsWithIds.put(R.id.history_list, 16);
        sViewsWithIds.put(R.id.no_history_message, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row field names do not follow slot order. mboundView11 is slot 2, mboundView12 to
     * mboundView19 are slots 3 to 10, mboundView110 is slot 11 and mboundView111 is slot 12.
     */
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView11;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView110;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView111;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView12;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView13;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView14;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView15;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView16;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView17;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView18;
    @NonNull
    private final net.daum.android.daum.databinding.ViewCsItemBinding mboundView19;

    // State: bit 0x1 marks a changed info, bit 0x2 a full invalidation
    private long mDirtyFlags = -1L;

    public ActivityDaumCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 18-slot array described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDaumCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[2];
        // Each row is attached as a contained binding of this one, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[11];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[12];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (net.daum.android.daum.databinding.ViewCsItemBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings writes both the labels and
        // the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is overwritten. That
                // loses nothing, because 0x2 alone passes the 0x3 mask and the values are still
                // re-read.
                mDirtyFlags = 0x2L;
        }
        // Rows keep their own dirty state, so each one is invalidated before the single rebind
        // request for this binding.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same monitor guards every later write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending work also counts, so the result can be true even when this binding's
        // own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            // Null passes the cast, but a non-null value of another type throws
            // ClassCastException.
            setInfo((net.daum.android.daum.data.DaumCSInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable net.daum.android.daum.data.DaumCSInfo Info) {
        // Null is allowed. The next executeBindings then pushes null into every row's value while
        // keeping the labels.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call sets the owner only for this binding, so the same owner is passed to each
        // of the eleven rows.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A setInfo that arrives after
        // this sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAndroidSystemWebViewVersion = null;
        java.lang.String infoLoginStatus = null;
        java.lang.String infoInstanceId = null;
        java.lang.String infoGooglePlayServiceVersion = null;
        java.lang.String infoMatrixId = null;
        java.lang.String infoDeviceModel = null;
        java.lang.String infoUserAgent = null;
        java.lang.String infoFcmToken = null;
        java.lang.String infoLoginId = null;
        // info is read once into a local, so every getter below uses the same object even if
        // setInfo runs meanwhile.
        net.daum.android.daum.data.DaumCSInfo info = mInfo;
        java.lang.String infoAndroidVersion = null;
        java.lang.String infoAppVersion = null;

        // The 0x3 mask re-reads the values on a new info or a full invalidation. For example,
        // after setInfo alone dirtyFlags is 0x1: this block runs, the label block (0x2) is
        // skipped, and only the values refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.androidSystemWebViewVersion
                    infoAndroidSystemWebViewVersion = info.getAndroidSystemWebViewVersion();
                    // read info.loginStatus
                    infoLoginStatus = info.getLoginStatus();
                    // read info.instanceId
                    infoInstanceId = info.getInstanceId();
                    // read info.googlePlayServiceVersion
                    infoGooglePlayServiceVersion = info.getGooglePlayServiceVersion();
                    // read info.matrixId
                    infoMatrixId = info.getMatrixId();
                    // read info.deviceModel
                    infoDeviceModel = info.getDeviceModel();
                    // read info.userAgent
                    infoUserAgent = info.getUserAgent();
                    // read info.fcmToken
                    infoFcmToken = info.getFcmToken();
                    // read info.loginId
                    infoLoginId = info.getLoginId();
                    // read info.androidVersion
                    infoAndroidVersion = info.getAndroidVersion();
                    // read info.appVersion
                    infoAppVersion = info.getAppVersion();
                }
        }
        // Labels depend only on resources, so they are rewritten only on a full invalidation. That
        // happens on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setField(getRoot().getResources().getString(R.string.cs_app_version));
            this.mboundView110.setField(getRoot().getResources().getString(R.string.cs_login_status));
            this.mboundView111.setField(getRoot().getResources().getString(R.string.cs_login_id));
            this.mboundView12.setField(getRoot().getResources().getString(R.string.cs_android_version));
            this.mboundView13.setField(getRoot().getResources().getString(R.string.cs_device_model));
            this.mboundView14.setField(getRoot().getResources().getString(R.string.cs_user_agent));
            this.mboundView15.setField(getRoot().getResources().getString(R.string.cs_google_play_service_version));
            this.mboundView16.setField(getRoot().getResources().getString(R.string.cs_webview_version));
            this.mboundView17.setField(getRoot().getResources().getString(R.string.cs_matrix_id));
            this.mboundView18.setField(getRoot().getResources().getString(R.string.cs_instance_id));
            this.mboundView19.setField(getRoot().getResources().getString(R.string.cs_fcm_token));
        }
        // This uses the same mask as the read step, so each row gets exactly what was just read,
        // or null when info is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setValue(infoAppVersion);
            this.mboundView110.setValue(infoLoginStatus);
            this.mboundView111.setValue(infoLoginId);
            this.mboundView12.setValue(infoAndroidVersion);
            this.mboundView13.setValue(infoDeviceModel);
            this.mboundView14.setValue(infoUserAgent);
            this.mboundView15.setValue(infoGooglePlayServiceVersion);
            this.mboundView16.setValue(infoAndroidSystemWebViewVersion);
            this.mboundView17.setValue(infoMatrixId);
            this.mboundView18.setValue(infoInstanceId);
            this.mboundView19.setValue(infoFcmToken);
        }
        // Each row then executes its own pending bindings, so the labels and values set above
        // reach its views in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
    }
}
