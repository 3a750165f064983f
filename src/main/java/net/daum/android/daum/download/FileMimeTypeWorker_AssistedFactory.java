/*
 * Declares Hilt's worker assisted factory for FileMimeTypeWorker, built from a Context and
 * WorkerParameters.
 */
package net.daum.android.daum.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FileMimeTypeWorker_AssistedFactory extends WorkerAssistedFactory<FileMimeTypeWorker> {
}
