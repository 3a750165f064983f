/*
 * Identifies a profile-creation prompt by its profile id. That id is returned by getId and is the
 * only basis for equality and hashing.
 */
package unnamed;

public final class ProfileCreatePrompt implements Identifiable {

    public final String profileId;

    public ProfileCreatePrompt(String profileId) {
        // getClass rejects a null id with NullPointerException at construction, so hashCode and
        // toString never see null.
        profileId.getClass();
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileCreatePrompt)) {
            return false;
        } else {
            ProfileCreatePrompt prompt = (ProfileCreatePrompt) other;
            return !Equality.areEqual(this.profileId, prompt.profileId) ? false : true;
        }
    }

    @Override
    public final String getId() {
        return this.profileId;
    }

    @Override
    public final int hashCode() {
        return this.profileId.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concatThree("ProfileCreatePrompt(id=", this.profileId, ")");
    }
}
