/*
 * Forwards a string and two ints to HashUtils.rangeOf, reordering them so the ints come first and
 * the string comes last.
 */
package com.tnkfactory.ad.closures;

import unnamed.HashUtils;

public abstract class StringRange {
   public static int rangeOf(String str, int defaultValue, int defaultIfError) {
      return HashUtils.rangeOf(defaultValue, defaultIfError, str);
   }
}
