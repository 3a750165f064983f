/*
 * Stores, in the same untyped fields, either the twelve corner and edge parts of a shape or the
 * state of a keyed loader. In the shape role, buildLayoutSpec copies the twelve parts into a
 * LayoutSpec. In the loader role, request queues a key in pendingKeys and launchPending starts one
 * coroutine per entry, storing each job in jobs under the entry id. Launching needs both lifecycle
 * and scope. cancelAll, reset and detach tear this down in widening steps.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// The same fields serve both the shape builder and the keyed loading store.
public final class ConstraintStateStore implements HasRootView {
    public Object root;
    public Object loadedState;
    public Object blockedKeys;
    public Object bottomLeftCorner;
    public Object jobs;
    public Object entries;
    public Object pendingKeys;
    public Object scope;
    public Object topEdge;
    public Object rightEdge;
    public Object lifecycle;
    public Object observer;

    /**
     * Fills every field with shape defaults: edge groups for the corners, zero corner sizes and
     * edge helpers.
     */
    public ConstraintStateStore() {
        super();
        this.root = new EdgeGroup();
        this.loadedState = new EdgeGroup();
        this.blockedKeys = new EdgeGroup();
        this.bottomLeftCorner = new EdgeGroup();
        this.jobs = new AbsoluteCornerSize(0.0f);
        this.entries = new AbsoluteCornerSize(0.0f);
        this.pendingKeys = new AbsoluteCornerSize(0.0f);
        this.scope = new AbsoluteCornerSize(0.0f);
        this.topEdge = new WebViewHelper();
        this.rightEdge = new WebViewHelper();
        this.lifecycle = new WebViewHelper();
        this.observer = new WebViewHelper();
    }

    /**
     * Leaves every field null, so the caller must assign the loader collections and flows before
     * calling any other method.
     */
    public ConstraintStateStore(int unused) {
    }

    /**
     * The mapping is positional. The first four fields become the corners clockwise from top left,
     * the next four become their sizes, and the last four become the top, right, bottom and left
     * edges.
     */
    public LayoutSpec buildLayoutSpec() {
        LayoutSpec spec = new LayoutSpec(0);
        spec.topLeft = (EdgeSpec)this.root;
        spec.topRight = (EdgeSpec)this.loadedState;
        spec.bottomRight = (EdgeSpec)this.blockedKeys;
        spec.bottomLeft = (EdgeSpec)this.bottomLeftCorner;
        spec.topLeftSize = (CornerSize)this.jobs;
        spec.topRightSize = (CornerSize)this.entries;
        spec.bottomRightSize = (CornerSize)this.pendingKeys;
        spec.bottomLeftSize = (CornerSize)this.scope;
        spec.topEdge = (WebViewHelper)this.topEdge;
        spec.rightEdge = (WebViewHelper)this.rightEdge;
        spec.bottomEdge = (WebViewHelper)this.lifecycle;
        spec.leftEdge = (WebViewHelper)this.observer;
        return spec;
    }

    public void cancelAll() {
        LinkedHashMap jobMap = (LinkedHashMap)this.jobs;
        // Cancels every job in a list copy of the map's values, then clears the map.
        for(TaskHandle job: (List<TaskHandle>)ListUtils.toList((Iterable)jobMap.values())) {
            job.cancel(null);
        }
        jobMap.clear();
        pbg loaded = (pbg)this.loadedState;
        // Retries with a freshly read value until n returns true for n76.Z.
        while(true) {
            Object value = loaded.getValue();
            if(loaded.n(value, n76.Z)) {
                break;
            }
        }
        ((AdLoadCoordinator)this.root).reset(null);
    }

    /**
     * Removes the observer before nulling lifecycle, then cancels jobs and clears entries, pending
     * keys and blocked keys. Because scope ends up null, launchPending does nothing until both
     * lifecycle and scope are set again.
     */
    public void detach() {
        LifecycleHolder holder = (LifecycleHolder)this.lifecycle;
        if(holder != null) {
            holder.removeObserver((StateObserver)this.observer);
        }
        this.lifecycle = null;
        this.cancelAll();
        ((LinkedHashMap)this.entries).clear();
        ((LinkedHashSet)this.pendingKeys).clear();
        pbg blocked = (pbg)this.blockedKeys;
        while(true) {
            Object value = blocked.getValue();
            if(blocked.n(value, u76.Z)) {
                break;
            }
        }
        this.scope = null;
    }

    /**
     * Without a lifecycle or a scope the method returns at once, and the keys stay pending for a
     * later call.
     */
    public void launchPending() {
        Map jobMap = (LinkedHashMap)this.jobs;
        LifecycleHolder holder = (LifecycleHolder)this.lifecycle;
        if(holder == null) {
            return;
        }
        ScopeProvider launchScope = (ScopeProvider)this.scope;
        if(launchScope == null) {
            return;
        }
        // Walks a copy of pendingKeys without removing anything from it. An entry is skipped when
        // its id is already loaded or already has a job, so repeated calls do not start
        // duplicates.
        for(String key: (List<String>)ListUtils.toList((LinkedHashSet)this.pendingKeys)) {
            KeyedEntry entry = (KeyedEntry)((LinkedHashMap)this.entries).get(key);
            if(entry != null) {
                String id = entry.id;
                if(!((Map)((pbg)this.loadedState).getValue()).containsKey(id) && !jobMap.containsKey(id)) {
                    Cancellable job = CoroutineLauncher.launch(launchScope, null, null, new SwitchingSuspendLambda2(this, holder, entry, null, 3), 3);
                    // The job is stored under entry.id, not the pending key, because the duplicate
                    // check above looks up the id.
                    job.invokeOnCompletion(new LambdaDispatcher5(this, 6, entry, job));
                    jobMap.put(id, job);
                }
            }
        }
    }

    /**
     * Ignores a key that is already pending, blocked, missing from entries or already loaded;
     * otherwise it queues the key and tries to launch at once. For example, request("a") with "a"
     * present only in entries adds it to pendingKeys and calls launchPending.
     */
    public void request(String s) {
        s.getClass();
        if(!((LinkedHashSet)this.pendingKeys).contains(s) && !((Set)((pbg)this.blockedKeys).getValue()).contains(s) && ((LinkedHashMap)this.entries).containsKey(s)) {
            if(((Map)((pbg)this.loadedState).getValue()).containsKey(s)) {
                return;
            }
            ((LinkedHashSet)this.pendingKeys).add(s);
            this.launchPending();
        }
    }

    /**
     * Unlike detach, this keeps the lifecycle observer and the scope, so later entries and
     * requests can still launch.
     */
    public void reset() {
        ((LinkedHashMap)this.entries).clear();
        ((LinkedHashSet)this.pendingKeys).clear();
        pbg blocked = (pbg)this.blockedKeys;
        while(true) {
            Object value = blocked.getValue();
            if(blocked.n(value, u76.Z)) {
                break;
            }
        }
        this.cancelAll();
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout)this.root;
    }
}
