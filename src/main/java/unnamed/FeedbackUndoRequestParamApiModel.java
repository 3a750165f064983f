/*
 * Request body naming a feedback item to undo: the id is required, and operation and type default
 * to DELETE and NEGATIVE_FEEDBACK. The masked constructor is used when deserializing and the
 * one-argument constructor is used from code. Equality, hash and text all use the id alone,
 * ignoring operation and type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = FeedbackUndoRequestParamApiModelSerializer.class)
public final class FeedbackUndoRequestParamApiModel {
    public static final FeedbackUndoRequestParamApiModelCompanion Companion = new FeedbackUndoRequestParamApiModelCompanion();
    public final String id;
    public final String operation;
    public final String type;

    public FeedbackUndoRequestParamApiModel(String id, int i, String operation, String type) {
        // Bit 1 of the mask marks id as present; without it the helper is called with the mask,
        // the required mask 1 and the descriptor, and throw null ends the branch.
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FeedbackUndoRequestParamApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 2 and 4 mark operation and type as present; a mask of 1 keeps both defaults, and a
        // mask of 7 takes both arguments.
        if ((i & 2) == 0) {
            this.operation = "DELETE";
        } else {
            this.operation = operation;
        }
        if ((i & 4) == 0) {
            this.type = "NEGATIVE_FEEDBACK";
        } else {
            this.type = type;
        }
    }

    public FeedbackUndoRequestParamApiModel(String id) {
        // Calling getClass on null throws NullPointerException, so a null id fails here before any
        // field is set.
        id.getClass();
        this.id = id;
        this.operation = "DELETE";
        this.type = "NEGATIVE_FEEDBACK";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackUndoRequestParamApiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((FeedbackUndoRequestParamApiModel) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedbackUndoRequestParamApiModel(id=" + this.id + ")";
    }
}
