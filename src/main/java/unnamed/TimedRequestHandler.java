/*
 * Handles a request given a long value, input and context.
 */
package unnamed;

public interface TimedRequestHandler {
    HandlerResult handle(long value, HandlerInput input, HandlerContext context);
}
