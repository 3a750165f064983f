package net.daum.mf.imagefilter;

/**
 * Ids of the filters that are built in code (filterChain) rather than loaded from a spec.
 */
public enum FilterId {
	B01,
	B02,
	V04
}
