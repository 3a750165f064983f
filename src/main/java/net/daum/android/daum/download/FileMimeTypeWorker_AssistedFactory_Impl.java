/*
 * Implements the FileMimeTypeWorker assisted factory; create takes the Context and
 * WorkerParameters that WorkManager hands over for each worker.
 */
package net.daum.android.daum.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FileMimeTypeWorker_AssistedFactory_Impl implements FileMimeTypeWorker_AssistedFactory {
  @Override
  public FileMimeTypeWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
