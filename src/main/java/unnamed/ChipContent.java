package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Loading failed with another error; message is the server's detail, or null (ChipState). */
public final class ChipContent implements ChipState {
    public final String message;

    public ChipContent(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChipContent && Intrinsics.areEqual(message, ((ChipContent) other).message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }
}
