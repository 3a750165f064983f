package net.daum.mf.imagefilter.loader;

/**
 * An input of a blend chain: the chain whose result it reads, and its source ("original" for the
 * photo, "filteredResult" for that chain's result).
 */
public class Blend {

	private final String chainDepends;
	private final String source;

	public Blend(String chainDepends, String source) {
		this.chainDepends = chainDepends;
		this.source = source;
	}

	public String getChainDepends() {
		return chainDepends;
	}

	public String getSource() {
		return source;
	}
}
