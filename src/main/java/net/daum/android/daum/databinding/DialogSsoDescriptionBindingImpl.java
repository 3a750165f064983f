/*
 * Fills the SSO description dialog's two text views from a single boolean. When the flag is true
 * they show the linked title and description strings; otherwise they show the prompts to link. The
 * setter records bit 0x1 and invalidateAll records bit 0x2. executeBindings runs when either bit
 * is set: it looks up both strings from the views' resources and passes each view with its text to
 * y0.c_2.a. Nothing is observed, so field changes never trigger a rebind.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import net.daum.android.daum.R;

public class DialogSsoDescriptionBindingImpl extends DialogSsoDescriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close button has no expression and is found by id into slot 3; slots 0 to 2 come
        // from layout tags.
        sViewsWithIds.put(net.daum.android.daum.R.id.close_description, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public DialogSsoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSsoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are set even if the flag is never assigned; in
        // that case the default false is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within mask 0x3, so a full invalidation rebinds both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the linked flag, and the value is unboxed from Boolean.
        if (6 == variableId) {
            setKakaoAccountLinked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKakaoAccountLinked(boolean KakaoAccountLinked) {
        this.mKakaoAccountLinked = KakaoAccountLinked;
        synchronized(this) {
            // Bit 0x1 also lies within mask 0x3, so a setter call and a full invalidation lead to
            // the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter call during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String kakaoAccountLinkedMboundView1AndroidStringDialogSideZenleNexLinkedMboundView1AndroidStringDialogSideZenleNexLink = null;
        boolean kakaoAccountLinked = mKakaoAccountLinked;
        java.lang.String kakaoAccountLinkedMboundView2AndroidStringDialogSideZenleNexLinkedDescMboundView2AndroidStringDialogSideZenleNexLinkDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (kakaoAccountLinked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // With the flag true the linked strings are chosen, and with false the link prompts;
            // each lookup uses the Resources of its own view.
            kakaoAccountLinkedMboundView1AndroidStringDialogSideZenleNexLinkedMboundView1AndroidStringDialogSideZenleNexLink = this.mboundView1.getResources().getString(kakaoAccountLinked ? R.string.dialog_side_daum_kakao_linked : R.string.dialog_side_daum_kakao_link);
            kakaoAccountLinkedMboundView2AndroidStringDialogSideZenleNexLinkedDescMboundView2AndroidStringDialogSideZenleNexLinkDesc = this.mboundView2.getResources().getString(kakaoAccountLinked ? R.string.dialog_side_daum_kakao_linked_desc : R.string.dialog_side_daum_kakao_link_desc);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was set, so the texts stay untouched between rebinds.
            y0.c_2.a(this.mboundView1, kakaoAccountLinkedMboundView1AndroidStringDialogSideZenleNexLinkedMboundView1AndroidStringDialogSideZenleNexLink);
            y0.c_2.a(this.mboundView2, kakaoAccountLinkedMboundView2AndroidStringDialogSideZenleNexLinkedDescMboundView2AndroidStringDialogSideZenleNexLinkDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kakaoAccountLinked
        flag 1 (0x2L): null
    flag mapping end*/
}
