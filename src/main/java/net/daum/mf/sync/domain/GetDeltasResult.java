/*
 * Response holding a list of Delta entries, each pairing a revision string with its changes as
 * JSON arrays, alongside the inherited error fields.
 */
package net.daum.mf.sync.domain;

import com.google.gson.JsonArray;

import java.util.List;

public class GetDeltasResult extends ErrorResult {
	private List<Delta> deltas;

	public List<Delta> getDeltas() {
		return deltas;
	}

	static public class Delta {
		private String rev;
		private List<JsonArray> changes;

		public String getRev() {
			return rev;
		}

		public List<JsonArray> getChanges() {
			return changes;
		}
	}
}
