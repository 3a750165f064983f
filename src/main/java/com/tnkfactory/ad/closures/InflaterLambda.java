/*
 * Zero-argument function that returns a LayoutInflater for the activity held in the list view's
 * context, looked up each time it is invoked.
 */
package com.tnkfactory.ad.closures;

import android.view.LayoutInflater;

import com.tnkfactory.ad.AdListViewImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InflaterLambda extends Lambda implements Function0 {
   public final AdListViewImpl view;

   public InflaterLambda(AdListViewImpl view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      return LayoutInflater.from(this.view.tnkContext.getActivity());
   }
}
