/*
 * Forwards each fragment lifecycle callback from the fragment manager to one shared
 * LifecycleTracker. Each override null-checks its arguments, logs the callback name under a fixed
 * tag, and then calls LifecycleTracker.track with the fragment and the matching FragmentEvent. The
 * manager argument is ignored everywhere, and the host and view are only null-checked. Nothing is
 * stored per fragment here, so any state or ordering across events is kept by the tracker.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FragmentLifecycleTracker extends FragmentLifecycleCallbacks {

   /**
    * Shared tracker that receives every event; the same instance goes to each track call.
    */
   public final LifecycleTracker tracker;

   public FragmentLifecycleTracker(LifecycleTracker tracker) {
      this.tracker = tracker;
   }

   /**
    * The host is null-checked but not passed on; only the fragment reaches the tracker, as
    * ATTACHED.
    */
   @Override
   public final void onFragmentAttached(androidx.fragment.app.z manager, androidx.fragment.app.o fragment, androidx.fragment.app.t host) {
      // Calling getClass works as a null check: a null fragment or host throws
      // NullPointerException before any logging or tracking.
      fragment.getClass();
      host.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentAttached");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.ATTACHED);
   }

   /**
    * Reported as CREATED, with the same null-check, log, then track order as every other callback
    * here.
    */
   @Override
   public final void onFragmentCreated(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentCreated");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.CREATED);
   }

   /**
    * Reported as DESTROYED; the log line is always written before the tracker is called.
    */
   @Override
   public final void onFragmentDestroyed(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentDestroyed");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.DESTROYED);
   }

   /**
    * Reported as DETACHED; only the fragment and the event reach the tracker.
    */
   @Override
   public final void onFragmentDetached(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentDetached");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.DETACHED);
   }

   /**
    * Reported as PAUSED; the fragment is the only argument checked or forwarded.
    */
   @Override
   public final void onFragmentPaused(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentPaused");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.PAUSED);
   }

   /**
    * Reported as RESUMED; the fragment is the only argument checked or forwarded.
    */
   @Override
   public final void onFragmentResumed(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentResumed");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.RESUMED);
   }

   /**
    * The saved-state Bundle is neither checked nor forwarded; only the SAVE_INSTANCE_STATE event
    * is tracked.
    */
   @Override
   public final void onFragmentSaveInstanceState(androidx.fragment.app.z manager, androidx.fragment.app.o fragment, Bundle bundle) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentSaveInstanceState");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.SAVE_INSTANCE_STATE);
   }

   /**
    * Reported as STARTED; the fragment is the only argument checked or forwarded.
    */
   @Override
   public final void onFragmentStarted(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentStarted");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.STARTED);
   }

   /**
    * Reported as STOPPED; the fragment is the only argument checked or forwarded.
    */
   @Override
   public final void onFragmentStopped(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentStopped");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.STOPPED);
   }

   /**
    * Both the fragment and the view are null-checked, but only the fragment is tracked, as
    * VIEW_CREATED.
    */
   @Override
   public final void onFragmentViewCreated(androidx.fragment.app.z manager, androidx.fragment.app.o fragment, View view) {
      fragment.getClass();
      view.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentViewCreated");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.VIEW_CREATED);
   }

   /**
    * Reported as VIEW_DESTROYED, with no view argument to check.
    */
   @Override
   public final void onFragmentViewDestroyed(androidx.fragment.app.z manager, androidx.fragment.app.o fragment) {
      fragment.getClass();
      AtomicInteger counter = AtomicCounters.counter;
      AtomicBoolean enabled = LifecycleTracker.ENABLED;
      Logger4.debug("r9j", "onFragmentViewDestroyed");
      LifecycleTracker.track(this.tracker, fragment, FragmentEvent.VIEW_DESTROYED);
   }
}
