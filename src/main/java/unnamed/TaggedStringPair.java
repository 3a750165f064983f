/*
 * Pairs a tag with a string value, and the tag is normalized through LocaleUtil.normalize when the
 * pair is built. Equality compares the normalized tag and the value. Only objects of exactly this
 * class can be equal.
 */
package unnamed;

import java.util.Objects;

public final class TaggedStringPair {
   public final String tag;
   public final String value;

   static {
      Integer.toString(0, 36);
      Integer.toString(1, 36);
   }

   public TaggedStringPair(String rawTag, String value) {
      this.tag = LocaleUtil.normalize(rawTag);
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && TaggedStringPair.class == obj.getClass()) {
         TaggedStringPair coreTag = (TaggedStringPair)obj;
         return !Objects.equals(this.tag, coreTag.tag)?false:Objects.equals(this.value, coreTag.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // value must be non-null, while a null tag counts as 0. The hash is the tag hash plus the
      // value hash times 31.
      int code = this.value.hashCode();
      String tag = this.tag;
      int tagHash;
      if(tag != null) {
         tagHash = tag.hashCode();
      } else {
         tagHash = 0;
      }

      return tagHash + code * 31;
   }
}
