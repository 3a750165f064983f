/*
 * Response holding a revision string and a list of rows, each naming its table and record id and
 * carrying its data as a JSON object, plus the inherited error fields.
 */
package net.daum.mf.sync.domain;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Snapshot extends ErrorResult {
	private String rev;
	private List<Rows> rows;

	public String getRev() {
		return rev;
	}

	public List<Rows> getRows() {
		return rows;
	}

	public static class Rows {
		/**
		 * SerializedName maps the JSON keys table_name and record_id onto these camel-case fields
		 * when Gson reads the response.
		 */
		@SerializedName("table_name")
		private String tableName;
		@SerializedName("record_id")
		private String recordId;
		private JsonObject data;

		public String getTableName() {
			return tableName;
		}

		public String getRecordId() {
			return recordId;
		}

		public JsonObject getData() {
			return data;
		}
	}
}
