/*
 * Groups independent static helpers: a composable that builds and keeps an i1c binder for a view,
 * binary searches over sorted int and long prefixes, a pinned-shortcut request, fragment-result
 * delivery, a stream reader, and SQLite table checks. readAllBytes fills a chain of growing
 * buffers and hands them to concatBuffers, which joins them into one array. ensureTableColumns
 * creates a table when it is absent and then uses getColumnSet to compare the live columns against
 * required and legacy lists. Permission failures and a failed table lookup are only logged through
 * the ayl context's j0 logger, while a missing required column throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public abstract class AndroidUtils {
    // Each parameter's change state is packed into $dirty so an unchanged call can be skipped
    public static final void bindComposeView(final p97 ownerLookup, final t1c composeView, final uw owner, final o64 content, j84 $composer, int $changed) {
        final q84 $composer2 = (q84) $composer;
        $composer2.a0(1254951810);
        int $dirty = $changed;
        // Each parameter owns two bits of $changed and $dirty: bits 6 for ownerLookup, 48 for
        // composeView, 384 for owner and 3072 for content. When the caller left a pair at zero,
        // the composer check fills it with the upper bit (4, 32, 256, 2048) if it returned true,
        // else with the lower bit (2, 16, 128, 1024).
        if (($changed & 6) == 0) {
            $dirty |= $composer2.h(ownerLookup) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.f(composeView) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // Bit 512 of $changed chooses which composer check compares owner: f when the bit is
            // clear, h when it is set.
            $dirty |= (($changed & 512) == 0 ? $composer2.f(owner) : $composer2.h(owner)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.h(content) ? 2048 : 1024;
        }
        // 1171 masks the lower bit of each pair plus the value 1, and 1170 is reached when every
        // parameter got its lower bit. For example, all four checks returning false give
        // 2|16|128|1024 = 1170. Only then, and only when B() is true, does S() run in place of the
        // body below.
        if (($dirty & 1171) == 1170 && $composer2.B()) {
            $composer2.S();
        } else {
            final View androidView = (View) $composer2.j(AndroidCompositionLocals_androidKt.f);
            final ej5 density = (ej5) $composer2.j(p94.h);
            final rua layoutDirection = (rua) $composer2.j(p94.n);
            final androidx.compose.runtime.a parentComposition = okm.i($composer2);
            final p8c currentContent = androidx.compose.runtime.d.k(content, $composer2);
            final UUID uuid = (UUID) n4n.h(new Object[0], null, bn4.B0, $composer2, 3072, 6);
            // M() is read before each cached object. When it returns the sentinel i84.a, a new
            // object is built and passed to i0; otherwise the returned object is reused. The q94
            // holder is made this way, and its Z field supplies lifecycleScope.
            Object obj4 = $composer2.M();
            final x4c shared = i84.a;
            if (obj4 == shared) {
                final q94 holder = new q94(e1m.o($composer2));
                $composer2.i0(holder);
                obj4 = holder;
            }
            final hn4 lifecycleScope = ((q94) obj4).Z;
            final boolean isNightMode = d0n.j($composer2);
            // A new i1c is built only when f reports a change in androidView or density, or when
            // the slot is empty. A change in the other constructor arguments alone keeps the
            // existing binder.
            boolean changed = $composer2.f(androidView) | $composer2.f(density);
            obj4 = $composer2.M();
            if (changed || obj4 == shared) {
                final i1c binder = new i1c(ownerLookup, composeView, androidView, layoutDirection, density, uuid, owner, lifecycleScope, isNightMode);
                final tr contentLambda = new tr(currentContent, 2);
                final o64 cb = new o64(-1560960657, contentLambda, true);
                final g1c composer3 = binder.f0;
                // The parent composition and the content wrapper are set on binder.f0, and p0 is
                // set to true, before c() is called. The binder is stored with i0 only after that
                // setup.
                composer3.setParentCompositionContext(parentComposition);
                ((x3g) composer3.n0).setValue(cb);
                composer3.p0 = true;
                composer3.c();
                $composer2.i0(binder);
                obj4 = binder;
            }
            final i1c binder2 = (i1c) obj4;
            changed = $composer2.h(binder2);
            obj4 = $composer2.M();
            if (changed || obj4 == shared) {
                obj4 = new h1c(binder2, 1);
                $composer2.i0(obj4);
            }
            e1m.d(binder2, (s97) obj4, $composer2);
            // ($dirty & 14) == 4 and ($dirty & 112) == 32 test whether ownerLookup and composeView
            // got their upper dirty bit. Together with a new binder or a change in
            // layoutDirection, they rebuild the rr object passed to e1m.n.
            changed = $composer2.h(binder2) | ($dirty & 14) == 4 | ($dirty & 112) == 32 | $composer2.f(layoutDirection);
            obj4 = $composer2.M();
            if (changed || obj4 == shared) {
                obj4 = new rr(binder2, ownerLookup, composeView, layoutDirection, 4);
                $composer2.i0(obj4);
            }
            e1m.n((p97) obj4, $composer2);
        }
        // When s() returns a scope, its d field gets a uk holding the original arguments and
        // $changed rather than $dirty. A later call through it therefore starts from the caller's
        // own bits.
        final gje scope = $composer2.s();
        if (scope != null) {
            scope.d = new uk(ownerLookup, composeView, owner, content, $changed, 5);
        }
    }

    /**
     * Shared zero-length arrays; since they have no elements, one instance can serve every caller.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Searches the first size entries of array, which must be sorted ascending. It returns the
     * index of a match (any one of several equal keys) or ~insertion point when the key is absent.
     * For {1, 3, 5} and key 4: mid 1 gives low 2, mid 2 gives high 1, so the result is ~2 = -3.
     */
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public static final int binarySearchInts(final int size, final int key, final int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midKey = array[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Same search as binarySearchInts, over long values and with the array first in the argument
     * order. A negative result r means the value belongs at index ~r.
     */
    public static final int binarySearchLongs(final long[] array, final int size, final long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Builds a ShortcutInfo from the b4f fields: a0 as the Context, b0 as the id, d0 as the short
     * label, c0 as the intents and e0 as an optional icon. It then asks the ShortcutManager
     * obtained from context to pin the shortcut, with no result callback.
     */
    public static void requestPinnedShortcut(final Context context, final b4f info) {
        final int sdkInt = Build.VERSION.SDK_INT;
        final ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        final ShortcutInfo.Builder builder = new ShortcutInfo.Builder((Context)info.a0, (String)info.b0).setShortLabel((String)info.d0).setIntents((Intent[])info.c0);
        final IconCompat icon = (IconCompat)info.e0;
        if (icon != null) {
            builder.setIcon(icon.d((Context)info.a0));
        }
        if (!TextUtils.isEmpty((CharSequence)null)) {
            builder.setLongLabel((CharSequence)null);
        }
        if (!TextUtils.isEmpty((CharSequence)null)) {
            builder.setDisabledMessage((CharSequence)null);
        }
        // Rank 0 and long-lived false are fixed for every shortcut built here.
        builder.setRank(0);
        builder.setLongLived(false);
        // r4.m is called on the builder only on API level 33 and above.
        if (sdkInt >= 33) {
            r4.m(builder);
        }
        shortcutManager.requestPinShortcut(builder.build(), null);
    }

    public static final void setFragmentResult(final Bundle result, final androidx.fragment.app.o fragment, final String requestKey) {
        final androidx.fragment.app.z parentFragmentManager = fragment.getParentFragmentManager();
        // A listener registered under requestKey in the parent manager's n map receives the result
        // at once only when its lifecycle state, the d field of its Z, is at least STARTED.
        // Otherwise, or when there is no listener, the result is put into the m map under the same
        // key.
        final a77 listener = (a77)parentFragmentManager.n.get(requestKey);
        if (listener == null || ((a4b)listener.Z).d.compareTo(z2b.STARTED) < 0) {
            parentFragmentManager.m.put(requestKey, result);
        } else {
            listener.m(result, requestKey);
        }
        // The verbose log line is written only when the manager's L(2) check passes.
        if (androidx.fragment.app.z.L(2)) {
            Log.v("FragmentManager", "Setting fragment result with key " + requestKey + " and result " + result);
        }
    }

    /**
     * Joins the buffers from readAllBytes into one array of totalLen bytes, removing them from
     * bufs as it goes. An empty deque gives an empty array.
     */
    public static byte[] concatBuffers(final ArrayDeque<byte[]> bufs, final int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] array;
        final byte[] result = (byte[])(array = (byte[])bufs.remove());
        // When the first buffer already holds exactly totalLen bytes, it is returned without
        // copying.
        if (result.length == totalLen) {
            return result;
        }
        int remaining = totalLen - result.length;
        // copyOf truncates or zero-pads the first buffer to totalLen, and later chunks fill from
        // offset totalLen - remaining. Example: a full 128-byte buffer followed by a 512-byte one
        // holding 100 bytes, with totalLen 228. The first 128 bytes are copied and remaining is
        // 100, then min(100, 512) = 100 bytes land at offset 128. If the first buffer is longer
        // than totalLen, remaining is negative and the loop is skipped.
        final byte[] result2 = Arrays.copyOf(result, totalLen);
        while (remaining > 0) {
            array = (byte[])bufs.remove();
            final int chunkLen = Math.min(remaining, array.length);
            System.arraycopy(array, 0, result2, totalLen - remaining, chunkLen);
            remaining -= chunkLen;
        }
        return result2;
    }

    /**
     * Reads the stream to its end into one byte array, buffer by buffer. It raises
     * OutOfMemoryError when more than MAX_ARRAY_LEN bytes are available, and any IOException from
     * the stream passes through.
     */
    public static byte[] readAllBytes(final InputSource2 stream) throws IOException {
        // Largest array length that is safe to allocate
        final int MAX_ARRAY_LEN = 2147483639;
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes, under the 8192
        // cap.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;

        while (totalRead < MAX_ARRAY_LEN) {
            // The last buffer is shortened so that totalRead never passes MAX_ARRAY_LEN.
            int maxRead = Math.min(bufSize, MAX_ARRAY_LEN - totalRead);
            byte[] buf = new byte[maxRead];
            bufs.add(buf);
            int read = 0;
            // A read may return fewer bytes than asked for, so each buffer is filled in a loop
            // before a larger one is allocated.
            while (read < maxRead) {
                int numRead = stream.read(buf, read, maxRead - read);
                // At end of stream only totalRead bytes are kept, which drops the unfilled tail of
                // the current buffer.
                if (numRead == -1) {
                    return concatBuffers(bufs, totalRead);
                }
                read += numRead;
                totalRead += numRead;
            }
            // Grow the next buffer: quadruple while small, then double, saturating at the int range
            long nextSize = (long) bufSize * (bufSize < 4096 ? 4 : 2);
            // Buffer sizes run 128, 512, 2048 and 8192, then 16384 and keep doubling from there.
            if (nextSize > Integer.MAX_VALUE) {
                bufSize = Integer.MAX_VALUE;
            } else if (nextSize < Integer.MIN_VALUE) {
                bufSize = Integer.MIN_VALUE;
            } else {
                bufSize = (int) nextSize;
            }
        }
        // Once MAX_ARRAY_LEN bytes have been read, a single extra byte from read() means the input
        // cannot fit in one array.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBuffers(bufs, MAX_ARRAY_LEN);
    }

    /**
     * Returns the column names of table as a set. The cursor is closed even when the query or the
     * name lookup throws, and a null cursor is skipped.
     */
    public static HashSet<String> getColumnSet(final SQLiteDatabase db, final String table) {
        final HashSet<String> columnSet = new HashSet<String>();
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, only the column names
            cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            Collections.addAll(columnSet, cursor.getColumnNames());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columnSet;
    }

    /**
     * Restricts the database file to its owner: read and write are first cleared for everyone,
     * then granted to the owner only. The reverse order would leave the owner without access. A
     * step that reports failure is only logged through logger.f, and the remaining steps still
     * run.
     */
    public static void setDatabaseFilePermissions(final ayl context, final SQLiteDatabase db) {
        final s7k logger = context.j0;
        final String path = db.getPath();
        final int unused = hgk.c;
        final File p1 = new File(path);
        if (!p1.setReadable(false, false)) {
            logger.f("Failed to turn off database read permission");
        }
        if (!p1.setWritable(false, false)) {
            logger.f("Failed to turn off database write permission");
        }
        if (!p1.setReadable(true, true)) {
            logger.f("Failed to turn on database read permission for owner");
        }
        if (!p1.setWritable(true, true)) {
            logger.f("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Makes sure tableName exists and has requiredColumns, a comma-separated list matched exactly
     * with no trimming, and adds any legacy columns that are absent. Columns are removed from the
     * live set as they are matched, so a name listed twice in requiredColumns fails the second
     * time.
     */
    public static void ensureTableColumns(final ayl context, final SQLiteDatabase db, final String tableName, final String createSql, final String requiredColumns, final String[] legacyColumnsWithUpdateSql) {
        final s7k logger = context.j0;
        boolean tableExists;
        Cursor cursorTableData = null;
        try {
            // The table is taken to exist when the SQLITE_MASTER name lookup returns at least one
            // row.
            cursorTableData = db.query("SQLITE_MASTER", new String[] { "name" }, "name=?", new String[] { tableName }, null, null, null);
            tableExists = cursorTableData.moveToFirst();
        } catch (final SQLiteException t4) {
            logger.h("Error querying for table", tableName, t4);
            tableExists = false;
        } finally {
            if (cursorTableData != null) {
                cursorTableData.close();
            }
        }
        if (!tableExists) {
            db.execSQL(createSql);
        }
        try {
            final HashSet<String> currentColumns = getColumnSet(db, tableName);
            for (String requiredColumn : requiredColumns.split(",")) {
                if (!currentColumns.remove(requiredColumn)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + requiredColumn);
                }
            }
            if (legacyColumnsWithUpdateSql != null) {
                // Pairs of column name and the SQL that adds it when missing
                for (int l = 0; l < legacyColumnsWithUpdateSql.length; l += 2) {
                    if (!currentColumns.remove(legacyColumnsWithUpdateSql[l])) {
                        db.execSQL(legacyColumnsWithUpdateSql[l + 1]);
                    }
                }
            }
            // Leftover columns are only logged; they do not fail the check.
            if (!currentColumns.isEmpty()) {
                logger.h("Table has extra columns. table, columns", tableName, TextUtils.join(", ", currentColumns));
            }
        } catch (final SQLiteException t3) {
            context.g0.g("Failed to verify columns on table that was just created", tableName);
            throw t3;
        }
    }
}
