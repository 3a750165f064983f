/*
 * Implements the FileDownloadWorker assisted factory; create takes the Context and
 * WorkerParameters that WorkManager hands over for each worker.
 */
package net.daum.android.daum.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FileDownloadWorker_AssistedFactory_Impl implements FileDownloadWorker_AssistedFactory {
  @Override
  public FileDownloadWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
