package net.daum.mf.sync.domain;

/**
 * The answer of the datastore create and delete requests: the datastore's name and revision,
 * whether it was newly created or deleted, or the error.
 */
public class SyncDataStore extends ErrorResult {
	private String name;
	private String rev;
	private Boolean created;
	private boolean deleted;

	public String getName() {
		return name;
	}

	public String getRev() {
		return rev;
	}

	public Boolean isCreated() {
		return created;
	}

	public boolean isDeleted() {
		return deleted;
	}

	@Override
	public String toString() {
		return "SyncDataStore{name=" + name + ", rev=" + rev + ", created=" + created + ", deleted=" + deleted
				+ ", error=" + getErrorMessage() + "}";
	}
}
