/*
 * Bridges a JSON listener to an AdErrorBase callback and calls releaseJob.release exactly once per
 * response or error, whatever the outcome.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a JSON response and passes the result or the failure to a callback.
 */
public final class JsonResponseCallback implements JsonResponseListener {
	public final ReleaseJob releaseJob;
	public final ConverterHolder holder;
	public final AdErrorBase callback;

	public JsonResponseCallback(final ConverterHolder holder, final ReleaseJob releaseJob, final AdErrorBase callback) {
		this.holder = holder;
		this.releaseJob = releaseJob;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			// makes the checked JSONException catchable below
			if (false) {
				throw (JSONException) null;
			}
			// The converter is cast to JsonConverter on every response; an IllegalStateException
			// from conversion or from the callback is dropped without a failure report.
			callback.onSuccess(((JsonConverter) holder.converter).convert(response));
		} catch (IllegalStateException e) {
		} catch (JSONException e2) {
			callback.onFailure(e2);
		} finally {
			releaseJob.release();
		}
	}

	@Override
	public void onError(String json) {
		try {
			// A null body still reports failure, through the exception's no-message constructor.
			if (json == null) {
				callback.onFailure(new ProcessingException2());
			} else {
				callback.onFailure(new ProcessingException2(json));
			}
		} catch (IllegalStateException e) {
		} finally {
			releaseJob.release();
		}
	}
}
