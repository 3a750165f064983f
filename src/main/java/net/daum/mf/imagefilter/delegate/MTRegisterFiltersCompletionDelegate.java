/*
 * Callback for filter registration completion, given the loaded filter list plus a separate local
 * list.
 */
package net.daum.mf.imagefilter.delegate;

import java.util.List;

import net.daum.mf.imagefilter.loader.MTFilter;

public interface MTRegisterFiltersCompletionDelegate {
	public void onSuccessLoadFilterList(List<MTFilter> filterItem, List<MTFilter> localFilterItems);
}
