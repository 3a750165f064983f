/*
 * Three states, declared in the order PENDING, CREATING, CREATED.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;

    CreationState() {
    }
}
