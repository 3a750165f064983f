/*
 * Immutable record of one played track: a numeric id plus album, artist, genre, track, timestamp
 * and URL details, where every field but id may be null. equals compares the nine fields in
 * declaration order, hashCode folds them with the usual multiply-by-31 scheme, and toString prints
 * each field by name, so all three cover the same fields.
 */
package unnamed;

public final class MusicHistoryDbModel
{
    public final String albumTitle;
    /**
     * Boxed so that a missing count can be null; hashCode treats a null count as 0.
     */
    public final Integer albumTrackCount;
    public final String artist;
    public final String genre;
    public final int id;
    public final String timestamp;
    public final Integer trackNumber;
    public final String trackTitle;
    public final String url;

    public MusicHistoryDbModel(final int id, final String albumTitle, final Integer albumTrackCount, final String artist, final String genre, final Integer trackNumber, final String trackTitle, final String timestamp, final String url) {
        this.id = id;
        this.albumTitle = albumTitle;
        this.albumTrackCount = albumTrackCount;
        this.artist = artist;
        this.genre = genre;
        this.trackNumber = trackNumber;
        this.trackTitle = trackTitle;
        this.timestamp = timestamp;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identical references are equal at once; otherwise the type check runs first and then
        // each field must match.
        if (this != o) {
            if (!(o instanceof MusicHistoryDbModel)) {
                return false;
            }
            final MusicHistoryDbModel musicHistoryDbModel = (MusicHistoryDbModel)o;
            // The primitive id is compared directly and first; the other eight fields follow in
            // declaration order, and the first mismatch returns false.
            if (this.id != musicHistoryDbModel.id) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.albumTitle, musicHistoryDbModel.albumTitle)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.albumTrackCount, musicHistoryDbModel.albumTrackCount)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.artist, musicHistoryDbModel.artist)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.genre, musicHistoryDbModel.genre)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.trackNumber, musicHistoryDbModel.trackNumber)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.trackTitle, musicHistoryDbModel.trackTitle)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.timestamp, musicHistoryDbModel.timestamp)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.url, musicHistoryDbModel.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field contributes 0 when it is null, so a null field never throws here.
        final int hashCode = Integer.hashCode(this.id);
        final String albumTitle = this.albumTitle;
        int hashCode2 = 0;
        int n;
        if (albumTitle == null) {
            n = 0;
        }
        else {
            n = albumTitle.hashCode();
        }
        final Integer albumTrackCount = this.albumTrackCount;
        int hashCode3;
        if (albumTrackCount == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = albumTrackCount.hashCode();
        }
        final String artist = this.artist;
        int hashCode4;
        if (artist == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = artist.hashCode();
        }
        final String genre = this.genre;
        int hashCode5;
        if (genre == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = genre.hashCode();
        }
        final Integer trackNumber = this.trackNumber;
        int hashCode6;
        if (trackNumber == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = trackNumber.hashCode();
        }
        final String trackTitle = this.trackTitle;
        int hashCode7;
        if (trackTitle == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = trackTitle.hashCode();
        }
        final String timestamp = this.timestamp;
        int hashCode8;
        if (timestamp == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = timestamp.hashCode();
        }
        final String url = this.url;
        if (url != null) {
            hashCode2 = url.hashCode();
        }
        // Horner form: the running value is multiplied by 31 before each next field is added, and
        // int overflow wraps silently. For example, id 0 with every field null except url yields
        // exactly url.hashCode(), and changing only id by one moves the hash by 31 to the eighth
        // power, wrapped to int.
        return (((((((hashCode * 31 + n) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        // The labels passed along build text of the form MusicHistoryDbModel(id=…, albumTitle=…,
        // …, url=…), with each label naming the field after it; fields appended directly print
        // null as the text null.
        final StringBuilder builder = HashUtils.startBuilder("MusicHistoryDbModel(id=", this.id, ", albumTitle=", this.albumTitle, ", albumTrackCount=");
        builder.append(this.albumTrackCount);
        builder.append(", artist=");
        builder.append(this.artist);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", trackNumber=");
        builder.append(this.trackNumber);
        builder.append(", trackTitle=");
        // trackTitle and timestamp, with their labels, go through appendPair, and url with the
        // closing parenthesis goes through finish.
        StringBuilderUtils.appendPair(builder, this.trackTitle, ", timestamp=", this.timestamp, ", url=");
        return StringBuilderUtils.finish(builder, this.url, ")");
    }
}
