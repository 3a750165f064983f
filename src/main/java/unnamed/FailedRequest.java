package unnamed;

/**
 * The request whose failure a FailedResult keeps beside its exception. No file holds its text: nothing in the sub
 * tab store builds or reads one yet (FailedResult only carries it on through withMessage), so it has no members.
 * WalkThroughCollector (out of the build) builds one from a failure type and a submenu state: those members come
 * with it.
 */
public final class FailedRequest {
}
