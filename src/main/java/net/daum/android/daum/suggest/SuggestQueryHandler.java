package net.daum.android.daum.suggest;

import java.util.ArrayList;

import net.daum.android.daum.suggest.SuggestItem;

public abstract class SuggestQueryHandler {
	/**
	 * This is the default item cap for the bookmark and history handlers when they are given a
	 * non-positive count.
	 */
	protected static final int MAX_BOOKMARK_ITEM_COUNT=5;


	/**
	 * @param text query text.
	 * @return suggest items
	 */
	public abstract ArrayList<SuggestItem>  query(String text);

	/**
	 * stop query
	 */
	public abstract void cancel();
	public abstract boolean isCanceled();
}
