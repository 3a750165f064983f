/*
 * Shares a page's title, description and URL in four ways. It can open a chooser over an email
 * intent, share as plain text, or build a compose URL opened in the in-app browser. It can also
 * report whether any activity resolves the email intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class ShareActionHandler extends MemoryAccessor {

    public ShareActionHandler(Object source, int type) {
        super(source, type);
    }

    @Override
    public final boolean startSharing(Context context, ShareParams params) {
        String subject = params.title;
        String description = params.description;

        // The title becomes the subject; formatBody combines the URL and the description into the
        // body.
        Intent mailIntent = AppUtilityHelper.createMailtoIntent(subject, AppUtilityHelper.formatBody(params.url, description));

        try {
            Intent chooserIntent = Intent.createChooser(mailIntent, context.getString(R.string.choose_share_app));
            // These flags let Android reuse an existing activity instance at the top or bring one
            // forward instead of creating another.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            );
            context.startActivity(chooserIntent);
            return true;
        } catch (ActivityNotFoundException exception) {
            BookmarkFragmentFactory.logError(null, exception);
            return false;
        }
    }

    @Override
    public final void shareAsText(Context context, ShareParams params) {
        shareText(context, AppUtilityHelper.formatBody(params.url, params.description), params.title);
    }

    @Override
    public final boolean shareByEmail(Context context, ShareParams params) {
        String body;
        String url = params.url;
        String subject = params.title;
        String description = params.description;

        boolean descriptionEmpty = TextUtils.isEmpty(description);

        // Without a description the body is URL and title separated by a blank line. Otherwise the
        // description follows after another blank line: url, title and desc give
        // "url\n\ntitle\n\ndesc".
        if (descriptionEmpty) {
            body = String.format("%s\n\n%s", Arrays.copyOf(new Object[]{url, subject}, 2));
        }
        else if (!descriptionEmpty) {
            body = String.format("%s\n\n%s\n\n%s", Arrays.copyOf(new Object[]{url, subject, description}, 3));
        }
        else {
            ErrorLogger.report();
            return false;
        }

        // LinkedHashMap keeps SUBJECT, BODY and LINK in insertion order in the query string; a
        // null subject or URL is sent as an empty string.
        LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
        params2.put("SUBJECT", subject == null ? "" : subject);
        params2.put("BODY", body);
        params2.put("LINK", url == null ? "" : url);

        Uri baseUri = Uri.parse("https://m.mail.example/goto?type=write");
        Uri.Builder builder = baseUri.buildUpon();

        for (Map.Entry<String, String> entry : params2.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            builder.appendQueryParameter(key, value);
        }

        Uri uri = builder.build();
        uri.getClass();
        int requestCode = BrowserActivity.REQUEST_CODE;
        String urlString = uri.toString();
        // Opens the built URL through BrowserIntentLauncher; once this point is reached the method
        // returns true.
        BrowserRequest request = new BrowserRequest.OpenUrl(Objects.requireNonNull(urlString), 14, null, false);

        BrowserIntentLauncher.openBrowser(context, request);
        return true;
    }

    @Override
    public final boolean isShareAppAvailable(Context context) {
        // Resolves an email intent with empty fields; a null PackageManager or no resolving
        // activity means unavailable.
        Intent intent = AppUtilityHelper.createMailtoIntent("", "");

        PackageManager pm = context.getPackageManager();
        ResolveInfo resolve = pm != null ? pm.resolveActivity(intent, 0) : null;

        return resolve != null;
    }
}
