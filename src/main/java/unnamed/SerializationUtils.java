/*
 * Static helpers that share only this class. They cover codec constants, Modifier wrappers for a
 * slide animation, a bounded JSON integer read, and mappings from API results to card and sub-tab
 * UI models. They also cover a compact hash index. For the index, newTable picks a byte, short or
 * int bucket array by size, readEntry and writeEntry access its slots as unsigned values, and
 * findEntry walks and unlinks chains stored in a parallel entries array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

public abstract class SerializationUtils {
    public static final IntCodec DEFAULT_INT_CODEC = new IntCodec(5);
    public static final IndexedCodec CODEC_1 = new IndexedCodec(1);
    public static final IndexedCodec CODEC_2 = new IndexedCodec(2);
    public static final IndexedCodec CODEC_3 = new IndexedCodec(3);
    public static final IndexedCodec CODEC_4 = new IndexedCodec(4);
    public static final IndexedCodec CODEC_5 = new IndexedCodec(5);
    public static final IndexedCodec CODEC_6 = new IndexedCodec(6);
    public static final IndexedCodec CODEC_7 = new IndexedCodec(7);
    public static final IndexedCodec CODEC_8 = new IndexedCodec(8);
    public static final IndexedCodec CODEC_0 = new IndexedCodec(0);

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Both wrappers pass the same fixed argument 6 to applyDefaultSlideAnimation; the second one
     * builds its block from the repository and scope.
     */
    public static final Modifier2 flowOf(Modifier2 modifier, Params params, Function1 block) {
        return ViewUtils3.applyDefaultSlideAnimation(modifier, params, block, 6);
    }

    public static final Modifier2 flowWithScope(Modifier2 modifier, Params params, HomeFeedImpressionLogKey2 repository, DispatchingLambda3Scope scope) {
        return ViewUtils3.applyDefaultSlideAnimation(modifier, params, new DispatchingLambda3(0, scope, repository), 6);
    }

    /**
     * The range is inclusive and the int is already consumed when checked: with min 0 and max 10,
     * a value of 11 throws UnknownDirectionException naming the value, name and JSON path.
     */
    public static int readIntInRange(JsonReader2 reader, String name, int min, int max) {
        int value = reader.readInt();
        if (value < min || value > max) {
            String path = reader.getPath();
            String message = StringBuilderUtils.beginWithInt("Expected ", value, name, " but was ", " at path ")
                    .append(path).toString();
            throw new UnknownDirectionException(message, 0);
        }
        return value;
    }

    /**
     * Returns null when the result carries an error, has no data, or yields no usable items;
     * otherwise it fills every missing header string with an empty string.
     */
    public static final CardModel buildCardModel(ApiResult result, HomeFeedKeyModel keyModel, Mapper mapper) {
        Throwable error = result.error;
        if (error == null) {
            CardData data = result.data;
            if (data != null) {
                String title = result.title;
                if (title == null) {
                    title = "";
                }
                CardHeaderApiModel header = data.header;
                CardContent content = data.body.content;
                Iterable contentItems = (Iterable) content.items;
                // Items with their own error are dropped before mapping, and items that
                // PopularMapper maps to null are dropped after it.
                ArrayList<CardItemResult> validItems = new ArrayList<>();
                for (Object element : contentItems) {
                    CardItemResult item = (CardItemResult) element;
                    if (item.error == null) {
                        validItems.add(item);
                    }
                }
                ArrayList<PopularItem> items = new ArrayList<>();
                for (CardItemResult item : validItems) {
                    PopularItem popularItem = PopularMapper.toItem(item);
                    if (popularItem != null) {
                        items.add(popularItem);
                    }
                }
                Iterable allItems = (Iterable) content.items;
                ArrayList<Throwable> itemErrors = new ArrayList<>();
                for (CardItemResult item : (Iterable<CardItemResult>) allItems) {
                    Throwable itemError = item.error;
                    if (itemError != null) {
                        itemErrors.add(itemError);
                    }
                }
                for (Throwable itemError : itemErrors) {}
                if (!items.isEmpty()) {
                    MoreLink moreLink;
                    if (header != null) {
                        MoreLinkApiModel moreLinkModel = header.moreLink;
                        if (moreLinkModel != null) {
                            // The more link survives only when visible is exactly Boolean.TRUE, so
                            // a null flag hides it like false.
                            if (!UiComposablesKt.areEqual(moreLinkModel.visible, Boolean.TRUE)) {
                                moreLinkModel = null;
                            }
                            if (moreLinkModel != null) {
                                String text = moreLinkModel.text;
                                String url = moreLinkModel.url;
                                String iconUrl = moreLinkModel.iconUrl;
                                moreLink = new MoreLink(text == null ? "" : text, url == null ? "" : url,
                                        iconUrl == null ? "" : iconUrl);
                            } else {
                                moreLink = null;
                            }
                        } else {
                            moreLink = null;
                        }
                    } else {
                        moreLink = null;
                    }
                    String headerName = header != null ? header.name : null;
                    String contentTitle = content.title;
                    String headerDescription = header != null ? header.description : null;
                    String headerLink = header != null ? header.link : null;
                    // Each built card gets a fresh random UUID session id, so two calls with
                    // identical input yield different slot keys.
                    return new CardModel(
                            new HomeFeedSlotKeyModel(keyModel, title, new SessionId(Objects.requireNonNull(UUID.randomUUID()))),
                            title, result.label,
                            headerName == null ? "" : headerName, contentTitle == null ? "" : contentTitle,
                            headerDescription == null ? "" : headerDescription, headerLink == null ? "" : headerLink,
                            moreLink, items);
                }
            }
        }
        return null;
    }

    /**
     * Matches the model against exact long values: only the first yields "Rgb", the next three
     * yield an empty string, and anything else yields "Unknown".
     */
    public static String colorSpaceName(long model) {
        String str3 = "";
        String str = "Rgb";
        if (SerializationUtils.areEqual(model, 12884901888L)) {
            return str;
        }
        if (SerializationUtils.areEqual(model, 12884901889L)) {
            return str3;
        }
        if (SerializationUtils.areEqual(model, 12884901890L)) {
            return str3;
        }

        if (SerializationUtils.areEqual(model, 17179869187L)) {
            return str3;
        }

        return "Unknown";
    }

    /**
     * Maps each sub-tab to a WebSubTabUiModel, marking it selected when its key equals the
     * selected tab's key. The last tab's badge gets LastTabPosition and all others
     * InnerTabPosition; with three tabs, indices 0 and 1 are inner and 2 is last.
     */
    public static final ArrayList toUiModels(SubTabsModel tabsModel) {
        SubTabKeyUiModel selectedKey = SubTabKeyMapper.toKey(tabsModel.selectedTab);
        List tabs = tabsModel.tabs;
        Iterable iteration = (Iterable) tabs;
        ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iteration, 10));
        int index = 0;
        for (Object element : iteration) {
            int nextIndex = index + 1;
            TabBadge tabBadge = null;
            // A negative index can only come from the counter overflowing past Integer.MAX_VALUE,
            // which is reported as an index overflow.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            SubTabModel tab = (SubTabModel) element;
            TabPosition position = index == CollectionUtils.lastIndex(tabs) ? LastTabPosition.INSTANCE : InnerTabPosition.INSTANCE;
            SubTabKeyUiModel key = SubTabKeyMapper.toKey(((WebSubTabModel) tab).id);
            if (tab instanceof WebSubTabModel) {
                WebSubTabModel webSubTabModel = (WebSubTabModel) tab;
                String title = webSubTabModel.title;
                boolean selected = key.equals(selectedKey);
                String linkUrl = webSubTabModel.linkUrl;
                String imageUrl = webSubTabModel.imageUrl;
                BadgeModel badge = webSubTabModel.badge;
                if (badge != null) {
                    tabBadge = new TabBadge(badge.text, badge.color, badge.background, position);
                }
                boolean highlighted = webSubTabModel.highlighted;
                items.add(new WebSubTabUiModel(key, title, selected, linkUrl, imageUrl, tabBadge, highlighted));
                index = nextIndex;
                continue;
            }
            // A tab that is not a WebSubTabModel is reported as an unmatched branch, and the
            // method returns null instead of a partial list.
            Failures.noWhenBranchMatched();
            return null;
        }
        return items;
    }

    /**
     * Byte slots are masked and short slots widened through char, so a stored -1 reads back as 255
     * or 65535 instead of a negative index.
     */
    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[])table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return (char)((short[])table)[index];
        }
        return ((int[])table)[index];
    }

    /**
     * Sizes must be powers of two from 2 to 2^30: up to 256 uses byte[], up to 65536 short[],
     * beyond that int[]; 1024 gives short[]. Any other size goes to Logger3.fail, and null is
     * returned if that returns.
     */
    public static Object newTable(int size) {
        if (size >= 2 && size <= 0x40000000 && Integer.highestOneBit(size) == size) {
            if (size <= 0x100) {
                return new byte[size];
            }
            if (size <= 0x10000) {
                return new short[size];
            }
            return new int[size];
        }

        Logger3.fail(FragmentEffectUtils.concatWithInt(size, "must be power of 2 between 2^1 and 2^30: "));
        return null;
    }

    /**
     * Narrowing keeps only the low 8 or 16 bits, so callers must store values within the slot's
     * unsigned range for readEntry to return them intact.
     */
    public static void writeEntry(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = ((byte)value);
        } else {
            if (table instanceof short[]) {
                ((short[])table)[index] = ((short)value);
                return;
            }

            ((int[])table)[index] = value;
        }
    }

    // Unlinks the entry matching key (and value, when values are given) and returns its index, or -1.
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low hash bits pick the bucket. Each entries slot packs the hash bits above mask with
        // a 1-based link to the next entry below it, so 0 ends a chain and link n means index n -
        // 1.
        int hash = Hashing.smearedHash(key);
        int bucket = hash & mask;
        int next = readEntry(bucket, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntry = -1;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                next = entry & mask;
                // A match needs the same high hash bits and an equal key; the value is compared
                // only when a values array is given.
                if ((entry & hashPrefixMask) == hashPrefix && StateUtils.equalsSafe(key, keys[entryIndex])
                        && (values == null || StateUtils.equalsSafe(value, values[entryIndex]))) {
                    // For the chain head the bucket itself takes the successor's link; otherwise
                    // the predecessor keeps its hash bits and gets the successor's link. For a
                    // chain bucket→3→5, removing index 4 rewrites the link in entries[2] to 0.
                    if (lastEntry == -1) {
                        writeEntry(bucket, next, table);
                        return entryIndex;
                    }
                    entries[lastEntry] = entries[lastEntry] & hashPrefixMask | next & mask;
                    return entryIndex;
                }
                // A zero link ends the chain with no match.
                if (next == 0) {
                    return -1;
                }
                lastEntry = entryIndex;
            }
        }
        return -1;
    }
}
