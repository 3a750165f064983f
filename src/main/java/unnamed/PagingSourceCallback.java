/*
 * Receives a loaded page for a paging source and resumes the waiting continuation with a
 * PageResult. If the database has been invalidated, the result is empty with no keys. Otherwise it
 * holds the data, with keys derived from the loader's position.
 */
package unnamed;

import java.util.List;

public final class PagingSourceCallback extends PagingLoadCallback {
    public final SpanRange loader;

    public final MemoryAccessor database;
    public final LoginContinuation continuation;

    public PagingSourceCallback(SpanRange loader, MemoryAccessor database, LoginContinuation continuation) {
        this.loader = loader;
        this.database = database;
        this.continuation = continuation;
    }

    @Override
    public final void loaded(List data) {
        data.getClass();

        int offset = this.loader.position;
        // Position 0 means the first page, so there is no previous key. For example, offset 40
        // with 20 items gives prevKey 40 and nextKey 60.
        Integer prevKey = offset == 0 ? null : Integer.valueOf(offset);
        // Invalidation is checked after loading, so a page read from stale data is dropped and an
        // empty result is returned.
        boolean invalid = this.database.isInvalid();

        LoginContinuation continuation = this.continuation;

        // 무효화된 경우 빈 결과 반환
        if (invalid) {
            continuation.resumeWith(new PageResult(EmptyItemList.INSTANCE, null, null, 0, 0));
            return;
        }

        continuation.resumeWith(new PageResult(
                data,
                prevKey,
                data.size() + offset,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE));
    }
}
