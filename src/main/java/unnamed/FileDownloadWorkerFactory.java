/*
 * Worker factory that looks up the provider registered under the worker class name and returns
 * null when there is none. Otherwise it builds a FileDownloadWorker with a download directory and
 * a downloader taken from the parent service graph.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import net.daum.android.daum.download.FileDownloadWorker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDownloadWorkerFactory extends WorkerFactoryBase {
    public final WorkerProviderMap workers;

    public FileDownloadWorkerFactory(@NotNull WorkerProviderMap workers) {
        this.workers = workers;
    }

    @Override
    @Nullable
    public BaseWorker createWorker(@NotNull Context context, @NotNull String workerClassName, @NotNull WorkerParameters workerParameters) {
        CameraSource provider = (CameraSource) workers.get(workerClassName);
        if (provider == null)
            return null;

        WorkerProviderEntry entry = (WorkerProviderEntry) provider.get();
        // The provider's entry is used only to reach the parent graph. Whichever registered name
        // matched, the result is a FileDownloadWorker.
        ServiceGraph graph = (ServiceGraph) entry.component.parent;

        DownloadDirectory fileDir = (DownloadDirectory) graph.downloadDirectoryProvider.get();
        Downloader downloader = (Downloader) graph.downloaderProvider.get();
        return new FileDownloadWorker(context, workerParameters, fileDir, downloader);
    }
}
