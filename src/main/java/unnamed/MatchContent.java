/*
 * Immutable value for one match entry: stream status, event and league names, both teams, a
 * landing URL and a tiara model, with field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class MatchContent {
    public final StreamState status;
    public final String eventName;
    public final String leagueName;
    public final TeamInfo home;
    public final TeamInfo away;
    public final String landingUrl;
    public final HomeFeedTiaraModel tiara;

    public MatchContent(StreamState state, String eventName, String leagueName, TeamInfo home, TeamInfo away, String landingUrl, HomeFeedTiaraModel tiara) {
        // Only the three strings go to checkAllNotNull; status, the teams and tiara are stored as
        // given.
        HashUtils.checkAllNotNull(eventName, leagueName, landingUrl);
        this.status = state;
        this.eventName = eventName;
        this.leagueName = leagueName;
        this.home = home;
        this.away = away;
        this.landingUrl = landingUrl;
        this.tiara = tiara;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof MatchContent) {
                MatchContent that = (MatchContent) other;
                // status is compared by reference, the strings through NullChecks.areEqual, and
                // the teams and tiara through their own equals, which throws if this object's
                // value is null.
                if (this.status != that.status || !NullChecks.areEqual(this.eventName, that.eventName) || !NullChecks.areEqual(this.leagueName, that.leagueName) || !this.home.equals(that.home) || !this.away.equals(that.away) || !NullChecks.areEqual(this.landingUrl, that.landingUrl) || !this.tiara.equals(that.tiara)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, with the strings going
        // through HashUtils.mix; status, home, away and tiara are dereferenced directly, so a null
        // in any of them throws.
        return HashUtils.mix(((HashUtils.mix(HashUtils.mix(this.status.hashCode() * 31, 31, this.eventName), 31, this.leagueName) + this.home.hashCode()) * 31 + this.away.hashCode()) * 31, 31, this.landingUrl) + this.tiara.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed prefix is Content(, not the class name, so searches in logs must use that
        // prefix.
        builder.append("Content(status=");
        builder.append(this.status);
        builder.append(", eventName=");
        builder.append(this.eventName);
        builder.append(", leagueName=");
        builder.append(this.leagueName);
        builder.append(", home=");
        builder.append(this.home);
        builder.append(", away=");
        builder.append(this.away);
        builder.append(", landingUrl=");
        builder.append(this.landingUrl);
        builder.append(", tiara=");
        builder.append(this.tiara);
        builder.append(")");
        return builder.toString();
    }
}
