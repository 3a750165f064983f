/*
 * Keeps the locals of FileDownloadWorker.downloadFile alive across suspension: the download info,
 * the open input, the output sink, the directory and the origin URL. On resume, invokeSuspend
 * stores the value, sets the sign bit of label and calls downloadFile again with null for its
 * second argument. All progress is therefore read back from the fields of this object.
 */
package unnamed;

import java.io.Closeable;

import net.daum.android.daum.download.FileDownloadWorker;

public final class FileDownloadContinuation extends ContinuationImpl3 {
    public DownloadInfo file;
    public Closeable input;
    public DownloadSink output;
    public String dir;
    public String originUrl;
    public Object result;
    public int label;
    public final FileDownloadWorker worker;

    public FileDownloadContinuation(FileDownloadWorker fileDownloadWorker, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.worker = fileDownloadWorker;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileDownloadWorker.downloadFile(this.worker, null, this);
    }
}
