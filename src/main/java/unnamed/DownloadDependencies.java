/*
 * Holds an executor, network client, file store and installer in final fields; the constructor
 * takes the network client before the file store.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DownloadDependencies {
    public final Executor executor;
    public final FileStore fileStore;
    public final NetworkClient networkClient;
    public final Installer installer;

    public DownloadDependencies(Executor executor, NetworkClient networkClient, FileStore fileStore, Installer installer) {
        this.executor = executor;
        this.fileStore = fileStore;
        this.networkClient = networkClient;
        this.installer = installer;
    }
}
