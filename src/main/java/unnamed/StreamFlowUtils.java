/*
 * Small helpers for streams, lifecycles, Compose modifiers and tasks. The only shared state is
 * sharedFlowKey, the InlineExecutor on which mergeFlows registers both listeners. readAllBytes
 * drains a stream through copyStream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StreamFlowUtils {
    public static final int NO_FLAGS = 0;
    public static final InlineExecutor sharedFlowKey = new InlineExecutor(2);

    /**
     * Copies until read returns -1; a zero-length read just loops again. Neither stream is closed,
     * and the long total counts every byte written.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        inputStream.getClass();
        outputStream.getClass();
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    public static final LifecycleJobCanceller viewLifecycleFlow(androidx.fragment.app.o fragment) {
        fragment.getClass();
        LifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        return LifecycleScopes.scopeOf(viewLifecycleOwner.getLifecycle());
    }

    public static final Modifier withNestedScroll(Modifier modifier) {
        modifier.getClass();
        return androidx.compose.ui.input.nestedscroll.a.a(modifier, NestedScrollConnections.DEFAULT, null);
    }

    /**
     * Returns the proxy task. Both listeners run on sharedFlowKey and share the AtomicBoolean,
     * which starts false.
     */
    public static Task2 mergeFlows(Task2 task2, Task2 task22) {
        TokenSource tokenSource = new TokenSource(7);
        ProxyFlag proxyFlag = new ProxyFlag((AdapterHandler) tokenSource.token);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Shared by both tasks; completes the proxy once.
        EventRunnable signal = new EventRunnable(proxyFlag, 1, atomicBoolean, tokenSource);
        InlineExecutor executor = sharedFlowKey;
        task2.addListener(executor, signal);
        task22.addListener(executor, signal);
        return proxyFlag.task;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The buffer starts at max(8192, available()): available 100 gives 8192, available 50000
        // gives 50000.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    public static boolean equalsSafe(Object obj, Object obj2) {
        // Null-tolerant equality: two nulls are equal, a null and a non-null are not, and
        // otherwise obj.equals(obj2) decides.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
