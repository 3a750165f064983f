/*
 * Serializable pair of optional play-time counts in seconds, overall and over Wi-Fi. The
 * constructor takes a presence bitmask with the values, and equality and hashing allow null
 * fields.
 */
package unnamed;

@WithSerializer
public final class PlayTimeAttributes {
    public static final PlayTimeAttributesCompanion Companion = new PlayTimeAttributesCompanion();


    public final Integer wifiPlayTimeSec;
    public final Integer playTimeSec;




    /**
     * Bit 0 marks playTimeSec present and bit 1 marks wifiPlayTimeSec. An unset bit stores null
     * even when a value is passed, so i = 2 with (30, 10) keeps only wifiPlayTimeSec = 10.
     */
    public PlayTimeAttributes(int i, Integer num, Integer num2) {
        if ((i & 1) == 0) {
            this.playTimeSec = null;
        } else {
            this.playTimeSec = num;
        }
        if ((i & 2) == 0) {
            this.wifiPlayTimeSec = null;
        } else {
            this.wifiPlayTimeSec = num2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayTimeAttributes)) {
            return false;
        }
        PlayTimeAttributes playTimeAttributes = (PlayTimeAttributes) obj;
        if (!UiComposablesKt.areEqual(this.playTimeSec, playTimeAttributes.playTimeSec) || !UiComposablesKt.areEqual(this.wifiPlayTimeSec, playTimeAttributes.wifiPlayTimeSec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.playTimeSec;
        // Null fields hash as 0, giving 31 * hash(playTimeSec) + hash(wifiPlayTimeSec).
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.wifiPlayTimeSec;
        return iHashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Attributes(playTimeSec=" + this.playTimeSec + ", wifiPlayTimeSec=" + this.wifiPlayTimeSec + ")";
    }
}
