/*
 * Collects several unrelated helpers and one per-instance insert adapter: a composable that hosts
 * an Android view built from the current lifecycle owner, three calculations over the first and
 * last visible children of a RecyclerView layout, storage of an app-locale string in a private XML
 * file, and a launcher for LocationSettingActivity. Instances carry a kind number that picks both
 * an INSERT statement in insert and the matching binding routine in bindValues, so one kind value
 * must describe the same table in both switches. insert prepares the SQL, binds the object, steps
 * once and closes the statement. The locale writer and reader both hold the shared LOCK monitor
 * for their whole file access, so a read never interleaves with a write.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.android.daum.core.ui.location.LocationSettingActivity$Companion$start$1$1;
import net.daum.android.daum.core.ui.location.LocationSettingRequest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Apart from kind the class holds no instance state; each insert call prepares, uses and closes
 * its own statement, so one instance can serve many inserts of its kind.
 */
public final class EntityInsertAdapter {

    /**
     * Selects the table, column list and entity type in both insert and bindValues; 0 to 24 each
     * have their own case, and any other value falls into the default branches, which expect a
     * UserPrivateNotificationEntity.
     */
    public final int kind;
    /**
     * Equals the kind whose statement writes keyword and is_bookmarked into the bookmark table.
     */
    public static final int ZERO_KIND = 0;
    /**
     * Monitor held by persistAppLocales and readAppLocales around every open, write, parse and
     * delete of the record file; because it is public and static, any other code synchronizing on
     * it joins the same ordering.
     */
    public static final Object LOCK = new Object();

    private static final String TAG = "AppLocalesStorageHelper";
    /**
     * Bare file name inside the app's private files directory, used for openFileOutput,
     * openFileInput and deleteFile alike.
     */
    private static final String TAG_RECORD_FILE_LOCALES = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    /**
     * Element written once by persistAppLocales and searched for by readAppLocales; the locale
     * string lives in its TAG_AL attribute, not in text content.
     */
    private static final String TAG_LOCALES = "locales";
    private static final String TAG_AL = "application_locales";

    /**
     * No range check: a kind outside 0..24 is accepted here and is only handled later by the
     * default branches of both switches.
     */
    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Composes a view-interop host by building a factory and three callbacks and passing them with
     * modifier2 to androidx.compose.ui.viewinterop.a.b. changed carries per-parameter state bits
     * from the caller, three bits per parameter from bit 1 upward; changed1 marks defaulted
     * parameters, bit 2 for modifier2 and bit 8 for withNonLoggedInViewer. Remembered values are
     * rebuilt only when the inputs they capture change.
     */
    public static final void ComposeAndroidView(String key, Modifier2 modifier2, boolean briefCopyPostsWithOnlyAuthorIds, boolean withNonLoggedInViewer, Composer composer2, int changed, int changed1) {
        // Throws NullPointerException for a null key before any group is started.
        key.getClass();
        ComposerImpl $composer = (ComposerImpl) composer2;
        // The restart group opened here is closed by endRestartGroup at the end; both the
        // composing and the skipping branch fall through to that call, keeping them balanced.
        $composer.startRestartGroup(-840609780);
        // key's bits are the lowest slot: 4 when the composer reports key as changed, 2 when it
        // does not, merged with whatever bits the caller already supplied in changed.
        int $dirty = ($composer.changed(key) ? 4 : 2) | changed;
        int $dirty2 = changed1 & 2;
        // A defaulted modifier2 gets 48 (16 and 32) so its slot reads as changed; the default
        // value itself is substituted only inside the composing branch below.
        if ($dirty2 != 0) {
            $dirty |= 48;
        } else {
            $dirty |= $composer.changed(modifier2) ? 32 : 16;
        }
        // 384 fills briefCopyPostsWithOnlyAuthorIds's slot with bits 128 and 256 without asking
        // the composer; that flag takes no part in the invalid tests below, so its value never
        // forces a remembered value to be rebuilt.
        int $modifiedDirty = $dirty | 384;
        int $dirty3 = changed1 & 8;
        if ($dirty3 != 0) {
            // This rebuilds from $dirty rather than $modifiedDirty, which gives the same result:
            // $dirty | 384 | 3072 equals $dirty | 3456, marking the defaulted flag as changed.
            $modifiedDirty = $dirty | 3456;
        } else if ((changed & 3072) == 0) {
            $modifiedDirty |= $composer.changed(withNonLoggedInViewer) ? 2048 : 1024;
        }
        // Worked case: key unchanged (2), modifier unchanged (16), 384 for the static flag
        // (includes 128) and flag unchanged (1024) give $modifiedDirty & 1171 = 1170, so the
        // second argument is false; any changed slot makes it true. The result of P chooses
        // between composing the content and skipToGroupEnd.
        if ($composer.P($modifiedDirty & 1, ($modifiedDirty & 1171) != 1170)) {
            // Defaults are applied only on the composing path; on the skip path the received
            // values travel unchanged into the restart lambda together with changed1.
            if ($dirty2 != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if ($dirty3 != 0) {
                withNonLoggedInViewer = false;
            }
            // Reading LocalLifecycleOwner here makes the lifecycle owner an input; a different
            // owner instance turns changedInstance true below and forces a new factory.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(LocalLifecycleOwnerProvider.LocalLifecycleOwner);
            boolean changedInstance = $composer.changedInstance(lifecycleOwner);
            int keyDirty = $modifiedDirty & 14;
            // The factory is rebuilt when the owner instance differs, when key's bits equal 4, or
            // when the flag's bits equal exactly 2048. Example: same owner, key bits 2 and flag
            // bits 1024 leave invalid false and the stored factory is reused. The
            // non-short-circuit | evaluates every part.
            boolean invalid = changedInstance | keyDirty == 4 | ($modifiedDirty & 7168) == 2048;
            // The remember steps below read slots in a fixed sequence: factory, onReset,
            // onRelease, update; reordering them or making one conditional would pair each value
            // with a different slot.
            Object it$iv$iv = $composer.rememberedValue();
            Object it$iv$iv2 = SharedHolder.shared;
            // A slot holding SharedHolder.shared is handled like an invalid one, which is how the
            // first composition creates the factory.
            if (invalid || it$iv$iv == it$iv$iv2) {
                // The factory captures lifecycleOwner, key and the defaulted
                // withNonLoggedInViewer, which is why exactly those three feed the invalid test
                // above.
                it$iv$iv = new LifecycleViewFactoryLambda(lifecycleOwner, key, withNonLoggedInViewer);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function1 factory = (Function1) it$iv$iv;
            Object it$iv$iv3 = $composer.rememberedValue();
            // onReset and onRelease capture no parameter, so they are created only while their
            // slot holds SharedHolder.shared and reused from then on.
            if (it$iv$iv3 == it$iv$iv2) {
                it$iv$iv3 = new IndexedViewLambda(13);
                $composer.updateRememberedValue(it$iv$iv3);
            }
            Function1 onReset = (Function1) it$iv$iv3;
            Object it$iv$iv4 = $composer.rememberedValue();
            if (it$iv$iv4 == it$iv$iv2) {
                it$iv$iv4 = new IndexedViewLambda(14);
                $composer.updateRememberedValue(it$iv$iv4);
            }
            Function1 onRelease = (Function1) it$iv$iv4;
            // Repeats the keyDirty == 4 test as 1 or 0; key is the only input of the update
            // callback, so only a change of key replaces it.
            int keyChanged = keyDirty == 4 ? 1 : 0;
            Object it$iv$iv5 = $composer.rememberedValue();
            if (keyChanged != 0 || it$iv$iv5 == it$iv$iv2) {
                it$iv$iv5 = new KeyedViewLambda(key, 19);
                $composer.updateRememberedValue(it$iv$iv5);
            }
            // Only the modifier2 bits of $modifiedDirty (mask 112, bits 16 to 64) are forwarded,
            // ORed with the constant 3456; the trailing 0 is passed as the defaults mask.
            androidx.compose.ui.viewinterop.a.b(factory, modifier2, onReset, onRelease, (Function1) it$iv$iv5, $composer, $modifiedDirty & 112 | 3456, 0);
            // The restart lambda built below receives this true value whenever the composing
            // branch ran, and the caller's value when the group was skipped.
            briefCopyPostsWithOnlyAuthorIds = true;
        } else {
            // None of the remember steps run on this path, so the factory and callbacks stored by
            // an earlier composition stay as they were.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is stored.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the current key, modifier2 and both flags plus the caller's
            // original changed and changed1 masks, not the computed dirty values.
            endRestartGroup.d = new ComposeAndroidViewRestartLambda(key, modifier2, briefCopyPostsWithOnlyAuthorIds, withNonLoggedInViewer, changed, changed1);
        }
    }

    /**
     * With scrollToEnd false the result counts adapter positions between the two views
     * inclusively; with it true the result is helper.b of the end view minus helper.e of the start
     * view, capped by helper.l(). The parameter therefore switches between a position count and a
     * difference of helper values.
     */
    public static int countItemsBetween(RecyclerViewState state, OrientationHelper helper, View findFirstVisibleChildClosestToStart,
            View findFirstVisibleChildClosestToEnd, androidx.recyclerview.widget.j layoutManager, boolean scrollToEnd) {
        // An empty layout, an empty state or a missing boundary view returns 0 instead of
        // throwing; computeScrollOffset and computeScrollExtent start with the same guard.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || findFirstVisibleChildClosestToStart == null || findFirstVisibleChildClosestToEnd == null) {
            return 0;
        }
        if (!scrollToEnd) {
            // abs makes the argument order irrelevant: positions 7 and 3 give 4 + 1 = 5, and one
            // view at both ends gives 1.
            return Math.abs(layoutManager.getPosition(findFirstVisibleChildClosestToStart) - layoutManager.getPosition(findFirstVisibleChildClosestToEnd)) + 1;
        }
        // This difference is not wrapped in abs, so swapped views can make it negative and
        // Math.min passes the negative value through. Example: helper.b 480 and helper.e 20 give
        // 460, and with helper.l() 400 the result is 400.
        int laidOutArea = helper.b(findFirstVisibleChildClosestToEnd) -
                helper.e(findFirstVisibleChildClosestToStart);
        return Math.min(helper.l(), laidOutArea);
    }

    /**
     * Returns how many items lie before the visible range, measured from the start or, with
     * reverseLayout, from the end; with smoothScrollbarEnabled that count is scaled by the average
     * helper span per visible position and shifted by helper.k() minus helper.e of the start view.
     */
    public static int computeScrollOffset(RecyclerViewState state, OrientationHelper helper, View findFirstVisibleChildClosestToStart,
            View findFirstVisibleChildClosestToEnd,
            androidx.recyclerview.widget.j layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        int min;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || findFirstVisibleChildClosestToStart == null ||
                findFirstVisibleChildClosestToEnd == null) {
            return 0;
        }
        // min and max over the two positions make the result independent of which view is nearer
        // the start of the adapter.
        int minPosition = Math.min(layoutManager.getPosition(findFirstVisibleChildClosestToStart), layoutManager.getPosition(findFirstVisibleChildClosestToEnd));
        int maxPosition = Math.max(layoutManager.getPosition(findFirstVisibleChildClosestToStart), layoutManager.getPosition(
                findFirstVisibleChildClosestToEnd));
        // Reverse layout measures from the far end: 100 items and maxPosition 12 give 100 - 12 - 1
        // = 87. The floor at 0 keeps a maxPosition at or past the item count from producing a
        // negative count.
        if (reverseLayout) {
            min = Math.max(0, (state.getItemCount() - maxPosition) - 1);
        } else {
            // The floor at 0 also covers a negative position from getPosition.
            min = Math.max(0, minPosition);
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the offset stays a plain item count, matching
            // computeScrollExtent's item-count extent in that mode.
            return min;
        }
        // Holds the absolute difference between helper.b of the end view and helper.e of the start
        // view, whichever order the views come in.
        int firstChildDecoratedStart = Math.abs(helper.b(findFirstVisibleChildClosestToEnd) -
                helper.e(findFirstVisibleChildClosestToStart));
        // Inclusive position count, so it is at least 1 and the division below never divides by
        // zero.
        int childrenRange = Math.abs(layoutManager.getPosition(findFirstVisibleChildClosestToStart) -
                layoutManager.getPosition(findFirstVisibleChildClosestToEnd)) + 1;
        // Float division keeps fractions: a span of 500 over 5 positions gives 100.0, and 7 over 2
        // gives 3.5.
        float avgSizePerRow = (float) firstChildDecoratedStart / childrenRange;
        // Example: min 10, average 100, helper.k() 0 and helper.e(start) -30 give round(1000 + 30)
        // = 1030. Math.round on a float returns an int, so no cast is needed.
        return Math.round(min * avgSizePerRow + (helper.k() - helper.e(
                findFirstVisibleChildClosestToStart)));
    }

    /**
     * Returns the size of the visible portion: the item count when smoothScrollbarEnabled is
     * false, otherwise the helper span of the visible views divided by their position count and
     * multiplied by the item count.
     */
    public static int computeScrollExtent(RecyclerViewState state, OrientationHelper helper, View findFirstVisibleChildClosestToStart,
            View findFirstVisibleChildClosestToEnd,
            androidx.recyclerview.widget.j layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || findFirstVisibleChildClosestToStart == null ||
                findFirstVisibleChildClosestToEnd == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Non-smooth mode reports the whole item count as the extent, the same unit
            // computeScrollOffset returns in that mode.
            return state.getItemCount();
        }
        // Despite the name this is an inclusive position count, like childrenRange in
        // computeScrollOffset, and never less than 1.
        int laidOutArea = Math.abs(layoutManager.getPosition(findFirstVisibleChildClosestToStart) -
                layoutManager.getPosition(findFirstVisibleChildClosestToEnd)) + 1;
        // Example: helper.b(end) 500, helper.e(start) 0, 5 positions and 100 items give 500 / 5 *
        // 100 = 10000. The int cast truncates toward zero, and unlike computeScrollOffset the
        // difference is not wrapped in abs, so its sign carries through.
        return (int) ((float) (helper.b(findFirstVisibleChildClosestToEnd) -
                helper.e(findFirstVisibleChildClosestToStart)) /
                laidOutArea * state.getItemCount());
    }

    /**
     * Stores appLocales as the TAG_AL attribute of a single TAG_LOCALES element in the private
     * record file, replacing any earlier contents; an empty string removes the file instead, which
     * readAppLocales then reports as an empty string. Errors are logged, never thrown.
     */
    public static void persistAppLocales(Context context, String appLocales) {
        synchronized (LOCK) {
            // A null appLocales throws NullPointerException here while LOCK is held; the monitor
            // is released as the exception leaves the synchronized block.
            if (appLocales.equals("")) {
                context.deleteFile(TAG_RECORD_FILE_LOCALES);
                return;
            }
            FileOutputStream locale_stream;
            try {
                // Mode 0 is Context.MODE_PRIVATE without MODE_APPEND, so an existing file is
                // truncated and rewritten rather than extended.
                locale_stream = context.openFileOutput(TAG_RECORD_FILE_LOCALES, 0);
            } catch (FileNotFoundException e) {
                Log.w(TAG, "Storing App Locales : FileNotFoundException: Cannot open file " +
                        TAG_RECORD_FILE_LOCALES + " for writing ");
                return;
            }
            XmlSerializer xmlSerializer = Xml.newSerializer();
            try {
                xmlSerializer.setOutput(locale_stream, null);
                // Declares UTF-8 with standalone set to true; readAppLocales opens the stream with
                // the same UTF-8 encoding.
                xmlSerializer.startDocument("UTF-8", Boolean.TRUE);
                xmlSerializer.startTag(null, TAG_LOCALES);
                // The whole locale string becomes one attribute value, so readAppLocales needs
                // only a single getAttributeValue call to recover it.
                xmlSerializer.attribute(null, TAG_AL, appLocales);
                xmlSerializer.endTag(null, TAG_LOCALES);
                xmlSerializer.endDocument();
            } catch (Exception e) {
                Log.w(TAG, "Storing App Locales : Failed to persist app-locales in storage ", e);
            } finally {
                // The stream is closed on both the success and the failure path; an IOException
                // from close is ignored.
                if (locale_stream != null) {
                    try {
                        locale_stream.close();
                    } catch (IOException fe) {
                    }
                }
            }
        }
    }

    /**
     * Returns the stored locale string, or an empty string when the file is missing, cannot be
     * parsed, or holds no non-empty value; in the last two cases the file is also deleted. The
     * whole read, including that delete, runs under LOCK.
     */
    public static String readAppLocales(Context context) {
        FileInputStream locale_stream;
        String localeListString = "";
        synchronized (LOCK) {
            try {
                // A missing file is the plain nothing-stored case and returns the empty string
                // without logging or deleting.
                locale_stream = context.openFileInput(TAG_RECORD_FILE_LOCALES);
            } catch (FileNotFoundException e4) {
                return "";
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(locale_stream, "UTF-8");
                // Before the first next() the depth is 0, and an end tag always reports depth 1 or
                // more, so in practice the loop stops at end of document or when the element is
                // found.
                int outerDepth = parser.getDepth();
                while (true) {
                    int type = parser.next();
                    // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 3 is END_TAG and 4 is
                    // TEXT.
                    if (type == 1 || (type == 3 && parser.getDepth() <= outerDepth)) {
                        break;
                    }
                    // next() yields only start tags, end tags, text and end of document, so after
                    // this skip only start tags reach the name check.
                    if (type == 3 || type == 4) {
                        continue;
                    }
                    // Only the first locales tag is read.
                    if (parser.getName().equals(TAG_LOCALES)) {
                        // A file written by persistAppLocales yields exactly the string that was
                        // passed there.
                        localeListString = parser.getAttributeValue(null, TAG_AL);
                        break;
                    }
                }
            } catch (XmlPullParserException | IOException e2) {
                Log.w(TAG, "Reading app Locales : Unable to parse through file :" +
                        TAG_RECORD_FILE_LOCALES);
            } finally {
                if (locale_stream != null) {
                    try {
                        locale_stream.close();
                    } catch (IOException e3) {
                    }
                }
            }
            // Deleting on an empty result removes a record with an empty attribute, one without a
            // locales element, or malformed XML, so the next read takes the missing-file path.
            if (localeListString.isEmpty()) {
                context.deleteFile(TAG_RECORD_FILE_LOCALES);
            }
        }
        return localeListString;
    }

    /**
     * Starts LocationSettingActivity with the request and a result receiver that wraps both
     * callbacks; the method returns once startActivity does, and there is no return value for the
     * outcome.
     */
    public static void startLocationSetting(Context context, LocationSettingRequest request,
            Function0 onCancelled, Function0 onDeliveredSuccess) {
        // Throws NullPointerException for a null context before the intent is built.
        context.getClass();
        Intent intent = new Intent(context, LocationSettingActivity.class);
        // A null result from ActivityFinder.findActivity adds FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when startActivity is called from a context that is not an Activity.
        if (ActivityFinder.findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extra keys location_setting_request and result_receiver are plain strings, so the
        // receiving side has to use the same spellings to find the request and the receiver.
        intent.putExtra("location_setting_request", request);
        // The receiver is built with a Handler on the main looper, whichever thread calls this
        // method.
        LocationSettingActivity$Companion$start$1$1 resultReceiver = new LocationSettingActivity$Companion$start$1$1(onCancelled, onDeliveredSuccess,
                new Handler(Looper.getMainLooper()));
        intent.putExtra("result_receiver", resultReceiver);
        context.startActivity(intent);
    }

    // Binds the entity's columns in the order of the insert statement chosen by kind.
    public final void bindValues(SqliteStatement statement, Object value) {
        // Parameter indices are 1-based as SQLite requires; each case must bind exactly the
        // columns of the same kind's statement in insert, in the same order, or values land in the
        // wrong columns. A value whose type does not match kind fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                BookmarkState entity = (BookmarkState) value;
                // Each case starts with these two getClass calls, which throw NullPointerException
                // for a null statement or entity before anything is bound.
                statement.getClass();
                entity.getClass();
                statement.bindText(1, entity.keyword);
                // Booleans are stored as 1 or 0 through bindLong, here and in every later case.
                statement.bindLong(2, entity.isBookmarked ? 1 : 0);
                return;
            case 1:
                ContentEntity entity2 = (ContentEntity) value;
                statement.getClass();
                entity2.getClass();
                statement.bindText(1, entity2.id);
                String str = entity2.parentId;
                // Nullable strings bind SQL NULL; fields bound directly with bindText, such as id,
                // get no null check.
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str);
                }
                Integer num = entity2.depth;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer is unboxed only after the null check, so a missing depth binds
                    // NULL rather than throwing.
                    statement.bindLong(3, num.intValue());
                }
                statement.bindText(4, entity2.authorId);
                statement.bindText(5, entity2.createdAt);
                statement.bindText(6, entity2.relativeTime);
                String str2 = entity2.topicId;
                if (str2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str2);
                }
                statement.bindText(8, entity2.content);
                String str3 = entity2.attachType;
                if (str3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, str3);
                }
                statement.bindLong(10, entity2.isLiked ? 1 : 0);
                statement.bindLong(11, entity2.isReposted ? 1 : 0);
                statement.bindLong(12, entity2.isEdited ? 1 : 0);
                statement.bindLong(13, entity2.isMine ? 1 : 0);
                statement.bindLong(14, entity2.isAi ? 1 : 0);
                statement.bindLong(15, entity2.hasPaidPromotion ? 1 : 0);
                statement.bindLong(16, entity2.hasMoreReplies ? 1 : 0);
                statement.bindText(17, entity2.status);
                String str4 = entity2.statusChangedAt;
                if (str4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, str4);
                }
                String str5 = entity2.csUrl;
                if (str5 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, str5);
                }
                String str6 = entity2.adminMessage;
                if (str6 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, str6);
                }
                statement.bindLong(21, entity2.isEditHighlighted ? 1 : 0);
                statement.bindText(22, entity2.shareUrl);
                String str7 = entity2.quotedContentId;
                if (str7 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, str7);
                }
                String str8 = entity2.quotedAttachmentId;
                if (str8 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, str8);
                }
                String str9 = entity2.quotedImageMessage;
                if (str9 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, str9);
                }
                statement.bindLong(26, entity2.isPartial ? 1 : 0);
                // Embedded attachments are flattened: news fills 27 to 33, link 34 to 40 and
                // youtube 41 to 47; an absent attachment binds NULL across its whole block so
                // every placeholder is still bound.
                NewsAttachment newsAttachment = entity2.newsAttachment;
                if (newsAttachment != null) {
                    String str10 = newsAttachment.id;
                    if (str10 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindText(27, str10);
                    }
                    // url is bound without a null check, unlike the other attachment fields.
                    statement.bindText(28, newsAttachment.url);
                    String str11 = newsAttachment.title;
                    if (str11 == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindText(29, str11);
                    }
                    String str12 = newsAttachment.imageUrl;
                    if (str12 == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindText(30, str12);
                    }
                    String str13 = newsAttachment.domain;
                    if (str13 == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindText(31, str13);
                    }
                    String str14 = newsAttachment.publisher;
                    if (str14 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindText(32, str14);
                    }
                    Boolean bool = newsAttachment.isAttachDeletable;
                    // The nullable Boolean maps to three states: true to 1, false to 0 and null to
                    // NULL.
                    Integer num2 = bool != null ? (bool.booleanValue() ? 1 : 0) : null;
                    if (num2 == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindLong(33, num2.intValue());
                    }
                } else {
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                }
                // linkAttachment reuses the NewsAttachment type and follows the same seven-column
                // pattern as the news block, only shifted by 7.
                NewsAttachment newsAttachment2 = entity2.linkAttachment;
                if (newsAttachment2 != null) {
                    String str15 = newsAttachment2.id;
                    if (str15 == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindText(34, str15);
                    }
                    statement.bindText(35, newsAttachment2.url);
                    String str16 = newsAttachment2.title;
                    if (str16 == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindText(36, str16);
                    }
                    String str17 = newsAttachment2.imageUrl;
                    if (str17 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindText(37, str17);
                    }
                    String str18 = newsAttachment2.domain;
                    if (str18 == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindText(38, str18);
                    }
                    String str19 = newsAttachment2.publisher;
                    if (str19 == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindText(39, str19);
                    }
                    Boolean bool2 = newsAttachment2.isAttachDeletable;
                    Integer num3 = bool2 != null ? (bool2.booleanValue() ? 1 : 0) : null;
                    if (num3 == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindLong(40, num3.intValue());
                    }
                } else {
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                }
                YoutubeAttachment youtubeAttachment = entity2.youtubeAttachment;
                if (youtubeAttachment != null) {
                    String str20 = youtubeAttachment.id;
                    if (str20 == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindText(41, str20);
                    }
                    // The youtube block has vid at 42 before url at 43, so its fields sit one
                    // column later than the matching news fields.
                    String str21 = youtubeAttachment.vid;
                    if (str21 == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindText(42, str21);
                    }
                    statement.bindText(43, youtubeAttachment.url);
                    String str22 = youtubeAttachment.title;
                    if (str22 == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindText(44, str22);
                    }
                    String str23 = youtubeAttachment.imageUrl;
                    if (str23 == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindText(45, str23);
                    }
                    String str24 = youtubeAttachment.domain;
                    if (str24 == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindText(46, str24);
                    }
                    String str25 = youtubeAttachment.publisher;
                    if (str25 == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindText(47, str25);
                    }
                } else {
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                }
                // stats is read without a null check, so a null stats throws NullPointerException
                // after 47 columns are already bound; its six counters fill 48 to 53.
                PostStats postStats = entity2.stats;
                statement.bindLong(48, postStats.likes);
                statement.bindLong(49, postStats.views);
                statement.bindLong(50, postStats.replies);
                statement.bindLong(51, postStats.quotes);
                statement.bindLong(52, postStats.reposts);
                statement.bindLong(53, postStats.shares);
                return;
            case 2:
                // Seven columns, all bound directly with no null handling.
                ImageEntity entity3 = (ImageEntity) value;
                statement.getClass();
                entity3.getClass();
                statement.bindText(1, entity3.id);
                statement.bindText(2, entity3.contentId);
                statement.bindText(3, entity3.url);
                statement.bindLong(4, entity3.width);
                statement.bindLong(5, entity3.height);
                statement.bindLong(6, entity3.order);
                statement.bindLong(7, entity3.quoteCount);
                return;
            case 3:
                // Two text columns, id then targetId, matching the target_id table in insert.
                RequestItem entity4 = (RequestItem) value;
                statement.getClass();
                entity4.getClass();
                statement.bindText(1, entity4.id);
                statement.bindText(2, entity4.targetId);
                return;
            case 4:
                // viewerVotedItemId is bound with bindText directly, without the null check the
                // nullable fields of other kinds get.
                PollEntity entity5 = (PollEntity) value;
                statement.getClass();
                entity5.getClass();
                statement.bindText(1, entity5.id);
                statement.bindText(2, entity5.contentId);
                statement.bindLong(3, entity5.durationDays);
                statement.bindText(4, entity5.startedAt);
                statement.bindText(5, entity5.endsAt);
                statement.bindLong(6, entity5.isClosed ? 1 : 0);
                statement.bindLong(7, entity5.totalVoteCount);
                statement.bindText(8, entity5.viewerVotedItemId);
                return;
            case 5:
                PollItemEntity entity6 = (PollItemEntity) value;
                statement.getClass();
                entity6.getClass();
                statement.bindText(1, entity6.id);
                statement.bindText(2, entity6.pollId);
                statement.bindText(3, entity6.text);
                statement.bindLong(4, entity6.voteCount);
                return;
            case 6:
                AgoraUserEntity entity7 = (AgoraUserEntity) value;
                statement.getClass();
                entity7.getClass();
                // userId fills the id column of the user statement; the nickname, image, introduce
                // and share fields may be NULL.
                statement.bindText(1, entity7.userId);
                statement.bindText(2, entity7.profileId);
                String str26 = entity7.nickName;
                if (str26 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str26);
                }
                String str27 = entity7.profileImageUrl;
                if (str27 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str27);
                }
                String str28 = entity7.profileImageOriginalUrl;
                if (str28 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str28);
                }
                String str29 = entity7.introduce;
                if (str29 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str29);
                }
                statement.bindLong(7, entity7.isMyself ? 1 : 0);
                statement.bindLong(8, entity7.isFollowing ? 1 : 0);
                statement.bindLong(9, entity7.isFollower ? 1 : 0);
                statement.bindLong(10, entity7.isBlocker ? 1 : 0);
                statement.bindLong(11, entity7.isBlocked ? 1 : 0);
                String str30 = entity7.representativeTopic;
                if (str30 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, str30);
                }
                statement.bindText(13, entity7.status);
                String str31 = entity7.statusChangedAt;
                if (str31 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, str31);
                }
                String str32 = entity7.shareUrl;
                if (str32 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, str32);
                }
                UserBadge userBadge = entity7.badge;
                // The badge occupies two columns; when present the method returns right after
                // binding them, otherwise both are NULL.
                if (userBadge != null) {
                    statement.bindText(16, userBadge.type);
                    statement.bindText(17, userBadge.iconUrl);
                    return;
                }
                statement.bindNull(16);
                statement.bindNull(17);
                return;
            case 7:
                // Nine columns; thumbnailUrl and encodingStatus may be NULL, while vid and
                // edgeToken are bound directly.
                AgoraVideoEntity entity8 = (AgoraVideoEntity) value;
                statement.getClass();
                entity8.getClass();
                statement.bindText(1, entity8.id);
                statement.bindText(2, entity8.contentId);
                statement.bindText(3, entity8.vid);
                statement.bindText(4, entity8.edgeToken);
                String str33 = entity8.thumbnailUrl;
                if (str33 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str33);
                }
                statement.bindLong(6, entity8.width);
                statement.bindLong(7, entity8.height);
                String str34 = entity8.encodingStatus;
                if (str34 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str34);
                }
                statement.bindLong(9, entity8.order);
                return;
            case 8:
                BookmarkEntry entity9 = (BookmarkEntry) value;
                statement.getClass();
                entity9.getClass();
                // The Long id is bound as given, NULL included; this kind's statement uses a plain
                // placeholder for _id, not nullif.
                Long l = entity9.id;
                if (l == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, l.longValue());
                }
                String str35 = entity9.title;
                if (str35 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str35);
                }
                String str36 = entity9.url;
                if (str36 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str36);
                }
                statement.bindLong(4, entity9.isFolder ? 1 : 0);
                Long l2 = entity9.parentId;
                if (l2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l2.longValue());
                }
                statement.bindLong(6, entity9.position);
                statement.bindLong(7, entity9.isDeleted ? 1 : 0);
                Long l3 = entity9.created;
                if (l3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l3.longValue());
                }
                Long l4 = entity9.modified;
                if (l4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l4.longValue());
                }
                statement.bindLong(10, entity9.isDirty ? 1 : 0);
                String str37 = entity9.accountId;
                if (str37 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, str37);
                }
                String str38 = entity9.sourceId;
                if (str38 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, str38);
                }
                String str39 = entity9.parentSourceId;
                if (str39 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, str39);
                }
                return;
            case 9:
                // Seven columns; only assistantMessageId, userId and createdDate are bound without
                // a null check.
                AssistantMessage entity10 = (AssistantMessage) value;
                statement.getClass();
                entity10.getClass();
                statement.bindText(1, entity10.assistantMessageId);
                String str40 = entity10.type;
                if (str40 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str40);
                }
                String str41 = entity10.content;
                if (str41 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str41);
                }
                String str42 = entity10.userMessageId;
                if (str42 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str42);
                }
                String str43 = entity10.userContent;
                if (str43 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str43);
                }
                statement.bindText(6, entity10.userId);
                statement.bindLong(7, entity10.createdDate);
                return;
            case 10:
                // Two columns, user id then creation date, written with INSERT OR REPLACE by
                // insert.
                PendingSync entity11 = (PendingSync) value;
                statement.getClass();
                entity11.getClass();
                statement.bindText(1, entity11.userId);
                statement.bindLong(2, entity11.createdDate);
                return;
            case 11:
                BrowserHistoryItem entity12 = (BrowserHistoryItem) value;
                statement.getClass();
                entity12.getClass();
                Long l5 = entity12.id;
                if (l5 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, l5.longValue());
                }
                String str44 = entity12.title;
                if (str44 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str44);
                }
                statement.bindText(3, entity12.url);
                Long l6 = entity12.created;
                if (l6 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l6.longValue());
                }
                Long l7 = entity12.date;
                if (l7 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l7.longValue());
                }
                statement.bindLong(6, entity12.visits);
                // Same three-state Boolean mapping as isAttachDeletable in kind 1: true 1, false
                // 0, null NULL.
                Boolean bool3 = entity12.userEntered;
                Integer num4 = bool3 != null ? (bool3.booleanValue() ? 1 : 0) : null;
                if (num4 == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, num4.intValue());
                    return;
                }
            case 12:
                CodeHistoryDbModel entity13 = (CodeHistoryDbModel) value;
                statement.getClass();
                entity13.getClass();
                // The primitive id is bound as a long; the statement wraps it in nullif(?, 0), so
                // an id of 0 is written as NULL.
                statement.bindLong(1, entity13.id);
                String str45 = entity13.type;
                if (str45 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str45);
                }
                String str46 = entity13.data;
                if (str46 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str46);
                }
                String str47 = entity13.contents;
                if (str47 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str47);
                }
                String str48 = entity13.timestamp;
                if (str48 == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(5, str48);
                    return;
                }
            case 13:
                CommunityDraftPostDatabaseModel entity14 = (CommunityDraftPostDatabaseModel) value;
                statement.getClass();
                entity14.getClass();
                // Twelve columns; parentPostId, attachmentData, topicId and topicName may be NULL,
                // the two timestamps are longs.
                statement.bindText(1, entity14.draftId);
                statement.bindText(2, entity14.editorType);
                String str49 = entity14.parentPostId;
                if (str49 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str49);
                }
                statement.bindText(4, entity14.contentText);
                statement.bindText(5, entity14.attachmentType);
                String str50 = entity14.attachmentData;
                if (str50 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str50);
                }
                String str51 = entity14.topicId;
                if (str51 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str51);
                }
                String str52 = entity14.topicName;
                if (str52 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str52);
                }
                statement.bindLong(9, entity14.isAiContent ? 1 : 0);
                statement.bindLong(10, entity14.hasPaidPromotion ? 1 : 0);
                statement.bindLong(11, entity14.createdAt);
                statement.bindLong(12, entity14.updatedAt);
                return;
            case 14:
                CommunityKeywordDatabaseModel entity15 = (CommunityKeywordDatabaseModel) value;
                statement.getClass();
                entity15.getClass();
                // Kinds 14 to 17 each bind one text key at 1 and one long timestamp at 2.
                statement.bindText(1, entity15.keyword);
                statement.bindLong(2, entity15.timestamp);
                return;
            case 15:
                RecentTopicEntity entity16 = (RecentTopicEntity) value;
                statement.getClass();
                entity16.getClass();
                statement.bindText(1, entity16.name);
                statement.bindLong(2, entity16.timestamp);
                return;
            case 16:
                SourceKeywordEntity entity17 = (SourceKeywordEntity) value;
                statement.getClass();
                entity17.getClass();
                statement.bindText(1, entity17.keyword);
                statement.bindLong(2, entity17.timestamp);
                return;
            case 17:
                ViewedSourceEntity entity18 = (ViewedSourceEntity) value;
                statement.getClass();
                entity18.getClass();
                statement.bindText(1, entity18.id);
                statement.bindLong(2, entity18.timestamp);
                return;
            case 18:
                DownloadEntity entity19 = (DownloadEntity) value;
                statement.getClass();
                entity19.getClass();
                // As in kind 12, an id of 0 becomes NULL through the statement's nullif.
                statement.bindLong(1, entity19.id);
                statement.bindText(2, entity19.url);
                String str53 = entity19.referrer;
                if (str53 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str53);
                }
                String str54 = entity19.mimeType;
                if (str54 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str54);
                }
                String str55 = entity19.contentDisposition;
                if (str55 == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(5, str55);
                    return;
                }
            case 19:
                FlowerHistoryDbModel entity20 = (FlowerHistoryDbModel) value;
                statement.getClass();
                entity20.getClass();
                statement.bindLong(1, entity20.id);
                String str56 = entity20.name;
                if (str56 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str56);
                }
                String str57 = entity20.nameSc;
                if (str57 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str57);
                }
                String str58 = entity20.flowerLang;
                if (str58 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str58);
                }
                String str59 = entity20.timestamp;
                if (str59 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str59);
                }
                Integer num5 = entity20.cid;
                if (num5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, num5.intValue());
                }
                String str60 = entity20.url;
                if (str60 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str60);
                }
                // A present image is handed to statement.k0 without an index argument, unlike
                // every other bind here; a null image binds NULL at 8.
                byte[] bytes = entity20.image;
                if (bytes == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.k0(bytes);
                    return;
                }
            case 20:
                KeywordHistoryDbModel entity21 = (KeywordHistoryDbModel) value;
                statement.getClass();
                entity21.getClass();
                // rowId fills _id, which the statement wraps in nullif, so 0 becomes NULL.
                statement.bindLong(1, entity21.rowId);
                String str61 = entity21.keyword;
                if (str61 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str61);
                }
                Integer num6 = entity21.type;
                if (num6 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num6.intValue());
                }
                String str62 = entity21.timestamp;
                if (str62 == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindText(4, str62);
                    return;
                }
            case 21:
                LookupResult entity22 = (LookupResult) value;
                statement.getClass();
                entity22.getClass();
                // Two text columns, id and the json string, bound with no null handling.
                statement.bindText(1, entity22.id);
                statement.bindText(2, entity22.json);
                return;
            case 22:
                MusicHistoryDbModel entity23 = (MusicHistoryDbModel) value;
                statement.getClass();
                entity23.getClass();
                // Nine columns; every field after id may be NULL, and the Integer fields are
                // unboxed only after their null checks.
                statement.bindLong(1, entity23.id);
                String str63 = entity23.albumTitle;
                if (str63 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str63);
                }
                Integer num7 = entity23.albumTrackCount;
                if (num7 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num7.intValue());
                }
                String str64 = entity23.artist;
                if (str64 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str64);
                }
                String str65 = entity23.genre;
                if (str65 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str65);
                }
                Integer num8 = entity23.trackNumber;
                if (num8 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, num8.intValue());
                }
                String str66 = entity23.trackTitle;
                if (str66 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, str66);
                }
                String str67 = entity23.timestamp;
                if (str67 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str67);
                }
                String str68 = entity23.url;
                if (str68 == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindText(9, str68);
                    return;
                }
            case 23:
                ReportEntity entity24 = (ReportEntity) value;
                statement.getClass();
                entity24.getClass();
                // The primitive id goes through nullif in the statement; messageId, serviceKey and
                // type are bound directly.
                statement.bindLong(1, entity24.id);
                statement.bindText(2, entity24.messageId);
                statement.bindText(3, entity24.serviceKey);
                statement.bindLong(4, entity24.time);
                statement.bindLong(5, entity24.isSystemNotificationEnabled ? 1 : 0);
                statement.bindLong(6, entity24.isNotificationChannelEnabled ? 1 : 0);
                statement.bindText(7, entity24.type);
                return;
            case 24:
                RegionEntity entity25 = (RegionEntity) value;
                statement.getClass();
                entity25.getClass();
                // Five columns, written with INSERT OR REPLACE, so a repeated regionId replaces
                // the stored row.
                statement.bindText(1, entity25.regionId);
                statement.bindText(2, entity25.name1);
                statement.bindText(3, entity25.name2);
                statement.bindText(4, entity25.name3);
                statement.bindLong(5, entity25.timestamp);
                return;
            default:
                // Any kind outside 0..24 reaches here, so an unknown kind is bound as a
                // UserPrivateNotificationEntity and fails with ClassCastException for any other
                // type.
                UserPrivateNotificationEntity entity26 = (UserPrivateNotificationEntity) value;
                statement.getClass();
                entity26.getClass();
                statement.bindLong(1, entity26.notificationId);
                statement.bindText(2, entity26.userId);
                return;
        }
    }

    /**
     * Inserts one row for obj: picks the SQL for kind, prepares it on connection, binds obj
     * through bindValues, steps once and closes the statement on both the success and the failure
     * path.
     */
    public void insert(Cursorable connection, Object obj) {
        String str;
        // A null connection throws NullPointerException; a null obj is a silent no-op, checked
        // before any SQL is chosen or statement prepared.
        connection.getClass();
        if (obj == null) {
            return;
        }
        // In SQLite, plain INSERT and INSERT OR ABORT both abort on a constraint conflict; INSERT
        // OR REPLACE, used by kinds 9, 10 and 24, deletes the conflicting row and writes the new
        // one.
        switch (this.kind) {
            case 0:
                str = "INSERT INTO `bookmark` (`keyword`,`is_bookmarked`) VALUES (?,?)";
                break;
            case 1:
                // 53 columns in the exact order bindValues binds them, with the news, link and
                // youtube attachments and the stats flattened into prefixed columns.
                str = "INSERT INTO `post` (`id`,`parent_id`,`depth`,`author_id`,`created_at`,`relative_time`,`topic_id`,`content`,`attach_type`,`is_liked`,`is_reposted`,`is_edited`,`is_mine`,`is_ai`,`has_paid_promotion`,`has_more_replies`,`status`,`status_changed_at`,`cs_url`,`admin_message`,`is_edit_highlighted`,`share_url`,`quoted_content_id`,`quoted_attachment_id`,`quoted_image_message`,`is_partial`,`attach_news_id`,`attach_news_url`,`attach_news_title`,`attach_news_imageUrl`,`attach_news_domain`,`attach_news_publisher`,`attach_news_isAttachDeletable`,`attach_link_id`,`attach_link_url`,`attach_link_title`,`attach_link_imageUrl`,`attach_link_domain`,`attach_link_publisher`,`attach_link_isAttachDeletable`,`attach_youtube_id`,`attach_youtube_vid`,`attach_youtube_url`,`attach_youtube_title`,`attach_youtube_imageUrl`,`attach_youtube_domain`,`attach_youtube_publisher`,`stats_likes`,`stats_views`,`stats_replies`,`stats_quotes`,`stats_reposts`,`stats_shares`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 2:
                str = "INSERT INTO `image` (`id`,`content_id`,`url`,`width`,`height`,`order`,`quote_count`) VALUES (?,?,?,?,?,?,?)";
                break;
            case 3:
                str = "INSERT INTO `target_id` (`id`,`target_id`) VALUES (?,?)";
                break;
            case 4:
                str = "INSERT INTO `poll` (`id`,`content_id`,`duration_days`,`started_at`,`ends_at`,`is_closed`,`total_vote_count`,`viewer_voted_item_id`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 5:
                str = "INSERT INTO `poll_item` (`id`,`poll_id`,`text`,`vote_count`) VALUES (?,?,?,?)";
                break;
            case 6:
                str = "INSERT INTO `user` (`id`,`profile_id`,`nick_name`,`profile_image_url`,`profile_image_original_url`,`introduce`,`myself`,`is_following`,`is_follower`,`is_blocker`,`is_blocked`,`representative_topic`,`status`,`status_changed_at`,`share_url`,`badge_type`,`badge_iconUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 7:
                str = "INSERT INTO `video` (`id`,`content_id`,`vid`,`edge_token`,`thumbnail_url`,`width`,`height`,`encoding_status`,`order`) VALUES (?,?,?,?,?,?,?,?,?)";
                break;
            case 8:
                // _id uses a plain placeholder here, so a null id from the entity is written as
                // NULL and any other value as given.
                str = "INSERT OR ABORT INTO `bookmarks` (`_id`,`title`,`url`,`folder`,`parent`,`position`,`deleted`,`created`,`modified`,`dirty`,`daum_id`,`source_id`,`parent_source_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 9:
                str = "INSERT OR REPLACE INTO `messages` (`assistant_message_id`,`type`,`content`,`user_message_id`,`user_content`,`user_id`,`created_date`) VALUES (?,?,?,?,?,?,?)";
                break;
            case 10:
                str = "INSERT OR REPLACE INTO `users` (`user_id`,`created_date`) VALUES (?,?)";
                break;
            case 11:
                str = "INSERT OR ABORT INTO `history` (`_id`,`title`,`url`,`created`,`date`,`visits`,`user_entered`) VALUES (?,?,?,?,?,?,?)";
                break;
            case 12:
                // nullif(?, 0) turns a bound 0 into NULL; kinds 12, 18, 19, 20, 22 and 23 use it
                // for their first column.
                str = "INSERT OR ABORT INTO `historyCode` (`_id`,`type`,`data`,`contents`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            case 13:
                str = "INSERT INTO `draft_post` (`id`,`editor_type`,`parent_post_id`,`content_text`,`attachment_type`,`attachment_data`,`topic_id`,`topic_name`,`is_ai_content`,`has_paid_promotion`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 14:
                // Kinds 14 and 20 both name historyKeyword, with different column lists: keyword
                // and timestamp here, _id, keyword, type and timestamp for kind 20.
                str = "INSERT INTO `historyKeyword` (`keyword`,`timestamp`) VALUES (?,?)";
                break;
            case 15:
                str = "INSERT INTO `recentTopic` (`name`,`timestamp`) VALUES (?,?)";
                break;
            case 16:
                str = "INSERT INTO `sourceKeyword` (`keyword`,`timestamp`) VALUES (?,?)";
                break;
            case 17:
                str = "INSERT INTO `viewedSource` (`id`,`timestamp`) VALUES (?,?)";
                break;
            case 18:
                str = "INSERT OR ABORT INTO `download` (`id`,`url`,`referrer`,`mimeType`,`contentDisposition`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            case 19:
                str = "INSERT OR ABORT INTO `historyFlower` (`_id`,`name`,`name_sc`,`flower_lang`,`timestamp`,`cid`,`url`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
                break;
            case 20:
                str = "INSERT OR ABORT INTO `historyKeyword` (`_id`,`keyword`,`type`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
                break;
            case 21:
                str = "INSERT INTO `media_viewer_cache` (`id`,`json`) VALUES (?,?)";
                break;
            case 22:
                str = "INSERT OR ABORT INTO `historyMusic` (`_id`,`album_title`,`album_track_count`,`artist`,`GENRE`,`track_number`,`track_title`,`timestamp`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                break;
            case 23:
                str = "INSERT OR ABORT INTO `reports` (`id`,`message_id`,`service_key`,`time`,`is_system_notification_enabled`,`is_notification_channel_enabled`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
                break;
            case 24:
                // A repeated regionId replaces the existing row instead of aborting.
                str = "INSERT OR REPLACE INTO `region` (`regionId`,`name1`,`name2`,`name3`,`timestamp`) VALUES (?,?,?,?,?)";
                break;
            default:
                str = "INSERT OR ABORT INTO `user_private_notifications` (`notification_id`,`user_id`) VALUES (?,?)";
                break;
        }
        // Each call prepares a fresh statement on connection; nothing is cached between inserts.
        SqliteStatement stmt$iv = connection.query(str);
        try {
            bindValues(stmt$iv, obj);
            // step runs once and its result is not read, so each call writes exactly one row or
            // fails.
            stmt$iv.step();
        } catch (Throwable th) {
            // The statement is closed with the failure as cause, then the failure is rethrown.
            try {
                throw th;
            } finally {
                VoteEditorComponents.closeQuietly(stmt$iv, th);
            }
        }
        // Reached only when binding and stepping succeeded; the null second argument marks that
        // there was no failure.
        VoteEditorComponents.closeQuietly(stmt$iv, null);
    }
}
