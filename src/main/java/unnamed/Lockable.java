/*
 * Contract pairing a lock operation with a matching unlock operation.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
