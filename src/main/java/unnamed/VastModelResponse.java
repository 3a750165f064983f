/*
 * Parses a VAST ad document held as a DOM tree and exposes its parts through XPath queries. The
 * constructor walks every Tracking element and groups their URLs by event in eventTrackers;
 * progress events are also grouped by offset in seconds in progressTrackers. It then reads the
 * first media file's width and height to derive an aspect ratio. Each getter runs a fresh query
 * over the same document and returns null when the query or parsing fails. All queries go through
 * evaluateXPath, which reuses one XPath object from xPathHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class VastModelResponse extends MediaContent {
    public final Float aspectRatio;
    public MediaMetadata obleRiaVideoOptions;
    public final Document vastsDocument;
    public final String vastXml;
    public final boolean loadPaused;
    /**
     * Field initializers run before the constructor body, so this holder is ready for the queries
     * the constructor runs.
     */
    public final LazyValue xPathHolder = new LazyValue(XPathInitializer.INSTANCE);
    public final Integer videoWidth;
    public final Integer videoHeight;
    /**
     * Keeps URLs in insertion order without duplicates; it starts empty.
     */
    public final LinkedHashSet firedTrackingUrls;

    public VastModelResponse(Document vastsDocument, String vastXml) throws XPathExpressionException {
        MediaMetadata mediaMetadata = new MediaMetadata("CUSTOM", "AUTO", true);
        this.vastsDocument = vastsDocument;
        this.vastXml = vastXml;
        this.loadPaused = true;
        this.obleRiaVideoOptions = mediaMetadata;
        // Failures in this Tracking pass are not caught and propagate out of the constructor,
        // unlike the getters, which catch them and return null.
        NodeList nodeListEvaluateXPath = evaluateXPath("//Tracking");
        if (nodeListEvaluateXPath != null) {
            int length = nodeListEvaluateXPath.getLength();
            for (int i = 0; i < length; i++) {
                Node nodeItem = nodeListEvaluateXPath.item(i);
                // Each Tracking element needs an event attribute: without one getNamedItem returns
                // null and the constructor throws NullPointerException.
                String nodeValue = nodeItem.getAttributes().getNamedItem("event").getNodeValue();
                TrackingEvent2[] trackingEventValues = TrackingEvent2.values();
                int length2 = trackingEventValues.length;
                int i2 = 0;
                TrackingEvent2 matchedEvent = null;
                // Linear search over all TrackingEvent2 constants for one whose eventName equals
                // the attribute exactly; an unknown event leaves matchedEvent null and the element
                // is skipped.
                while (true) {
                    if (i2 < length2) {
                        TrackingEvent2 trackingEvent = trackingEventValues[i2];
                        if (trackingEvent.eventName.equals(nodeValue)) {
                            matchedEvent = trackingEvent;
                            break;
                        } else {
                            i2++;
                        }
                    } else {
                        break;
                    }
                }
                if (matchedEvent != null) {
                    String trackingUrl = FeedLoader.textContent(nodeItem);
                    // Elements with no text are left out of both maps.
                    if (trackingUrl != null) {
                        // Progress events go into progressTrackers here and, since there is no
                        // else, also into eventTrackers below.
                        if (matchedEvent == TrackingEvent2.PROGRESS) {
                            Node namedItem = nodeItem.getAttributes().getNamedItem("offset");
                            // A progress element must carry an offset attribute; a missing one
                            // throws here.
                            namedItem.getClass();
                            String value = ((Attr) namedItem).getValue();
                            value.getClass();
                            // offset is "HH:MM:SS", converted to seconds
                            Iterable parts = (Iterable) StringUtils2.split(value, new String[]{":"}, 0);
                            ArrayList timeParts = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
                            Iterator it = parts.iterator();
                            while (it.hasNext()) {
                                // Each part must be a plain integer; a fractional second such as
                                // 05.000 throws NumberFormatException out of the constructor.
                                timeParts.add(Long.valueOf(Long.parseLong((String) it.next())));
                            }
                            long hours = ((Number) timeParts.get(0)).longValue();
                            // Only the first three parts are used. For 00:01:30 the parts are 0, 1
                            // and 30, giving 30 + 60 + 0 = 90 seconds; fewer than three parts
                            // makes get throw.
                            long offsetSeconds = (((Number) timeParts.get(2)).longValue() * 1) + (((Number) timeParts.get(1)).longValue() * 60) + (hours * 3600);
                            // The long is boxed to Long for the lookup, matching the Long keys
                            // stored below, so URLs with the same offset build up in one list in
                            // document order.
                            if (this.progressTrackers.containsKey(offsetSeconds)) {
                                List item = (List) this.progressTrackers.get(Long.valueOf(offsetSeconds));
                                if (item != null) {
                                    item.add(trackingUrl);
                                }
                            } else {
                                this.progressTrackers.put(Long.valueOf(offsetSeconds), CollectionUtils.mutableListOf(new String[]{trackingUrl}));
                            }
                        }
                        // Same grouping by event: the first URL creates a mutable list and later
                        // ones are appended to it.
                        if (this.eventTrackers.containsKey(matchedEvent)) {
                            List item2 = (List) this.eventTrackers.get(matchedEvent);
                            if (item2 != null) {
                                item2.add(trackingUrl);
                            }
                        } else {
                            this.eventTrackers.put(matchedEvent, CollectionUtils.mutableListOf(new String[]{trackingUrl}));
                        }
                    }
                }
            }
        }
        // Only the first media file's size is used. getMediaFiles re-parses every MediaFile
        // element on each call, and a null result from a failed parse leaves both dimensions null.
        ArrayList mediaFiles = getMediaFiles();
        MediaVariant mediaVariant = mediaFiles != null ? (MediaVariant) mediaFiles.get(0) : null;
        this.videoWidth = mediaVariant != null ? mediaVariant.width : null;
        ArrayList mediaFiles2 = getMediaFiles();
        MediaVariant mediaVariant2 = mediaFiles2 != null ? (MediaVariant) mediaFiles2.get(0) : null;
        this.videoHeight = mediaVariant2 != null ? mediaVariant2.height : null;
        Integer width = this.videoWidth;
        Integer height = this.videoHeight;
        // Both values must be present and non-zero, which also rules out division by zero; 1280 by
        // 720 gives about 1.7777778.
        this.aspectRatio = (width != null && width.intValue() != 0 && height != null && height.intValue() != 0) ? Float.valueOf((float) width.intValue() / height.intValue()) : null;
        this.firedTrackingUrls = new LinkedHashSet();
    }

    @Override
    public final ArrayList getMediaFiles() {
        ArrayList arrayList = new ArrayList();
        try {
            NodeList nodeListEvaluateXPath = evaluateXPath("//MediaFile");
            if (nodeListEvaluateXPath != null) {
                int length = nodeListEvaluateXPath.getLength();
                for (int i = 0; i < length; i++) {
                    Node nodeItem = nodeListEvaluateXPath.item(i);
                    NamedNodeMap attributes = nodeItem.getAttributes();
                    Node idNode = attributes.getNamedItem("id");
                    String id = idNode != null ? idNode.getNodeValue() : null;
                    String mediaUrl = FeedLoader.textContent(nodeItem);
                    Node typeNode = attributes.getNamedItem("type");
                    String type = typeNode != null ? typeNode.getNodeValue() : null;
                    Node deliveryNode = attributes.getNamedItem("delivery");
                    String delivery = deliveryNode != null ? deliveryNode.getNodeValue() : null;
                    Node bitrateNode = attributes.getNamedItem("bitrate");
                    String bitrateValue = bitrateNode != null ? bitrateNode.getNodeValue() : null;
                    // parseInt throws on a non-numeric value, which the catch below turns into a
                    // null result for the whole list.
                    Integer bitrate = bitrateValue != null ? Integer.valueOf(Integer.parseInt(bitrateValue)) : null;
                    Node heightNode = attributes.getNamedItem("height");
                    String heightValue = heightNode != null ? heightNode.getNodeValue() : null;
                    Integer height = heightValue != null ? Integer.valueOf(Integer.parseInt(heightValue)) : null;
                    Node widthNode = attributes.getNamedItem("width");
                    String widthValue = widthNode != null ? widthNode.getNodeValue() : null;
                    Integer width = widthValue != null ? Integer.valueOf(Integer.parseInt(widthValue)) : null;
                    Node apiFrameworkNode = attributes.getNamedItem("apiFramework");
                    String apiFramework = apiFrameworkNode != null ? apiFrameworkNode.getNodeValue() : null;
                    Node aspectRatioNode = attributes.getNamedItem("maintainAspectRatio");
                    String aspectRatioValue = aspectRatioNode != null ? aspectRatioNode.getNodeValue() : null;
                    // Boolean.parseBoolean gives true only for the text true in any letter case;
                    // any other present value becomes false, not null.
                    Boolean maintainAspectRatio = aspectRatioValue != null ? Boolean.valueOf(Boolean.parseBoolean(aspectRatioValue)) : null;
                    Node scalableNode = attributes.getNamedItem("scalable");
                    String scalableValue = scalableNode != null ? scalableNode.getNodeValue() : null;
                    Boolean scalable = scalableValue != null ? Boolean.valueOf(Boolean.parseBoolean(scalableValue)) : null;
                    // Arguments go in the order width, height, scalable, maintainAspectRatio,
                    // which differs from the order they are read above.
                    arrayList.add(new MediaVariant(id, mediaUrl, type, delivery, bitrate, width, height, scalable, maintainAspectRatio, apiFramework));
                }
                return arrayList;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Returns the code attribute of the first MediaFile element, an empty string when that element
     * has none, and null when there is no MediaFile or the query fails.
     */
    public final String getMediaFileCode() {
        try {
            NodeList nodeListEvaluateXPath = evaluateXPath("//MediaFile");
            if (nodeListEvaluateXPath != null) {
                // NodeList.item returns null past the end, so an empty result falls through to the
                // null return.
                Node nodeItem = nodeListEvaluateXPath.item(0);
                if (nodeItem != null) {
                    String code = "";
                    Node namedItem = nodeItem.getAttributes().getNamedItem("code");
                    if (namedItem != null) {
                        code = namedItem.getNodeValue();
                        code.getClass();
                    }
                    return code;
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Scans Extensions/Extension elements for one whose type is impressionCapInHour and takes the
     * text of its first direct child element named ImpressionCapInHour. The labeled break ends
     * both loops at the first match. With no match or a failed query it returns null; otherwise
     * the text goes through toIntOrNull.
     */
    public final Integer getImpressionCapInHour() {
        String capValue = null;
        try {
            NodeList nodeListEvaluateXPath = evaluateXPath("//Extensions/Extension");
            if (nodeListEvaluateXPath == null) {
                return null;
            }
            int length = nodeListEvaluateXPath.getLength();
            search:
            for (int i = 0; i < length; i++) {
                Node nodeItem = nodeListEvaluateXPath.item(i);
                String type = "";
                if (nodeItem != null) {
                    Node namedItem = nodeItem.getAttributes().getNamedItem("type");
                    if (namedItem != null) {
                        type = namedItem.getNodeValue();
                        type.getClass();
                    }
                }
                // A null item or missing type leaves type empty, which fails this test, so
                // nodeItem is non-null inside.
                if (type.equals("impressionCapInHour")) {
                    int length2 = nodeItem.getChildNodes().getLength();
                    for (int i2 = 0; i2 < length2; i2++) {
                        Node childNode = nodeItem.getChildNodes().item(i2);
                        // Node type 1 is ELEMENT_NODE, so text and comment children are passed
                        // over.
                        if (childNode.getNodeType() == 1 && Kotlin1.areEqual(childNode.getNodeName(), "ImpressionCapInHour")) {
                            capValue = FeedLoader.textContent(childNode);
                            break search;
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        return capValue != null ? NumberUtils.toIntOrNull(capValue) : null;
    }

    /**
     * Collects the text of every Impression element in document order, skipping ones without text.
     * The list is empty when there are none and null when the query fails.
     */
    public final ArrayList getImpressions() {
        try {
            ArrayList arrayList = new ArrayList();
            NodeList nodeListEvaluateXPath = evaluateXPath("//Impression");
            if (nodeListEvaluateXPath != null) {
                int length = nodeListEvaluateXPath.getLength();
                for (int i = 0; i < length; i++) {
                    Node nodeItem = nodeListEvaluateXPath.item(i);
                    nodeItem.getClass();
                    String impressionUrl = FeedLoader.textContent(nodeItem);
                    if (impressionUrl != null) {
                        arrayList.add(impressionUrl);
                    }
                }
                return arrayList;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public final NodeList evaluateXPath(String expression) throws XPathExpressionException {
        // Evaluates against the whole document; // matches at any depth, so every matching element
        // in the document is included. The result is cast from the NODESET return type.
        return (NodeList) ((XPath) this.xPathHolder.getValue()).evaluate(expression, this.vastsDocument, XPathConstants.NODESET);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VastModelResponse)) {
            return false;
        }
        VastModelResponse vastModelResponse = (VastModelResponse) obj;
        // Only the constructor inputs and obleRiaVideoOptions are compared. The tracker maps,
        // dimensions and fired URLs are not. obleRiaVideoOptions can be reassigned, which changes
        // equals and hashCode.
        return Kotlin1.areEqual(this.vastsDocument, vastModelResponse.vastsDocument) && Kotlin1.areEqual(this.vastXml, vastModelResponse.vastXml) && this.loadPaused == vastModelResponse.loadPaused && Kotlin1.areEqual(this.obleRiaVideoOptions, vastModelResponse.obleRiaVideoOptions);
    }

    /**
     * Fills one VideoClicks from the children of every VideoClicks element. ClickTracking and
     * CustomClick texts accumulate, while each ClickThrough overwrites the previous URL and type,
     * so the last one in the document wins. Other children, such as whitespace text nodes, are
     * ignored, and a failed query returns null.
     */
    public final VideoClicks getVideoClicks() {
        try {
            VideoClicks videoClicks = new VideoClicks();
            NodeList nodeListEvaluateXPath = evaluateXPath("//VideoClicks");
            if (nodeListEvaluateXPath != null) {
                int length = nodeListEvaluateXPath.getLength();
                for (int i = 0; i < length; i++) {
                    NodeList childNodes = nodeListEvaluateXPath.item(i).getChildNodes();
                    int length2 = childNodes.getLength();
                    for (int i2 = 0; i2 < length2; i2++) {
                        Node nodeItem = childNodes.item(i2);
                        String nodeName = nodeItem.getNodeName();
                        if (NumberUtils.stringEquals(nodeName, "ClickTracking", true)) {
                            String clickTrackingUrl = FeedLoader.textContent(nodeItem);
                            if (clickTrackingUrl != null) {
                                videoClicks.clickTracking.add(clickTrackingUrl);
                            }
                        } else if (NumberUtils.stringEquals(nodeName, "ClickThrough", true)) {
                            // A ClickThrough without a type attribute records an empty string, not
                            // null.
                            String clickThroughType = "";
                            Node namedItem = nodeItem.getAttributes().getNamedItem("type");
                            if (namedItem != null) {
                                clickThroughType = namedItem.getNodeValue();
                                clickThroughType.getClass();
                            }
                            videoClicks.clickThroughType = clickThroughType;
                            videoClicks.clickThrough = FeedLoader.textContent(nodeItem);
                        } else if (NumberUtils.stringEquals(nodeName, "CustomClick", true)) {
                            String customClickUrl = FeedLoader.textContent(nodeItem);
                            if (customClickUrl != null) {
                                videoClicks.customClick.add(customClickUrl);
                            }
                        }
                    }
                }
                return videoClicks;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    @Override
    public final int hashCode() {
        int result = this.vastsDocument.hashCode() * 31;
        String vastXml = this.vastXml;
        // A null vastXml counts as 0. A constant false is mixed in beside loadPaused, and
        // obleRiaVideoOptions' hash is added last; only fields that equals compares are used.
        return this.obleRiaVideoOptions.hashCode() + HashUtils.addBooleanHash(HashUtils.addBooleanHash((result + (vastXml == null ? 0 : vastXml.hashCode())) * 961, 31, false), 31, this.loadPaused);
    }

    @Override
    public final String toString() {
        Document document = this.vastsDocument;
        String vastXml = this.vastXml;
        MediaMetadata mediaMetadata = this.obleRiaVideoOptions;
        StringBuilder sb = new StringBuilder("VastModelResponse(vastsDocument=");
        sb.append(document);
        sb.append(", vastXml=");
        sb.append(vastXml);
        // pickedMediaFileURL and startedMuted are printed as fixed text, null and false, not read
        // from fields.
        sb.append(", pickedMediaFileURL=");
        sb.append((String) null);
        sb.append(", startedMuted=false, loadPaused=");
        sb.append(this.loadPaused);
        sb.append(", obleRiaVideoOptions=");
        sb.append(mediaMetadata);
        sb.append(")");
        return sb.toString();
    }
}
