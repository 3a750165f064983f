/*
 * Starts view transitions on a scene root and tracks running transitions per thread.
 * beginTransition puts the root on a shared pending list so that a root already listed is skipped.
 * It then clones the given or default transition, cancels running ones through sceneChangeSetup,
 * and attaches a listener for attach-state and pre-draw events. getRunningTransitions lazily
 * creates a per-thread map held through a weak reference.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.daum.android.daum.R;

public abstract class SceneTransitions {
    public static final TransitionSet DEFAULT_TRANSITION;
    public static final ArrayList pendingScenes;
    public static final ThreadLocal runningTransitionsHolder;

    static {
        // The default set is a fade, a bounds change, then a second fade built with a different
        // argument, with reparenting turned off.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.reparenting = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new ChangeBoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));
        DEFAULT_TRANSITION = transitionSet;
        runningTransitionsHolder = new ThreadLocal();
        pendingScenes = new ArrayList();
    }

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList scenes = SceneTransitions.pendingScenes;
        // Roots already pending, or not yet laid out, are ignored, so a root on the list is not
        // started a second time.
        if(!scenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            scenes.add(sceneRoot);
            if(transition == null) {
                transition = SceneTransitions.DEFAULT_TRANSITION;
            }
            // This run works on a clone, so the shared default instance is never handed to a root
            // itself.
            Transition transitionCopy = transition.clone();
            SceneTransitions.sceneChangeSetup(sceneRoot, transitionCopy);
            // Clears the current-scene tag before the listener is attached.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            SceneAttachListener listener = new SceneAttachListener();
            listener.transition = transitionCopy;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static ObjectArrayMap getRunningTransitions() {
        ThreadLocal holder = SceneTransitions.runningTransitionsHolder;
        // The map is held weakly. Once it has been collected, a new empty map is created and
        // stored for this thread.
        WeakReference reference = (WeakReference)holder.get();
        if(reference != null) {
            ObjectArrayMap runningTransitions = (ObjectArrayMap)reference.get();
            if(runningTransitions != null) {
                return runningTransitions;
            }
        }
        ObjectArrayMap runningTransitions = new ObjectArrayMap(0);
        holder.set(new WeakReference(runningTransitions));
        return runningTransitions;
    }

    public static void sceneChangeSetup(ViewGroup sceneRoot, Transition transition) {
        ArrayList running = (ArrayList)SceneTransitions.getRunningTransitions().get(sceneRoot);
        // Cancels every transition already running on this root before the new one begins.
        if(running != null && running.size() > 0) {
            for(Object runningTransition: running) {
                ((Transition)runningTransition).cancel(sceneRoot);
            }
        }
        if(transition != null) {
            transition.begin(sceneRoot, true);
        }
        // A current-scene tag still set at this point triggers a state check.
        if(sceneRoot.getTag(R.id.transition_current_scene) != null) {
            Assertions2.checkState();
        }
    }
}
