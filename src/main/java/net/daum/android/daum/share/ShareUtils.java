/*
 * Opens the system share chooser with a URL as plain text and a title as the subject, after
 * sending a share event log. Without params or a URL nothing is logged or launched. A missing
 * target activity or a NullPointerException during launch is logged instead of thrown.
 */
package net.daum.android.daum.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.tiara.AppEventLog;
import net.daum.android.framework.util.LogUtils;

public final class ShareUtils {

    public static void showSystemChooserDialog(Context context, ShareParams params) {
        if (params == null || TextUtils.isEmpty(params.getUrl()))
            return;

        // The event is sent before the launch, so it is recorded even when startActivity fails
        // below.
        AppEventLog.Builder.create().event1("ds_content").extra(params.getPLink()).send();

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, params.getUrl());
            intent.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
            Intent chooserIntent = Intent.createChooser(intent, context.getString(R.string.choose_share_app));
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(chooserIntent);
        } catch (ActivityNotFoundException | NullPointerException ex) {
            // Failures are only logged, and the caller gets no signal that the chooser did not
            // open.
            LogUtils.error(null, ex);
        }
    }
}
