/*
 * Ties a TaskHandle to a LifecycleHolder. start and reset pass this collector to the holder's a
 * and b, prepare waits for the holder to start, and onDestroy cancels the handle.
 */
package unnamed;

public final class LifecycleCollector implements Startable, DestroyObserver {
   public final LifecycleHolder task;
   public final TaskHandle handle;

   public LifecycleCollector(LifecycleHolder task, TaskHandle handle) {
      this.task = task;
      this.handle = handle;
   }

   @Override
   public final Object prepare(WorkerContinuation continuation) {
      // A suspend marker is passed back unchanged; any other result becomes Unit.
      Object result = MiscUtils3.awaitStarted(this.task, continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return KotlinUnit.INSTANCE;
   }

   @Override
   public final void reset() {
      this.task.b(this);
   }

   @Override
   public final void onDestroy(LifecycleHolder2 owner) {
      this.handle.cancel(null);
   }

   @Override
   public final void start() {
      this.task.a(this);
   }
}
