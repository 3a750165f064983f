/*
 * Declares session operations: open a visitor on a scope, close, set target, attach, detach.
 */
package unnamed;

public interface CameraSession2 {
    NodeVisitor open(Scope2 v);

    void close();

    void setTarget(Object target);

    void attach(Scope2 parentScope, Element view);

    void detach(Context2 scope);
}
