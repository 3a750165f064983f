/*
 * Immutable record of one code history entry: id, type, raw data, contents and timestamp, with
 * equality and hashing over all five. No field is null-checked, so hashCode and equals throw
 * NullPointerException when type, data, contents or timestamp is null.
 */
package unnamed;

public final class CodeHistoryModel {
   public final int id;
   public final CodeType type;
   public final String data;
   public final String contents;
   public final String timestamp;

   public CodeHistoryModel(int id, CodeType type, String data, String contents, String timestamp) {
      this.id = id;
      this.type = type;
      this.data = data;
      this.contents = contents;
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      return "CodeHistoryModel(id=" + this.id + ", type=" + this.type + ", data=" + this.data + ", contents=" + this.contents + ", timestamp=" + this.timestamp + ")";
   }

   @Override
   public int hashCode() {
      // id and type are folded with multiplier 31, then data and contents are combined in turn.
      // The timestamp hash is added last without a further multiplication.
      return this.timestamp.hashCode() + HashUtils.combine(HashUtils.combine((this.type.hashCode() + Integer.hashCode(this.id) * 31) * 31, 31, this.data), 31, this.contents);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // type is compared with ==, so two models match only when they hold the same type
         // instance. The string fields are compared by value.
         return other instanceof CodeHistoryModel && this.id == ((CodeHistoryModel)other).id && this.type == ((CodeHistoryModel)other).type && this.data.equals(((CodeHistoryModel)other).data) && this.contents.equals(((CodeHistoryModel)other).contents) && this.timestamp.equals(((CodeHistoryModel)other).timestamp);
      }

      return true;
   }
}
