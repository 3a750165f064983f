/*
 * Optional hooks: by default prepare returns aih.a, and reset and start do nothing.
 */
package unnamed;

public interface Startable {

   default Object prepare(WorkerContinuation worker) {
      return aih.a;
   }

   default void reset() {
   }

   default void start() {
   }

}
