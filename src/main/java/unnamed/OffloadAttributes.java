/*
 * Mutable set of three offload flags, filled from a zzga object, from arguments, or left false,
 * then turned into a support result. Both builders keep one rule: the secondary flags may be true
 * only when the primary flag is.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzga;

public final class OffloadAttributes {
    public boolean primaryOffloadSupported;
    public boolean secondaryOffloadSupported;
    public boolean secondaryIsSpeakerOffloadSupported;

    public OffloadAttributes(zzga attr) {
        this.primaryOffloadSupported = attr.Z;
        this.secondaryOffloadSupported = attr.a0;
        this.secondaryIsSpeakerOffloadSupported = attr.b0;
    }

    public final OffloadSupport build() {
        // A false primary with either secondary true fails through Checks.throwIllegalState; every
        // other combination builds, including all false.
        if (!this.primaryOffloadSupported) {
            if (this.secondaryOffloadSupported || this.secondaryIsSpeakerOffloadSupported) {
                Checks.throwIllegalState("Secondary offload attribute fields are true but primary isFormatSupported is false");
                return null;
            }
        }
        return new OffloadSupport(this);
    }

    public final boolean isOffloadSupported() {
        // True only when primary and at least one secondary flag are set; primary alone gives
        // false.
        return this.secondaryOffloadSupported || this.secondaryIsSpeakerOffloadSupported ? this.primaryOffloadSupported : false;
    }

    public final AlternateOffloadSupport buildAlternate() {
        // Same check as build, ordered differently; every allowed combination gets an
        // AlternateOffloadSupport.
        if (this.primaryOffloadSupported) {
            return new AlternateOffloadSupport(this);
        } else if (this.secondaryOffloadSupported || this.secondaryIsSpeakerOffloadSupported) {
            Checks.throwIllegalState("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        } else {
            return new AlternateOffloadSupport(this);
        }
    }

    public OffloadAttributes(boolean primaryOffloadSupported, boolean secondaryOffloadSupported, boolean secondaryIsSpeakerOffloadSupported) {
        this.primaryOffloadSupported = primaryOffloadSupported;
        this.secondaryOffloadSupported = secondaryOffloadSupported;
        this.secondaryIsSpeakerOffloadSupported = secondaryIsSpeakerOffloadSupported;
    }

    public OffloadAttributes() {
    }
}
