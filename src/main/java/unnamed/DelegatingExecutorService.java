/*
 * Adapts either a plain Executor (mode 0) or an ExecutorService (mode 1) to the ExecutorService
 * interface by forwarding to the wrapped delegate. Task submission goes through
 * AbstractExecutorService, which wraps each task with newTaskFor into a TaskFuture and hands it to
 * execute, so every submit ends at the delegate's execute. Lifecycle calls are forwarded only in
 * mode 1. In mode 0, shutdown, shutdownNow and awaitTermination throw
 * UnsupportedOperationException, while isShutdown and isTerminated answer false. close shuts the
 * service down and then blocks until termination.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
   // 0 wraps a plain Executor, 1 wraps an ExecutorService
   public final int mode;
   /**
    * Cast to ExecutorService wherever mode is 1. Only the ExecutorService constructor rejects
    * null.
    */
   public final Executor delegate;

   public final ExecutorFuture submitRunnable(Runnable runnable) {
      // The cast relies on super.submit returning the TaskFuture built by newTaskFor.
      return (ExecutorFuture)super.submit(runnable);
   }

   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            return ((ExecutorService)this.delegate).awaitTermination(timeout, unit);
      }
   }

   public final ExecutorFuture submitCallable(Callable callable) {
      return (ExecutorFuture)super.submit(callable);
   }

   public final void close() {
      ExecutorService commonPool = ForkJoinPool.commonPool();
      // close returns without action when this instance is the common pool.
      if (this != commonPool) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;

            // Waits in one-day steps until termination. The first interrupt escalates to
            // shutdownNow; later interrupts are absorbed and waiting continues.
            while(!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            // Restores the interrupt status that the caught InterruptedException cleared, so the
            // caller still sees it.
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

         }
      }
   }

   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            this.delegate.execute(runnable);
            break;
         default:
            ((ExecutorService)this.delegate).execute(runnable);
      }

   }

   public final boolean isShutdown() {
      switch (this.mode) {
         case 0:
            return false;
         default:
            return ((ExecutorService)this.delegate).isShutdown();
      }
   }

   public final boolean isTerminated() {
      switch (this.mode) {
         case 0:
            return false;
         default:
            return ((ExecutorService)this.delegate).isTerminated();
      }
   }

   public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
      // Turns the runnable and its fixed result into a Callable, so both newTaskFor overloads
      // build the same TaskFuture type.
      return new TaskFuture(Executors.callable(runnable, value));
   }

   public final void shutdown() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            ((ExecutorService)this.delegate).shutdown();
      }
   }

   public final List shutdownNow() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            return ((ExecutorService)this.delegate).shutdownNow();
      }
   }

   public final Future submit(Runnable runnable) {
      return (Future)this.submitRunnable(runnable);
   }

   public String toString() {
      switch (this.mode) {
         case 0:
            return super.toString();
         default:
            ExecutorService executorService = (ExecutorService)this.delegate;
            // In mode 1 the delegate's own toString is appended in brackets.
            return super.toString() + "[" + executorService + "]";
      }
   }

   public final Future submit(Runnable runnable, Object value) {
      // Goes straight to super.submit, which still builds its task through newTaskFor(Runnable,
      // Object).
      return (ExecutorFuture)super.submit(runnable, value);
   }

   public final Future submit(Callable callable) {
      return (Future)this.submitCallable(callable);
   }

   public final RunnableFuture newTaskFor(Callable callable) {
      return new TaskFuture(callable);
   }

   /**
    * Mode 1 wrapper. A null delegate throws NullPointerException here.
    */
   public DelegatingExecutorService(ExecutorService delegate) {
      super();
      this.mode = 1;
      if (delegate != null) {
         this.delegate = delegate;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Mode 0 wrapper. The delegate is used only through execute.
    */
   public DelegatingExecutorService(Executor delegate) {
      super();
      this.mode = 0;
      this.delegate = delegate;
   }
}
