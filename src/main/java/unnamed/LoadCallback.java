/*
 * Receives the outcome of a metadata load for a GlyphCompat owner. On success it stores the
 * metadata in the shared LoaderState, builds an OwnerRepository from the owner's span factory, its
 * glyph checker and a set of code-point exclusions, marks the owner as loaded under its write
 * lock, and posts the queued callbacks to the main thread. On failure it only forwards the
 * throwable to the owner.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class LoadCallback extends RepoLoaderCallback {
    public final LoaderState state;

    public LoadCallback(LoaderState loaderState) {
        this.state = loaderState;
    }

    @Override
    public final void onFailed(Throwable th) {
        ((GlyphCompat) this.state.owner).onLoadFailed(th);
    }

    @Override
    public final void onLoaded(ActionLogHolder actionLogHolder) {
        LoaderState loaderState = this.state;
        loaderState.metadata = actionLogHolder;
        ActionLogHolder metadata = (ActionLogHolder) loaderState.metadata;
        GlyphCompat owner = (GlyphCompat) loaderState.owner;
        GlyphSpanFactory spanFactory = owner.spanFactory;
        TextPaintHolder textPaintHolder = owner.glyphChecker;
        // On API 34 and above an empty set is used, so no exclusions are added; older versions use
        // the emoji consistency set.
        Set set = Build.VERSION.SDK_INT >= 34 ? IntArraySets.createEmptySet() : AudioHeaderUtils.getEmojiConsistencySet();
        OwnerRepository ownerRepository = new OwnerRepository();
        ownerRepository.factory = spanFactory;
        ownerRepository.repo = metadata;
        ownerRepository.checker = textPaintHolder;
        if (!set.isEmpty()) {
            // Each entry is an int array of code points, turned into a string and registered as an
            // exclusion over its full length.
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                ownerRepository.addExclusion(str, 0, str.length(), 1, true, new Variant(str, 2));
            }
        }
        loaderState.processor = ownerRepository;
        GlyphCompat loadedOwner = (GlyphCompat) loaderState.owner;
        // The pending queue is copied and cleared while the write lock is held; the copy is posted
        // only after unlocking, so callbacks never run under the lock.
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) loadedOwner.lock).writeLock().lock();
        try {
            loadedOwner.loadState = 1;
            arrayList.addAll(loadedOwner.pendingCallbacks);
            loadedOwner.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) loadedOwner.lock).writeLock().unlock();
        }
        Handler mainHandler = loadedOwner.mainHandler;
        int loadState = loadedOwner.loadState;
        mainHandler.post(new PendingCallbacksRunnable(arrayList, loadState, null));
    }
}
