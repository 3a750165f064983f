/*
 * One class serves five roles through untyped fields, so the meaning of inUse, available,
 * scheduled and textureCount depends on kind, and each method assumes the kind it was written for.
 * In pool mode, textures are created in bulk into the available deque, checked out to the in-use
 * deque by useTexture and released together. The sheet modes coalesce settle requests into one
 * animation-frame post. The builder modes copy their fields into a new kind 4 instance on build.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Shared holder whose role depends on {@link #kind}: 0 and 1 settle bottom and side sheets,
 * 2 and 4 build API calls, 3 pools textures.
 */
public final class TexturePool {
    public final int kind;
    /**
     * Holds the sheet behaviour in kinds 0 and 1, a Feature array read by build in kind 2, the
     * parent builder in kind 4 and the checked-out deque in kind 3.
     */
    public Object inUse;
    /**
     * Holds the settle runnable in kinds 0 and 1, the executor checked by build in kind 2, the
     * features in kind 4 and the free deque in kind 3.
     */
    public Object available;
    /**
     * Kinds 0 and 1: a settle post is pending; kinds 2 and 4: the auto-resolve flag; kind 3: the
     * flag passed to each texture allocation.
     */
    public boolean scheduled;
    /**
     * Requested sheet state in kinds 0 and 1, method key in kinds 2 and 4, pool capacity in kind
     * 3.
     */
    public int textureCount;

    public TexturePool() {
        kind = 2;
    }

    public TexturePool(boolean scheduled, int textureCount) {
        kind = 3;
        this.textureCount = textureCount;
        this.scheduled = scheduled;
        available = new ArrayDeque<>(textureCount);
        inUse = new ArrayDeque<>(textureCount);
    }

    public TexturePool(TexturePool builder, Feature[] features, boolean autoResolve, int methodKey) {
        kind = 4;
        this.inUse = builder;
        this.available = features;
        scheduled = features != null && autoResolve;
        this.textureCount = methodKey;
    }

    public TexturePool(SideSheetBehavior behavior) {
        kind = 1;
        this.inUse = behavior;
        available = new CallbackRunnable(this, 14);
    }

    public TexturePool(BottomSheetBehavior behavior) {
        kind = 0;
        this.inUse = behavior;
        available = new ActionRunnable(this, 4);
    }

    public static TexturePool create() {
        TexturePool pool = new TexturePool();
        pool.scheduled = true;
        pool.textureCount = 0;
        return pool;
    }

    public TexturePool build() {
        // Fails with the given message when no executor has been stored in available.
        ArgumentChecks.require("execute parameter required", (CallExecutor) available != null);
        return new TexturePool(this, (Feature[]) inUse, scheduled, textureCount);
    }

    /**
     * Records the target state and posts the settle runnable on the sheet view's next animation
     * frame, unless a post is already pending. Nothing happens while the view reference is null or
     * cleared. Any kind other than 0 takes the side-sheet branch.
     */
    public void scheduleSettle(int state) {
        switch (this.kind) {
            case 0:
                {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) this.inUse;
                    Reference reference = behavior.U;
                    if (reference != null && reference.get() != null) {
                        this.textureCount = state;
                        if (!scheduled) {
                            View view = (View) behavior.U.get();
                            ActionRunnable runnable = (ActionRunnable) this.available;
                            WeakHashMap viewAnimators = ViewCompatHelper.viewAnimators;
                            view.postOnAnimation(runnable);
                            scheduled = true;
                        }
                    }
                    return;
                }
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) this.inUse;
                    Reference reference = behavior.p;
                    if (reference != null && reference.get() != null) {
                        this.textureCount = state;
                        if (!scheduled) {
                            View view = (View) behavior.p.get();
                            CallbackRunnable runnable = (CallbackRunnable) this.available;
                            WeakHashMap viewAnimators = ViewCompatHelper.viewAnimators;
                            view.postOnAnimation(runnable);
                            scheduled = true;
                        }
                    }
                    return;
                }
        }
    }

    public void allocate(TextureFactory factory, int width, int height) {
        ArrayDeque available = (ArrayDeque) this.available;
        // Allocation requires an empty pool; ensureConfigured releases first when the size
        // changes.
        StateChecks.checkState(available.isEmpty());
        StateChecks.checkState(((ArrayDeque) inUse).isEmpty());
        for (int i = 0; i < textureCount; i++) {
            available.add(factory.wrapTexture(GlUtils.allocateTexture(width, height, scheduled), width, height));
        }
    }

    public void releaseAll() {
        Iterator iterator = allTextures();
        while (true) {
            ConcatIterator textures = (ConcatIterator) iterator;
            if (!textures.hasNext()) {
                break;
            }
            ((TextureInfo) textures.next()).release();
        }
        ((ArrayDeque) available).clear();
        ((ArrayDeque) inUse).clear();
    }

    public void ensureConfigured(TextureFactory factory, int width, int height) {
        // Example: a pool of two 1920x1080 textures asked for 1280x720 releases both and allocates
        // two new ones, while the same size returns at once. Only the first texture is inspected,
        // because allocate gives all textures one size.
        if (!((ConcatIterator) allTextures()).hasNext()) {
            allocate(factory, width, height);
            return;
        }
        TextureInfo texture = (TextureInfo) ((ConcatIterator) allTextures()).next();
        if (texture.width == width && texture.height == height) {
            return;
        }
        releaseAll();
        allocate(factory, width, height);
    }

    /**
     * Before allocation the capacity counts as free, e.g. 3; after allocation and two useTexture
     * calls the result is 1.
     */
    public int freeCount() {
        if (!((ConcatIterator) allTextures()).hasNext()) {
            return textureCount;
        }
        return ((ArrayDeque) available).size();
    }

    /**
     * Iterates free textures first, then checked-out ones; the getClass loop null-checks both
     * deques.
     */
    public Iterator allTextures() {
        ArrayDeque available = (ArrayDeque) this.available;
        ArrayDeque inUse = (ArrayDeque) this.inUse;
        Iterable[] iterables = new Iterable[2];
        int i = 0;
        iterables[0] = available;
        iterables[1] = inUse;
        for (; i < 2; i++) {
            iterables[i].getClass();
        }
        return new ConcatIterable(iterables).iterator();
    }

    public TextureInfo useTexture() {
        ArrayDeque available = (ArrayDeque) this.available;
        if (!available.isEmpty()) {
            TextureInfo texture = (TextureInfo) available.remove();
            ((ArrayDeque) inUse).add(texture);
            return texture;
        }
        // When nothing is free the condition is reported and null is returned, so callers must
        // handle null.
        Diagnostics.report("Textures are all in use. Please release in-use textures before calling useTexture.");
        return null;
    }
}
