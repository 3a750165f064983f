/*
 * Callback receiving a network result's name, status, error, body and headers.
 */
package unnamed;

import java.util.Map;

public interface NetworkResultListener {
    void onResponse2(String name, int status, Throwable error, byte[] body, Map headers);
}
