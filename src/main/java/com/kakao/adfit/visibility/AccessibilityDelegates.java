/*
 * Supplies two shared accessibility delegates that make a clickable view announce itself as a
 * button with a spoken click hint read from resources. The two differ only in the hint: one uses
 * the ad-info hint, the other the general ad-click hint. Both are built once in the static
 * initializer, so every view given one shares the same instance.
 */
package com.kakao.adfit.visibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.kakao.adfit.ads.R$string;

public final class AccessibilityDelegates {
    private static final View.AccessibilityDelegate clickDelegate;
    public static final AccessibilityDelegates instance = new AccessibilityDelegates();
    private static final View.AccessibilityDelegate infoDelegate;

    private AccessibilityDelegates() {
    }

    public final View.AccessibilityDelegate getInfoDelegate() {
        return infoDelegate;
    }

    public final View.AccessibilityDelegate getClickDelegate() {
        return clickDelegate;
    }

    static {
        infoDelegate = new View.AccessibilityDelegate() {
            @Override // android.view.View.AccessibilityDelegate
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Only clickable nodes are relabelled; a non-clickable host keeps the node info
                // the framework built in the super call.
                if (info.isClickable()) {
                    info.setClassName(Button.class.getName());
                    CharSequence text = host.getContext().getText(R$string.adfit_ad_info_click_hint);
                    // Action id 16 is the framework's click action, so this attaches a spoken
                    // label to the existing click rather than adding a new kind of action.
                    AccessibilityNodeInfo.AccessibilityAction accessibilityAction = new AccessibilityNodeInfo.AccessibilityAction(16, text);
                    info.addAction(accessibilityAction);
                }
            }
        };
        clickDelegate = new View.AccessibilityDelegate() {
            @Override // android.view.View.AccessibilityDelegate
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info.isClickable()) {
                    info.setClassName(Button.class.getName());
                    CharSequence text = host.getContext().getText(R$string.adfit_ad_click_hint);
                    AccessibilityNodeInfo.AccessibilityAction accessibilityAction = new AccessibilityNodeInfo.AccessibilityAction(16, text);
                    info.addAction(accessibilityAction);
                }
            }
        };
    }
}
