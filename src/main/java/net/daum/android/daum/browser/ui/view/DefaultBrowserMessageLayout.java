/*
 * Shows a prompt view whose secondary text is built from an HTML string resource, and whose ok
 * button starts default-browser setup when the hosting context is a TiaraActionBarBaseActivity.
 * The ok handler logs a click with the activity's page id and raw click position, then opens
 * DefaultBrowserDialog. One close listener is shared: setOnCloseClickListener binds it to the
 * close button, and the dialog callbacks call it again after a success or a cancel.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.dialog.DefaultBrowserDialog;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class DefaultBrowserMessageLayout extends RelativeLayout {
    private OnClickListener onCloseClickListener;

    public DefaultBrowserMessageLayout(Context context) {
        super(context);
    }

    public DefaultBrowserMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultBrowserMessageLayout(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // android.R.id.text2 must be among the inflated children; otherwise findViewById returns
        // null and setText throws.
        TextView subMessage = (TextView) findViewById(android.R.id.text2);
        subMessage.setText(Html.fromHtml(getContext().getString(R.string.defaultbrowser_message_sub)));

        // With any other context the ok button gets no click handler, so tapping it does nothing.
        if (getContext() instanceof TiaraActionBarBaseActivity) {
            final TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity) getContext();
            findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    TiaraAppLogUtils.trackAppClickEvent("MAIN", "HOME",  "header set_browser"
                            , activity.getPageUniqueId()
                            , null
                            , ((TiaraActionBarBaseActivity)activity).getClickRawPosX(), ((TiaraActionBarBaseActivity)activity).getClickRawPosY());

                    String defaultPackageName = ActivityUtils.getDefaultBrowserPkgName();
                    // "android" means the system chooser is the handler, i.e. no default browser is set
                    boolean hasDefaultBrowser = !"android".equals(defaultPackageName);

                    DefaultBrowserDialog.showDialog(activity, hasDefaultBrowser, defaultPackageName, new DefaultBrowserDialog.OnFinishSetDefaultBrowser() {
                        @Override
                        public void onSuccessSetDefaultBrowser() {
                            // The field is read when the dialog answers, not when ok was tapped,
                            // so a listener set in between still runs; it receives the ok button
                            // as its view.
                            if (onCloseClickListener != null) {
                                onCloseClickListener.onClick(view);
                            }
                        }

                        @Override
                        public void onCancelSetDefaultBrowser() {
                            if (onCloseClickListener != null) {
                                onCloseClickListener.onClick(view);
                            }
                        }

                        // A failed attempt leaves the message in place and calls no listener.
                        @Override
                        public void onFailSetDefaultBrowser() {
                        }
                    });
                }
            });
        }
    }

    public void setOnCloseClickListener(OnClickListener clickListener) {
        // Passing the same listener again skips the rebind; the close view is looked up on each
        // call, so call this only after inflation.
        if (onCloseClickListener != clickListener) {
            onCloseClickListener = clickListener;
            findViewById(R.id.close).setOnClickListener(clickListener);
        }
    }
}
