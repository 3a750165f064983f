package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Declared abstract, but every member is static, so it is used only through its static methods and
 * holds no instance state.
 */
public abstract class TableInfoReader {
    /**
     * Uppercase hex digits indexed by a 4-bit value from 0 to 15. The canonicalizer uses it for
     * both nibbles of each escaped byte, so escapes come out as, for example, "%C3" rather than
     * "%c3".
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Builds a three-element list: the given codec private bytes (the same array reference, not a
     * copy), an 8-byte pre-skip duration in nanoseconds, and an 8-byte constant. The input must
     * have at least 12 bytes, or reading index 11 throws ArrayIndexOutOfBoundsException.
     */
    public static ArrayList createOpusHeaders(byte[] codecPrivateBytes) {
        // Reads bytes 10 and 11 as an unsigned 16-bit little-endian value, with byte 11 as the
        // high byte. The 0xFFL masks stop sign extension of negative bytes. For example, byte 10 =
        // 0x38 and byte 11 = 0x01 give 0x0138 = 312.
        long preSkipSamples = ((codecPrivateBytes[11] & 0xFFL) << 8) | (codecPrivateBytes[10] & 0xFFL);
        // Treats the value as a count of samples at 48000 per second and converts it to
        // nanoseconds. Multiplying before dividing keeps precision: 312 * 1000000000 / 48000 =
        // 6500000 ns. The largest input, 65535, gives about 6.6e13, which is well inside the long
        // range.
        long preSkipNs = (preSkipSamples * 1000000000L) / 48000L;

        ArrayList headers = new ArrayList(3);
        headers.add(codecPrivateBytes);
        // Native byte order means the layout of these 8 bytes depends on the platform. Any
        // consumer must read them back in the same native order, not in a fixed endianness.
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        
        return headers;
    }

    /**
     * Translates the bit flags in encodeMode into an explicit range and option set. Bit 1 starts
     * at index 0 instead of pos, and bit 2 ends at input.length() instead of limit. Bits 8, 16, 32
     * and 64 each turn an option off when set.
     */
    public static String canonicalizeUrlComponent(int pos, int limit, int encodeMode, String input, String encodeSet) {
        int canonStart = (encodeMode & 1) != 0 ? 0 : pos;
        int canonEnd = (encodeMode & 2) != 0 ? input.length() : limit;
        // The option flags are inverted: a clear bit yields true. encodeMode = 0 therefore means
        // already-encoded, strict, plus-as-space and unicode-allowed are all on, while 8 | 32 = 40
        // turns off only already-encoded and plus-as-space.
        boolean alreadyEncoded = (encodeMode & 8) == 0;
        boolean strict = (encodeMode & 16) == 0;
        boolean plusIsSpace = (encodeMode & 32) == 0;
        boolean unicodeAllowed = (encodeMode & 64) == 0;

        // The value 128 sets none of bits 1, 2, 8, 16 or 64 that the callee tests, so the callee
        // keeps the range and flags computed here exactly as passed.
        return canonicalizeWithOptions(input, canonStart, canonEnd, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    /**
     * Returns str[pos, limit) unchanged when every code point is acceptable. Otherwise it rebuilds
     * the range, copying good code points and percent-escaping the rest. In encodeMode, bits 1 and
     * 2 widen the range to the whole string, and bits 8, 16 and 64 can only force their option
     * off, never on. plusIsSpace is used as given.
     */
    public static String canonicalizeWithOptions(String str, int pos, int limit, String encodeSet,
                                                        boolean alreadyEncoded, boolean strict, boolean plusIsSpace,
                                                        boolean unicodeAllowed, int encodeMode) {
        int canonStart = (encodeMode & 1) != 0 ? 0 : pos;
        int canonEnd = (encodeMode & 2) != 0 ? str.length() : limit;
        // Each mask can only clear its option. A caller's true survives only when the matching bit
        // is 0, and a caller's false is never turned back on.
        boolean canonAlreadyEncoded = (encodeMode & 8) == 0 ? alreadyEncoded : false;
        boolean canonStrict = (encodeMode & 16) == 0 ? strict : false;
        boolean canonUnicodeAllowed = (encodeMode & 64) == 0 ? unicodeAllowed : false;

        // The first pass only looks for the first code point that needs rewriting. If none is
        // found, the method avoids allocating a buffer and returns the substring.
        int t = canonStart;
        while (t < canonEnd) {
            int codePoint = str.codePointAt(t);
            // A code point needs rewriting when any of these hold: it is a control character
            // (below 32, or 127); it is non-ASCII while unicode is off; it is in encodeSet; it is
            // '+' under plus-as-space; or it is '%' that may not stay literal. A '%' may stay
            // literal only when input counts as already encoded and, in strict mode, starts a
            // valid two-hex-digit escape. Only the low 16 bits of the code point are checked
            // against encodeSet.
            if (codePoint < 32 || codePoint == 127 || (codePoint >= 128 && !canonUnicodeAllowed) ||
                    StringUtils2.containsChar(encodeSet, (char) codePoint) ||
                    (codePoint == '%' && (!canonAlreadyEncoded || (canonStrict && !isPercentEncoded(t, canonEnd, str)))) ||
                    (codePoint == '+' && plusIsSpace)) {
                // Everything before index t was accepted by the scan, so it is copied verbatim,
                // and rewriting starts at the first offending code point.
                Buffer2 out = new Buffer2();
                out.appendRange(canonStart, t, str);
                // Created only when the first code point needing an escape appears, then reused
                // for every later escape in the same call.
                Buffer2 utf8Buffer = null;

                int j = t;
                while (j < canonEnd) {
                    int cp = str.codePointAt(j);
                    // When input is already encoded, tab (9), line feed (10), form feed (12) and
                    // carriage return (13) are dropped entirely rather than escaped. Otherwise
                    // they fall through to the escaping branch.
                    if (!canonAlreadyEncoded || cp != 9 && cp != 10 && cp != 12 && cp != 13) {
                        // A space becomes "+" only when encodeSet is this exact string object,
                        // because == compares references. Any other encodeSet containing space
                        // escapes it as "%20" (byte 0x20 gives '2' and '0').
                        if (cp == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                            out.appendString("+");
                        } else if (cp == 43 && plusIsSpace) {
                            out.appendString(canonAlreadyEncoded ? "+" : "%2B");
                        } else if (cp >= 32 && cp != 127 && (cp < 128 || canonUnicodeAllowed) &&
                                !StringUtils2.containsChar(encodeSet, (char) cp) &&
                                (cp != '%' || (canonAlreadyEncoded && (!canonStrict || isPercentEncoded(j, canonEnd, str))))) {
                            out.appendCodePoint(cp);
                        } else {
                            // Reaching this branch means the code point must be escaped. Every
                            // byte the buffer yields for it becomes its own "%XX" triple.
                            if (utf8Buffer == null) {
                                utf8Buffer = new Buffer2();
                            }
                            utf8Buffer.appendCodePoint(cp);
                            while (!utf8Buffer.isEmpty()) {
                                // The & 255 mask turns a signed byte into 0..255 before the
                                // nibbles are split. For example, b = 0xC3 = 195: 195 >> 4 = 12
                                // gives 'C', and 195 & 15 = 3 gives '3', so the triple is "%C3".
                                int b = utf8Buffer.readByte() & 255;
                                out.appendByte('%');
                                out.appendByte(HEX_DIGITS[b >> 4 & 15]);
                                out.appendByte(HEX_DIGITS[b & 15]);
                            }
                        }
                    }
                    // Advances by one or two chars so that a surrogate pair is handled as a single
                    // code point and its low surrogate is never visited on its own.
                    j += Character.charCount(cp);
                }
                return out.toText();
            }
            t += Character.charCount(codePoint);
        }
        // Returned only when the scan found nothing to rewrite, so the result equals the requested
        // range of the input.
        return str.substring(canonStart, canonEnd);
    }

    /**
     * Multiplies the frame count by a per-frame duration. Both are taken from the packet's first
     * byte, with byte2 used only when that byte's low two bits are 3. The per-frame values 2500 to
     * 60000 match the Opus frame sizes of 2.5 to 60 ms expressed in microseconds.
     */
    public static long opusPacketDuration(byte tocByte, byte byte2) {
        int toc = tocByte & 255;
        // The low two bits pick the frame count: 0 means one frame, 1 or 2 means two frames, and 3
        // means the count is in the low 6 bits of byte2 (0 to 63).
        int frameCount = (toc & 3) != 0 ? ((toc & 3) != 1 && (toc & 3) != 2 ? byte2 & 63 : 2) : 1;
        // toc is masked to 0..255 first, so shifting out the three low bits leaves a configuration
        // number from 0 to 31.
        int config = toc >> 3;
        // For configs 16 to 31 the duration is 2500 shifted by config & 3 (2500, 5000, 10000 or
        // 20000). For 12 to 15 it is 10000 or 20000. For 0 to 11 it is 60000 when config & 3 is 3,
        // otherwise 10000 << (config & 3). Example: tocByte 0x78 gives config 15 and code 0, so 1
        // * 20000 = 20000. tocByte 0x03 with byte2 0x05 gives 5 * 10000 = 50000.
        return (frameCount * (config >= 16 ? 2500 << (config & 3) : config >= 12 ? 10000 << (config & 1) : (config & 3) == 3 ? 60000 : 10000 << (config & 3)));
    }

    /**
     * True only when pos holds '%' followed by two hex digits, all before limit. HexUtil.digit
     * returning -1 is treated as "not a hex digit". "%41" passes, while "%4G" and a "%4" cut off
     * by limit fail.
     */
    public static final boolean isPercentEncoded(int pos, int limit, String str) {
        return pos + 2 < limit && 
               str.charAt(pos) == '%' && 
               HexUtil.digit(str.charAt(pos + 1)) != -1 && 
               HexUtil.digit(str.charAt(pos + 2)) != -1;
    }

    /**
     * Decodes percent escapes, and '+' as space when enabled, within a range chosen by decodeMode.
     * Bit 1 starts at index 0 instead of pos, bit 2 ends at str.length() instead of limit, and a
     * clear bit 4 turns plus-as-space on. Escape bytes and literal code points are collected in a
     * buffer and converted to text at the end.
     */
    public static String decodeUrlComponent(int pos, int limit, int decodeMode, String str) {
        int startPos = (decodeMode & 1) != 0 ? 0 : pos;
        int endPos = (decodeMode & 2) != 0 ? str.length() : limit;
        boolean plusIsSpace = (decodeMode & 4) == 0;

        int i = startPos;
        // The fast scan steps one char at a time because it only looks for the ASCII '%' and '+'.
        // If neither appears, the substring is returned without building a buffer.
        while (i < endPos) {
            char c = str.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Buffer2 out = new Buffer2();
                // Characters before the first '%' or '+' need no decoding, so they are copied
                // as-is.
                out.appendRange(startPos, i, str);
                while (i < endPos) {
                    int codePoint = str.codePointAt(i);
                    // An escape is decoded only when both following characters lie before endPos
                    // and are hex digits. For "%41", d1 = 4 and d2 = 1 give (4 << 4) + 1 = 65. A
                    // '%' too near the end, or followed by non-hex, falls through and is copied
                    // literally.
                    if (codePoint == '%' && i + 2 < endPos) {
                        int d1 = HexUtil.digit(str.charAt(i + 1));
                        int d2 = HexUtil.digit(str.charAt(i + 2));
                        if (d1 != -1 && d2 != -1) {
                            out.appendByte((d1 << 4) + d2);
                            // Skips the '%' and its two digits, three chars in total, because '%'
                            // is a single-char code point.
                            i += 2 + Character.charCount(codePoint);
                            continue;
                        }
                    } else if (codePoint == '+' && plusIsSpace) {
                        out.appendByte(' ');
                        i++;
                        continue;
                    }
                    // Any other code point, including a '%' that did not form a valid escape, is
                    // copied unchanged.
                    out.appendCodePoint(codePoint);
                    i += Character.charCount(codePoint);
                }
                return out.toText();
            }
            i++;
        }
        return str.substring(startPos, endPos);
    }

    public static TableInfo readTableInfo(Cursorable cursorable, String tableName) {
        Map columnInfoMap;
        ISQLiteGlueCompact cursor = cursorable.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            // A table with no rows from table_info, such as a nonexistent table, yields EmptyMap
            // and skips the column lookups entirely.
            if (cursor.step()) {
                // Column positions are resolved once, after the first successful step, and reused
                // for every row of the do-while loop.
                int nameIndex = ComposeUtils4.getColumnIndex(cursor, "name");
                int typeIndex = ComposeUtils4.getColumnIndex(cursor, "type");
                int notNullIndex = ComposeUtils4.getColumnIndex(cursor, "notnull");
                int primaryKeyIndex = ComposeUtils4.getColumnIndex(cursor, "pk");
                int defaultValueIndex = ComposeUtils4.getColumnIndex(cursor, "dflt_value");

                ImmutableMapBuilder builder = new ImmutableMapBuilder();
                do {
                    String columnName = cursor.getText(nameIndex);
                    String columnType = cursor.getText(typeIndex);
                    // Any nonzero notnull value counts as NOT NULL. The pk value is SQLite's
                    // position of the column in the primary key, which is 0 for columns outside
                    // it.
                    boolean isNotNull = cursor.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) cursor.getLong(primaryKeyIndex);
                    // Checked with isNull first, so a column without a default stores null rather
                    // than whatever getText returns for a NULL cell.
                    String defaultValue = cursor.isNull(defaultValueIndex) ? null : cursor.getText(defaultValueIndex);
                    builder.put(columnName,
                            new ColumnInfo(primaryKeyPosition, columnName, columnType, defaultValue, isNotNull, 2));
                } while (cursor.step());
                columnInfoMap = builder.build();
            } else {
                columnInfoMap = EmptyMap.INSTANCE;
            }
        } catch (Throwable e) {
            // Passing the caught throwable lets the close step attach or suppress its own failure
            // against it. The original error is then rethrown unchanged.
            VoteEditorComponents.closeQuietly(cursor, e);
            throw e;
        }
        VoteEditorComponents.closeQuietly(cursor, null);

        // foreign_key_list returns one row per referencing column. Rows of the same key share an
        // id and are numbered by seq starting at 0.
        ISQLiteGlueCompact foreignKeyCursor = cursorable.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        ForeignKeySet foreignKeys;
        try {
            int idIndex = ComposeUtils4.getColumnIndex(foreignKeyCursor, "id");
            int seqIndex = ComposeUtils4.getColumnIndex(foreignKeyCursor, "seq");
            int tableIndex = ComposeUtils4.getColumnIndex(foreignKeyCursor, "table");
            int onDeleteIndex = ComposeUtils4.getColumnIndex(foreignKeyCursor, "on_delete");
            int onUpdateIndex = ComposeUtils4.getColumnIndex(foreignKeyCursor, "on_update");

            // The helper consumes the cursor to collect every (id, from, to) column row. reset()
            // is required afterwards because the loop below walks the same rows again from the
            // start.
            List columns = TableInfoUtil.readForeignKeyColumns(foreignKeyCursor);
            foreignKeyCursor.reset();

            ForeignKeySet fkSet = new ForeignKeySet();
            while (foreignKeyCursor.step()) {
                // Only the seq-0 row of each key creates an entry, so a key spanning several
                // columns is added once rather than once per column.
                if (foreignKeyCursor.getLong(seqIndex) != 0L) continue;

                int fkId = (int) foreignKeyCursor.getLong(idIndex);
                ArrayList columnNames = new ArrayList();
                ArrayList referencedColumnNames = new ArrayList();

                ArrayList matchingColumns = new ArrayList();
                // Gathers every column row with this key's id from the list read earlier. For a
                // two-column key with id 0, the single seq-0 row produces one ForeignKeyInfo with
                // both from-columns and both to-columns, in list order.
                for (Object columnObj : columns) {
                    if (((IndexColumn) columnObj).id == fkId) {
                        matchingColumns.add(columnObj);
                    }
                }
                for (IndexColumn idx : (ArrayList<IndexColumn>) matchingColumns) {
                    columnNames.add(idx.from);
                    referencedColumnNames.add(idx.to);
                }

                fkSet.add(new ForeignKeyInfo(
                        foreignKeyCursor.getText(tableIndex),
                        foreignKeyCursor.getText(onDeleteIndex),
                        foreignKeyCursor.getText(onUpdateIndex),
                        columnNames,
                        referencedColumnNames
                ));
            }
            foreignKeys = SetBuilders.build(fkSet);
        } catch (Throwable e) {
            VoteEditorComponents.closeQuietly(foreignKeyCursor, e);
            throw e;
        }
        VoteEditorComponents.closeQuietly(foreignKeyCursor, null);

        // index_list describes each index of the table. Only name, origin and unique are used
        // here.
        ISQLiteGlueCompact indexCursor = cursorable.query("PRAGMA index_list(`" + tableName + "`)");
        ForeignKeySet indexes;
        try {
            int nameIndex = ComposeUtils4.getColumnIndex(indexCursor, "name");
            int originIndex = ComposeUtils4.getColumnIndex(indexCursor, "origin");
            int uniqueIndex = ComposeUtils4.getColumnIndex(indexCursor, "unique");

            // If any of the three columns is absent, index information is reported as unknown
            // (null) rather than as an empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indexes = null;
            } else {
                ForeignKeySet indexSet = new ForeignKeySet();
                boolean allIndexesRead = true;
                while (indexCursor.step()) {
                    // Origin "c" marks an index created with CREATE INDEX. Indexes SQLite creates
                    // for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getText(originIndex))) continue;

                    String indexName = indexCursor.getText(nameIndex);
                    // Only the exact value 1 counts as unique.
                    boolean isUnique = indexCursor.getLong(uniqueIndex) == 1L;
                    IndexInfo info = TableInfoUtil.readIndexInfo(cursorable, indexName, isUnique);
                    if (info == null) {
                        // one unreadable index leaves the whole index list unknown
                        allIndexesRead = false;
                        break;
                    }
                    indexSet.add(info);
                }

                // null means the indexes are unknown, while an empty set means the table was read
                // and has no qualifying indexes.
                indexes = allIndexesRead ? SetBuilders.build(indexSet) : null;
            }
        } catch (Throwable e) {
            VoteEditorComponents.closeQuietly(indexCursor, e);
            throw e;
        }
        VoteEditorComponents.closeQuietly(indexCursor, null);

        return new TableInfo(tableName, columnInfoMap, foreignKeys, indexes);
    }

    /**
     * Copies the five scalar fields directly. A present child is wrapped as an EntityChild holding
     * only its content, and an absent child stays null.
     */
    public static final CommunityErrorModel copyToSimple(RawEntity rawEntity) {
        RawChild rawChild = rawEntity.child;
        return new CommunityErrorModel(
            rawEntity.code,
            rawEntity.title,
            rawEntity.message,
            rawEntity.detail,
            rawEntity.extra,
            rawChild != null ? new EntityChild(rawChild.content) : null
        );
    }

    /**
     * Returns null when the response carries an error, has no data, or contains an item of an
     * unrecognized type. Otherwise, each error-free item is mapped by its runtime type to a widget
     * model under one shared page key. Items whose mapping yields null are dropped, and the
     * surviving models keep the response's order.
     */
    public static final Page convertResponse(HomeFeedSlotWidgetApiModel response, HomeFeedKeyModel keyModel, Mapper mapper) {
        ResultData resultData = response.data;
        // Either condition alone rejects the whole page. No partial page is built from data that
        // comes with an error.
        if (response.error != null || resultData == null) {
            return null;
        }

        List resultDataList = resultData.items;
        // A missing page id becomes the empty string, so the key and the Page never carry a null
        // id.
        String pageId = response.id == null ? "" : response.id;
        // A fresh random SessionId is made on every call, so converting the same response twice
        // yields keys that differ in their session. Every widget key below nests this page key.
        HomeFeedSlotKeyModel keyModel2 = new HomeFeedSlotKeyModel(
            keyModel,
            pageId,
            new SessionId(Objects.requireNonNull(UUID.randomUUID()))
        );

        // errors of single widgets are collected but not reported
        ArrayList errors = new ArrayList();
        for (ThrowableHolder owner : (Iterable<ThrowableHolder>) resultDataList) {
            Throwable throwable = owner.getThrowable();
            if (throwable != null) {
                errors.add(throwable);
            }
        }
        for (Object error : errors) {
        }

        // Only items whose getThrowable() is null go on to mapping. Failed items contribute
        // nothing to the page.
        ArrayList filteredResults = new ArrayList();
        for (Object owner : (Iterable) resultDataList) {
            if (((ThrowableHolder) owner).getThrowable() == null) {
                filteredResults.add(owner);
            }
        }

        ArrayList models = new ArrayList();
        // The instanceof chain is tested in order and the first match wins, so moving a branch
        // could change which mapping a subtype receives.
        for (ThrowableHolder owner : (ArrayList<ThrowableHolder>) filteredResults) {
            Object model;

            // An item of the explicitly unknown widget type maps to null and is silently dropped,
            // unlike an unrecognized class, which aborts the whole page.
            if (owner instanceof UnknownHomeFeedSlotWidgetApiModel) {
                model = null;
            } else if (owner instanceof FeedSlotWidgetDisaster) {
                FeedSlotWidgetDisaster disasterResult = (FeedSlotWidgetDisaster) owner;
                model = null;
                if (disasterResult.error == null) {
                    // Each branch replaces a missing slot id with "" and skips the model when the
                    // item carries its own error.
                    String slotId = disasterResult.id == null ? "" : disasterResult.id;
                    DisasterWidgetData containerDTO = disasterResult.data;
                    DisasterWidgetContent feedWidgetDTO;
                    DisasterInfo item;
                    // The assignments inside the condition walk data, content and info in turn.
                    // The first null anywhere in the chain leaves the model null instead of
                    // throwing.
                    if (containerDTO != null && (feedWidgetDTO = containerDTO.content) != null && (item = feedWidgetDTO.info) != null) {
                        // Each widget gets its own fresh SessionId, so two widgets in one page
                        // never share a widget key even when their slot ids match.
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = disasterResult.uiType;
                        MetaApiModel emitterModel = item.meta;
                        // Meta is converted to a map only when present. MetaModels.from receives
                        // null otherwise, and every branch uses this same pattern.
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = item.title;
                        String str2 = item.message;
                        String str3 = item.imageUrl;
                        String str4 = item.linkUrl;
                        model = new DisasterWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2, str3, str4);
                    }
                }
            } else if (owner instanceof StockWidgetApiModel) {
                StockWidgetApiModel feedResult = (StockWidgetApiModel) owner;
                StockWidgetData containerDTO2 = feedResult.data;
                model = null;
                if (feedResult.error == null) {
                    String slotId = feedResult.id == null ? "" : feedResult.id;
                    StockWidgetContent feedWidgetDTO2;
                    List items;
                    // Stock items go through three steps: items with their own error are dropped,
                    // the rest go through formatChange (whose null results are dropped), and a
                    // widget is built only if at least one StockModel remains.
                    if (containerDTO2 != null && (feedWidgetDTO2 = containerDTO2.content) != null && (items = feedWidgetDTO2.items) != null) {
                        ArrayList validItems = new ArrayList();
                        for (Object owner2 : (Iterable) items) {
                            if (((ExchangeStockItemApiModel) owner2).error == null) {
                                validItems.add(owner2);
                            }
                        }

                        ArrayList stockModels = new ArrayList();
                        for (ExchangeStockItemApiModel owner3 : (ArrayList<ExchangeStockItemApiModel>) validItems) {
                            StockModel stockModel = ValueUtils.formatChange(owner3);
                            if (stockModel != null) {
                                stockModels.add(stockModel);
                            }
                        }
                        stockModels.isEmpty();

                        ArrayList itemErrors = new ArrayList();
                        for (ExchangeStockItemApiModel owner4 : (Iterable<ExchangeStockItemApiModel>) items) {
                            Throwable itemError = owner4.error;
                            if (itemError != null) {
                                itemErrors.add(itemError);
                            }
                        }
                        for (Object itemError : itemErrors) {
                        }

                        if (!stockModels.isEmpty()) {
                            SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                            HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                            String uiType = feedResult.uiType;
                            StockWidgetSetting setting = containerDTO2.setting;
                            String intervalText;
                            Long seconds;
                            Long delayMs;
                            // The setting is a decimal string of seconds. For example, "5" parses
                            // to 5 and becomes 5000 ms. A missing setting, missing text, or a null
                            // parse result leaves delayMs null.
                            if (setting != null && (intervalText = setting.rollingIntervalSeconds) != null && (seconds = NumberUtils.parseLong(intervalText)) != null) {
                                delayMs = seconds * 1000L;
                            } else {
                                delayMs = null;
                            }
                            // Zero or negative intervals are treated like a missing setting, so
                            // "0" or "-2" also ends up at the 3000 ms default below.
                            if (delayMs == null || delayMs <= 0L) {
                                delayMs = null;
                            }
                            // 3000 ms is the rolling interval used whenever no positive interval
                            // was configured.
                            long finalDelay = delayMs != null ? delayMs.longValue() : 3000L;
                            model = new StockWidgetModel(finalDelay, widgetKey, slotId, uiType, stockModels);
                        }
                    }
                }
            } else if (owner instanceof TextWidgetApiModel) {
                TextWidgetApiModel result5 = (TextWidgetApiModel) owner;
                model = null;
                if (result5.error == null) {
                    String slotId = result5.id == null ? "" : result5.id;
                    TextWidgetData dto = result5.data;
                    TextWidgetContent content;
                    if (dto != null && (content = dto.content) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result5.uiType;
                        MetaApiModel emitterModel = content.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = content.title;
                        String str2 = content.linkUrl;
                        model = new TextWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2);
                    }
                }
            } else if (owner instanceof BannerWidgetApiModel) {
                BannerWidgetApiModel result6 = (BannerWidgetApiModel) owner;
                model = null;
                if (result6.error == null) {
                    String slotId = result6.id == null ? "" : result6.id;
                    BannerWidgetData dto2 = result6.data;
                    BannerWidgetContent content2;
                    BannerInfo info;
                    if (dto2 != null && (content2 = dto2.content) != null && (info = content2.info) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result6.uiType;
                        MetaApiModel emitterModel = info.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        // imageUrl and title fall back to "", while description and linkUrl are
                        // passed through and may be null.
                        String str = info.imageUrl == null ? "" : info.imageUrl;
                        String str2 = info.description;
                        String str3 = info.title == null ? "" : info.title;
                        String str4 = info.linkUrl;
                        model = new BannerWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2, str3, str4);
                    }
                }
            } else if (owner instanceof KeywordWidgetApiModel) {
                KeywordWidgetApiModel result7 = (KeywordWidgetApiModel) owner;
                model = null;
                if (result7.error == null) {
                    String slotId = result7.id == null ? "" : result7.id;
                    KeywordWidgetData dto3 = result7.data;
                    // The content and info levels are checked one after another. A null at any
                    // level leaves this keyword slot without a model.
                    if (dto3 != null) {
                        KeywordWidgetContent viewModel = dto3.content;
                        if (viewModel != null) {
                            KeywordInfo viewState = viewModel.info;
                            if (viewState != null) {
                                SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                                HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                                String uiType = result7.uiType;
                                MetaApiModel emitterModel = viewState.meta;
                                MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                                String str = viewState.title;
                                List list = viewState.keywords;
                                String str2 = viewState.linkUrl;
                                model = new KeywordWidgetModel(widgetKey, slotId, uiType, metaModel, str, list, str2);
                            }
                        }
                    }
                }
            } else if (owner instanceof LinkWidgetApiModel) {
                LinkWidgetApiModel result8 = (LinkWidgetApiModel) owner;
                model = null;
                if (result8.error == null) {
                    String slotId = result8.id == null ? "" : result8.id;
                    LinkWidgetData dto4 = result8.data;
                    LinkWidgetContent metadata;
                    if (dto4 != null && (metadata = dto4.content) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result8.uiType;
                        MetaApiModel emitterModel = metadata.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = metadata.title;
                        String str2 = metadata.linkUrl;
                        model = new LinkWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2);
                    }
                }
            } else if (owner instanceof ExchangeWidgetApiModel) {
                ExchangeWidgetApiModel result9 = (ExchangeWidgetApiModel) owner;
                ExchangeWidgetData dto5 = result9.data;
                model = null;
                if (result9.error == null) {
                    String slotId = result9.id == null ? "" : result9.id;
                    ExchangeWidgetContent data2;
                    List sources;
                    // Same pipeline as the stock branch: drop items with errors, drop null
                    // formatChange results, and build the widget only when something remains.
                    if (dto5 != null && (data2 = dto5.content) != null && (sources = data2.items) != null) {
                        ArrayList validSources = new ArrayList();
                        for (Object owner4 : (Iterable) sources) {
                            if (((ExchangeStockItemApiModel) owner4).error == null) {
                                validSources.add(owner4);
                            }
                        }

                        ArrayList derivedOwner = new ArrayList();
                        for (ExchangeStockItemApiModel owner5 : (ArrayList<ExchangeStockItemApiModel>) validSources) {
                            StockModel set = ValueUtils.formatChange(owner5);
                            if (set != null) {
                                derivedOwner.add(set);
                            }
                        }
                        derivedOwner.isEmpty();

                        ArrayList collected = new ArrayList();
                        for (ExchangeStockItemApiModel owner6 : (Iterable<ExchangeStockItemApiModel>) sources) {
                            Throwable sourceError = owner6.error;
                            if (sourceError != null) {
                                collected.add(sourceError);
                            }
                        }
                        for (Object sourceError : collected) {
                        }

                        if (!derivedOwner.isEmpty()) {
                            SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                            HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                            String uiType = result9.uiType;
                            ExchangeWidgetSetting dataDTO = dto5.setting;
                            String intervalText;
                            Long seconds;
                            Long delayMs;
                            // Uses the same seconds-to-milliseconds rule as the stock branch, with
                            // non-positive or unparsable values falling back to 3000 ms.
                            if (dataDTO != null && (intervalText = dataDTO.rollingIntervalSeconds) != null && (seconds = NumberUtils.parseLong(intervalText)) != null) {
                                delayMs = seconds * 1000L;
                            } else {
                                delayMs = null;
                            }
                            if (delayMs == null || delayMs <= 0L) {
                                delayMs = null;
                            }
                            long finalDelay = delayMs != null ? delayMs.longValue() : 3000L;
                            model = new ExchangeWidgetModel(finalDelay, widgetKey, slotId, uiType, derivedOwner);
                        }
                    }
                }
            } else if (owner instanceof MarkdownLinkData) {
                MarkdownLinkData result10 = (MarkdownLinkData) owner;
                model = null;
                if (result10.error == null) {
                    String slotId = result10.id == null ? "" : result10.id;
                    MarkdownLinkWidgetData dto6 = result10.data;
                    MarkdownLinkContent metadata2;
                    if (dto6 != null && (metadata2 = dto6.content) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result10.uiType;
                        MetaApiModel emitterModel = metadata2.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = metadata2.markdown;
                        String str2 = metadata2.linkUrl;
                        model = new MarkdownLinkWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2);
                    }
                }
            } else if (owner instanceof WeatherWidgetApiModel) {
                WeatherWidgetApiModel result11 = (WeatherWidgetApiModel) owner;
                model = null;
                if (result11.error == null) {
                    String slotId = result11.id == null ? "" : result11.id;
                    WeatherWidgetData dto7 = result11.data;
                    if (dto7 != null) {
                        // The weather widget requires a setting object. Without it, the slot
                        // produces no model even if content is present.
                        WeatherWidgetSetting settings = dto7.setting;
                        if (settings != null) {
                            WeatherWidgetContent data3 = dto7.content;
                            Object parsedValue;
                            // Integer.parseInt throws on text that is not a valid int. The catch
                            // records that as a Failure so it can be treated like an absent value
                            // below.
                            try {
                                String secondsText = settings.rollingIntervalSeconds;
                                if (secondsText != null) {
                                    parsedValue = Integer.parseInt(secondsText);
                                } else {
                                    parsedValue = null;
                                }
                            } catch (Throwable e) {
                                parsedValue = new Failure(e);
                            }
                            // A failed parse and a missing string both end as null, which selects
                            // the 3-second default.
                            if (parsedValue instanceof Failure) {
                                parsedValue = null;
                            }
                            Integer rawSeconds = (Integer) parsedValue;
                            // Unlike the stock and exchange branches, a parsed zero or negative
                            // value is kept as it is. "10" gives 10, "x" gives 3, and "0" gives 0.
                            int secondsVal = rawSeconds != null ? rawSeconds.intValue() : 3;

                            Iterable cityResults = (Iterable) data3.items;
                            ArrayList validCities = new ArrayList();
                            for (Object owner7 : cityResults) {
                                if (((WeatherResponse) owner7).error == null) {
                                    validCities.add(owner7);
                                }
                            }

                            ArrayList weatherModels = new ArrayList();
                            for (WeatherResponse weatherResp : (ArrayList<WeatherResponse>) validCities) {
                                CurrentWeather current = weatherResp.current;
                                HomeFeedWeatherModel weatherModel = null;
                                if (weatherResp.error == null) {
                                    WeatherLocation locationDto = weatherResp.location;
                                    String cityName = locationDto != null ? locationDto.cityName : null;
                                    String cityNameStr = cityName != null ? cityName : "";

                                    String tempStr;
                                    Float parsed;
                                    float temperature;
                                    // Temperature is 0.0f when current weather, its text, or a
                                    // float parse result is missing. "21.5" gives 21.5f.
                                    if (current != null && (tempStr = current.temperature) != null && (parsed = FloatUtils.toFloatOrNull(tempStr)) != null) {
                                        temperature = parsed;
                                    } else {
                                        temperature = 0.0f;
                                    }

                                    String icon = current != null ? current.iconUrl : null;
                                    String iconStr = icon != null ? icon : "";

                                    Boolean daytimeBool;
                                    boolean daytime;
                                    // A missing current block or a null daytime flag counts as
                                    // night (false).
                                    if (current != null && (daytimeBool = current.isDaytime()) != null) {
                                        daytime = daytimeBool;
                                    } else {
                                        daytime = false;
                                    }

                                    String description = current != null ? current.description : null;
                                    String descriptionStr = description != null ? description : "";

                                    WeatherForecast forecast = weatherResp.forecast;
                                    // Maximum and minimum come from today's forecast temperature.
                                    // Any null along forecast, today or temperature leaves the
                                    // value as "".
                                    String maxTemp = forecast != null && forecast.today != null && forecast.today.temperature != null
                                        ? forecast.today.temperature.max
                                        : null;
                                    String maxTempStr = maxTemp != null ? maxTemp : "";

                                    String minTemp = forecast != null && forecast.today != null && forecast.today.temperature != null
                                        ? forecast.today.temperature.min
                                        : null;
                                    String minTempStr = minTemp != null ? minTemp : "";

                                    // Every string field of the city model is defaulted to ""
                                    // here, so HomeFeedWeatherModel never receives a null string.
                                    String linkUrl = weatherResp.linkUrl != null ? weatherResp.linkUrl : "";

                                    MetaApiModel emitterModel = weatherResp.meta;
                                    MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);

                                    // The city model is given an empty list from
                                    // EmptyList.INSTANCE for this argument.
                                    weatherModel = new HomeFeedWeatherModel(
                                        cityNameStr,
                                        temperature,
                                        iconStr,
                                        daytime,
                                        descriptionStr,
                                        maxTempStr,
                                        minTempStr,
                                        EmptyList.INSTANCE,
                                        linkUrl,
                                        metaModel
                                    );
                                }

                                if (weatherModel != null) {
                                    weatherModels.add(weatherModel);
                                }
                            }
                            weatherModels.isEmpty();

                            ArrayList cityErrors = new ArrayList();
                            for (WeatherResponse owner9 : (Iterable<WeatherResponse>) data3.items) {
                                Throwable cityError = owner9.error;
                                if (cityError != null) {
                                    cityErrors.add(cityError);
                                }
                            }
                            for (Object cityError : cityErrors) {
                            }

                            if (!weatherModels.isEmpty()) {
                                SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                                HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                                String uiType = result11.uiType;
                                // Seconds become milliseconds as a long: 10 seconds gives 10000
                                // ms, and the default of 3 gives 3000 ms.
                                model = new WeatherWidgetModel(1000L * secondsVal, widgetKey, slotId, uiType, weatherModels);
                            }
                        }
                    }
                }
            } else if (owner instanceof ImageWidgetApiModel) {
                ImageWidgetApiModel result12 = (ImageWidgetApiModel) owner;
                model = null;
                if (result12.error == null) {
                    String slotId = result12.id == null ? "" : result12.id;
                    ImageWidgetData dto8 = result12.data;
                    ImageWidgetContent metadata3;
                    if (dto8 != null && (metadata3 = dto8.content) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result12.uiType;
                        MetaApiModel emitterModel = metadata3.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String imageUrl = metadata3.imageUrl;
                        model = new ImageWidgetModel(widgetKey, slotId, uiType, metaModel, imageUrl);
                    }
                }
            } else if (owner instanceof ArticleWidgetApiModel) {
                ArticleWidgetApiModel result13 = (ArticleWidgetApiModel) owner;
                model = null;
                if (result13.error == null) {
                    String slotId = result13.id == null ? "" : result13.id;
                    ArticleWidgetData dto9 = result13.data;
                    ArticleInfo data4;
                    if (dto9 != null && (data4 = dto9.content) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result13.uiType;
                        MetaApiModel emitterModel = data4.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = data4.title;
                        String str2 = data4.imageUrl;
                        String str3 = data4.linkUrl;
                        model = new ArticleWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2, str3);
                    }
                }
            } else if (owner instanceof HeaderWidgetApiModel) {
                HeaderWidgetApiModel result14 = (HeaderWidgetApiModel) owner;
                model = null;
                if (result14.error == null) {
                    String slotId = result14.id == null ? "" : result14.id;
                    HeaderWidgetData dto10 = result14.data;
                    HeaderInfo header;
                    if (dto10 != null && (header = dto10.content) != null) {
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result14.uiType;
                        MetaApiModel emitterModel = header.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = header.title;
                        String str2 = header.subtitle;
                        String str3 = header.linkUrl;
                        model = new HeaderWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2, str3);
                    }
                }
            } else if (owner instanceof ProfileWidgetApiModel) {
                ProfileWidgetApiModel result15 = (ProfileWidgetApiModel) owner;
                model = null;
                if (result15.error == null) {
                    String slotId = result15.id == null ? "" : result15.id;
                    ProfileWidgetData dto11 = result15.data;
                    if (dto11 != null) {
                        ProfileInfo profile = dto11.content;
                        if (profile != null) {
                            SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                            HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                            String uiType = result15.uiType;
                            MetaApiModel emitterModel = profile.meta;
                            MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                            String str = profile.name;
                            String str2 = profile.imageUrl;
                            String str3 = profile.linkUrl;
                            model = new ProfileWidgetModel(widgetKey, slotId, uiType, metaModel, str, str2, str3);
                        }
                    }
                }
            } else if (owner instanceof FeedCommunityIssueSlot) {
                FeedCommunityIssueSlot result16 = (FeedCommunityIssueSlot) owner;
                CommunityIssueData dto12 = result16.data;
                model = null;
                if (result16.error == null) {
                    String slotId = result16.id == null ? "" : result16.id;
                    CommunityIssueContent data5;
                    if (dto12 != null && (data5 = dto12.content) != null) {
                        // The issue and board objects are dereferenced without a null check.
                        // Content being present is the only condition tested.
                        CommunityIssue issue = data5.issue;
                        SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                        HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                        String uiType = result16.uiType;
                        MetaApiModel emitterModel = issue.meta;
                        MetaModel metaModel = MetaModels.from(emitterModel != null ? MetaApiModels.toMap(emitterModel) : null);
                        String str = issue.title;
                        int value = issue.count;
                        String issueBoardId = dto12.board.id;
                        model = new CommunityIssueWidgetModel(widgetKey, slotId, uiType, metaModel, str, value, issueBoardId);
                    }
                }
            } else if (!(owner instanceof FeedSlotWidgetResponse)) {
                ErrorLogger.log();
                return null;
            } else {
                // Only the sports widget reaches this branch. Its items are filtered and mapped
                // into match entries, and the widget is built only when at least one entry
                // survives.
                FeedSlotWidgetResponse result17 = (FeedSlotWidgetResponse) owner;
                model = null;
                if (result17.error == null) {
                    String slotId = result17.id == null ? "" : result17.id;
                    SportsWidgetData dto13 = result17.data;
                    if (dto13 != null) {
                        SportsWidgetContent data6 = dto13.content;
                        if (data6 != null) {
                            List sportsItems = data6.items;
                            if (sportsItems != null) {
                                ArrayList validSports = new ArrayList();
                                for (Object owner10 : (Iterable) sportsItems) {
                                    if (((WidgetSportsItem) owner10).error == null) {
                                        validSports.add(owner10);
                                    }
                                }

                                ArrayList sportsModels = new ArrayList();
                                for (WidgetSportsItem sportsItem : (ArrayList<WidgetSportsItem>) validSports) {
                                    // Lowercasing with Locale.ROOT makes matching independent of
                                    // the device locale. "LIVE" and "Live" both become "live".
                                    String statusLower = sportsItem.status.toLowerCase(Locale.ROOT);
                                    StreamState status;
                                    switch (statusLower) {
                                        case "suspended":
                                            status = StreamState.SUSPENDED;
                                            break;
                                        case "before":
                                            status = StreamState.BEFORE;
                                            break;
                                        case "end":
                                            status = StreamState.END;
                                            break;
                                        case "live":
                                            status = StreamState.LIVE;
                                            break;
                                        default:
                                            status = null;
                                    }

                                    // Items whose status is not one of the four known values are
                                    // dropped rather than shown with an unknown state.
                                    if (status != null) {
                                        MatchContent matchContent = new MatchContent(
                                            status,
                                            sportsItem.leagueName,
                                            sportsItem.matchTime,
                                            new TeamModel(sportsItem.homeTeamName, sportsItem.homeTeamLogoUrl, sportsItem.homeTeamScore),
                                            new TeamModel(sportsItem.awayTeamName, sportsItem.awayTeamLogoUrl, sportsItem.awayTeamScore),
                                            sportsItem.linkUrl,
                                            MetaModels.from(sportsItem.meta != null ? MetaApiModels.toMap(sportsItem.meta) : null)
                                        );
                                        sportsModels.add(matchContent);
                                    }
                                }
                                sportsModels.isEmpty();

                                ArrayList sportsErrors = new ArrayList();
                                for (WidgetSportsItem owner11 : (Iterable<WidgetSportsItem>) sportsItems) {
                                    Throwable sportsError = owner11.error;
                                    if (sportsError != null) {
                                        sportsErrors.add(sportsError);
                                    }
                                }
                                for (Object sportsError : sportsErrors) {
                                }

                                // A sports slot with no recognizable matches produces no model and
                                // is left out of the page.
                                if (!sportsModels.isEmpty()) {
                                    SessionId sessionId2 = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                                    HomeFeedWidgetKeyModel widgetKey = new HomeFeedWidgetKeyModel(keyModel2, slotId, sessionId2);
                                    String uiType = result17.uiType;
                                    model = new SportsWidgetModel(widgetKey, slotId, uiType, sportsModels);
                                }
                            }
                        }
                    }
                }
            }

            // Every branch that could not build a model left it null, and those slots are omitted
            // here.
            if (model != null) {
                models.add(model);
            }
        }

        String pageType = response.uiType;
        // The page type comes from the response's uiType, and the page reuses the same key and id
        // that every widget key was nested under.
        return new Page(keyModel2, pageId, pageType, models);
    }

    /**
     * Accepts zero and positive values. A negative value throws with a message such as "count (-1)
     * must be >= 0" for name "count" and value -1.
     */
    public static void requireNonNegative(long value, String name) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Throws ArithmeticException when rounding was flagged as inexact under a mode that forbids
     * rounding. It returns normally when roundingExact is true.
     */
    public static void checkRoundingNecessary(boolean roundingExact) {
        if (!roundingExact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
