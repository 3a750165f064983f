/*
 * Builds a native ad model from one parsed ad item, with all of its fields final. The constructor
 * reads each field from AdItemData and converts the nested parts (text with attribution, images,
 * media, the item list) through the shared NativeAdFactory. It also creates the event logger and
 * the action handler from the context, slot id and unit id. The item list is wrapped in
 * ReadOnlyAdList, a List view whose mutating methods throw, and each item's impression, viewable
 * and click events are prepared during construction. Media becomes either a ViewTracker, which
 * carries mutable viewability state, or an ImageAsset; both share the AdComponent type.
 */
package com.kakao.adfit.nativead;

import android.content.Context;
import android.graphics.Rect;

import com.kakao.adfit.network.AdActionHandler;
import com.kakao.adfit.network.AdEventLogger;
import com.kakao.adfit.network.AdMediaFactory;
import com.kakao.adfit.network.AdRequestInfo;
import com.kakao.adfit.network.VideoPlayerInfo;
import com.kakao.adfit.viewability.AdViewability;
import com.kakao.adfit.viewability.ViewabilityUtil;
import com.kakao.adfit.visibility.JsonMapUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.function.UnaryOperator;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

public final class NativeAdData {
    /**
     * Single shared converter used by the constructor for every nested conversion; static
     * initialization creates it before any instance can be built.
     */
    public static final NativeAdFactory FACTORY = new NativeAdFactory(null);

    private final String adId;

    private final String shortId;

    private final String adUnitId;
    private final int adIndex;

    private final String tag;
    private final boolean isTest;
    private final int type;

    /**
     * Null when the response has no item list; otherwise each item's action events were already
     * prepared in the constructor.
     */
    private final ReadOnlyAdList adList;

    private final String trackingUrl;

    private final AdMetadata titleMedia;

    private final AdMetadata iconMedia;

    private final ImageAsset mainImage;

    private final AdMetadata profileMedia;

    private final Rect bounds;
    private final boolean clickable;
    private final boolean visible;

    /**
     * Holds a ViewTracker or an ImageAsset depending on the media's runtime type, or null when the
     * media is absent or of any other type.
     */
    private final AdComponent videoInfo;

    private final String category;

    private final String text;

    private final AdMetadata secondaryMedia;

    private final String subtitle;

    private final ImageAsset thumbnail;

    private final AdActionHandler actionInfo;

    private final String landingUrl;

    private final String ctaText;

    private final AdMediaFactory extraData;

    private final VideoPlayerInfo logo;
    /**
     * Reported by isPlaceholder.
     */
    private final boolean fromCache;

    /**
     * Field order matters: text is read from iconMedia's extras, so iconMedia must be assigned
     * first, and the event logger reads this.adUnitId and this.adId, so both must be set before
     * the action handler is created.
     */
    public NativeAdData(Context context, String adUnitId, String slotId, int adIndex, AdItemData adItemData, AdRequestInfo adRequestInfo, boolean fromCache) {
        this.adUnitId = adUnitId;
        this.adIndex = adIndex;
        this.fromCache = fromCache;
        // Example: unit "U1", slot "S2" and index 3 give the tag "NativeAd(U1/S2/3)".
        this.tag = "NativeAd(" + adUnitId + '/' + slotId + '/' + adIndex + ')';
        this.adId = adItemData.getId();
        this.isTest = adItemData.isTest();
        this.type = adItemData.getType();
        // Title and profile are built without extras; the icon is the only AdMetadata given
        // extras, and those extras later supply text.
        this.titleMedia = FACTORY.toAdMetadata(adItemData.getTitle(), adItemData.getTitleAttribution(), null);
        this.iconMedia = FACTORY.toAdMetadata(adItemData.getIcon(), adItemData.getIconAttribution(), adItemData.getIconExtras());
        this.mainImage = FACTORY.toImageAssetOrNull(adItemData.getMainImage());
        this.profileMedia = FACTORY.toAdMetadata(adItemData.getProfile(), adItemData.getProfileAttribution(), null);
        this.videoInfo = FACTORY.toAdComponent(adItemData.getMedia());
        // toActionBlock returns null when there is no item list, so the preparation loop is
        // skipped and adList stays null.
        ReadOnlyAdList readOnlyAdList = FACTORY.toActionBlock(slotId, adItemData.getItemList());
        if (readOnlyAdList != null) {
            // prepare the events of every item's action handler
            for (ReadOnlyAdList.AdItem item : (Iterable<ReadOnlyAdList.AdItem>) readOnlyAdList) {
                AdActionHandler.Companion companion = AdActionHandler.Companion;
                companion.prepare(item.getActionHandler().getImpressionEvent(), context, null);
                companion.prepare(item.getActionHandler().getViewableEvent(), context, null);
                companion.prepare(item.getActionHandler().getClickEvent(), context, null);
            }
        }
        this.adList = readOnlyAdList;
        this.trackingUrl = adItemData.getTrackingUrl();
        AdItemData.PositionData posInfo = adItemData.getPosition();
        Rect rect = null;
        if (posInfo != null) {
            // Converts x, y, width and height into Android's left, top, right, bottom form; for
            // example x=10, y=20, width=300, height=250 give Rect(10, 20, 310, 270).
            rect = new Rect(posInfo.getX(), posInfo.getY(), posInfo.getX() + posInfo.getWidth(), posInfo.getY() + posInfo.getHeight());
        }
        this.bounds = rect;
        // Secondary text has no attribution or extras, so toAdMetadata returns null for it exactly
        // when its value is null.
        this.secondaryMedia = FACTORY.toAdMetadata(adItemData.getSecondary(), null, null);
        this.landingUrl = adItemData.getLandingUrl();
        this.thumbnail = FACTORY.toImageAssetOrNull(adItemData.getThumbnail());
        this.category = adItemData.getCategory();
        this.clickable = adItemData.isClickable();
        this.visible = adItemData.isVisible();
        AdMetadata iconMetadata = this.iconMedia;
        Map extras;
        Object textValue;
        // Text comes from the "text" key of the icon's extras; a missing icon, a missing key or a
        // non-String value each leave text null.
        if (iconMetadata != null && (extras = iconMetadata.getExtras()) != null) {
            textValue = extras.get("text");
        } else {
            textValue = null;
        }
        this.text = textValue instanceof String ? (String) textValue : null;
        this.subtitle = adItemData.getSubtitle();
        this.ctaText = adItemData.getCtaText();
        this.shortId = adItemData.getShortId();
        this.extraData = AdMediaFactory.Companion.from(adRequestInfo);
        // The handler gets its own logger keyed by slot, unit and ad id, so events from different
        // ads are logged apart.
        this.actionInfo = new AdActionHandler(context, adItemData, new AdEventLogger(context, slotId, this.adUnitId, this.adId));
        AdItemData.VideoData videoData = adItemData.getVideo();
        // Without video data the field stays null and getVideo returns null.
        if (videoData != null) {
            this.logo = new VideoPlayerInfo(context, videoData);
        } else {
            this.logo = null;
        }
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getShortId() {
        return this.shortId;
    }

    /**
     * Returns the fromCache flag passed to the constructor.
     */
    public final boolean isPlaceholder() {
        return this.fromCache;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final int getAdIndex() {
        return this.adIndex;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Common type of ViewTracker and ImageAsset so that the media field can hold either one.
     */
    public static interface AdComponent {
    }

    public final int getType() {
        return this.type;
    }

    public final ReadOnlyAdList getAdList() {
        return this.adList;
    }

    public final String getTrackingUrl() {
        return this.trackingUrl;
    }

    /**
     * Pairs viewability settings with an optional impression image and keeps mutable tracking
     * state. visibleCount starts at 0, progress starts at the viewability threshold converted by
     * ViewabilityUtil.toProgress, and ready starts true; after construction only the setters
     * change these values.
     */
    public static final class ViewTracker
    implements AdComponent {
        private final AdViewability viewability;

        /**
         * Null when the tracker data carries no image.
         */
        private final ImageAsset impressionMedia;
        private int visibleCount;
        private int progress;
        private boolean ready;

        public ViewTracker(AdViewability viewability, ImageAsset impressionMedia) {
            this.viewability = viewability;
            this.impressionMedia = impressionMedia;
            this.progress = (int)ViewabilityUtil.toProgress(this.viewability.getThreshold());
            this.ready = true;
        }

        public final AdViewability getViewability() {
            return this.viewability;
        }

        public final ImageAsset getImpressionMedia() {
            return this.impressionMedia;
        }

        public final int getVisibleCount() {
            return this.visibleCount;
        }

        public final void setVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final void setProgress(int progress) {
            this.progress = progress;
        }

        public final boolean isReady() {
            return this.ready;
        }

        public final void setReady(boolean ready) {
            this.ready = ready;
        }
    }

    public final AdMetadata getIconMedia() {
        return this.iconMedia;
    }

    public final AdMetadata getTitleMedia() {
        return this.titleMedia;
    }

    public final ImageAsset getMainImage() {
        return this.mainImage;
    }

    public final AdMetadata getProfileMedia() {
        return this.profileMedia;
    }

    public final AdMetadata getSecondaryMedia() {
        return this.secondaryMedia;
    }

    public final ImageAsset getThumbnail() {
        return this.thumbnail;
    }

    public final AdComponent getVideoInfo() {
        return this.videoInfo;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getLandingUrl() {
        return this.landingUrl;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final AdActionHandler getActionInfo() {
        return this.actionInfo;
    }

    public final VideoPlayerInfo getVideo() {
        return this.logo;
    }

    public final AdMediaFactory getExtraData() {
        return this.extraData;
    }

    /**
     * Image URL with its pixel width and height and an optional attribution, built by
     * NativeAdFactory.toImageAsset.
     */
    public static final class ImageAsset
    implements AdComponent {
        private final String url;
        private final int width;
        private final int height;

        private final Attribution attribution;

        public ImageAsset(String url, int width, int height, Attribution attribution) {
            this.url = url;
            this.width = width;
            this.height = height;
            this.attribution = attribution;
        }

        public final String getUrl() {
            return this.url;
        }

        public final int getWidth() {
            return this.width;
        }

        public final int getHeight() {
            return this.height;
        }
    }

    /**
     * Attribution name with its entries; the factory creates one only when the source name is
     * non-null.
     */
    public static final class Attribution {
        private final String name;
        private final List<String> entries;

        public Attribution(String name, List<String> entries) {
            this.name = name;
            this.entries = entries;
        }
    }

    /**
     * Text value with an optional attribution and an extras map. When the factory builds it,
     * extras is never null because missing JSON becomes an empty map, and value may be null if
     * attribution data or extras were present.
     */
    public static final class AdMetadata {
        private final String value;

        private final Attribution attribution;

        private final Map<String, Object> extras;

        public AdMetadata(String value, Attribution attribution, Map<String, Object> extras) {
            this.value = value;
            this.attribution = attribution;
            this.extras = extras;
        }

        public final String getValue() {
            return this.value;
        }

        public final Map<String, Object> getExtras() {
            return this.extras;
        }
    }

    /**
     * List view over the parsed items, tagged with the slot id. Reads, searches, iterators and
     * subList are delegated to the backing list, while every mutating List method throws
     * UnsupportedOperationException.
     */
    public static final class ReadOnlyAdList
    implements List,
    KMappedMarker {
        private final String slotId;
        private final List<AdItem> items;

        public ReadOnlyAdList(String slotId, List<AdItem> items) {
            this.slotId = slotId;
            this.items = items;
        }

        @Override
        public void replaceAll(UnaryOperator unaryOperator) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void sort(Comparator comparator) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * One entry of the item list, built by NativeAdFactory.toAdItem after it has rearranged
         * the title, subtitle and caption.
         */
        public static final class AdItem {
            private final String id;

            private final String title;

            private final String subtitle;

            private final String caption;

            private final String description;

            private final ImageAsset image;

            private final String ctaText;

            private final AdActionHandler actionHandler;

            public AdItem(String id, String title, String subtitle, String caption, String description, ImageAsset image, String ctaText, AdActionHandler actionHandler) {
                this.id = id;
                this.title = title;
                this.subtitle = subtitle;
                this.caption = caption;
                this.description = description;
                this.image = image;
                this.ctaText = ctaText;
                this.actionHandler = actionHandler;
            }

            public final AdActionHandler getActionHandler() {
                return this.actionHandler;
            }
        }

        @Override
        public void add(int index, Object element) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean addAll(int index, Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public List subList(int fromIndex, int toIndex) {
            return this.items.subList(fromIndex, toIndex);
        }

        /**
         * Only AdItem instances can match; any other argument, null included, yields false without
         * a lookup in the backing list.
         */
        @Override
        public final boolean contains(Object object) {
            if (object instanceof AdItem) {
                return this.containsItem((AdItem)object);
            }
            return false;
        }

        public int getSize() {
            return this.items.size();
        }

        @Override
        public final int size() {
            return this.getSize();
        }

        @Override
        public Object[] toArray(Object[] array) {
            return CollectionToArray.toArray(this, array);
        }

        public int lastIndexOfItem(AdItem adItem) {
            return this.items.lastIndexOf(adItem);
        }

        @Override
        public final int lastIndexOf(Object object) {
            if (object instanceof AdItem) {
                return this.lastIndexOfItem((AdItem)object);
            }
            return -1;
        }

        @Override
        public AdItem get(int index) {
            // Index bounds are checked by the backing list's get.
            return (AdItem)this.items.get(index);
        }

        public boolean containsItem(AdItem adItem) {
            return this.items.contains(adItem);
        }

        public int indexOfItem(AdItem adItem) {
            return this.items.indexOf(adItem);
        }

        @Override
        public Object[] toArray() {
            return CollectionToArray.toArray(this);
        }

        /**
         * Unlike contains, the collection goes straight to the backing list, so elements of any
         * type are compared there with equals.
         */
        @Override
        public boolean containsAll(Collection collection) {
            return this.items.containsAll(collection);
        }

        @Override
        public ListIterator listIterator(int index) {
            return this.items.listIterator(index);
        }

        @Override
        public Object remove(int index) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public Object set(int index, Object element) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean add(Object element) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean addAll(Collection collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean remove(Object element) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean isEmpty() {
            return this.items.isEmpty();
        }

        @Override
        public Iterator iterator() {
            return this.items.iterator();
        }

        @Override
        public final int indexOf(Object object) {
            // Same type filter as contains and lastIndexOf: non-AdItem arguments give -1.
            if (object instanceof AdItem) {
                return this.indexOfItem((AdItem)object);
            }
            return -1;
        }

        @Override
        public ListIterator listIterator() {
            return this.items.listIterator();
        }
    }

    /**
     * Converters from AdItemData parts to this class's value types, with no state of their own.
     * Several return null for null input; toImageAsset and toViewTracker expect non-null data, and
     * their OrNull forms add the null check.
     */
    public static final class NativeAdFactory {
        private NativeAdFactory() {
        }

        /**
         * Takes Kotlin's DefaultConstructorMarker; FACTORY passes null and the marker is not used.
         */
        public NativeAdFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a NativeAdData from the same arguments as its constructor.
         */
        public final NativeAdData createNativeAdData(Context context, String adUnitId, String slotId, int adIndex, AdItemData adItemData, AdRequestInfo adRequestInfo, boolean fromCache) {
            return new NativeAdData(context, adUnitId, slotId, adIndex, adItemData, adRequestInfo, fromCache);
        }

        /**
         * Returns null only when value, attribution data and extras are all null. If any one of
         * them is present, an AdMetadata is built: a null title with attribution data still yields
         * an AdMetadata whose value is null.
         */
        public final AdMetadata toAdMetadata(String value, AdItemData.AttributionData attributionData, JSONObject extras) {
            if (value == null && attributionData == null && extras == null) {
                return null;
            }
            Attribution attribution = this.toAttribution(attributionData);
            Map map;
            // A null extras object, or a null result from the JSON conversion, becomes an empty
            // map, so readers such as the text lookup never see null extras.
            if (extras == null || (map = JsonMapUtil.toMap(extras)) == null) {
                map = MapsKt.emptyMap();
            }
            return new AdMetadata(value, attribution, map);
        }

        public final Attribution toAttribution(AdItemData.AttributionData attributionData) {
            String name;
            // Attribution data without a name gives null even when it has entries.
            return (attributionData != null && (name = attributionData.getName()) != null ? new Attribution(name, attributionData.getEntries()) : null);
        }

        public final ReadOnlyAdList toActionBlock(String slotId, AdItemData.ItemListData itemList) {
            if (itemList != null) {
                // collectionSizeOrDefault presizes the list with the item count when itemList is a
                // Collection and with 10 otherwise.
                ArrayList<ReadOnlyAdList.AdItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                for (AdItemData.ItemListData.ItemData item : (Iterable<AdItemData.ItemListData.ItemData>) itemList) {
                    items.add(FACTORY.toAdItem(item));
                }
                // Items keep the response order, with one AdItem per entry.
                return new ReadOnlyAdList(slotId, items);
            }
            return null;
        }

        public final ImageAsset toImageAssetOrNull(AdItemData.ImageData mediaInfo) {
            AdItemData.ImageData imageData = mediaInfo;
            return imageData != null ? this.toImageAsset(imageData) : null;
        }

        public final ImageAsset toImageAsset(AdItemData.ImageData mediaInfo) {
            return new ImageAsset(mediaInfo.getUrl(), mediaInfo.getWidth(), mediaInfo.getHeight(), this.toAttribution(mediaInfo.getAttribution()));
        }

        public final ViewTracker toAdComponentOrNull(AdItemData.ViewTrackerData viewabilityInfo) {
            AdItemData.ViewTrackerData viewTrackerData = viewabilityInfo;
            return viewTrackerData != null ? this.toViewTracker(viewTrackerData) : null;
        }

        public final ViewTracker toViewTracker(AdItemData.ViewTrackerData viewabilityInfo) {
            // The impression image is optional, while the viewability object is stored by the
            // tracker directly.
            return new ViewTracker(viewabilityInfo.getViewability(), this.toImageAssetOrNull(viewabilityInfo.getImage()));
        }

        public final AdComponent toAdComponent(AdItemData.MediaData videoInfo) {
            // Dispatches on runtime type: ViewTrackerData becomes a ViewTracker, ImageData becomes
            // an ImageAsset, and null or any other MediaData gives null.
            return videoInfo instanceof AdItemData.ViewTrackerData ? this.toAdComponentOrNull((AdItemData.ViewTrackerData)videoInfo) : (videoInfo instanceof AdItemData.ImageData ? (AdComponent)this.toImageAssetOrNull((AdItemData.ImageData)videoInfo) : null);
        }

        /**
         * Rearranges the text fields before building the item. With a title, a caption is dropped
         * unless a subtitle is also present; without a title, a subtitle moves into the title
         * slot. Example: title null, subtitle "B", caption "C" give title "B", subtitle null,
         * caption "C", while title "A", no subtitle, caption "C" give caption null. Each item
         * needs image data, because toImageAsset reads it without a null check.
         */
        public final ReadOnlyAdList.AdItem toAdItem(AdItemData.ItemListData.ItemData actionBlock) {
            String title = actionBlock.getTitle();
            String subtitle = actionBlock.getSubtitle();
            String caption = actionBlock.getCaption();
            if (title != null) {
                if (caption != null && subtitle == null) {
                    caption = null;
                }
            } else if (subtitle != null) {
                title = subtitle;
                subtitle = null;
            }
            return new ReadOnlyAdList.AdItem(actionBlock.getId(), title, subtitle, caption, actionBlock.getDescription(), this.toImageAsset(actionBlock.getImage()), actionBlock.getCtaText(), new AdActionHandler(actionBlock.getAction()));
        }
    }
}
