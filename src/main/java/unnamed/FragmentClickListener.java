/*
 * Handles a click on a WebViewerFragment control according to the clickAction fixed at
 * construction. Each branch first sends its matching WebViewerAnalytics event. It then either acts
 * on the host activity or opens the action menu anchored to the clicked view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.daum.android.daum.R;

/**
 * WebViewer의 Back(0), Close(1), More(그 외) 버튼 클릭 처리
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int clickAction;
    public final WebViewerFragment fragment;

    public FragmentClickListener(WebViewerFragment fragment, int action) {
        this.clickAction = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = clickAction;
        Fragment frag = fragment;

        switch (action) {
            case 0: {
                WebViewerAnalytics.Companion.getClass();
                WebViewerAnalytics.backClick.send();
                FragmentActivity activity = frag.getActivity();
                // getActivity is null when the fragment is not attached; in that case only the
                // analytics event is sent.
                if (activity != null) {
                    Navigator.goBack(activity);
                }
                break;
            }
            case 1: {
                WebViewerAnalytics.Companion.getClass();
                WebViewerAnalytics.closeClick.send();
                Activity activity = frag.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default: {
                WebViewerAnalytics.Companion.getClass();
                WebViewerAnalytics.moreClick.send();

                Context context = view.getContext();
                PopupMenu popupMenu = new PopupMenu(context, view);
                new SupportMenuInflater(context).inflate(R.menu.web_viewer_actions, (MenuBuilder) popupMenu.mMenu);

                MenuPopupHelper helper = (MenuPopupHelper) popupMenu.mPopup;
                // The flag is set on the helper, and also on its popup if that popup already
                // exists, so icons are forced whether or not the popup has been built yet.
                helper.mForceShowIcon = true;
                MenuPopup popup = helper.mPopup;
                if (popup != null) {
                    popup.setForceShowIcon(true);
                }

                popupMenu.d0 = new SwitchingCallback(frag, 17);

                // If the popup is already showing, the click does nothing more; the clicked view
                // is given to PopupMenu as the anchor, so the else branch runs only without an
                // anchor.
                if (!helper.isShowing()) {
                    if (helper.mAnchorView != null) {
                        helper.showPopup(0, 0, false, false);
                    } else {
                        Dispatcher4.throwIllegalState("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                break;
            }
        }
    }
}
