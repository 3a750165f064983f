/*
 * Single Function1 whose behaviour is chosen by caseIndex. Case 0 and the default case store the
 * argument in the shared SerializableBox. Case 1 reads an HttpsURLConnection from that same box
 * and streams its response into a file-descriptor output stream. Checked exceptions from any case
 * are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;

public final class CallbackDispatcher implements Function1 {

    /**
     * 0 stores a FlagSet, 1 copies a response body, and any other value stores a UiTypeValue.
     */
    public final int caseIndex;

    public final SerializableBox holder;


    public CallbackDispatcher(int caseIndex, SerializableBox holder) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }


    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.caseIndex;
            KotlinUnit unit = KotlinUnit.INSTANCE;
            SerializableBox objectRef = this.holder;
            switch (i) {
                case 0:
                    FlagSet flags = (FlagSet) obj;
                    flags.getClass();
                    // The argument is null-checked through getClass before it replaces the box
                    // content.
                    objectRef.value = flags;
                    return unit;

                case 1:
                    // Copies the connection's response body into the given stream.
                    ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) obj;
                    // holder.value must already hold an HttpsURLConnection, or the cast fails.
                    InputStream inputStream = ((HttpsURLConnection) objectRef.value).getInputStream();
                    try {
                        inputStream.getClass();
                        StreamFlowUtils.copyStream(inputStream, autoCloseOutputStream);
                    } catch (Throwable e) {
                        try {
                            // On a failure the input stream is closed with the original exception
                            // passed along before that exception propagates.
                            throw e;
                        } finally {
                            CloseFinallyKt.closeFinally(inputStream, e);
                        }
                    }
                    // On success the stream is closed here, after the copy has finished.
                    inputStream.close();
                    return unit;

                default:
                    UiTypeValue orientation = (UiTypeValue) obj;
                    orientation.getClass();
                    objectRef.value = orientation;
                    return unit;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
