/*
 * Keeps the latest text in a CacheDao and reports each change, locking the store so concurrent
 * setText calls apply one at a time.
 */
package unnamed;

import java.util.Objects;

public final class SynchronizedTextStore {

    public final StoreOwner host;
    public final CacheDao guardedValue;


    public SynchronizedTextStore(final StoreOwner host, final ReportSender reporter) {
        this.host = host;
        this.guardedValue = new CacheDao(reporter);
    }

    public final void setText(final String text) {
        final CacheDao store = this.guardedValue;
        synchronized (store) {
            // Equal text, including null on both sides, changes nothing and sends no report.
            if (!Objects.equals((String) store.value, text)) {
                CacheDao.report((ReportSender) store.reporter, text, (String) store.previous);
                store.value = text;
            }
        }
    }

}
