/*
 * Rewrites each Format before handing it to k3f's p. It picks DRM init data, swaps it for a mapped
 * replacement when the map has one, and strips the transport stream timestamp entry from the
 * metadata. A new Format is built only when either value differs by reference from the original,
 * so unchanged formats pass through as the same object.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.Map;

public final class DrmFormatAdjustingTrackOutput extends k3f {
    /**
     * When set, this takes precedence over the Format's own DRM init data.
     */
    public DrmInitData drmInitData;
    public final Map drmInitDataMap;

    public DrmFormatAdjustingTrackOutput(bdl allocator, sw5 sessionManager, pw5 eventDispatcher,
                                         Map map) {
        super(allocator, sessionManager, eventDispatcher);
        this.drmInitDataMap = map;
    }

    @Override
    public final androidx.media3.common.b p(androidx.media3.common.b format) {
        DrmInitData initData = this.drmInitData;
        if (initData == null) {
            initData = format.r;
        }
        if (initData != null) {
            // The lookup key is initData.b0; a miss keeps the current init data.
            DrmInitData mappedInitData = (DrmInitData) this.drmInitDataMap.get(initData.b0);
            if (mappedInitData != null) {
                initData = mappedInitData;
            }
        }
        // Drop the transport stream timestamp entry from the metadata, if present.
        myb metadata = format.l;
        if (metadata != null) {
            myb emptyMetadata = null;
            kyb[] entries = metadata.a;
            int length = entries.length;
            int i = 0;
            // Linear search for the first matching entry. i ends as -1 when none matches, which
            // leaves metadata as the same object.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                kyb entry = entries[i];
                if ((entry instanceof vtd) && "com.apple.streaming.transportStreamTimestamp".equals(((vtd) entry).b)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                // Removing the only entry yields null metadata rather than an empty container.
                if (length == 1) {
                    metadata = emptyMetadata;
                } else {
                    kyb[] remainingEntries = new kyb[(length - 1)];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down a slot. Example: with
                            // length 4 and a match at 1, entries 0, 2 and 3 land in slots 0, 1 and
                            // 2.
                            remainingEntries[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    metadata = new myb(remainingEntries);
                }
            }
        } else {
            metadata = null;
        }
        if (initData != format.r || metadata != format.l) {
            n57 builder = format.a();
            builder.q = initData;
            builder.k = metadata;
            format = new androidx.media3.common.b(builder);
        }
        return super.p(format);
    }
}
