/*
 * Provides RxJava functions for opening the mail app. One maps a login ID to the mail app's
 * account ID through its accounts content provider. The others turn an account ID into an
 * app-scheme URI for a folder, a message or a write-to-me screen. The lookup's String output is
 * the builders' input, so a failed lookup errors the chain before any URI is built.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.functions.Function;

public final class MailAppConverters {

    private static final String CONTENT_URI = "content://net.daum.android.mail.provider.SolContentProvider/accounts";

    public static final String COL_ID = "_id";
    public static final String COL_NICKNAME = "nickname";
    public static final String COL_NAME = "name";
    public static final String COL_USERID = "userid";
    public static final String COL_SERVICE = "service";
    public static final String COL_EMAIL = "email";
    public static final String COL_INCOMING_USERID = "incoming_userid";

    public static Function<String, String> fromLoginIdToAccountId(final Context context) {
        return new Function<String, String>() {
            @Override
            public String apply(String loginId) throws Exception {
                // Queries every account row with no projection or filter; a null cursor skips the
                // search and ends in the exception below.
                Cursor cursor = context.getContentResolver().query(Uri.parse(CONTENT_URI), null, null, null, null);
                String accountId = null;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String service = cursor.getString(cursor.getColumnIndex(COL_SERVICE));
                        String userId = cursor.getString(cursor.getColumnIndex(COL_INCOMING_USERID));
                        // The first row whose service column equals the fixed service value and
                        // whose incoming user ID equals loginId wins; later matches are ignored.
                        if ("DAUM".equals(service) && TextUtils.equals(loginId, userId)) {
                            accountId = cursor.getString(cursor.getColumnIndex(COL_ID));
                            break;
                        }
                    }
                    cursor.close();
                }
                if (TextUtils.isEmpty(accountId)) {
                    // No matching account, or an empty ID, throws here, which an RxJava chain
                    // delivers as an error instead of a null result.
                    throw new NullPointerException();
                }
                return accountId;
            }
        };
    }

    private static final String SCHEME = "daummail";

    private static final String HOST_EX_FOLDER = "exFolder";

    private static final String PARAM_ACCOUNT_ID = "accountId";

    private static final String PARAM_FOLDER_ID = "folderId";

    private static final String PARAM_FOLDER_NAME = "folderName";

    public static Function<String, String> fromAccountIdToSchemeFolder(final String folderId, final String folderName) {
        return new Function<String, String>() {
            @Override
            public String apply(String accountId) throws Exception {
                Uri.Builder builder = new Uri.Builder()
                        .scheme(SCHEME)
                        .authority(HOST_EX_FOLDER)
                        .appendQueryParameter(PARAM_ACCOUNT_ID, accountId);
                // Folder ID and folder name are each optional and are omitted when null or empty.
                if (!TextUtils.isEmpty(folderId)) {
                    builder.appendQueryParameter(PARAM_FOLDER_ID, folderId);
                }
                if (!TextUtils.isEmpty(folderName)) {
                    builder.appendQueryParameter(PARAM_FOLDER_NAME, folderName);
                }
                return builder.toString();
            }
        };
    }

    private static final String HOST_EX_MESSAGE = "exMessage";

    private static final String PARAM_MESSAGE_ID = "messageId";

    public static Function<String, String> fromAccountIdToSchemeMail(final String folderId, final String messageId) {
        return new Function<String, String>() {
            @Override
            public String apply(String accountId) throws Exception {
                // Unlike the folder URI, the folder and message IDs are appended without an
                // emptiness check.
                return new Uri.Builder()
                        .scheme(SCHEME)
                        .authority(HOST_EX_MESSAGE)
                        .appendQueryParameter(PARAM_ACCOUNT_ID, accountId)
                        .appendQueryParameter(PARAM_FOLDER_ID, folderId)
                        .appendQueryParameter(PARAM_MESSAGE_ID, messageId)
                        .toString();
            }
        };
    }

    private static final String HOST_WRITE_TO_ME = "writeToMe";

    public static Function<String, String> fromAccountIdToSchemeWriteToMe() {
        return new Function<String, String>() {
            @Override
            public String apply(String accountId) throws Exception {
                // Carries only the account ID.
                return new Uri.Builder()
                        .scheme(SCHEME)
                        .authority(HOST_WRITE_TO_ME)
                        .appendQueryParameter(PARAM_ACCOUNT_ID, accountId)
                        .toString();
            }
        };
    }

}
