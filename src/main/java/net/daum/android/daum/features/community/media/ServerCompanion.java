/*
 * Returns the shared ServerSerializer singleton for VideoOrigin.Server.
 */
package net.daum.android.daum.features.community.media;

import unnamed.KSerializer;

public final class ServerCompanion {
    public final KSerializer serializer() {
        return ServerSerializer.INSTANCE;
    }
}
