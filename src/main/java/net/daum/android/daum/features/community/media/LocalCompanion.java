/*
 * Returns the shared LocalSerializer singleton for VideoOrigin.Local.
 */
package net.daum.android.daum.features.community.media;

import unnamed.KSerializer;

public final class LocalCompanion {
    public final KSerializer serializer() {
        return LocalSerializer.INSTANCE;
    }
}
