/*
 * Zero-argument factory that builds a new AdListAdapter bound to the given list view on every
 * invocation.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;

import unnamed.AdListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListAdapterFactory extends Lambda implements Function0 {
   public final AdListViewImpl view;

   public ListAdapterFactory(AdListViewImpl view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      return new AdListAdapter(this.view);
   }
}
