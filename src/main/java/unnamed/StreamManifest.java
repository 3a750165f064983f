/*
 * Immutable manifest that gathers distinct URIs from its period, audio and video lists and two
 * extra URI lists, and can produce a narrowed copy that keeps only the items selected by stream
 * keys. The constructor wraps the lists it keeps in unmodifiable views. copyWithSelectedKeys
 * filters periods, audio and video by group types 0, 1 and 2, and drops both extra lists.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StreamManifest extends BaseManifest {
    /**
     * Empty instance: blank id, empty lists and map, null format, not live.
     */
    public static final StreamManifest EMPTY = new StreamManifest("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final List ads;
    public final List attributes;
    public final List audioTracks;
    public final androidx.media3.common.b drmInitData;
    public final Map properties;
    public final List videoTracks;
    public final List periods;
    public final List uris;

    public StreamManifest(String id, List keys, List periodList, List firstUriItems, List audioList, List videoList, List lastUriItems, androidx.media3.common.b format, List adList, boolean isLive, Map propertyMap, List attributeList) {
        super(id, keys, isLive);
        // URIs are added in first-seen order across periods, the first extra list, audio, video
        // and the last extra list, skipping repeats: periods with u1,u2 and audio with u2,u3 give
        // [u1,u2,u3].
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < periodList.size(); i++) {
            Uri uri = ((ListItem) periodList.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUniqueUris(arrayList, firstUriItems);
        addUniqueUris(arrayList, audioList);
        addUniqueUris(arrayList, videoList);
        addUniqueUris(arrayList, lastUriItems);
        this.uris = Collections.unmodifiableList(arrayList);
        this.periods = Collections.unmodifiableList(periodList);
        // The two extra lists are wrapped but not stored, so they only feed the uris list.
        Collections.unmodifiableList(firstUriItems);
        this.audioTracks = Collections.unmodifiableList(audioList);
        this.videoTracks = Collections.unmodifiableList(videoList);
        Collections.unmodifiableList(lastUriItems);
        this.drmInitData = format;
        // ads may be null, and then it stays null instead of being wrapped.
        this.ads = adList != null ? Collections.unmodifiableList(adList) : null;
        this.properties = Collections.unmodifiableMap(propertyMap);
        this.attributes = Collections.unmodifiableList(attributeList);
    }

    public static void addUniqueUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((UriItem) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    public static ArrayList filterKeys(List items, int groupType, List keys) {
        ArrayList arrayList = new ArrayList(keys.size());
        for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
            Object obj = items.get(itemIndex);
            for (int keyIndex = 0; keyIndex < keys.size(); keyIndex++) {
                StreamKey streamKey = (StreamKey) keys.get(keyIndex);
                // An item is kept when some key has this group type and points at the item's
                // position; break stops after the first match, so each item is added at most once,
                // in item order. Keys (1,0), (1,2) and (2,1) applied to audio [A,B,C] give [A,C].
                if (streamKey.a0 == groupType && streamKey.b0 == itemIndex) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object copyWithSelectedKeys(List list) {
        ArrayList filterKeys = filterKeys(this.periods, 0, list);
        List emptyList = Collections.EMPTY_LIST;
        return new StreamManifest(this.id, this.keys, filterKeys, emptyList, filterKeys(this.audioTracks, 1, list), filterKeys(this.videoTracks, 2, list), emptyList, this.drmInitData, this.ads, this.isLive, this.properties, this.attributes);
    }
}
