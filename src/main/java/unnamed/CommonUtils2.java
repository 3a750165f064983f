/*
 * Collects independent static helpers: packing byte-string options into a flat int trie for prefix
 * matching, reading motion-photo data from an XMP packet, parsing hex colour strings, mapping
 * every home feed slot model to its UI model, loading a protobuf extension registry by reflection,
 * and long arithmetic that detects or saturates overflow. buildOptions sorts and prunes the
 * options, then writeTrie serialises them by recursing into a fresh child buffer per node.
 * parseMotionPhotoXmp hands container directories to parseContainerItems and lets every failure
 * out through rethrowUnchecked. No method writes a field; the three key arrays are read only by
 * the XMP parser.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.math.RoundingMode;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Declares only static members; being abstract, it cannot be instantiated directly, and every
 * method works on its arguments and locals alone.
 */
public abstract class CommonUtils2 {
    /**
     * Flag attribute names tried in this order on each rdf:Description element. The first one
     * present decides the whole description, and its value must parse to the integer 1 or the
     * parser returns null. Two prefixes times two spellings give four keys, which is why the
     * parser bounds its index at 4.
     */
    public static final String[] motionPhotoKeys = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo",
            "GCamera:MicroVideo"};
    /**
     * Timestamp attribute names, scanned in order. The first one present is parsed as a long, and
     * a value of -1 is treated the same as no key at all. The parser's bound of 4 matches the
     * length of this array.
     */
    public static final String[] presentationTimestampKeys = {"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Offset attribute names for the embedded video. Only two exist, matching the bound of 2 in
     * the parser loop; the first present one produces a two-item list of a JPEG image and an MP4
     * video.
     */
    public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Writes the trie node for the options in [fromIndex, toIndex) starting at byteStringOffset.
     * Child nodes are collected in a separate buffer and appended after this node.
     */
    public static void writeTrie(long nodeOffset, Buffer2 buffer, int byteStringOffset, ArrayList byteStrings,
            int fromIndex, int toIndex, ArrayList indexes) {
        // An empty range is rejected at the end of the method. The trie is a flat int array in
        // which option indexes are stored as non-negative ints and pointers to child nodes as
        // negated absolute int offsets, so one slot can hold either kind and a reader tells them
        // apart by sign.
        if (fromIndex < toIndex) {
            for (int i = fromIndex; i < toIndex; i++) {
                // Every option in the range must be at least byteStringOffset long, because the
                // bytes before that offset were already consumed by the ancestor nodes that led
                // here.
                if (((ByteOption) byteStrings.get(i)).size() < byteStringOffset) {
                    RequireErrors.throwIllegalArgument("Failed requirement.");
                    return;
                }
            }
            ByteOption from = (ByteOption) byteStrings.get(fromIndex);
            ByteOption to = (ByteOption) byteStrings.get(toIndex - 1);
            int prefixIndex;
            // Because the list is sorted, an option that ends exactly at the current offset sorts
            // before its longer siblings, so only the first element can be one. It becomes this
            // node's prefix match, stored in the node's second slot, and is dropped from the range
            // by advancing fromIndex. Otherwise -1 marks that reaching this node matches nothing
            // yet.
            if (byteStringOffset == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteOption) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // In sorted order the first and last options differ at this offset exactly when more
            // than one distinct byte occurs here; then a select node is needed, otherwise a scan
            // node can consume a shared run of bytes.
            if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
                // Select node: one branch per distinct byte at this offset.
                int selectChoiceCount = 1;
                // Counts distinct bytes by counting changes between neighbours, which works only
                // because equal bytes are adjacent in the sorted range. For the options ab and ac
                // at offset 1 the count is 2.
                for (int i = fromIndex + 1; i < toIndex; i++) {
                    if (((ByteOption) byteStrings.get(i - 1)).byteAt(byteStringOffset)
                            != ((ByteOption) byteStrings.get(i)).byteAt(byteStringOffset)) {
                        selectChoiceCount++;
                    }
                }
                // Child nodes start after all of this node's own ints: the ints already in this
                // buffer plus the buffer's absolute start nodeOffset, then 2 header ints, one int
                // per choice byte and one pointer slot per choice. For a select node at offset 4
                // with two choices the children begin at 4 + 2 + 4 = 10.
                long childNodesOffset = buffer.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                // A positive count marks a select node; it is followed by the prefix index, the
                // choice bytes and the pointer slots.
                buffer.writeInt(selectChoiceCount);
                buffer.writeInt(prefixIndex);
                // Writes each distinct byte once, as an unsigned value from 0 to 255, in ascending
                // order so a reader can search the choices.
                for (int i = fromIndex; i < toIndex; i++) {
                    byte rangeByte = ((ByteOption) byteStrings.get(i)).byteAt(byteStringOffset);
                    if (i == fromIndex || rangeByte != ((ByteOption) byteStrings.get(i - 1)).byteAt(byteStringOffset)) {
                        buffer.writeInt(rangeByte & 0xff);
                    }
                }
                // Children go into their own buffer so this node's pointer slots stay contiguous;
                // the buffer is appended only after every pointer has been written.
                Buffer2 childNodes = new Buffer2();
                int rangeEnd;
                // Walks the range one run of equal bytes at a time; rangeEnd becomes the exclusive
                // end of the current run and the start of the next one.
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteOption) byteStrings.get(fromIndex)).byteAt(byteStringOffset);
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteOption) byteStrings.get(rangeEnd)).byteAt(byteStringOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of one option that ends right after this byte needs no child node, so
                    // its option index goes straight into the pointer slot. Otherwise the slot
                    // gets a pointer and the recursion continues one byte further. For ab and ac
                    // at offset 1 both runs are single and complete, so the slots receive indexes
                    // 0 and 1.
                    if (rangeStart == rangeEnd
                            && byteStringOffset + 1 == ((ByteOption) byteStrings.get(fromIndex)).size()) {
                        buffer.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        // The child's offset is computed before the recursive call, so it points
                        // at the int where this child's first header value will land inside
                        // childNodes once appended.
                        buffer.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        writeTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd,
                                indexes);
                    }
                }
                // Appending after all pointer slots keeps the layout as node then children, which
                // matches every offset computed above.
                buffer.append(childNodes);
                return;
            }
            // Scan node: all options share the following bytes.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int i = byteStringOffset; i < min && from.byteAt(i) == to.byteAt(i); i++) {
                scanByteCount++;
            }
            // Children follow 2 header ints, scanByteCount byte ints and a single pointer slot.
            // For the root scan node of ab and ac this is 0 + 0 + 2 + 1 + 1 = 4.
            long childNodesOffset = buffer.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            // A negative count marks a scan node, so a reader distinguishes it from a select node
            // by sign alone; the prefix index and the shared bytes follow.
            buffer.writeInt(-scanByteCount);
            buffer.writeInt(prefixIndex);
            int scanEnd = byteStringOffset + scanByteCount;
            for (; byteStringOffset < scanEnd; byteStringOffset++) {
                buffer.writeInt(from.byteAt(byteStringOffset) & 0xff);
            }
            // With one option left the scan must have reached that option's end, and its index
            // fills the pointer slot; a scan that stops short of the end fails the check and
            // throws.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((ByteOption) byteStrings.get(fromIndex)).size()) {
                    buffer.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                StateErrors.throwIllegalState("Check failed.");
                return;
            }
            // Several options remain after the shared bytes, so the pointer slot gets the negated
            // offset of one child node that resumes at scanEnd. For ab and ac this writes -4, the
            // child is a select node, and the complete trie is -1, -1, 97, -4, 2, -1, 98, 99, 0,
            // 1.
            Buffer2 childNodes = new Buffer2();
            buffer.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            writeTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            buffer.append(childNodes);
            return;
        }
        // Reached only when fromIndex is not below toIndex.
        RequireErrors.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Builds an OptionTrie whose int array lets a reader match input against all options at once
     * and learn the caller's index of the option that matched. The options are sorted, each sorted
     * position is tagged with its caller index, options that can never win are removed, and
     * writeTrie serialises the rest from offset 0. Duplicates and the empty byte string are
     * rejected with exceptions.
     */
    public static OptionTrie buildOptions(ByteOption... byteOptionArr) {
        int length = byteOptionArr.length;
        int i = 0;
        // No options yields an empty option array and the two-int trie 0, -1: a select node with
        // no choices and no prefix match, so nothing can ever match.
        if (length == 0) {
            return new OptionTrie(new ByteOption[0], new int[]{0, -1});
        }
        // Options are sorted so that options sharing a prefix sit next to each other, which both
        // the pruning loop and writeTrie depend on.
        ArrayList list = new ArrayList<>(new ArrayWrapper(byteOptionArr, false));
        ListSorting.sort(list);
        int size = list.size();
        // indexes runs parallel to list: slot i will hold the caller's index of the option at
        // sorted position i, and -1 fills each slot until it is set.
        ArrayList indexes = new ArrayList<>(size);
        for (int j = 0; j < size; j++) {
            indexes.add(Integer.valueOf(-1));
        }
        int index = 0;
        // Each caller option is located in the sorted list by binary search and its sorted slot
        // receives its position in the argument array. For caller order abc, ab the sorted list is
        // ab, abc and indexes becomes 1, 0.
        for (ByteOption byteOption : byteOptionArr) {
            indexes.set(CollectionUtils.binarySearch(list, byteOption), index);
            index++;
        }
        // The shortest option sorts first, so checking only element 0 is enough to rule out an
        // empty option anywhere in the list.
        if (((ByteOption) list.get(0)).size() > 0) {
            // Drop options that can never be selected because a shorter prefix comes first.
            int next;
            // For each option a, the later options that start with a are examined; the scan stops
            // at the first one that does not, because sorting keeps every option having a as a
            // prefix directly after a.
            for (int a = 0; a < list.size(); a = next) {
                ByteOption prefix = (ByteOption) list.get(a);
                int b;
                next = b = a + 1;
                while (b < list.size()) {
                    ByteOption candidate = (ByteOption) list.get(b);
                    if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                        break;
                    }
                    // Equal length together with equal leading bytes means the same option was
                    // passed twice.
                    if (candidate.size() == prefix.size()) {
                        ErrorMessages.throwWithValue("duplicate option: ", candidate);
                        return null;
                    }
                    // A longer option placed after its prefix by the caller can never be chosen,
                    // so it is removed from both parallel lists; b is not advanced because the
                    // next element has shifted into slot b. With caller order ab, abc the indexes
                    // are 0, 1 and abc is removed; with abc, ab they are 1, 0 and both stay.
                    if (((Number) indexes.get(b)).intValue() > ((Number) indexes.get(a)).intValue()) {
                        list.remove(b);
                        indexes.remove(b);
                        continue;
                    }
                    b++;
                }
            }
            Buffer2 buffer = new Buffer2();
            writeTrie(0L, buffer, 0, list, 0, list.size(), indexes);
            // Each int was written as 4 bytes, so the byte size divided by 4 gives the trie
            // length, and readInt consumes the ints in the order they were written.
            int intCount = (int) (buffer.size / 4L);
            int[] trie = new int[intCount];
            for (; i < intCount; i++) {
                trie[i] = buffer.readInt();
            }
            // The trie stores caller indexes, so the options are returned in the caller's order,
            // as a copy of the argument array.
            return new OptionTrie(Arrays.copyOf(byteOptionArr, byteOptionArr.length), trie);
        }
        RequireErrors.throwIllegalArgument("the empty byte string is not a supported option");
        return null;
    }

    /**
     * Reads an XMP packet and returns motion-photo data, or null when the packet yields no media
     * items or a description is not a motion photo. Pull-parser events are consumed until the
     * closing xmpmeta tag; descriptions supply the timestamp and may supply a two-item list, and
     * container directories supply an item list through parseContainerItems. Any Throwable,
     * including number format errors from attribute values, leaves through rethrowUnchecked
     * unchanged.
     */
    public static MotionPhotoInfo parseMotionPhotoXmp(String str) throws XmlPullParserException, XmpParseException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(str));
            // The first event after setInput must be the xmpmeta start tag, otherwise the packet
            // is rejected with an XmpParseException.
            parser.next();
            if (!XmlHelper.hasTag(parser, "x:xmpmeta")) {
                throw XmpParseException.create(null, "Couldn't find xmp metadata");
            }
            ItemListIterator emptyIterator = ItemList3.EMPTY_ITERATOR;
            AbstractCollection items = PlayerLinkList.EMPTY;
            // The timestamp starts at this sentinel and keeps it unless a description provides a
            // value other than -1.
            long presentationTimestampUs = -9223372036854775807L;
            // items is reassigned by each description with an offset key and by each container
            // directory, so the last such element in document order decides what is returned.
            do {
                parser.next();
                if (XmlHelper.hasTag(parser, "rdf:Description")) {
                    int offsetKeyIndex = 0;
                    int keyIndex = 0;
                    // Each description must carry one of the flag keys; the first one present
                    // decides, and finding none after four tries returns null for the whole
                    // packet.
                    description: while (true) {
                        if (keyIndex >= 4) {
                            return null;
                        }
                        String motionPhotoFlag = XmlHelper.getAttr(parser, motionPhotoKeys[keyIndex]);
                        if (motionPhotoFlag != null) {
                            // Only the value 1 continues; any other integer returns null, and a
                            // value that is not an integer throws NumberFormatException.
                            if (Integer.parseInt(motionPhotoFlag) == 1) {
                                int timestampKeyIndex = 0;
                                // Finds the first present timestamp key. A parsed value other than
                                // -1 is kept; a value of -1, or no key at all once the index
                                // reaches 4, falls through to the reset below.
                                while (true) {
                                    if (timestampKeyIndex < 4) {
                                        String timestamp = XmlHelper.getAttr(parser,
                                                presentationTimestampKeys[timestampKeyIndex]);
                                        if (timestamp == null) {
                                            timestampKeyIndex++;
                                            continue;
                                        }
                                        presentationTimestampUs = Long.parseLong(timestamp);
                                        if (presentationTimestampUs != -1L) {
                                            break;
                                        }
                                    }
                                    // Both the -1 case and the no-key case restore the same
                                    // sentinel the timestamp started with.
                                    presentationTimestampUs = -9223372036854775807L;
                                    break;
                                }
                                // An offset key produces an image item at position 0 and a video
                                // item carrying the parsed offset, then leaves the description
                                // loop so the outer loop reads the next event.
                                for (; offsetKeyIndex < 2; offsetKeyIndex++) {
                                    String offset = XmlHelper.getAttr(parser, microVideoOffsetKeys[offsetKeyIndex]);
                                    if (offset != null) {
                                        long parseLong = Long.parseLong(offset);
                                        items = ItemList3.of(new MotionPhotoItem("image/jpeg", 0L, 0L),
                                                new MotionPhotoItem("video/mp4", parseLong, 0L));
                                        break description;
                                    }
                                }
                                // A flagged description without any offset key resets items to the
                                // empty list, which discards items from an earlier element.
                                ItemListIterator emptyIterator2 = ItemList3.EMPTY_ITERATOR;
                                items = PlayerLinkList.EMPTY;
                                break;
                            }
                            return null;
                        }
                        keyIndex++;
                    }
                } else if (XmlHelper.hasTag(parser, "Container:Directory")) {
                    // Both directory spellings are parsed the same way, differing only in the
                    // element prefix and the attribute prefix passed along.
                    items = parseContainerItems(parser, "Container", "Item");
                } else if (XmlHelper.hasTag(parser, "GContainer:Directory")) {
                    items = parseContainerItems(parser, "GContainer", "GContainerItem");
                }
            } while (!XmlHelper.endsTag(parser, "x:xmpmeta"));
            // An empty list means neither an offset description nor a valid directory was seen, so
            // there is nothing to return.
            if (!items.isEmpty()) {
                return new MotionPhotoInfo(presentationTimestampUs, items, 4);
            }
            return null;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw statement exists only so the
            // method needs no return after the call.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Collects one MotionPhotoItem per item element until the closing directory tag; str forms the
     * element names and str2 the attribute names. For str Container and str2 Item the elements are
     * Container:Item and the attributes Item:Mime, Item:Semantic, Item:Length and Item:Padding.
     * Length and padding default to 0 when absent, and a missing mime or semantic attribute on any
     * item discards everything and returns the empty list.
     */
    public static PlayerLinkList parseContainerItems(XmlPullParser xmlPullParser, String str, String str2)
            throws IOException, XmlPullParserException {
        ItemListBuilder builder = ItemList3.builder();
        String itemTag = str.concat(":Item");
        String directoryTag = str.concat(":Directory");
        do {
            // Events that are not item start tags, such as end tags and text, are stepped over
            // without effect.
            xmlPullParser.next();
            if (XmlHelper.hasTag(xmlPullParser, itemTag)) {
                String mimeKey = str2.concat(":Mime");
                String semanticKey = str2.concat(":Semantic");
                String lengthKey = str2.concat(":Length");
                String paddingKey = str2.concat(":Padding");
                String attr = XmlHelper.getAttr(xmlPullParser, mimeKey);
                String attr2 = XmlHelper.getAttr(xmlPullParser, semanticKey);
                String attr3 = XmlHelper.getAttr(xmlPullParser, lengthKey);
                String attr4 = XmlHelper.getAttr(xmlPullParser, paddingKey);
                if (attr == null || attr2 == null) {
                    return PlayerLinkList.EMPTY;
                }
                // Length and padding are parsed as longs, so a non-numeric value throws
                // NumberFormatException to the caller.
                builder.add(new MotionPhotoItem(attr, attr3 != null ? Long.parseLong(attr3) : 0L, attr4 != null ? Long.parseLong(attr4) : 0L));
            }
        } while (!XmlHelper.endsTag(xmlPullParser, directoryTag));
        return builder.build();
    }

    /**
     * Returns a new holder carrying obj: a ValueHolderA keeps its id, while both ValueHolderB and
     * ValueHolderC yield a ValueHolderB. Any other subtype goes to
     * ErrorLogger.noWhenBranchMatched, and null is returned if that call returns.
     */
    public static final ValueHolder copyWithValue(ValueHolder valueHolder, Object obj) {
        if (valueHolder instanceof ValueHolderA) {
            return new ValueHolderA(((ValueHolderA) valueHolder).id, obj);
        }
        if (valueHolder instanceof ValueHolderB) {
            return new ValueHolderB(obj);
        }
        if (valueHolder instanceof ValueHolderC) {
            return new ValueHolderB(obj);
        }
        ErrorLogger.noWhenBranchMatched();
        return null;
    }

    /** Parses "#RRGGBB" or "#RRGGBBAA"; returns the default value if parsing fails. */
    public static long parseColor(String str) {
        // Read before parsing so the final step can fall back to it; any failure below, whether a
        // missing character pair, a non-hex digit or a wrong length, ends in this value.
        long fallback = TimeValue.DEFAULT_VALUE;
        Object result;
        try {
            // The three colour pairs are parsed before the length is checked, so strings with
            // fewer than six digits fail on substring rather than on the length test. For #FF8000
            // red is 255, green 128 and blue 0.
            String hex = StringUtils2.removePrefix(str, "#");
            String substring = hex.substring(0, 2);
            NumberRadix.checkRadix(16);
            int red = Integer.parseInt(substring, 16);
            String substring2 = hex.substring(2, 4);
            NumberRadix.checkRadix(16);
            int green = Integer.parseInt(substring2, 16);
            String substring3 = hex.substring(4, 6);
            NumberRadix.checkRadix(16);
            int blue = Integer.parseInt(substring3, 16);
            int length = hex.length();
            long color;
            // Six digits use full opacity 255; eight take alpha from the last pair, so #11223344
            // gives 17, 34, 51 with alpha 68; any other length throws and is caught below.
            if (length != 6) {
                if (length != 8) {
                    throw new IllegalStateException("\uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uc0c9\uc0c1 \ud615\uc2dd: "
                            .concat(str).toString());
                }
                String substring4 = hex.substring(6, 8);
                NumberRadix.checkRadix(16);
                color = ColorMath.fromComponents(red, green, blue, Integer.parseInt(substring4, 16));
            } else {
                color = ColorMath.fromComponents(red, green, blue, 255);
            }
            result = new TimeValue(color);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // If the result holds an exception, the default value read at the start replaces it;
        // otherwise the parsed colour is returned.
        return ((TimeValue) (Result.exceptionOrNull(result) != null ? new TimeValue(fallback) : result)).value;
    }

    /**
     * Converts one home feed slot model into its UI model by testing its runtime type against each
     * known slot class in turn; the first match builds and returns the result. Nested lists are
     * mapped element by element with helper mappers, and parsing that can fail, such as times and
     * colours, is wrapped so failures become defaults or null instead of exceptions. An unmatched
     * type, enum ordinal or subtype at any level goes to ErrorLogger.noWhenBranchMatched and
     * yields null if that returns.
     */
    public static final KeyedEntry mapToUiModel(HomeFeedSlotModel homeFeedSlotModel) {
        if (homeFeedSlotModel instanceof AiIssueResponse) {
            AiIssueResponse aiIssueResponse = (AiIssueResponse) homeFeedSlotModel;
            HomeFeedSlotKeyModel slotKey = aiIssueResponse.key;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
            Iterable items = aiIssueResponse.items;
            int capacity = CollectionUtils.collectionSizeOrDefault(items, 10);
            ArrayList itemUiModels = new ArrayList<>(capacity);
            for (AiIssueItem item : (Iterable<AiIssueItem>) items) {
                // Each item's key is converted from the slot's key rather than from anything on
                // the item itself.
                HomeFeedSlotKeyUiModel itemKeyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
                String id = item.id;
                String title = item.title;
                String description = item.description;
                String imageUrl = item.imageUrl;
                String linkUrl = item.linkUrl;
                String label = item.label;
                itemUiModels.add(new AiIssueUiModel(itemKeyUiModel, id, title, description, imageUrl, linkUrl, label));
            }
            ItemList2 itemList = new ItemList2(itemUiModels);
            long timestamp = aiIssueResponse.timestamp;
            AiIssueSummary summary = aiIssueResponse.summary;
            AiIssueUiSummary summaryUiModel;
            // The summary and its detail are optional; each missing level maps to null rather than
            // to an empty model.
            if (summary != null) {
                String summaryTitle = summary.title;
                String summaryText = summary.text;
                AiIssueDetail detail = summary.detail;
                AiIssueDetailUiModel detailUiModel = null;
                if (detail != null) {
                    String detailText = detail.text;
                    String detailLinkUrl = detail.linkUrl;
                    detailUiModel = new AiIssueDetailUiModel(detailText, detailLinkUrl);
                }
                summaryUiModel = new AiIssueUiSummary(summaryTitle, summaryText, detailUiModel);
            } else {
                summaryUiModel = null;
            }
            return new AiIssueUiResponse(keyUiModel, itemList, timestamp, summaryUiModel);
        }
        if (homeFeedSlotModel instanceof AdSlotModel) {
            AdSlotModel adSlotModel = (AdSlotModel) homeFeedSlotModel;
            String unitId = adSlotModel.unitId;
            SocialProvider provider = adSlotModel.provider;
            HomeFeedSlotKeyModel slotKey = adSlotModel.key;
            // Ordinals 0, 1 and 2 build single-unit card models that differ only in the class
            // constructed; ordinal 3 builds an ad list; any other ordinal yields null.
            int ordinal = adSlotModel.type.ordinal();
            if (ordinal == 0) {
                HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
                ItemList2 units = ListFactory.immutableListOf(new AdUnit[]{new AdUnit(provider, unitId)});
                AdRequestConfig config = new AdRequestConfig();
                return new ComposeCardAltModel(keyUiModel, units, config);
            } else if (ordinal == 1) {
                HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
                ItemList2 units = ListFactory.immutableListOf(new AdUnit[]{new AdUnit(provider, unitId)});
                AdRequestConfig config = new AdRequestConfig();
                return new ComposeCardModel(keyUiModel, units, config);
            } else if (ordinal == 2) {
                HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
                ItemList2 units = ListFactory.immutableListOf(new AdUnit[]{new AdUnit(provider, unitId)});
                AdRequestConfig config = new AdRequestConfig();
                return new ComposeCardWideModel(keyUiModel, units, config);
            } else if (ordinal != 3) {
                ErrorLogger.noWhenBranchMatched();
                return null;
            } else {
                HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
                AdListPayload payload = adSlotModel.payload;
                String title = payload != null ? payload.title : null;
                float ratio = adSlotModel.ratio;
                ItemList2 units;
                // Payload units are used only when the payload exists and its unit list exists and
                // is non-empty; in every other case the slot's own provider and unit id form a
                // one-element list, as in the card branches.
                resolveUnits: {
                    if (payload != null) {
                        List payloadUnits = payload.units;
                        if (payloadUnits != null) {
                            List nonEmptyUnits = null;
                            if (!payloadUnits.isEmpty()) {
                                nonEmptyUnits = payloadUnits;
                            }
                            if (nonEmptyUnits != null) {
                                units = new ItemList2(nonEmptyUnits);
                                break resolveUnits;
                            }
                        }
                    }
                    units = ListFactory.immutableListOf(new AdUnit[]{new AdUnit(provider, unitId)});
                }
                AdRequestConfig config = new AdRequestConfig();
                return new AdListUiModel(keyUiModel, title, units, ratio, config);
            }
        }
        if (homeFeedSlotModel instanceof BreakingNewsResponse) {
            BreakingNewsResponse breakingNewsResponse = (BreakingNewsResponse) homeFeedSlotModel;
            HomeFeedSlotKeyModel slotKey = breakingNewsResponse.key;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
            Iterable items = breakingNewsResponse.items;
            // One key converted from the slot key is built once and shared by every breaking news
            // item.
            HomeFeedSlotKeyUiModel itemKeyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
            int capacity = CollectionUtils.collectionSizeOrDefault(items, 10);
            ArrayList itemUiModels = new ArrayList<>(capacity);
            for (BreakingNewsItem item : (Iterable<BreakingNewsItem>) items) {
                String id = item.id;
                String title = item.title;
                String linkUrl = item.linkUrl;
                String imageUrl = item.imageUrl;
                itemUiModels.add(new BreakingNewsUiModel(id, title, linkUrl, imageUrl, itemKeyUiModel));
            }
            long timestamp = breakingNewsResponse.timestamp;
            return new BreakingNewsUiSlot(keyUiModel, itemUiModels, timestamp);
        }
        // Both texts are wrapped in ValueProviders and paired; apart from the key, nothing else on
        // the source is read.
        if (homeFeedSlotModel instanceof RouteSource) {
            RouteSource routeSource = (RouteSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(routeSource.key);
            String primaryText = routeSource.primaryText;
            ValueProvider primary = new ValueProvider(primaryText);
            String secondaryText = routeSource.secondaryText;
            ValueProvider secondary = new ValueProvider(secondaryText);
            ValuePair valuePair = new ValuePair(primary, secondary);
            return new RouteUiSlot(keyUiModel, valuePair);
        }
        if (homeFeedSlotModel instanceof TableSource) {
            TableSource tableSource = (TableSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(tableSource.key);
            // Each row is mapped by its concrete type and kept in source order; one unknown row
            // type makes the whole slot null, not just that row.
            Iterable rows = (Iterable) tableSource.rows;
            int capacity = CollectionUtils.collectionSizeOrDefault(rows, 10);
            ArrayList rowUiModels = new ArrayList<>(capacity);
            for (ListRow listRow : (Iterable<ListRow>) rows) {
                Object rowUiModel;
                if (listRow instanceof RowA) {
                    RowA rowA = (RowA) listRow;
                    // Rows convert their own keys with StockFactory.toUiKey, unlike the slot
                    // itself, whose key goes through HomeFeedSlotMapper.
                    StockSlotKey rowKey = StockFactory.toUiKey(rowA.key);
                    RowEntryUiModel entry = RowItemMapper.toEntryUiModel(rowA.entry);
                    long timestamp = rowA.timestamp;
                    rowUiModel = new LocalWeatherUiModel(rowKey, entry, false, timestamp);
                } else if (listRow instanceof RowB) {
                    RowB rowB = (RowB) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowB.key);
                    Iterable entries = rowB.entries;
                    int entryCapacity = CollectionUtils.collectionSizeOrDefault(entries, 10);
                    ArrayList entryUiModels = new ArrayList<>(entryCapacity);
                    for (RowEntry entry : (Iterable<RowEntry>) entries) {
                        entryUiModels.add(RowItemMapper.toEntryUiModel(entry));
                    }
                    long timestamp = rowB.timestamp;
                    rowUiModel = new WeatherListUiModel(rowKey, entryUiModels, false, timestamp);
                } else if (listRow instanceof RowC) {
                    RowC rowC = (RowC) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowC.key);
                    TiaraModel tiara = rowC.tiara;
                    String title = rowC.title;
                    List items = rowC.items;
                    String linkUrl = rowC.linkUrl;
                    rowUiModel = new ListUiModel(rowKey, tiara, title, items, linkUrl);
                } else if (listRow instanceof RowD) {
                    RowD rowD = (RowD) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowD.key);
                    TiaraModel tiara = rowD.tiara;
                    String title = rowD.title;
                    String subtitle = rowD.subtitle;
                    String imageUrl = rowD.imageUrl;
                    String linkUrl = rowD.linkUrl;
                    rowUiModel = new RowDUiModel(rowKey, tiara, title, subtitle, imageUrl, linkUrl);
                } else if (listRow instanceof RowE) {
                    RowE rowE = (RowE) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowE.key);
                    TiaraModel tiara = rowE.tiara;
                    String title = rowE.title;
                    String linkUrl = rowE.linkUrl;
                    rowUiModel = new RowEUiModel(rowKey, tiara, title, linkUrl);
                } else if (listRow instanceof RowF) {
                    RowF rowF = (RowF) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowF.key);
                    TiaraModel tiara = rowF.tiara;
                    String title = rowF.title;
                    String linkUrl = rowF.linkUrl;
                    rowUiModel = new RowFUiModel(rowKey, tiara, title, linkUrl);
                } else if (listRow instanceof RowG) {
                    RowG rowG = (RowG) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowG.key);
                    TiaraModel tiara = rowG.tiara;
                    String title = rowG.title;
                    String linkUrl = rowG.linkUrl;
                    rowUiModel = new RowGUiModel(rowKey, tiara, title, linkUrl);
                } else if (listRow instanceof RowH) {
                    RowH rowH = (RowH) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowH.key);
                    TiaraModel tiara = rowH.tiara;
                    String title = rowH.title;
                    String subtitle = rowH.subtitle;
                    Object timeResult;
                    try {
                        // The start time must be an ISO zoned date-time string; it is reformatted
                        // as 24-hour HH:mm in the string's own zone offset, so a value at hour 9,
                        // minute 5 shows as 09:05.
                        String formatted = ZonedDateTime.parse(((RowH) listRow).startTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm"));
                        timeResult = formatted;
                        if (StringUtils2.isBlank(formatted)) {
                            timeResult = null;
                        }
                    } catch (Throwable e) {
                        timeResult = new Failure(e);
                    }
                    // A parse failure or a blank result leaves the time text empty instead of
                    // failing the row.
                    if (timeResult instanceof Failure) {
                        timeResult = null;
                    }
                    String time = (String) timeResult;
                    String timeText = time == null ? "" : time;
                    String linkUrl = rowH.linkUrl;
                    rowUiModel = new RowHUiModel(rowKey, tiara, title, subtitle, timeText, linkUrl);
                } else if (listRow instanceof RowI) {
                    RowI rowI = (RowI) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowI.key);
                    Iterable items = rowI.items;
                    int itemCapacity = CollectionUtils.collectionSizeOrDefault(items, 10);
                    ArrayList itemUiModels = new ArrayList<>(itemCapacity);
                    for (ListItem item : (Iterable<ListItem>) items) {
                        itemUiModels.add(RowItemMapper.toItemUiModel(item));
                    }
                    long timestamp = rowI.timestamp;
                    rowUiModel = new RowIUiModel(rowKey, itemUiModels, timestamp);
                } else if (listRow instanceof RowJ) {
                    RowJ rowJ = (RowJ) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowJ.key);
                    Iterable items = rowJ.items;
                    int itemCapacity = CollectionUtils.collectionSizeOrDefault(items, 10);
                    ArrayList itemUiModels = new ArrayList<>(itemCapacity);
                    for (ListItem item : (Iterable<ListItem>) items) {
                        itemUiModels.add(RowItemMapper.toItemUiModel(item));
                    }
                    long timestamp = rowJ.timestamp;
                    rowUiModel = new RowJUiModel(rowKey, itemUiModels, timestamp);
                } else if (listRow instanceof RowK) {
                    RowK rowK = (RowK) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowK.key);
                    TiaraModel tiara = rowK.tiara;
                    String title = rowK.title;
                    rowUiModel = new RowKUiModel(rowKey, tiara, title);
                } else if (listRow instanceof RowL) {
                    RowL rowL = (RowL) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowL.key);
                    TiaraModel tiara = rowL.tiara;
                    String title = rowL.title;
                    String subtitle = rowL.subtitle;
                    String linkUrl = rowL.linkUrl;
                    rowUiModel = new RowLUiModel(rowKey, tiara, title, subtitle, linkUrl);
                } else if (listRow instanceof RowM) {
                    RowM rowM = (RowM) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowM.key);
                    TiaraModel tiara = rowM.tiara;
                    String title = rowM.title;
                    String subtitle = rowM.subtitle;
                    String linkUrl = rowM.linkUrl;
                    rowUiModel = new RowMUiModel(rowKey, tiara, title, subtitle, linkUrl);
                } else if (listRow instanceof RowN) {
                    RowN rowN = (RowN) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowN.key);
                    TiaraModel tiara = rowN.tiara;
                    String title = rowN.title;
                    String subtitle = rowN.subtitle;
                    String linkUrl = rowN.linkUrl;
                    rowUiModel = new RowNUiModel(rowKey, tiara, title, subtitle, linkUrl);
                } else if (listRow instanceof RowP) {
                    RowP rowP = (RowP) listRow;
                    StockSlotKey rowKey = StockFactory.toUiKey(rowP.key);
                    TiaraModel tiara = rowP.tiara;
                    String title = rowP.title;
                    int count = rowP.count;
                    String linkUrl = rowP.linkUrl;
                    rowUiModel = new RowPUiModel(rowKey, tiara, title, count, linkUrl);
                } else {
                    if (!(listRow instanceof RowO)) {
                        ErrorLogger.noWhenBranchMatched();
                        return null;
                    }
                    RowO rowO = (RowO) listRow;
                    // Only the first score entry of the row is shown.
                    ScoreItem scoreItem = (ScoreItem) ListUtils.first(rowO.scores);
                    TeamInfo home = scoreItem.home;
                    TeamSide status = scoreItem.status;
                    TeamInfo away = scoreItem.away;
                    String awayScoreText = away.score;
                    // Scores that do not parse as integers count as 0 when deciding the winner,
                    // while the original text is still kept for display.
                    Integer homeScoreValue = StringParsing.toIntOrNull(home.score);
                    int homeScore;
                    if (homeScoreValue != null) {
                        homeScore = homeScoreValue;
                    } else {
                        homeScore = 0;
                    }
                    Integer awayScoreValue = StringParsing.toIntOrNull(awayScoreText);
                    int awayScore;
                    if (awayScoreValue != null) {
                        awayScore = awayScoreValue;
                    } else {
                        awayScore = 0;
                    }
                    TeamWinner teamWinner;
                    // A winner exists only for a finished game with unequal scores: home 3 and
                    // away 1 gives HOME, 1 and 1 gives null. Every other status leaves the winner
                    // null.
                    if (status == TeamSide.END) {
                        if (homeScore > awayScore) {
                            teamWinner = TeamWinner.HOME;
                        } else if (homeScore < awayScore) {
                            teamWinner = TeamWinner.AWAY;
                        } else {
                            teamWinner = null;
                        }
                    } else {
                        teamWinner = null;
                    }
                    StockSlotKey rowKey = StockFactory.toUiKey(rowO.key);
                    // Status ordinals map to four display states; only ordinal 2 carries the
                    // computed winner, and any other ordinal makes the whole slot null.
                    int statusOrdinal = status.ordinal();
                    SportsState sportsState;
                    if (statusOrdinal == 0) {
                        sportsState = LiveTab.INSTANCE;
                    } else if (statusOrdinal == 1) {
                        sportsState = SportsBefore.INSTANCE;
                    } else if (statusOrdinal == 2) {
                        sportsState = new SportsWinnerState(teamWinner);
                    } else if (statusOrdinal == 3) {
                        sportsState = SportsBeforeUnused.INSTANCE;
                    } else {
                        ErrorLogger.noWhenBranchMatched();
                        return null;
                    }
                    String title = scoreItem.title;
                    String subtitle = scoreItem.subtitle;
                    TeamInfo homeTeam = scoreItem.home;
                    String homeName = homeTeam.name;
                    String homeLogoUrl = homeTeam.logoUrl;
                    String homeScoreText = homeTeam.score;
                    // Blank score text is shown as a dash; non-blank text is shown as given even
                    // when it is not numeric.
                    if (StringUtils2.isBlank(homeScoreText)) {
                        homeScoreText = "-";
                    }
                    TeamScore homeTeamScore = new TeamScore(homeName, homeLogoUrl, homeScoreText);
                    String awayName = away.name;
                    String awayLogoUrl = away.logoUrl;
                    if (StringUtils2.isBlank(awayScoreText)) {
                        awayScoreText = "-";
                    }
                    TeamScore awayTeamScore = new TeamScore(awayName, awayLogoUrl, awayScoreText);
                    String linkUrl = scoreItem.linkUrl;
                    rowUiModel = new SportsUiModel(rowKey, sportsState, title, subtitle, homeTeamScore, awayTeamScore,
                            linkUrl);
                }
                rowUiModels.add(rowUiModel);
            }
            // Every table built here uses RowOrder.OTHER.
            RowOrder order = RowOrder.OTHER;
            return new TableUiModel(keyUiModel, rowUiModels, order);
        }
        if (homeFeedSlotModel instanceof TimeSource) {
            TimeSource timeSource = (TimeSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(timeSource.key);
            String title = timeSource.title;
            String subtitle = timeSource.subtitle;
            int count = timeSource.count;
            String linkUrl = timeSource.linkUrl;
            Object colorResult;
            try {
                // Conversion of the ARGB int is wrapped; if it throws, TimeValue.FALLBACK_VALUE is
                // used as the colour instead.
                long color = ColorMath.fromArgb(timeSource.color);
                colorResult = new TimeValue(color);
            } catch (Throwable th) {
                colorResult = new Failure(th);
            }
            long fallback = TimeValue.FALLBACK_VALUE;
            TimeValue fallbackValue = new TimeValue(fallback);
            long color = ((TimeValue) (colorResult instanceof Failure ? fallbackValue : colorResult)).value;
            return new TimeUiModel(keyUiModel, title, subtitle, count, linkUrl, color);
        }
        if (homeFeedSlotModel instanceof SizeSource) {
            SizeSource sizeSource = (SizeSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(sizeSource.key);
            String url = sizeSource.url;
            int height = sizeSource.height;
            // Height is raised to at least 80: 50 becomes 80, while 120 stays 120.
            int minHeight = height < 80 ? 80 : height;
            return new SizeUiModel(keyUiModel, url, minHeight, false);
        }
        if (homeFeedSlotModel instanceof ShortcutSource) {
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(((ShortcutSource) homeFeedSlotModel).key);
            return new ShortcutUiModel(keyUiModel);
        }
        if (homeFeedSlotModel instanceof LinkSource) {
            LinkSource linkSource = (LinkSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(linkSource.key);
            String primaryText = linkSource.primaryText;
            ValueProvider primary = new ValueProvider(primaryText);
            String secondaryText = linkSource.secondaryText;
            ValueProvider secondary = new ValueProvider(secondaryText);
            ValuePair valuePair = new ValuePair(primary, secondary);
            String linkUrl = linkSource.linkUrl;
            return new LinkUiModel(keyUiModel, valuePair, linkUrl);
        }
        // One shared divider instance is placed between the text item and the click item in each
        // content list built below.
        ValueHolderD divider = ValueHolderD.INSTANCE;
        if (homeFeedSlotModel instanceof TextSlotSource) {
            TextSlotSource textSlotSource = (TextSlotSource) homeFeedSlotModel;
            String linkUrl = textSlotSource.linkUrl;
            String title = textSlotSource.title;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(textSlotSource.key);
            String subtitle = textSlotSource.subtitle;
            String source = textSlotSource.source;
            String sourceIcon = textSlotSource.sourceIcon;
            String publishedAt = textSlotSource.publishedAt;
            // The content list holds a TextItem of title and link, followed, only when the tiara
            // action is a ClickMeta, by the divider and a ClickItem with the click text; the
            // thumbnail, big thumbnail and image branches build theirs the same way.
            MutableList2 contentItems = CollectionUtils.createListBuilder();
            contentItems.add(new TextItem(title, linkUrl));
            TiaraHolder tiaraHolder = textSlotSource.tiara;
            if (tiaraHolder.action instanceof ClickMeta) {
                contentItems.add(divider);
                String clickText = tiaraHolder.clickText;
                contentItems.add(new ClickItem(clickText));
            }
            MutableList2 builtItems = CollectionUtils.buildList(contentItems);
            ContentInfo contentInfo = new ContentInfo(source, sourceIcon, publishedAt, title, builtItems);
            String contentId = textSlotSource.contentId;
            TiaraUiModel tiaraUiModel = TiaraMapper.toUiModel(tiaraHolder);
            return new TextSlotUiModel(keyUiModel, title, subtitle, linkUrl, contentInfo, contentId, tiaraUiModel);
        }
        if (homeFeedSlotModel instanceof ThumbnailSource) {
            ThumbnailSource thumbnailSource = (ThumbnailSource) homeFeedSlotModel;
            String linkUrl = thumbnailSource.linkUrl;
            String title = thumbnailSource.title;
            TiaraHolder tiaraHolder = thumbnailSource.tiara;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(thumbnailSource.key);
            String subtitle = thumbnailSource.subtitle;
            String thumbnailUrl = thumbnailSource.thumbnailUrl;
            SlotErrorInfoUiModel errorInfoUiModel = null;
            SlotErrorInfo errorInfo = thumbnailSource.errorInfo;
            // The error info is optional and is mapped only when present; otherwise the UI model
            // receives null.
            if (errorInfo != null) {
                errorInfoUiModel = SlotErrorMapper.toUiModel(errorInfo);
            }
            String source = thumbnailSource.source;
            String sourceIcon = thumbnailSource.sourceIcon;
            String publishedAt = thumbnailSource.publishedAt;
            MutableList2 contentItems = CollectionUtils.createListBuilder();
            contentItems.add(new TextItem(title, linkUrl));
            if (tiaraHolder.action instanceof ClickMeta) {
                contentItems.add(divider);
                String clickText = tiaraHolder.clickText;
                contentItems.add(new ClickItem(clickText));
            }
            MutableList2 builtItems = CollectionUtils.buildList(contentItems);
            ContentInfo contentInfo = new ContentInfo(source, sourceIcon, publishedAt, title, builtItems);
            String contentId = thumbnailSource.contentId;
            TiaraUiModel tiaraUiModel = TiaraMapper.toUiModel(tiaraHolder);
            return new ThumbnailUiModel(keyUiModel, title, subtitle, linkUrl, thumbnailUrl, errorInfoUiModel,
                    contentInfo, contentId, tiaraUiModel);
        }
        if (homeFeedSlotModel instanceof BigThumbnailSource) {
            BigThumbnailSource bigThumbnailSource = (BigThumbnailSource) homeFeedSlotModel;
            String linkUrl = bigThumbnailSource.linkUrl;
            String title = bigThumbnailSource.title;
            TiaraHolder tiaraHolder = bigThumbnailSource.tiara;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(bigThumbnailSource.key);
            String subtitle = bigThumbnailSource.subtitle;
            String thumbnailUrl = bigThumbnailSource.thumbnailUrl;
            SlotErrorInfoUiModel errorInfoUiModel = null;
            SlotErrorInfo errorInfo = bigThumbnailSource.errorInfo;
            if (errorInfo != null) {
                errorInfoUiModel = SlotErrorMapper.toUiModel(errorInfo);
            }
            String source = bigThumbnailSource.source;
            String sourceIcon = bigThumbnailSource.sourceIcon;
            String publishedAt = bigThumbnailSource.publishedAt;
            MutableList2 contentItems = CollectionUtils.createListBuilder();
            contentItems.add(new TextItem(title, linkUrl));
            if (tiaraHolder.action instanceof ClickMeta) {
                contentItems.add(divider);
                String clickText = tiaraHolder.clickText;
                contentItems.add(new ClickItem(clickText));
            }
            MutableList2 builtItems = CollectionUtils.buildList(contentItems);
            ContentInfo contentInfo = new ContentInfo(source, sourceIcon, publishedAt, title, builtItems);
            String contentId = bigThumbnailSource.contentId;
            TiaraUiModel tiaraUiModel = TiaraMapper.toUiModel(tiaraHolder);
            return new BigThumbnailUiModel(keyUiModel, title, subtitle, linkUrl, thumbnailUrl, errorInfoUiModel,
                    contentInfo, contentId, tiaraUiModel);
        }
        if (homeFeedSlotModel instanceof ImageSource) {
            ImageSource imageSource = (ImageSource) homeFeedSlotModel;
            String linkUrl = imageSource.linkUrl;
            String title = imageSource.title;
            TiaraHolder tiaraHolder = imageSource.tiara;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(imageSource.key);
            String subtitle = imageSource.subtitle;
            String fileName = "";
            // The file name is the last path segment of the link URL, or the empty string when the
            // parsed URL has no path segment.
            String lastPathSegment = Uri.parse(linkUrl).getLastPathSegment();
            if (lastPathSegment != null) {
                fileName = lastPathSegment;
            }
            String source = imageSource.source;
            String sourceIcon = imageSource.sourceIcon;
            String publishedAt = imageSource.publishedAt;
            MutableList2 contentItems = CollectionUtils.createListBuilder();
            contentItems.add(new TextItem(title, linkUrl));
            if (tiaraHolder.action instanceof ClickMeta) {
                contentItems.add(divider);
                String clickText = tiaraHolder.clickText;
                contentItems.add(new ClickItem(clickText));
            }
            MutableList2 builtItems = CollectionUtils.buildList(contentItems);
            ContentInfo contentInfo = new ContentInfo(source, sourceIcon, publishedAt, title, builtItems);
            String contentId = imageSource.contentId;
            // Start and end arrive in seconds and are converted to milliseconds, so 90 seconds
            // becomes 90000.
            long startMillis = imageSource.startSeconds * 1000L;
            long endMillis = imageSource.endSeconds * 1000L;
            String label = imageSource.label;
            TiaraUiModel tiaraUiModel = TiaraMapper.toUiModel(tiaraHolder);
            return new ImageUiModel(keyUiModel, subtitle, title, linkUrl, fileName, contentInfo, contentId, endMillis,
                    startMillis, label, tiaraUiModel);
        }
        if (homeFeedSlotModel instanceof GridSource) {
            GridSource gridSource = (GridSource) homeFeedSlotModel;
            Iterable items = (Iterable) gridSource.items;
            int capacity = CollectionUtils.collectionSizeOrDefault(items, 10);
            ArrayList itemUiModels = new ArrayList<>(capacity);
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // The index is checked for wrap-around past Integer.MAX_VALUE before use; position
                // is the zero-based index as text, so the third item gets 2.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                GridItem gridItem = (GridItem) element;
                String id = gridItem.id;
                String title = gridItem.title;
                String imageUrl = gridItem.imageUrl;
                String linkUrl = gridItem.linkUrl;
                GridBadge badge = gridItem.badge;
                GridBadgeUiModel badgeUiModel = badge != null
                        ? new GridBadgeUiModel(badge.text, badge.count, badge.duration) : null;
                String position = String.valueOf(index);
                itemUiModels.add(new GridItemUiModel(id, title, imageUrl, linkUrl, badgeUiModel, position));
                index = nextIndex;
            }
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(gridSource.key);
            return new GridUiModel(keyUiModel, itemUiModels);
        }
        if (homeFeedSlotModel instanceof SlideSource) {
            SlideSource slideSource = (SlideSource) homeFeedSlotModel;
            int pageSize = slideSource.pageSize;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slideSource.key);
            String title = slideSource.title;
            SlideHeader slideHeader = slideSource.header;
            String headerTitle = slideHeader.title;
            String headerLinkUrl = slideHeader.linkUrl;
            SlideHeaderUi slideHeaderUi = new SlideHeaderUi(headerTitle, headerLinkUrl);
            Iterable pages = (Iterable) slideSource.pages;
            int capacity = CollectionUtils.collectionSizeOrDefault(pages, 10);
            ArrayList pageUiModels = new ArrayList<>(capacity);
            int index = 0;
            for (Object element : pages) {
                // Ranks are one-based: the first page gets rank 1, and the same counter drives the
                // overflow check.
                int rank = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                SlidePage slidePage = (SlidePage) element;
                SlidePageItem slidePageItem = slidePage.item;
                HomeFeedSlotKeyUiModel itemKeyUiModel = HomeFeedSlotMapper.toUiModel(slidePageItem.key);
                String keyword = slidePageItem.keyword;
                SessionIdUiModel sessionId = SessionMapper.toUiModel(slidePageItem.sessionId);
                SlideItemUi slideItemUi = new SlideItemUi(itemKeyUiModel, keyword, sessionId);
                String pageTitle = slidePage.title;
                SlideStatus slideStatus = slidePage.status;
                SlideStatusUi statusUi;
                // A missing status maps to null; ordinal 0 is Up, 1 is New, and any other ordinal
                // makes the whole slot null.
                if (slideStatus != null) {
                    int ordinal = slideStatus.ordinal();
                    if (ordinal == 0) {
                        statusUi = SlideStatusUi.Up;
                    } else if (ordinal == 1) {
                        statusUi = SlideStatusUi.New;
                    } else {
                        ErrorLogger.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    statusUi = null;
                }
                boolean showRank = slideSource.showRank;
                String pageLinkUrl = slidePage.linkUrl;
                pageUiModels.add(new SlidePageUiModel(slideItemUi, pageTitle, statusUi, rank, showRank, pageLinkUrl));
                index = rank;
            }
            // Only complete pages of pageSize items are shown.
            ArrayList chunks = ListUtils.chunked(pageUiModels, pageSize);
            // Seven pages with a page size of 3 give chunks of 3, 3 and 1; the last chunk is
            // dropped, leaving two rows of three and hiding the seventh page.
            ArrayList fullChunks = new ArrayList<>();
            for (Object chunk : chunks) {
                if (((List) chunk).size() == pageSize) {
                    fullChunks.add(chunk);
                }
            }
            int rowCapacity = CollectionUtils.collectionSizeOrDefault(fullChunks, 10);
            ArrayList rowUiModels = new ArrayList<>(rowCapacity);
            for (List chunk : (ArrayList<List>) fullChunks) {
                ItemList2 rowItems = ListFactory.toImmutableList(chunk);
                rowUiModels.add(new SlideRowUi(rowItems));
            }
            ItemList2 rows = new ItemList2(rowUiModels);
            // The rotation interval is converted from seconds to milliseconds, so 5 becomes 5000.
            long intervalMillis = slideSource.intervalSeconds * 1000L;
            SlideControl slideControl = slideSource.control;
            SlideControlUi slideControlUi;
            if (slideControl != null) {
                String controlTitle = slideControl.title;
                SlideLink slideLink = slideControl.link;
                SlideLinkUi slideLinkUi;
                if (slideLink != null) {
                    String linkTitle = slideLink.title;
                    String linkUrl = slideLink.linkUrl;
                    slideLinkUi = new SlideLinkUi(linkTitle, linkUrl);
                } else {
                    slideLinkUi = null;
                }
                slideControlUi = new SlideControlUi(controlTitle, slideLinkUi);
            } else {
                slideControlUi = null;
            }
            return new SlideUiModel(keyUiModel, title, slideHeaderUi, rows, intervalMillis, slideControlUi);
        }
        if (homeFeedSlotModel instanceof NewsSource) {
            NewsSource newsSource = (NewsSource) homeFeedSlotModel;
            Iterable entries = newsSource.entries;
            int capacity = CollectionUtils.collectionSizeOrDefault(entries, 10);
            ArrayList entryUiModels = new ArrayList<>(capacity);
            for (NewsEntry newsEntry : (Iterable<NewsEntry>) entries) {
                NewsThumb newsThumb = newsEntry.thumb;
                NewsThumbUi newsThumbUi;
                if (newsThumb != null) {
                    String id = newsThumb.id;
                    String name = newsThumb.name;
                    String imageUrl = newsThumb.imageUrl;
                    String linkUrl = newsThumb.linkUrl;
                    String description = newsThumb.description;
                    String colorHex = newsThumb.colorHex;
                    // Fallback colour for this thumb: the base value with alpha 0.72, used
                    // whenever the digits after an optional # are not exactly eight or are not all
                    // hex.
                    long fallbackColor = TimeValue.withAlpha(TimeValue.BASE_VALUE, 0.72F);
                    Object colorResult;
                    try {
                        String hex = StringUtils2.removePrefix(colorHex, "#");
                        // Exactly eight digits are required, and the last pair is not parsed:
                        // alpha is fixed at 183. For #336699FF the colour is 51, 102, 153 with
                        // alpha 183.
                        if (hex.length() != 8) {
                            throw new IllegalArgumentException(
                                    "\uc0c9\uc0c1 \ubb38\uc790\uc5f4\uc740 \ubc18\ub4dc\uc2dc #RRGGBBAA -> "
                                            .concat(colorHex).toString());
                        }
                        String redHex = hex.substring(0, 2);
                        NumberRadix.checkRadix(16);
                        int red = Integer.parseInt(redHex, 16);
                        String greenHex = hex.substring(2, 4);
                        NumberRadix.checkRadix(16);
                        int green = Integer.parseInt(greenHex, 16);
                        String blueHex = hex.substring(4, 6);
                        NumberRadix.checkRadix(16);
                        int blue = Integer.parseInt(blueHex, 16);
                        long color = ColorMath.fromComponents(red, green, blue, 183);
                        colorResult = new TimeValue(color);
                    } catch (Throwable th) {
                        colorResult = new Failure(th);
                    }
                    if (Result.exceptionOrNull(colorResult) != null) {
                        colorResult = new TimeValue(fallbackColor);
                    }
                    TimeValue colorValue = (TimeValue) colorResult;
                    String label = newsThumb.label;
                    boolean official = newsThumb.official;
                    boolean verified = newsThumb.verified;
                    Integer rank = newsThumb.rank;
                    long color = colorValue.value;
                    newsThumbUi = new NewsThumbUi(id, name, imageUrl, linkUrl, description, color, label, official,
                            verified, rank);
                } else {
                    newsThumbUi = null;
                }
                boolean subscribed = newsEntry.subscribed;
                NewsMeta newsMeta = newsEntry.meta;
                NewsContentBundle newsContentBundle;
                if (newsMeta != null) {
                    String metaId = newsMeta.id;
                    String metaTitle = newsMeta.title;
                    String metaImageUrl = newsMeta.imageUrl;
                    long publishedAt = newsMeta.publishedAt;
                    NewsLinkList links = newsMeta.links;
                    NewsLink firstLink;
                    NewsLinkUiModel linkUiModel;
                    // Only the first link of the link list is mapped; a missing list or an empty
                    // one gives a null link model.
                    if (links != null && (firstLink = (NewsLink) ListUtils.firstOrNull(links.items)) != null) {
                        String linkId = firstLink.id;
                        String linkTitle = firstLink.title;
                        String linkImageUrl = firstLink.imageUrl;
                        String linkUrl = firstLink.linkUrl;
                        String linkSource = firstLink.source;
                        String category = firstLink.category;
                        boolean video = firstLink.video;
                        boolean live = firstLink.live;
                        Long duration = firstLink.duration;
                        String linkLabel = firstLink.label;
                        String linkSubtitle = firstLink.subtitle;
                        TiaraModel tiara = firstLink.tiara;
                        HomeFeedSlotKeyUiModel linkKeyUiModel = HomeFeedSlotMapper.toUiModel(firstLink.key);
                        linkUiModel = new NewsLinkUiModel(linkId, linkTitle, linkImageUrl, linkUrl, linkSource,
                                category, video, live, duration, linkLabel, linkSubtitle, tiara, linkKeyUiModel);
                    } else {
                        linkUiModel = null;
                    }
                    long updatedAt = newsMeta.updatedAt;
                    newsContentBundle = new NewsContentBundle(metaId, metaTitle, metaImageUrl, publishedAt, linkUiModel,
                            updatedAt);
                } else {
                    newsContentBundle = null;
                }
                String entryTitle = newsEntry.title;
                String entryLinkUrl = newsEntry.linkUrl;
                entryUiModels.add(new SubscriptionItemUiModel(newsThumbUi, subscribed, newsContentBundle, entryTitle,
                        entryLinkUrl));
            }
            ItemList2 entryList = new ItemList2(entryUiModels);
            // The first entry is also passed separately, or null when there are no entries.
            SubscriptionItemUiModel firstItem = (SubscriptionItemUiModel) ListUtils.firstOrNull(entryList);
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(newsSource.key);
            boolean expanded = newsSource.expanded;
            return new NewsSubscriptionUiModel(keyUiModel, entryList, expanded, firstItem);
        }
        if (homeFeedSlotModel instanceof TabSource) {
            TabSource tabSource = (TabSource) homeFeedSlotModel;
            HomeFeedSlotKeyModel slotKey = tabSource.key;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
            HomeFeedSlotKeyUiModel contentKeyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
            String title = tabSource.title;
            TabHeader tabHeader = tabSource.header;
            ImageSet image = tabHeader.image;
            ImageSet darkImage = tabHeader.darkImage;
            String headerText = tabHeader.text;
            TabTitleUi tabTitleUi = new TabTitleUi(image, darkImage, headerText);
            TabColors tabColors = tabSource.colors;
            TabColorValue tabColorValue;
            if (tabColors != null) {
                Object colorResult;
                try {
                    // Color.parseColor accepts the Android colour string forms; if either string
                    // fails or either conversion throws, the whole colour set becomes null rather
                    // than a partial one.
                    int backgroundColor = Color.parseColor(tabColors.backgroundColor);
                    int textColor = Color.parseColor(tabColors.textColor);
                    String name = tabColors.name;
                    long background = ColorMath.fromArgb(backgroundColor);
                    long foreground = ColorMath.fromArgb(textColor);
                    colorResult = new TabColorValue(name, background, foreground);
                } catch (Throwable th) {
                    colorResult = new Failure(th);
                }
                tabColorValue = (TabColorValue) (!(colorResult instanceof Failure) ? colorResult : null);
            } else {
                tabColorValue = null;
            }
            TabUiContent tabUiContent = new TabUiContent(contentKeyUiModel, title, tabTitleUi, tabColorValue);
            return new TabUiModel2(keyUiModel, tabUiContent);
        }
        if (homeFeedSlotModel instanceof RealtimeSource) {
            RealtimeSource realtimeSource = (RealtimeSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(realtimeSource.key);
            RealtimeIndex realtimeIndex = realtimeSource.index;
            RealtimeTabUiModel realtimeTabUiModel;
            // A missing index leaves the tab model null; otherwise only its title is carried over.
            if (realtimeIndex != null) {
                String indexTitle = realtimeIndex.title;
                realtimeTabUiModel = new RealtimeTabUiModel(indexTitle);
            } else {
                realtimeTabUiModel = null;
            }
            Iterable rows = realtimeSource.rows;
            int capacity = CollectionUtils.collectionSizeOrDefault(rows, 10);
            ArrayList rowUiModels = new ArrayList<>(capacity);
            for (RealtimeItem realtimeItem : (Iterable<RealtimeItem>) rows) {
                // Rows are lists of cells, each mapped by type, with the CellB and CellC families
                // each checked for two subtypes. An unknown cell type at any level makes the whole
                // slot null, not just the row or cell.
                Iterable cells = (Iterable) realtimeItem.cells;
                int cellCapacity = CollectionUtils.collectionSizeOrDefault(cells, 10);
                ArrayList cellUiModels = new ArrayList<>(cellCapacity);
                for (RealtimeCell realtimeCell : (Iterable<RealtimeCell>) cells) {
                    Object cellUiModel;
                    if (realtimeCell instanceof CellA) {
                        CellA cellA = (CellA) realtimeCell;
                        HomeFeedSlotKeyUiModel cellKeyUiModel = HomeFeedSlotMapper.toUiModel(cellA.key);
                        Iterable subItems = cellA.items;
                        int subCapacity = CollectionUtils.collectionSizeOrDefault(subItems, 10);
                        ArrayList subUiModels = new ArrayList<>(subCapacity);
                        for (CellSub cellSub : (Iterable<CellSub>) subItems) {
                            HomeFeedSlotKeyUiModel subKeyUiModel = HomeFeedSlotMapper.toUiModel(cellSub.key);
                            String subTitle = cellSub.title;
                            String subImageUrl = cellSub.imageUrl;
                            String subLinkUrl = cellSub.linkUrl;
                            String subLabel = cellSub.label;
                            subUiModels.add(new CellSubUi(subTitle, subImageUrl, subLinkUrl, subLabel, subKeyUiModel));
                        }
                        ItemList2 subList = new ItemList2(subUiModels);
                        long timestamp = cellA.timestamp;
                        int columnCount = cellA.columnCount;
                        cellUiModel = new CellAUi(cellKeyUiModel, subList, timestamp, columnCount);
                    } else if (realtimeCell instanceof CellB) {
                        CellB cellB = (CellB) realtimeCell;
                        if (cellB instanceof CellB1) {
                            CellB1 cellB1 = (CellB1) cellB;
                            HomeFeedSlotKeyUiModel cellKeyUiModel = HomeFeedSlotMapper.toUiModel(cellB1.key);
                            NewsThumbDetail thumbnail = cellB1.thumbnail;
                            // A missing thumbnail maps to null; a present one goes through
                            // RealtimeMapper.
                            NewsThumbDetailUi thumbnailUi = thumbnail != null ? RealtimeMapper.toUiModel(thumbnail) : null;
                            ImageSet image = cellB1.image;
                            String cellTitle = cellB1.title;
                            String cellLinkUrl = cellB1.linkUrl;
                            cellUiModel = new CellB1Ui(cellKeyUiModel, thumbnailUi, image, cellTitle, cellLinkUrl);
                        } else {
                            if (!(cellB instanceof CellB2)) {
                                ErrorLogger.noWhenBranchMatched();
                                return null;
                            }
                            CellB2 cellB2 = (CellB2) cellB;
                            HomeFeedSlotKeyUiModel cellKeyUiModel = HomeFeedSlotMapper.toUiModel(cellB2.key);
                            NewsThumbDetail thumbnail = cellB2.thumbnail;
                            NewsThumbDetailUi thumbnailUi = thumbnail != null ? RealtimeMapper.toUiModel(thumbnail) : null;
                            ImageSet image = cellB2.image;
                            String cellTitle = cellB2.title;
                            String cellLinkUrl = cellB2.linkUrl;
                            String cellSubtitle = cellB2.subtitle;
                            cellUiModel = new CellB2Ui(cellKeyUiModel, thumbnailUi, image, cellTitle, cellLinkUrl,
                                    cellSubtitle);
                        }
                    } else {
                        if (!(realtimeCell instanceof CellC)) {
                            ErrorLogger.noWhenBranchMatched();
                            return null;
                        }
                        CellC cellC = (CellC) realtimeCell;
                        if (cellC instanceof CellC1) {
                            CellC1 cellC1 = (CellC1) cellC;
                            HomeFeedSlotKeyUiModel cellKeyUiModel = HomeFeedSlotMapper.toUiModel(cellC1.key);
                            String cellTitle = cellC1.title;
                            String cellSubtitle = cellC1.subtitle;
                            String cellImageUrl = cellC1.imageUrl;
                            String cellLinkUrl = cellC1.linkUrl;
                            cellUiModel = new CellC1Ui(cellTitle, cellSubtitle, cellImageUrl, cellLinkUrl, cellKeyUiModel);
                        } else {
                            if (!(cellC instanceof CellC2)) {
                                ErrorLogger.noWhenBranchMatched();
                                return null;
                            }
                            CellC2 cellC2 = (CellC2) cellC;
                            HomeFeedSlotKeyUiModel cellKeyUiModel = HomeFeedSlotMapper.toUiModel(cellC2.key);
                            String cellTitle = cellC2.title;
                            String cellSubtitle = cellC2.subtitle;
                            String cellImageUrl = cellC2.imageUrl;
                            String cellLinkUrl = cellC2.linkUrl;
                            String cellLabel = cellC2.label;
                            SlotErrorInfo errorInfo = cellC2.errorInfo;
                            SlotErrorInfoUiModel errorInfoUiModel = errorInfo != null
                                    ? SlotErrorMapper.toUiModel(errorInfo) : null;
                            cellUiModel = new CellC2Ui(cellKeyUiModel, cellTitle, cellSubtitle, cellImageUrl,
                                    cellLinkUrl, cellLabel, errorInfoUiModel);
                        }
                    }
                    cellUiModels.add(cellUiModel);
                }
                ItemList2 cellList = new ItemList2(cellUiModels);
                rowUiModels.add(new RealtimeRowUi(cellList));
            }
            ItemList2 rowList = new ItemList2(rowUiModels);
            return new RealtimeUiModel(keyUiModel, realtimeTabUiModel, rowList);
        }
        // These response types are converted whole by their dedicated mappers, and the result is
        // returned as is.
        if (homeFeedSlotModel instanceof RealtimeTrendResponse) {
            return RealtimeMapperKt.toUiModel((RealtimeTrendResponse) homeFeedSlotModel);
        }
        if (homeFeedSlotModel instanceof TabResponse) {
            return TabMapper.toUiModel((TabResponse) homeFeedSlotModel);
        }
        if (homeFeedSlotModel instanceof GraphSource) {
            GraphSource graphSource = (GraphSource) homeFeedSlotModel;
            int liveId = graphSource.liveId;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(graphSource.key);
            String title = graphSource.title;
            boolean subscribed = graphSource.subscribed;
            // The headline joins one of two fixed prefixes, chosen by the subscribed flag, with
            // the channel name and a fixed suffix, separated by spaces.
            String headline = StringUtils.concat(subscribed ? "\uad6c\ub3c5\ud55c" : "\uc2e4\uc2dc\uac04", " ",
                    graphSource.channelName, " \ub77c\uc774\ube0c");
            String contentId = graphSource.contentId;
            String thumbnailUrl = graphSource.thumbnailUrl;
            String channelName = graphSource.channelName;
            String linkUrl = graphSource.linkUrl;
            int viewerCount = graphSource.viewerCount;
            // From 10000 up, integer division cuts the count to thousands before dividing by 10.0,
            // so 12345 prints 1.2 and 19999 prints 1.9, truncated rather than rounded; from 1000
            // up it uses hundreds, so 3456 prints 3.4; 10 or fewer viewers give a fixed text; 11
            // to 999 go through RankingText.prefixNumber. String.format uses the default locale,
            // so the decimal separator can vary.
            String viewerText = viewerCount >= 10000
                    ? String.format("%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(viewerCount / 1000 / 10.0)}, 1))
                    .concat("\ub9cc\uba85 \uc2dc\uccad \uc911")
                    : viewerCount >= 1000
                    ? String.format("%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(viewerCount / 100 / 10.0)}, 1))
                    .concat("\ucc9c\uba85 \uc2dc\uccad \uc911")
                    : viewerCount <= 10 ? "\ub77c\uc774\ube0c \ubc29\uc1a1 \uc911"
                    : RankingText.prefixNumber(viewerCount, "\uba85 \uc2dc\uccad \uc911");
            MutableList2 contentItems = CollectionUtils.createListBuilder();
            String itemLinkUrl = graphSource.linkUrl;
            String itemTitle = graphSource.title;
            contentItems.add(new TextItem(itemLinkUrl, itemTitle));
            // A CountItem holding the live id is added only for subscribed sources, and a
            // LabelItem always closes the list.
            if (subscribed) {
                String liveIdText = String.valueOf(liveId);
                contentItems.add(new CountItem(liveIdText));
            }
            String label = graphSource.label;
            contentItems.add(new LabelItem(label));
            MutableList2 builtItems = CollectionUtils.buildList(contentItems);
            GraphInfo graphInfo = new GraphInfo(thumbnailUrl, channelName, linkUrl, viewerText, builtItems);
            long startedAt = graphSource.startedAt;
            // Start and end are converted from seconds to milliseconds; startedAt is passed
            // through unconverted.
            long endMillis = graphSource.endSeconds * 1000L;
            long startMillis = graphSource.startSeconds * 1000L;
            String streamUrl = graphSource.streamUrl;
            String playerUrl = graphSource.playerUrl;
            String posterUrl = graphSource.posterUrl;
            String previewUrl = graphSource.previewUrl;
            NowTalkParams nowTalkParams = new NowTalkParams(playerUrl, streamUrl, posterUrl, previewUrl);
            String tiaraId = graphSource.tiaraId;
            String tiaraType = graphSource.tiaraType;
            String liveIdText = String.valueOf(liveId);
            return new NowTalkUiModel(keyUiModel, title, headline, contentId, graphInfo, startedAt, startMillis,
                    endMillis, nowTalkParams, tiaraId, tiaraType, liveIdText);
        }
        if (homeFeedSlotModel instanceof NowTalkSource) {
            return HomeFeedMapper.toUiModel((NowTalkSource) homeFeedSlotModel);
        }
        if (homeFeedSlotModel instanceof TabItemSource) {
            TabItemSource tabItemSource = (TabItemSource) homeFeedSlotModel;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(tabItemSource.key);
            String title = tabItemSource.title;
            HomeFeedTabItemModel homeFeedTabItemModel = tabItemSource.item;
            // The tab item must carry a badge, since its fields are read directly; the description
            // badge is optional and maps to null when absent.
            TabBadge tabBadge = homeFeedTabItemModel.badge;
            String badgeText = tabBadge.text;
            String badgeColor = tabBadge.color;
            String badgeImageUrl = tabBadge.imageUrl;
            DescBadge descBadge = tabBadge.descBadge;
            BadgeInfo badgeInfo;
            if (descBadge != null) {
                String descText = descBadge.text;
                String descColor = descBadge.color;
                badgeInfo = new BadgeInfo(descText, descColor);
            } else {
                badgeInfo = null;
            }
            TabBadgeUiModel tabBadgeUiModel = new TabBadgeUiModel(badgeText, badgeColor, badgeImageUrl, badgeInfo);
            String itemTitle = homeFeedTabItemModel.title;
            String itemSubtitle = homeFeedTabItemModel.subtitle;
            String itemImageUrl = homeFeedTabItemModel.imageUrl;
            TabExtra extra = homeFeedTabItemModel.extra;
            // A missing extra and a missing extra text both become the empty string.
            String extraText = null;
            if (extra != null) {
                extraText = extra.text;
            }
            String extraValue = extraText == null ? "" : extraText;
            String itemId = homeFeedTabItemModel.id;
            String itemLinkUrl = homeFeedTabItemModel.linkUrl;
            String itemLabel = homeFeedTabItemModel.label;
            return new TabItemUiModel(keyUiModel, title, tabBadgeUiModel, itemTitle, itemSubtitle, itemImageUrl,
                    extraValue, itemId, itemLinkUrl, itemLabel);
        }
        if (homeFeedSlotModel instanceof ListSource) {
            ListSource listSource = (ListSource) homeFeedSlotModel;
            HomeFeedSlotKeyModel slotKey = listSource.key;
            HomeFeedSlotKeyUiModel keyUiModel = HomeFeedSlotMapper.toUiModel(slotKey);
            String title = listSource.title;
            ArrayList entries = listSource.entries;
            int capacity = CollectionUtils.collectionSizeOrDefault(entries, 10);
            ArrayList entryUiModels = new ArrayList<>(capacity);
            int index = 0;
            for (Object element : entries) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ListEntry listEntry = (ListEntry) element;
                HomeFeedSlotKeyUiModel entryKey = HomeFeedSlotMapper.toUiModel(slotKey);
                // Each entry's key copies the slot key with its id suffixed by an underscore and
                // the zero-based index, so slot id k gives k_0, k_1 and so on, keeping entry keys
                // distinct within the slot.
                HomeFeedSlotKeyUiModel indexedKey = HomeFeedSlotKeyUiModel.withId(entryKey, entryKey.id + "_" + index);
                String entryId = listEntry.id;
                String entryTitle = listEntry.title;
                String entryImageUrl = listEntry.imageUrl;
                String entryLinkUrl = listEntry.linkUrl;
                DescBadge descBadge = listEntry.descBadge;
                BadgeInfo badgeInfo;
                if (descBadge != null) {
                    String descText = descBadge.text;
                    String descColor = descBadge.color;
                    badgeInfo = new BadgeInfo(descText, descColor);
                } else {
                    badgeInfo = null;
                }
                String entryLabel = listEntry.label;
                String entrySource = listEntry.source;
                entryUiModels.add(new ListItemUi(indexedKey, entryId, entryTitle, entryImageUrl, entryLinkUrl, badgeInfo,
                        entryLabel, entrySource));
                index = nextIndex;
            }
            ItemList2 entryList = new ItemList2(entryUiModels);
            return new ListUiModel2(keyUiModel, title, entryList);
        }
        if (homeFeedSlotModel instanceof FilterSource) {
            return TextMapper.toUiModel((FilterSource) homeFeedSlotModel);
        }
        // No slot type matched.
        ErrorLogger.noWhenBranchMatched();
        return null;
    }

    /**
     * Adds two longs and throws ArithmeticException on overflow. Overflow can happen only when
     * both operands share a sign, and then shows as a result whose sign differs from j:
     * Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE, both XOR tests fail, and the call throws with
     * a message naming both operands. Operands of mixed sign always pass the first test.
     */
    public static long checkedAdd2(long j, long j2) {
        long j3 = j + j2;
        if (!((j ^ j2) < 0L | (j ^ j3) >= 0L)) {
            throw new ArithmeticException(StringConcat.appendLong(j2, ")", StringConcat.wrapLong(j, "overflow: checkedAdd(", ", ")));
        }
        return j3;
    }

    /**
     * Obtains a protobuf ExtensionRegistryLite by loading a generated loader class by name through
     * this class's class loader, instantiating it with its no-argument constructor and passing the
     * instance to StringUtil2.checkLoader. Reflection failures during instantiation are wrapped in
     * IllegalStateException.
     */
    public static ExtensionRegistryLite loadExtensionRegistry() {
        ClassLoader classLoader = CommonUtils2.class.getClassLoader();
        String loaderClassName;
        if (!ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            if (!ExtensionRegistryLite.class.getPackage().equals(CommonUtils2.class.getPackage())) {
                RequireErrors.throwIllegalArgument(ExtensionRegistryLite.class.getName());
                return null;
            }
            loaderClassName = StringUtils.concat(ExtensionRegistryLite.class.getPackage().getName(), ".BlazeGenerated",
                    ExtensionRegistryLite.class.getSimpleName(), "Loader");
        } else {
            loaderClassName = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
        }
        try {
            // Passing true initializes the class on load; a missing class is handled by the
            // ClassNotFoundException branch instead of propagating.
            Class<?> cls = Class.forName(loaderClassName, true, classLoader);
            try {
                StringUtil2.checkLoader(cls.getConstructor(new Class[0]).newInstance(new Object[0]));
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            } catch (InstantiationException e2) {
                throw new IllegalStateException(e2);
            } catch (IllegalAccessException e3) {
                throw new IllegalStateException(e3);
            } catch (InvocationTargetException e4) {
                throw new IllegalStateException(e4);
            }
        } catch (ClassNotFoundException unused) {
            Iterator it;
            try {
                it = Arrays.asList(new CommonUtils2[0]).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            ArrayList arrayList = new ArrayList<>();
            while (it.hasNext()) {
                try {
                    if (it.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError e5) {
                    Logger.getLogger(RegistryLoader.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(ExtensionRegistryLite.class.getSimpleName()), e5);
                    continue;
                }
                throw null;
            }
            // One registry is returned as is, none gives null, and more are merged by the static
            // combine(Collection) method looked up by reflection; reflection failures go to
            // Assertions2.fail.
            if (arrayList.size() == 1) {
                return (ExtensionRegistryLite) arrayList.get(0);
            }
            if (arrayList.size() == 0) {
                return null;
            }
            try {
                return (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", Collection.class).invoke(null, arrayList);
            } catch (NoSuchMethodException e6) {
                Assertions2.fail(e6);
                return null;
            } catch (IllegalAccessException e7) {
                Assertions2.fail(e7);
                return null;
            } catch (InvocationTargetException e8) {
                Assertions2.fail(e8);
                return null;
            }
        }
        throw null;
    }

    /**
     * Divides j by j2 and rounds by roundingMode. The truncated quotient and remainder come first;
     * with no remainder the quotient is exact and returned unchanged. Otherwise i is the sign of
     * the exact quotient, +1 or -1, and each mode either keeps the truncated value or moves it one
     * step away from zero by adding i.
     */
    public static long divideRounded(long j, long j2, RoundingMode roundingMode) {
        // A null mode throws NullPointerException before any division, and j2 of 0 throws
        // ArithmeticException from the division itself.
        roundingMode.getClass();
        long j3 = j / j2;
        long j4 = j - j2 * j3;
        if (j4 != 0L) {
            // The XOR's top bit is set when the operands' signs differ, so the shift gives all
            // ones, which OR 1 leaves as -1; equal signs give 0, which OR 1 makes 1.
            int i = (int) ((j ^ j2) >> 63) | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    MathChecks.checkRoundingUnnecessary(false);
                    return j3;
                case DOWN:
                    return j3;
                // FLOOR moves away from zero only for negative quotients: -7 / 2 truncates to -3
                // and becomes -4, while 7 / 2 stays 3. CEILING is the mirror case for positive
                // quotients, and UP always moves, DOWN never.
                case FLOOR:
                    if (i < 0) {
                        break;
                    }
                    return j3;
                case UP:
                    break;
                case CEILING:
                    if (i > 0) {
                        break;
                    }
                    return j3;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        // j5 compares the remainder with the distance to the next multiple, so its
                        // sign says whether the exact quotient lies past, before or exactly at the
                        // midpoint. For 7 / 2 the remainder 1 gives j5 = 1 - 1 = 0, a tie: HALF_UP
                        // rounds to 4, HALF_DOWN keeps 3, and HALF_EVEN rounds to 4 because 3 is
                        // odd.
                        long abs = Math.abs(j4);
                        long j5 = abs - (Math.abs(j2) - abs);
                        if (j5 == 0L) {
                            if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & j3) == 0L)) {
                                return j3;
                            }
                            break;
                        }
                        if (j5 > 0L) {
                            break;
                        }
                        return j3;
                    }
                default:
                    ErrorLogger.throwAssertionError();
                    return 0L;
            }
            // i moves the quotient one step away from zero for every mode that broke out of the
            // switch.
            j3 += (long) i;
        }
        return j3;
    }

    /**
     * Binary greatest common divisor of two non-negative longs; a zero argument returns the other,
     * so gcd(0, 0) is 0. Shared factors of two are removed first and restored at the end using the
     * smaller trailing-zero count. For 12 and 18: 12 becomes 3 with two zeros, 18 becomes 9 with
     * one; the difference 6 reduces to 3, both values are 3, and shifting by 1 returns 6.
     */
    public static long gcd(long j, long j2) {
        MathChecks.checkNonNegative(j, "a");
        MathChecks.checkNonNegative(j2, "b");
        if (j == 0L) {
            return j2;
        }
        if (j2 == 0L) {
            return j;
        }
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> numberOfTrailingZeros2;
        long minDeltaOrZero;
        long absDelta;
        for (; j3 != j4; j3 = absDelta >> Long.numberOfTrailingZeros(absDelta), j4 += minDeltaOrZero) {
            long delta = j3 - j4;
            // delta >> 63 is all ones when delta is negative, so minDeltaOrZero is delta when j3 <
            // j4 and 0 otherwise. j4 then becomes the smaller value and absDelta the absolute
            // difference, which is even and has its trailing zeros stripped to give the next odd
            // j3.
            minDeltaOrZero = delta >> 63 & delta;
            absDelta = delta - minDeltaOrZero - minDeltaOrZero;
        }
        return j3 << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    /**
     * Multiplies two longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
     * overflow. The sum of leading zeros of each value and its complement bounds the product's
     * size: above 65 the product fits and is returned directly. Two values of 2 to the 40th give
     * 23 + 0 + 23 + 0 = 46, below 64, so Long.MAX_VALUE is returned.
     */
    public static long saturatedMultiply(long j, long j2) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j);
        int leadingZeros = Long.numberOfLeadingZeros(~j) + numberOfLeadingZeros;
        leadingZeros = Long.numberOfLeadingZeros(j2) + leadingZeros;
        leadingZeros = Long.numberOfLeadingZeros(~j2) + leadingZeros;
        if (leadingZeros > 65) {
            return j * j2;
        }
        // Long.MAX_VALUE for operands of the same sign; for differing signs the added 1 wraps it
        // to Long.MIN_VALUE.
        long j3 = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        // With 64 or 65 leading zeros the product may or may not fit, so it is computed and
        // checked by dividing back; j of 0 keeps the product 0. Long.MIN_VALUE times a negative j
        // always saturates, since dividing back would not reveal that overflow.
        if (!(leadingZeros < 64 | (j2 == Long.MIN_VALUE & j < 0L))) {
            long product = j * j2;
            if (j == 0L || product / j == j2) {
                return product;
            }
        }
        return j3;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure means the cast performs no check at run time, so the original Throwable,
        // checked or not, is thrown unchanged and the declared RuntimeException return value is
        // never produced.
        throw (T) thrown;
    }
}
