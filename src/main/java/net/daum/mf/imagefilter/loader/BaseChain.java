package net.daum.mf.imagefilter.loader;

/**
 * A numbered step of a filter: its id names the texture that it draws into.
 */
public abstract class BaseChain {

	private final String chainId;

	protected BaseChain(String chainId) {
		this.chainId = chainId;
	}

	public String getChainId() {
		return chainId;
	}
}
