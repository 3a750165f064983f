/*
 * Declares operations over Scope2 values: storing, keyed derivation, lookup, applying, replacing
 * and resetting.
 */
package unnamed;

public interface NodeVisitor {
   void put2(Scope2 scope, Context2 context);

   NodeVisitor withKey(Element element, Scope2 scope);

   CameraSession2 lookup(Scope2 scope);

   void applyTo(Scope2 scope, Object value);

   void replace(Scope2 scope, Element element, Scope2 target);

   void reset();
}
