/*
 * Provides a gate that threads wait on until another thread opens it. Every method synchronizes on
 * the instance, so isOpen is always read and written under one monitor. open sets the flag and
 * wakes all waiters with notifyAll, and close resets it without waking anyone. Waiters loop on the
 * flag, so a wake-up while the gate is still closed sends them back to waiting.
 */
package unnamed;

import android.os.SystemClock;

public final class ConditionVariable2 {
    public final ClockSource clock;
    public boolean isOpen;

    public ConditionVariable2() {
        this(ClockSource.DEFAULT);
    }

    public final synchronized void block() throws InterruptedException {
        while (!this.isOpen) {
            this.clock.getClass();
            wait();
        }
    }

    public final synchronized void blockUninterruptibly() {
        // An interrupt during the wait is remembered instead of thrown, and the thread's interrupt
        // status is restored once the gate opens so callers can still observe it.
        int interrupted = 0;
        while (!this.isOpen) {
            try {
                this.clock.getClass();
                wait();
            } catch (InterruptedException e) {
                interrupted = 1;
            }
        }
        if (interrupted != 0) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockFor(long timeoutMs) {
        // A zero or negative timeout only polls the flag and never waits.
        if (timeoutMs <= 0) {
            return this.isOpen;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long endTime = timeoutMs + elapsedRealtime;
        // overflowed end time: wait without a deadline
        if (endTime < elapsedRealtime) {
            blockUninterruptibly();
        } else {
            int interrupted = 0;
            while (!this.isOpen && elapsedRealtime < endTime) {
                try {
                    this.clock.getClass();
                    // Waits just for the time left, and the clock is reread after each wake-up;
                    // e.g. a 500 ms timeout woken after 200 ms waits at most 300 ms more.
                    wait(endTime - elapsedRealtime);
                } catch (InterruptedException unused) {
                    interrupted = 1;
                }
                this.clock.getClass();
                elapsedRealtime = SystemClock.elapsedRealtime();
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
        }
        return this.isOpen;
    }

    public final synchronized void close() {
        this.isOpen = false;
    }

    public final synchronized boolean open() {
        if (this.isOpen) {
            return false;
        }
        this.isOpen = true;
        notifyAll();
        return true;
    }

    public ConditionVariable2(ClockSource clock) {
        this.clock = clock;
    }
}
