/*
 * Wraps a TaskHandle; equality and hashing depend only on that handle, so two delegates over equal
 * jobs are interchangeable in sets and maps.
 */
package unnamed;

public final class JobRequestDelegate implements Startable {
    public final TaskHandle job;

    public JobRequestDelegate(TaskHandle taskHandle) {
        this.job = taskHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JobRequestDelegate) && this.job.equals(((JobRequestDelegate) obj).job);
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is BaseRequestDelegate, not the class name.
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
