/*
 * Parses JSON from a file path or an app asset into an object with Gson and delivers it as an
 * RxJava Single. Each factory builds a Single whose subscribe step opens a reader and parses the
 * whole stream into the requested class or TypeToken type. It then reports the object with
 * onSuccess, or any thrown error with onError. subscribeOn(Schedulers.io()) moves that work onto
 * the I/O scheduler. Nothing is cached, so each subscription opens and parses the source again
 * with a new Gson instance.
 */
package net.daum.android.daum.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;

public class RxGsonFileLoader {

    /**
     * For a plain class such as a data object; generic targets like a list of objects need the
     * TypeToken overload, because a Class cannot carry type arguments.
     */
    public static <T> Single<T> fromFile(final String path, final Class<T> classOfT) {
        return Single.unsafeCreate(new SingleSource<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                T result = null;
                File file = new File(path);
                // A missing path is reported up front as a FileNotFoundException with no message,
                // before any stream is opened.
                if (!file.exists()) {
                    observer.onError(new FileNotFoundException());
                    return;
                }
                Reader reader = null;
                try {
                    // InputStreamReader without a charset decodes with the platform default
                    // charset.
                    reader = new InputStreamReader(new FileInputStream(file));
                    Gson gson = new Gson();
                    result = gson.fromJson(reader, classOfT);
                    observer.onSuccess(result);
                } catch (Throwable th1) {
                    try {
                        observer.onError(th1);
                    }finally {
                        CloseableUtils.closeQuietly(reader);
                    }
                    return;
                }
                CloseableUtils.closeQuietly(reader);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same flow as the Class overload, but the target is typeOfT.getType(), so a TypeToken created
     * for a generic type keeps its type arguments and Gson builds the right element types.
     */
    public static <T> Single<T> fromFile(final String path, final TypeToken<T> typeOfT) {
        return Single.unsafeCreate(new SingleSource<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                T result = null;
                File file = new File(path);
                if (!file.exists()) {
                    observer.onError(new FileNotFoundException());
                    return;
                }
                Reader reader = null;
                try {
                    reader = new InputStreamReader(new FileInputStream(file));
                    Gson gson = new Gson();
                    result = gson.fromJson(reader, typeOfT.getType());
                    observer.onSuccess(result);
                } catch (Throwable th1) {
                    try {
                        observer.onError(th1);
                    }finally {
                        CloseableUtils.closeQuietly(reader);
                    }
                    return;
                }
                CloseableUtils.closeQuietly(reader);
            }
        }).subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> fromAssets(final String assetsPath, final Class<T> classOfT) {
        return Single.unsafeCreate(new SingleSource<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                T result = null;

                // Assets are read through the context returned by AppContextHolder; a missing
                // asset makes AssetManager.open throw an IOException, which reaches onError
                // through the catch below.
                Context context = AppContextHolder.getContext();
                Reader reader = null;
                try {
                    reader = new InputStreamReader(context.getAssets().open(assetsPath));
                    Gson gson = new Gson();
                    result = gson.fromJson(reader, classOfT);
                    observer.onSuccess(result);
                } catch (Throwable th) {
                    try {
                        observer.onError(th);
                    }finally {
                        CloseableUtils.closeQuietly(reader);
                    }
                    return;
                }
                CloseableUtils.closeQuietly(reader);
            }
        }).subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> fromAssets(final String assetsPath, final TypeToken<T> typeOfT) {
        return Single.unsafeCreate(new SingleSource<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                T result = null;

                Context context = AppContextHolder.getContext();
                Reader reader = null;
                try {
                    reader = new InputStreamReader(context.getAssets().open(assetsPath));
                    Gson gson = new Gson();
                    result = gson.fromJson(reader, typeOfT.getType());
                    observer.onSuccess(result);
                } catch (Throwable th) {
                    try {
                        observer.onError(th);
                    }finally {
                        CloseableUtils.closeQuietly(reader);
                    }
                    return;
                }
                CloseableUtils.closeQuietly(reader);
            }
        }).subscribeOn(Schedulers.io());
    }
}
