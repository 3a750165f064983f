/*
 * Reads a linear ad from a parsed VAST response: the skip offset and duration come from XPath
 * lookups, the creative id from the response's video clicks, and tracking from a new media record
 * bound to the response. Only the skippable flag, media record, creative id, parsed duration and a
 * zeroed offset counter are kept in fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class VastLinearAd implements AdSpec {
    public final String creativeId;
    public final Float durationSeconds;
    public AtomicLong offsetCounter;
    public final Boolean skippable;
    public final MediaRecord trackingInfo;

    public VastLinearAd(VastModelResponse vastModelResponse, Boolean skippable) {
        vastModelResponse.getImpressions();
        Float duration = null;
        String skipOffset;
        try {
            // kept when the Linear list is present but empty
            skipOffset = "00:00:05";
            NodeList linearNodes = vastModelResponse.evaluateXPath("//Linear");
            if (linearNodes != null) {
                int length = linearNodes.getLength();
                // Each Linear node overwrites skipOffset, so only the last node counts; a last
                // node without a skipoffset attribute yields an empty string.
                for (int i = 0; i < length; i++) {
                    Node item = linearNodes.item(i);
                    Node skipOffsetNode;
                    if (item != null && (skipOffsetNode = item.getAttributes().getNamedItem("skipoffset")) != null) {
                        skipOffset = skipOffsetNode.getNodeValue();
                    } else {
                        skipOffset = "";
                    }
                }
            } else {
                // A missing node list, or any exception during the lookup, gives null.
                skipOffset = null;
            }
        } catch (Exception e) {
            skipOffset = null;
        }
        if (skipOffset != null) {
            // Empty text is treated the same as absence.
            if (skipOffset.length() <= 0) {
                skipOffset = null;
            }
            if (skipOffset != null) {
                SpecialSearchHelper.parseTimeToSeconds(skipOffset);
            }
        }
        vastModelResponse.muteStartEnabled.getClass();
        MediaRecord mediaRecord = new MediaRecord(12, false);
        mediaRecord.response = vastModelResponse;
        mediaRecord.enabled = false;
        VideoClicks videoClicks = vastModelResponse.getVideoClicks();
        // Creative id stays null when the response has no video clicks.
        String id = videoClicks != null ? videoClicks.id : null;
        String durationText;
        try {
            NodeList durationNodes = vastModelResponse.evaluateXPath("//Duration");
            if (durationNodes != null) {
                int length = durationNodes.getLength();
                durationText = null;
                // As with Linear, the text of the last Duration node wins.
                for (int i = 0; i < length; i++) {
                    Node item = durationNodes.item(i);
                    durationText = FeedLoader.nodeText(item);
                }
            } else {
                durationText = null;
            }
        } catch (Exception e) {
            durationText = null;
        }
        // Duration stays null unless non-empty text was found; otherwise it holds the seconds
        // parsed from that text.
        if (durationText != null) {
            if (durationText.length() <= 0) {
                durationText = null;
            }
            if (durationText != null) {
                duration = SpecialSearchHelper.parseTimeToSeconds(durationText);
            }
        }
        this.skippable = skippable;
        this.trackingInfo = mediaRecord;
        this.creativeId = id;
        this.durationSeconds = duration;
        // The counter starts at zero for each new ad.
        this.offsetCounter = new AtomicLong(0L);
    }
}
