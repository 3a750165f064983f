/*
 * Describes a node in a type structure: a depth, a classifier set later, arguments, neighbouring
 * nodes, a projection and one state per LazyItem entry. The classifier must be set before
 * getClassifier, equals or hashCode is called, because each of them goes through getClassifier.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeNode {
   public int depth;
   public BundleReader classifier;
   public final ArrayList arguments;
   public TypeNode next;
   public TypeNode previous;
   public TypeProjectionInfo projection;
   public final ArrayList annotations;

   /**
    * arguments starts empty; annotations gets one new ItemListState for each entry of
    * LazyItemEntries.all, with the initial capacity from sizeOrDefault and 10 as the fallback.
    */
   public TypeNode(int depth) {
      super();
      this.depth = depth;
      this.arguments = new ArrayList<>(0);
      LazyItem.Companion.getClass();
      Iterable items = (Iterable)LazyItemEntries.all();
      ArrayList states = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

      for (LazyItem item : (Iterable<LazyItem>)items) {
         ((EmptyImpl)item).getClass();
         states.add(new ItemListState());
      }

      this.annotations = states;
   }

   /**
    * If classifier is null, throwUninitialized is called with the field's name, so callers never
    * get null back.
    */
   public final BundleReader getClassifier() {
      BundleReader classifier = this.classifier;
      if (classifier == null) {
         Checks.throwUninitialized("classifier");
         throw null;
      }

      return classifier;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass = other != null ? other.getClass() : null;
         // Equality requires the exact TypeNode class and compares all seven fields, including the
         // next and previous nodes through their own equals.
         if (TypeNode.class.equals(otherClass)) {
            TypeNode node = (TypeNode)other;
            if (this.depth == node.depth && this.getClassifier().equals(node.getClassifier()) && Checks.areEqual(this.arguments, node.arguments)
                  && Checks.areEqual(this.next, node.next) && Checks.areEqual(this.previous, node.previous)
                  && Checks.areEqual(this.projection, node.projection) && Checks.areEqual(this.annotations, node.annotations)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Only depth, classifier and arguments enter the hash; equals compares these too, so equal
      // nodes always hash alike.
      int result = this.depth * 31;
      int withClassifier = (this.getClassifier().hashCode() + result) * 31;
      return this.arguments.hashCode() + withClassifier;
   }
}
