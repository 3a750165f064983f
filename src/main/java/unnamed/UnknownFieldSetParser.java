/*
 * Reads protocol buffer fields that a message does not declare and keeps them in an
 * UnknownFieldStore. Each tag splits into a field number and a three-bit wire type. Each payload
 * is stored under a tag rebuilt from the field number and that wire type. Groups are parsed
 * recursively at one level deeper and are frozen before they are stored in their parent.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSetParser {
   public static UnknownFieldStore getMutableUnknownFields(Object message) {
      GeneratedProtoMessage generated = (GeneratedProtoMessage)message;
      UnknownFieldStore unknownFields = generated.unknownFields;
      // The shared EMPTY store is replaced rather than written to. The first call gives the
      // message its own mutable store with capacity 8.
      if(unknownFields == UnknownFieldStore.EMPTY) {
         unknownFields = new UnknownFieldStore(0, new int[8], new Object[8], true);
         generated.unknownFields = unknownFields;
      }

      return unknownFields;
   }

   public static boolean parseUnknownField(int depth, MessageReader reader, Object target) throws IOException {
      int tag = reader.tag;
      AbstractCodedReader input = (AbstractCodedReader)reader.input;
      // For example, tag 26 gives field 3 and wire type 2, a length-delimited value.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if(wireType != 0) {
         if(wireType != 1) {
            if(wireType != 2) {
               if(wireType != 3) {
                  if(wireType != 4) {
                     if(wireType != 5) {
                        throw InvalidProtoDataException.invalidWireType();
                     } else {
                        reader.requireWireType(5);
                        int fixed32 = input.readFixed32();
                        ((UnknownFieldStore)target).storeField(fieldNumber << 3 | 5, Integer.valueOf(fixed32));
                        return true;
                     }
                  } else {
                     // An end-group tag returns false, which stops the enclosing group's read
                     // loop.
                     return false;
                  }
               } else {
                  UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
                  int startTag = fieldNumber << 3;
                  int endTag = startTag | 4;
                  int nextDepth = depth + 1;
                  // A start-group tag seen at depth 99 or more is rejected, which caps nesting at
                  // 100 levels.
                  if(nextDepth >= 100) {
                     throw new InvalidProtoDataException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                  } else {
                     // Reads fields into the group until readFieldNumber returns Integer.MAX_VALUE
                     // or a nested call meets an end-group tag. The last tag read must then equal
                     // the field number shifted left by 3, ORed with 4.
                     while(reader.readFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {
                     }

                     if(endTag != reader.tag) {
                        throw new InvalidProtoDataException("Protocol message end-group tag did not match expected tag.");
                     } else {
                        // The group is made immutable before it is stored in the parent.
                        if(group.isMutable) {
                           group.isMutable = false;
                        }

                        ((UnknownFieldStore)target).storeField(startTag | 3, group);
                        return true;
                     }
                  }
               }
            } else {
               ProtoBytes bytes = reader.readBytes();
               ((UnknownFieldStore)target).storeField(fieldNumber << 3 | 2, bytes);
               return true;
            }
         } else {
            reader.requireWireType(1);
            long fixed64 = input.readFixed64();
            ((UnknownFieldStore)target).storeField(fieldNumber << 3 | 1, Long.valueOf(fixed64));
            return true;
         }
      } else {
         reader.requireWireType(0);
         long varint = input.readVarint64();
         ((UnknownFieldStore)target).storeField(fieldNumber << 3, Long.valueOf(varint));
         return true;
      }
   }
}
