/*
 * Keeps a newest-first chain of streamed Model2 snapshots and a running total of their text
 * length. append ignores a model equal to the newest one, overwrites the newest entry when only
 * its text is unchanged, and otherwise pushes a new entry, then drops the oldest entry once the
 * total passes 100000 characters.
 */
package unnamed;

public final class StreamingTextBuffer {

   /**
    * Newest node; each node's first links to the next older node and second holds its model.
    */
   public ChunkNode head;
   public ChunkNode tail;
   /**
    * Sum of the text lengths of all pushed models; trimming does not subtract from it.
    */
   public int length;
   public Long lastTimestamp;
   public boolean changed;

   public final void append(Model2 model) {
      // Cleared on every call and never set to true in this method.
      this.changed = false;
      ChunkNode head = this.head;
      if(!UiComposablesKt.areEqual(model, head != null ? (Model2) head.second : null)) {
         String text = model.content.text;
         ChunkNode current = this.head;
         Model2 currentModel;
         String currentText;
         if(current != null && (currentModel = (Model2) current.second) != null) {
            currentText = currentModel.content.text;
         } else {
            currentText = null;
         }
         boolean sameText = UiComposablesKt.areEqual(text, currentText);
         ChunkNode previous = this.head;
         if(sameText) {
            // Same text as the newest entry: replace it in place.
            if(previous != null) {
               previous.second = model;
               return;
            }
         } else {
            // New head holding model ahead of the previous head; tail is reset to null.
            this.head = new ChunkNode(26, previous, model);
            this.tail = null;
            int length = this.length;
            if((this.length = model.content.text.length() + length) > 100000) {
               ChunkNode node = this.head;
               // Trimming needs at least two nodes, so a lone oversized entry is kept.
               if((node != null ? (ChunkNode) node.first : null) != null) {
                  // Too much text buffered: cut off the oldest entry of the chain.
                  while(true) {
                     // Walks to the second-oldest node; for A, B, C newest first it stops at B and
                     // cuts C, dropping one entry per call.
                     ChunkNode next;
                     ChunkNode afterNext;
                     if(node != null && (next = (ChunkNode) node.first) != null) {
                        afterNext = (ChunkNode) next.first;
                     } else {
                        afterNext = null;
                     }
                     if(afterNext == null) {
                        break;
                     }
                     node = (ChunkNode) node.first;
                  }
                  if(node == null) {
                     return;
                  }
                  node.first = null;
                  return;
               }
            }
         }
      }
   }
}
