/*
 * Result type whose mapValue applies a transform to the payload of success or failure results.
 */
package unnamed;

public interface ResultMapper3 {
    default ResultMapper3 mapValue(UnaryFunction transform) {
        // A success always gets a new SuccessResult; a transform that returns null throws
        // NullPointerException from getClass.
        if (this instanceof SuccessResult) {
            Payload payload = (Payload) transform.invoke(((SuccessResult) this).value);
            payload.getClass();
            return new SuccessResult(payload);
        }
        if (this instanceof FailureResult) {
            FailureResult failure = (FailureResult) this;
            Payload value = failure.value;
            // A failure without a payload is returned as is; one with a payload is rebuilt with
            // the same reason and details.
            if (value != null) {
                Payload mapped = (Payload) transform.invoke(value);
                return new FailureResult(mapped, failure.reason, failure.details);
            }
            return failure;
        }
        ErrorLogger.unreachable();
        return null;
    }

    Payload getValue();
}
