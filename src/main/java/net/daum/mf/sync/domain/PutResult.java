/*
 * Response carrying a revision string along with the error fields inherited from ErrorResult.
 */
package net.daum.mf.sync.domain;

public class PutResult extends ErrorResult {
	private String rev;

	public String getRev() {
		return rev;
	}
}
