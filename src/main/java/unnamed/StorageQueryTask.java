/*
 * Packs many small one-argument actions into one function object, each keyed by a single long. The
 * field kind picks the branch inside invoke. Most branches cast the argument to a Cursorable,
 * prepare one SQL statement on the bookmarks, history, download or reports table, bind the key,
 * step it, and close it in a finally block. The other branches cast the argument to a drawing
 * scope and draw with the key. Read branches return BookmarkEntry or DownloadEntry objects, lists
 * of them, a count or a maximum, and write and draw branches return KotlinUnit. The caller must
 * pass the argument type that the chosen kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;

public final class StorageQueryTask implements ObjectFunction {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own cases, and any other value falls
     * through to the default dashed drawing.
     */
    public final int kind;
    /**
     * Meaning depends on kind. It is a bookmark parent for kinds 0, 3 and 5, a bookmark _id for
     * kinds 1, 2 and 4, a history _id for kind 9, a download id for kinds 11 and 12, and a time
     * cutoff for kind 14. The drawing kinds pass it straight to the draw call.
     */
    public final long key;

    /**
     * The arguments come in the order key, then kind, which is the reverse of the field order.
     */
    public StorageQueryTask(long j, int i) {
        this.kind = i;
        this.key = j;
    }

    /**
     * Each database branch closes its statement in finally, so the statement is released on a
     * normal return, on the empty-result exception of kind 4, and on any failure while reading.
     */
    @Override
    public final Object invoke(Object obj) {
        long j;
        Long l;
        boolean z;
        Long l2;
        Long l3;
        boolean z2;
        Long l4;
        // Shared result for every branch that only deletes or draws.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // Starts at 0 so that kind 1 returns 0 when its statement yields no row.
        int i = 0;
        // Starts as null, which gives kind 11 a null result when no download matches and gives
        // kind 4 a null last field when that column is NULL.
        Object obj6 = null;
        switch (this.kind) {
            case 0:
                Cursorable cursorable = (Cursorable) obj;
                cursorable.getClass();
                // Lists the children of one parent that are not soft-deleted, in position order.
                // Rows with deleted set are filtered out here and are not removed from the table.
                DbStatement query = cursorable.query("SELECT * FROM bookmarks WHERE parent = ? AND deleted = 0 ORDER BY position ASC");
                try {
                    query.bindLong(1, this.key);
                    // Column indexes are looked up by name once before stepping. The order of
                    // SELECT * therefore does not matter, and a missing column throws before any
                    // row is read.
                    int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(query, "_id");
                    int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(query, "folder");
                    int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(query, "parent");
                    int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(query, "deleted");
                    int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(query, "created");
                    int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(query, "modified");
                    int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(query, "dirty");
                    int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(query, "daum_id");
                    int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(query, "source_id");
                    int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(query, "parent_source_id");
                    ArrayList arrayList2 = new ArrayList();
                    while (query.step()) {
                        // Nullable columns are tested with isNull first, so an SQL NULL becomes a
                        // Java null and not 0 or an empty value.
                        if (query.isNull(columnIndexOrThrow)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query.getLong(columnIndexOrThrow));
                        }
                        String valueOf = query.isNull(columnIndexOrThrow2) ? null : query.getText(columnIndexOrThrow2);
                        String valueOf2 = query.isNull(columnIndexOrThrow3) ? null : query.getText(columnIndexOrThrow3);
                        // The flag columns are stored as integers and any nonzero value counts as
                        // true. The same rule applies to deleted and dirty below.
                        if (((int) query.getLong(columnIndexOrThrow4)) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            l2 = null;
                        } else {
                            l2 = Long.valueOf(query.getLong(columnIndexOrThrow5));
                        }
                        // Position is read straight into a primitive long with no null mapping,
                        // unlike the id and the timestamp columns.
                        long j3 = query.getLong(columnIndexOrThrow6);
                        if (((int) query.getLong(columnIndexOrThrow7)) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            l3 = null;
                        } else {
                            l3 = Long.valueOf(query.getLong(columnIndexOrThrow8));
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            l4 = null;
                        } else {
                            l4 = Long.valueOf(query.getLong(columnIndexOrThrow9));
                        }
                        boolean z3 = ((int) query.getLong(columnIndexOrThrow10)) != 0;
                        String valueOf3 = query.isNull(columnIndexOrThrow11) ? null : query.getText(columnIndexOrThrow11);
                        String valueOf4 = query.isNull(columnIndexOrThrow12) ? null : query.getText(columnIndexOrThrow12);
                        String str3 = query.isNull(columnIndexOrThrow13) ? null : query.getText(columnIndexOrThrow13);
                        // The constructor arguments follow the column order of the table, from _id
                        // through parent_source_id.
                        arrayList2.add(new BookmarkEntry(l, valueOf, valueOf2, z, l2, j3, z2, l3, l4, z3, valueOf3, valueOf4, str3));
                    }
                    // A parent with no matching children gives an empty list, not null.
                    return arrayList2;
                } finally {
                    query.close();
                }
            case 1:
                Cursorable cursorable2 = (Cursorable) obj;
                cursorable2.getClass();
                // Counts folders that are not soft-deleted and whose position is lower than that
                // of the bookmark with this _id, across all parents. Worked example: folders at
                // positions 0, 2 and 5 with a target at position 3 give 2. If no row has that _id,
                // the subquery is NULL, every comparison is unknown, and the count is 0.
                DbStatement query2 = cursorable2.query("SELECT COUNT(*) FROM bookmarks WHERE folder = 1 AND deleted = 0 AND position < (SELECT position FROM bookmarks WHERE _id = ?)");
                try {
                    query2.bindLong(1, this.key);
                    // An aggregate without GROUP BY yields one row, so the fallback to 0 only
                    // covers the case where no row comes back.
                    if (query2.step()) {
                        i = (int) query2.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    query2.close();
                }
            case 2:
                Cursorable cursorable3 = (Cursorable) obj;
                cursorable3.getClass();
                // Removes the row itself and its direct children for good, instead of setting
                // deleted. Only rows whose parent is exactly this key match, so deeper descendants
                // stay in the table. The key is bound twice because the statement has two
                // placeholders.
                DbStatement query3 = cursorable3.query("DELETE FROM bookmarks WHERE _id = ? OR parent = ?");
                try {
                    query3.bindLong(1, this.key);
                    query3.bindLong(2, this.key);
                    // One step runs the DELETE, and its outcome is not checked.
                    query3.step();
                    return kotlinUnit;
                } finally {
                    query3.close();
                }
            case 3:
                Cursorable cursorable4 = (Cursorable) obj;
                cursorable4.getClass();
                // Works like kind 0 but keeps only folder rows, giving the subfolders of one
                // parent in position order.
                DbStatement query4 = cursorable4.query("SELECT * FROM bookmarks WHERE folder = 1 AND parent = ? AND deleted = 0 ORDER BY position ASC");
                try {
                    query4.bindLong(1, this.key);
                    int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(query4, "_id");
                    int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(query4, "title");
                    int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(query4, "url");
                    int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(query4, "folder");
                    int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(query4, "parent");
                    int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(query4, "position");
                    int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(query4, "deleted");
                    int columnIndexOrThrow21 = StatementUtils.getColumnIndexOrThrow(query4, "created");
                    int columnIndexOrThrow22 = StatementUtils.getColumnIndexOrThrow(query4, "modified");
                    int columnIndexOrThrow23 = StatementUtils.getColumnIndexOrThrow(query4, "dirty");
                    int columnIndexOrThrow24 = StatementUtils.getColumnIndexOrThrow(query4, "daum_id");
                    int columnIndexOrThrow25 = StatementUtils.getColumnIndexOrThrow(query4, "source_id");
                    int columnIndexOrThrow26 = StatementUtils.getColumnIndexOrThrow(query4, "parent_source_id");
                    ArrayList arrayList3 = new ArrayList();
                    while (query4.step()) {
                        if (query4.isNull(columnIndexOrThrow14)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query4.getLong(columnIndexOrThrow14));
                        }
                        String valueOf5 = query4.isNull(columnIndexOrThrow15) ? null : query4.getText(columnIndexOrThrow15);
                        String valueOf6 = query4.isNull(columnIndexOrThrow16) ? null : query4.getText(columnIndexOrThrow16);
                        if (((int) query4.getLong(columnIndexOrThrow17)) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query4.isNull(columnIndexOrThrow18)) {
                            l2 = null;
                        } else {
                            l2 = Long.valueOf(query4.getLong(columnIndexOrThrow18));
                        }
                        long j4 = query4.getLong(columnIndexOrThrow19);
                        if (((int) query4.getLong(columnIndexOrThrow20)) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (query4.isNull(columnIndexOrThrow21)) {
                            l3 = null;
                        } else {
                            l3 = Long.valueOf(query4.getLong(columnIndexOrThrow21));
                        }
                        if (query4.isNull(columnIndexOrThrow22)) {
                            l4 = null;
                        } else {
                            l4 = Long.valueOf(query4.getLong(columnIndexOrThrow22));
                        }
                        boolean z4 = ((int) query4.getLong(columnIndexOrThrow23)) != 0;
                        String valueOf7 = query4.isNull(columnIndexOrThrow24) ? null : query4.getText(columnIndexOrThrow24);
                        String valueOf8 = query4.isNull(columnIndexOrThrow25) ? null : query4.getText(columnIndexOrThrow25);
                        String str4 = query4.isNull(columnIndexOrThrow26) ? null : query4.getText(columnIndexOrThrow26);
                        arrayList3.add(new BookmarkEntry(l, valueOf5, valueOf6, z, l2, j4, z2, l3, l4, z4, valueOf7, valueOf8, str4));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                }
            case 4:
                Cursorable cursorable5 = (Cursorable) obj;
                cursorable5.getClass();
                // Fetches one bookmark by _id. A soft-deleted row counts as missing and leads to
                // the exception below.
                DbStatement query5 = cursorable5.query("SELECT * FROM bookmarks WHERE _id = ? AND deleted = 0");
                try {
                    query5.bindLong(1, this.key);
                    int columnIndexOrThrow27 = StatementUtils.getColumnIndexOrThrow(query5, "_id");
                    int columnIndexOrThrow28 = StatementUtils.getColumnIndexOrThrow(query5, "title");
                    int columnIndexOrThrow29 = StatementUtils.getColumnIndexOrThrow(query5, "url");
                    int columnIndexOrThrow30 = StatementUtils.getColumnIndexOrThrow(query5, "folder");
                    int columnIndexOrThrow31 = StatementUtils.getColumnIndexOrThrow(query5, "parent");
                    int columnIndexOrThrow32 = StatementUtils.getColumnIndexOrThrow(query5, "position");
                    int columnIndexOrThrow33 = StatementUtils.getColumnIndexOrThrow(query5, "deleted");
                    int columnIndexOrThrow34 = StatementUtils.getColumnIndexOrThrow(query5, "created");
                    int columnIndexOrThrow35 = StatementUtils.getColumnIndexOrThrow(query5, "modified");
                    int columnIndexOrThrow36 = StatementUtils.getColumnIndexOrThrow(query5, "dirty");
                    int columnIndexOrThrow37 = StatementUtils.getColumnIndexOrThrow(query5, "daum_id");
                    int columnIndexOrThrow38 = StatementUtils.getColumnIndexOrThrow(query5, "source_id");
                    int columnIndexOrThrow39 = StatementUtils.getColumnIndexOrThrow(query5, "parent_source_id");
                    // Only the first row is read. A second matching row would be ignored.
                    if (query5.step()) {
                        if (query5.isNull(columnIndexOrThrow27)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query5.getLong(columnIndexOrThrow27));
                        }
                        String valueOf9 = query5.isNull(columnIndexOrThrow28) ? null : query5.getText(columnIndexOrThrow28);
                        String valueOf10 = query5.isNull(columnIndexOrThrow29) ? null : query5.getText(columnIndexOrThrow29);
                        if (((int) query5.getLong(columnIndexOrThrow30)) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query5.isNull(columnIndexOrThrow31)) {
                            l2 = null;
                        } else {
                            l2 = Long.valueOf(query5.getLong(columnIndexOrThrow31));
                        }
                        long j5 = query5.getLong(columnIndexOrThrow32);
                        if (((int) query5.getLong(columnIndexOrThrow33)) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (query5.isNull(columnIndexOrThrow34)) {
                            l3 = null;
                        } else {
                            l3 = Long.valueOf(query5.getLong(columnIndexOrThrow34));
                        }
                        if (query5.isNull(columnIndexOrThrow35)) {
                            l4 = null;
                        } else {
                            l4 = Long.valueOf(query5.getLong(columnIndexOrThrow35));
                        }
                        boolean z5 = ((int) query5.getLong(columnIndexOrThrow36)) != 0;
                        String valueOf11 = query5.isNull(columnIndexOrThrow37) ? null : query5.getText(columnIndexOrThrow37);
                        String valueOf12 = query5.isNull(columnIndexOrThrow38) ? null : query5.getText(columnIndexOrThrow38);
                        // Writes into obj6, which starts as null, so a NULL column leaves the last
                        // argument null.
                        if (!query5.isNull(columnIndexOrThrow39)) {
                            obj6 = query5.getText(columnIndexOrThrow39);
                        }
                        return new BookmarkEntry(l, valueOf9, valueOf10, z, l2, j5, z2, l3, l4, z5, valueOf11, valueOf12, (String) obj6);
                    }
                    // No row is an error here and not a null result, unlike kind 11.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.daum.android.daum.core.database.browser.BookmarkDbModel'.");
                } finally {
                    query5.close();
                }
            case 5:
                Cursorable cursorable6 = (Cursorable) obj;
                cursorable6.getClass();
                // Unlike the other bookmark queries, this maximum does not filter on deleted, so
                // soft-deleted children still count.
                DbStatement query6 = cursorable6.query("SELECT MAX(position) FROM bookmarks WHERE parent = ?");
                try {
                    query6.bindLong(1, this.key);
                    if (query6.step()) {
                        j = query6.getLong(0);
                    } else {
                        j = 0;
                    }
                    return Long.valueOf(j);
                } finally {
                    query6.close();
                }
            case 6:
                DrawingScope drawScope = (DrawingScope) obj;
                drawScope.getClass();
                // Kinds 6, 7 and 8 run the same call, with the key as the second argument and the
                // fixed values 0.0f, 0L, null and 126 after it.
                DrawingScope.drawShadowDefaults(drawScope, this.key, 0.0f, 0L, null, 126);
                return kotlinUnit;
            case 7:
                DrawingScope drawScope2 = (DrawingScope) obj;
                drawScope2.getClass();
                DrawingScope.drawShadowDefaults(drawScope2, this.key, 0.0f, 0L, null, 126);
                return kotlinUnit;
            case 8:
                DrawingScope drawScope3 = (DrawingScope) obj;
                drawScope3.getClass();
                DrawingScope.drawShadowDefaults(drawScope3, this.key, 0.0f, 0L, null, 126);
                return kotlinUnit;
            case 9:
                Cursorable cursorable7 = (Cursorable) obj;
                cursorable7.getClass();
                DbStatement query7 = cursorable7.query("DELETE FROM history WHERE _id = ?");
                try {
                    query7.bindLong(1, this.key);
                    query7.step();
                    return kotlinUnit;
                } finally {
                    query7.close();
                }
            case 10:
                // Draws the layout content first, so the segment below is painted on top of it.
                LayoutDrawingScope ivaVar = (LayoutDrawingScope) obj;
                ivaVar.getClass();
                ivaVar.drawContent();
                // The stroke width is one unit converted to pixels.
                float s0 = ivaVar.toPx(1.0f);
                DrawingScope canvasScope = ivaVar.canvasScope;
                // Size packs the width into the high and the height into the low 32 bits, so the
                // mask takes the height. Subtracting half the stroke keeps a stroke centred on
                // this y inside the bounds. Worked example: a height of 100 and a stroke of 2 give
                // y = 99.
                float intBitsToFloat = Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) - s0 / 2.0f;
                // Offsets pack x into the high and y into the low 32 bits
                long Offset7 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                // The end point uses the full width from the high bits at the same y, giving a
                // horizontal segment from (0, y) to (width, y).
                long Offset8 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))) << 32)
                        | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                DrawingScope.drawArcDefaults(ivaVar, this.key, Offset7, Offset8, s0, 0, 0.0f, 496);
                return kotlinUnit;
            case 11:
                Cursorable cursorable8 = (Cursorable) obj;
                cursorable8.getClass();
                // Looks up one download by id and returns null when nothing matches.
                DbStatement query8 = cursorable8.query("SELECT * FROM download WHERE id = ?");
                try {
                    query8.bindLong(1, this.key);
                    int columnIndexOrThrow40 = StatementUtils.getColumnIndexOrThrow(query8, "id");
                    int columnIndexOrThrow41 = StatementUtils.getColumnIndexOrThrow(query8, "url");
                    int columnIndexOrThrow42 = StatementUtils.getColumnIndexOrThrow(query8, "referrer");
                    int columnIndexOrThrow43 = StatementUtils.getColumnIndexOrThrow(query8, "mimeType");
                    int columnIndexOrThrow44 = StatementUtils.getColumnIndexOrThrow(query8, "contentDisposition");
                    if (query8.step()) {
                        // The url is read with no null check, while referrer, mimeType and
                        // contentDisposition may be null. The id comes first in the table but goes
                        // last to the constructor.
                        obj6 = new DownloadEntry(query8.getText(columnIndexOrThrow41), query8.isNull(columnIndexOrThrow42) ? null : query8.getText(columnIndexOrThrow42), query8.isNull(columnIndexOrThrow43) ? null : query8.getText(columnIndexOrThrow43), query8.isNull(columnIndexOrThrow44) ? null : query8.getText(columnIndexOrThrow44), query8.getLong(columnIndexOrThrow40));
                    }
                    return obj6;
                } finally {
                    query8.close();
                }
            case 12:
                Cursorable cursorable9 = (Cursorable) obj;
                cursorable9.getClass();
                DbStatement query9 = cursorable9.query("DELETE FROM download WHERE id = ?");
                try {
                    query9.bindLong(1, this.key);
                    query9.step();
                    return kotlinUnit;
                } finally {
                    query9.close();
                }
            case 13:
                DrawingScope drawScope4 = (DrawingScope) obj;
                drawScope4.getClass();
                // The radius is half of two units in pixels. Worked example: at a scale of 3, toPx
                // gives 6 and the radius is 3. The radius and the centre of the scope go to the
                // call with 120.
                float f2 = drawScope4.toPx(2.0f) / 2.0f;
                long center = drawScope4.getCenter();
                DrawingScope.drawShadowDefaults(drawScope4, this.key, f2, center, null, 120);
                return kotlinUnit;
            case 14:
                Cursorable cursorable10 = (Cursorable) obj;
                cursorable10.getClass();
                // Removes reports whose time is strictly below the key. A report stamped exactly
                // at the key is kept.
                DbStatement query10 = cursorable10.query("delete from reports where time < ?");
                try {
                    query10.bindLong(1, this.key);
                    query10.step();
                    return kotlinUnit;
                } finally {
                    query10.close();
                }
            default:
                // Runs for any kind not matched above.
                DrawingScope drawScope5 = (DrawingScope) obj;
                drawScope5.getClass();
                float px8 = drawScope5.toPx(1.0f);
                // The dash pattern is 4 units on and 4 units off, converted to pixels, with phase
                // 0. The stroke width is one unit.
                PathEffectWrapper pathEffectWrapper3 = new PathEffectWrapper(new DashPathEffect(new float[]{drawScope5.toPx(4.0f), drawScope5.toPx(4.0f)}, 0.0f));
                StrokeStyle strokeStyle = new StrokeStyle(px8, 0.0f, 0, 0, pathEffectWrapper3, 14);
                // Insets by half the stroke so the stroked outline stays inside the scope. Worked
                // example: with 1 unit = 2 px, the inset is 1, the first pair is (1, 1), and a 200
                // by 100 scope gives a second pair of (198, 98).
                float px9 = drawScope5.toPx(1.0f) / 2.0f;
                // Offsets and sizes pack the first value into the high and the second into the low 32 bits
                long Offset9 = ((long) Float.floatToRawIntBits(px9) << 32) | (Float.floatToRawIntBits(px9) & 4294967295L);
                float width = Float.intBitsToFloat((int) (drawScope5.getSize() >> 32));
                float inset = px9 * 2.0f;
                float height = Float.intBitsToFloat((int) (drawScope5.getSize() & 4294967295L)) - inset;
                long Offset10 = ((long) Float.floatToRawIntBits(width - inset) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                float px10 = drawScope5.toPx(12.0f);
                // Both halves hold 12 units in pixels, so the corner value is the same in x and in
                // y.
                long cornerRadius = ((long) Float.floatToRawIntBits(px10) << 32) | (Float.floatToRawIntBits(px10) & 4294967295L);
                DrawingScope.drawLineDefaults(drawScope5, this.key, Offset9, Offset10, cornerRadius, strokeStyle, 0.0f, 224);
                return kotlinUnit;
        }
    }
}
