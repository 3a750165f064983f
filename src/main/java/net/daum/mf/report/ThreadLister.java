/*
 * Writes stack dumps of live threads to a PrintWriter. Each dump is formatted as a
 * NativeCrashException trace whose message is the thread name, " thread, " and the given status.
 * listAllThreads climbs to the root thread group, prints the main looper thread first, then walks
 * every group recursively; the walk skips the main thread so it appears once. A thread is printed
 * only while RUNNABLE, and a non-main thread also needs a non-empty stack.
 */
package net.daum.mf.report;

import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;

class ThreadLister {
  private static void printThreadInfo(final PrintWriter pw, final Thread thread, final String prefix, final String threadStatus) {
    if (thread == null) {
      return;
    }
      
    final Thread mainThread = Looper.getMainLooper().getThread();
    final StackTraceElement[] stackTrace = thread.getStackTrace();
    // The exception is never thrown; it only carries the thread's captured stack, so printing it
    // gives a header line with the message followed by that thread's frames.
    final Throwable t = new NativeCrashException(thread.getName() + " thread" + ", " + threadStatus);
    t.setStackTrace(stackTrace);
    final String stackTraceString = getStackTrace(t);
    // The main thread was already printed by printMainThreadInfo, so it is skipped here by id.
    if (thread.getId() != mainThread.getId()) {
      if (stackTrace.length > 0 && thread.getState() == Thread.State.RUNNABLE) {
        pw.println(stackTraceString);
        pw.flush();
      }
    }
  }

  private static String getStackTrace(Throwable e) {
    final StringWriter result = new StringWriter();
    PrintWriter printWriter = new PrintWriter(result);
    // Appends the trace of the throwable and then of each cause in turn.
    while (e != null) {
      e.printStackTrace(printWriter);
      e = e.getCause();
    }
    printWriter.close();
    String stacktraceAsString = result.toString();
    return stacktraceAsString;
  }

  private static void printMainThreadInfo(final PrintWriter pw, final String threadStatus) {
    final Thread thread = Looper.getMainLooper().getThread();
    final StackTraceElement[] stackTrace = thread.getStackTrace();
    final Throwable t = new NativeCrashException(thread.getName() + " thread" + ", " + threadStatus);
    t.setStackTrace(stackTrace);
    final String stackTraceString = getStackTrace(t);
    
    if (thread.getState() == Thread.State.RUNNABLE) {
      pw.println(stackTraceString);
      pw.flush();
    }
  }

  private static void printGroupInfo(final PrintWriter pw, final ThreadGroup group, final String prefix, final String threadStatus) {
    if (group == null) {
      return;
    }
    // activeCount is only an estimate; enumerate may fill fewer slots, leaving nulls that
    // printThreadInfo ignores, and extra threads beyond the array size are not listed.
    final int numThreads = group.activeCount();
    final int numGroups = group.activeGroupCount();
    final Thread[] threads = new Thread[numThreads];
    final ThreadGroup[] groups = new ThreadGroup[numGroups];
    // Passing false collects only direct members and leaves subgroups to the recursion below, so
    // each thread is visited once.
    group.enumerate(threads, false);
    group.enumerate(groups, false);
    for (int i = 0; i < numThreads; i++) {
      final Thread t = threads[i];
      printThreadInfo(pw, t, prefix + "    ", threadStatus);
    }
    for (int i = 0; i < numGroups; i++) {
      final ThreadGroup g = groups[i];
      printGroupInfo(pw, g, prefix + "    ", threadStatus);
    }
  }

  public static void listAllThreads(final PrintWriter pw, final String threadStatus) {
    // Climbs to the root group so threads outside the caller's own group are included.
    ThreadGroup top = Thread.currentThread().getThreadGroup();
    ThreadGroup up = top.getParent();
    while (up != null) {
      top = up;
      up = top.getParent();
    }
    printMainThreadInfo(pw, threadStatus);
    printGroupInfo(pw, top, "", threadStatus);
  }
}
