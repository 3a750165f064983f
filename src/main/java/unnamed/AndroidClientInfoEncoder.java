/*
 * Writes an AndroidClientInfo into an encoder context as two fields: a fixed ANDROID_FIREBASE
 * client type, then the wrapped androidClientInfo value. The shared INSTANCE serves every call
 * because the encoder keeps no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements ObjectEncoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object clientInfo, Object encoderContext) throws IOException { ClientInfo clientInfo2 = (ClientInfo)clientInfo; EncoderContext encoderContext2 = (EncoderContext)encoderContext;
        ((AndroidClientInfo)clientInfo2).getClass();
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        encoderContext2.add(CLIENT_TYPE_KEY, clientType);
        AndroidClientInfoValue androidClientInfo2 = ((AndroidClientInfo)clientInfo2).androidClientInfo;
        encoderContext2.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo2);
    }
}
