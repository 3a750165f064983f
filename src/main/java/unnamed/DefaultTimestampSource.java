package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Every default is a no-op: offsets and durations are 0, and both fetches return a zero Velocity
 * without suspending.
 */
public interface DefaultTimestampSource {

    default long getDefaultOffset(int source, long available) {
        return 0L;
    }

    default long getDefaultDuration(int source, long consumed, long available) {
        return 0L;
    }

    default Object fetchDefaultValue(long available, Continuation continuation) {
        return new Velocity(0L);
    }

    default Object fetchDefaultRange(long consumed, long available, Continuation continuation) {
        return new Velocity(0L);
    }
}
