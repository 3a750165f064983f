package net.daum.mf.imagefilter.loader;

/**
 * A filter that the spec defines: its id, the name it shows under and the chains that make it.
 */
public class MTFilter {

	private final String id;
	private final String alias;
	private final FilterInfo filterInfo;

	public MTFilter(String id, String alias, FilterInfo filterInfo) {
		this.id = id;
		this.alias = alias;
		this.filterInfo = filterInfo;
	}

	public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public FilterInfo getFilterInfo() {
		return filterInfo;
	}
}
