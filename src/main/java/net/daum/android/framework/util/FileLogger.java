/*
 * Appends timestamped lines to a named file in a "logs" folder, or deletes that file. The folder
 * sits under the first app-specific external files directory. Both methods return at once, doing
 * nothing, when storage permission is missing or no such directory exists. Otherwise the disk work
 * runs in a fire-and-forget Completable on the RxJava io scheduler, so callers get no result. That
 * scheduler can run separate calls on different threads, so a write and a later delete may finish
 * in either order.
 */
package net.daum.android.framework.util;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.permission.PermissionUtils;

@Deprecated
public class FileLogger {

    /**
     * 로그 파일에 메시지를 추가한다.
     *
     * @param filename 로그 파일 이름
     * @param message  추가 할 메시지
     */
    @SuppressLint("CheckResult")
    public static void writeLog(String filename, String message) {
        if (!PermissionUtils.hasPermissions(PermissionUtils.STORAGE)) {
            return;
        }

        File[] files = ContextCompat.getExternalFilesDirs(AppContextHolder.getContext(), null);
        if (files == null || files.length < 1) {
            return;
        }
        // Only the first entry of the returned array is used; any further external directories are
        // ignored.
        final File dir = new File(files[0], "logs");
        final File logFile = new File(dir, filename);

        // The timestamp is taken on the caller's thread when writeLog is called, not when the
        // background write runs. A line looks like "[yyyy-MM-dd HH:mm:ss] message".
        final String data = String.format("[%s] %s",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        Calendar.getInstance().getTime()), message);

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        // If the folder or the file cannot be created, the Completable still
                        // completes normally, so the message is dropped without any sign.
                        e.onComplete();
                        return;
                    }
                }

                if (!logFile.exists()) {
                    if (!logFile.createNewFile()) {
                        e.onComplete();
                        return;
                    }
                }

                // The true flag opens the file in append mode, so each call adds one line ending
                // in "\r\n". The writer uses the platform default charset.
                FileOutputStream out = new FileOutputStream(logFile, true);
                OutputStreamWriter osw = new OutputStreamWriter(out);

                osw.write(data);
                osw.write("\r\n");

                osw.flush();

                osw.close();
                out.close();

                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 로그 파일을 삭제한다.
     *
     * @param filename 삭제 할 파일 이름
     */
    @SuppressLint("CheckResult")
    public static void deleteLogFile(String filename) {
        if (!PermissionUtils.hasPermissions(PermissionUtils.STORAGE)) {
            return;
        }

        File[] files = ContextCompat.getExternalFilesDirs(AppContextHolder.getContext(), null);
        if (files == null || files.length < 1) {
            return;
        }
        final File dir = new File(files[0], "logs");
        final File logFile = new File(dir, filename);

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                if (logFile.exists()) {
                    // The result of delete is not checked; the Completable completes whether or
                    // not the file was removed.
                    logFile.delete();
                }

                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
