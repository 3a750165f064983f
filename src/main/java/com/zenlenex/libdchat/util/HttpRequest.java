/*
 * Runs HTTP GET and POST requests on short-lived single-thread executors, either blocking the
 * caller up to a timeout or calling back from the worker thread. Blocking calls wrap the request
 * in a Callable and pass it to sync, which waits on the Future and cancels it on timeout. Callback
 * calls wrap the request in a Runnable and pass it to async. Both paths open an HttpURLConnection,
 * apply extra headers and end in processResponse, which returns the body paired with the response
 * headers. No state is shared between calls.
 */
package com.zenlenex.libdchat.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class HttpRequest
{
    private HttpRequest()
    {

    }

    /**
     * A new executor is created for each call, so requests never queue behind each other. If the
     * waiting thread is interrupted, that is rethrown unchecked; a failure inside the callable
     * arrives as an ExecutionException that carries the original cause.
     */
    private static <T> T sync(Callable<T> callable, long timeout, TimeUnit timeUnit) throws TimeoutException, ExecutionException
    {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Future<T> result = executor.submit(callable);
        try
        {
            return result.get(timeout, timeUnit);
        } catch (TimeoutException e)
        {
            // Cancelling with true interrupts the worker thread, and the TimeoutException is still
            // passed on to the caller.
            result.cancel(true);
            throw e;
        } catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        } catch (ExecutionException e)
        {
            throw e;
        } finally
        {
            // The executor is shut down on every exit path so its thread does not linger.
            // awaitTermination can wait up to one more full timeout, so a timed-out call may block
            // for about twice the timeout before it returns.
            executor.shutdownNow();
            try
            {
                executor.awaitTermination(timeout, timeUnit);
            } catch (InterruptedException ignored)
            {
                //nothing
            }
        }
    }

    /**
     * Fire-and-forget: calling shutdown after submit lets the queued task finish and then releases
     * the thread. Nothing waits for the task or reports its outcome.
     */
    private static void async(Runnable command)
    {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(command);
        executor.shutdown();
    }

    /**
     * Callback GET with no timeout and no extra headers. result gets only the body, on the worker
     * thread. err gets any exception, including one thrown by result itself, and the failure is
     * dropped silently when err is null.
     */
    public static void get(final String spec, final IResponseEvent result, final IErrorEvent err)
    {
        final Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    URL url = new URL(spec);
                    final HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    conn.setDoInput(true);
                    result.response(processResponse(conn).first);
                } catch (Exception e)
                {
                    if (err != null)
                        err.error(e);
                }
            }
        };

        async(runnable);
    }

    /**
     * Blocking GET that returns the body and headers. params are applied as request headers and
     * are not appended to the URL. Because the URL is built inside the callable, a malformed spec
     * surfaces as an ExecutionException.
     */
    public static Pair<String, Map<String, List<String>>> get(final String spec, long timeout, TimeUnit timeUnit, final List<NameValue<String, String>> params) throws MalformedURLException, ExecutionException, TimeoutException
    {
        final Callable<Pair<String, Map<String, List<String>>>> callable = new Callable<Pair<String, Map<String, List<String>>>>()
        {
            @Override
            public Pair<String, Map<String, List<String>>> call() throws Exception
            {
                final URL url = new URL(spec);
                final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                HttpRequest.applyAdditionalHeaders(conn, params);
                conn.setDoInput(true);
                return processResponse(conn, params);
            }
        };

        return HttpRequest.sync(callable, timeout, timeUnit);
    }

    /**
     * Catches every failure, interruption included, and returns an empty body with a null header
     * map, so a null map marks a failed call. timeout is in milliseconds.
     */
    public static Pair<String, Map<String, List<String>>> get(final String spec, long timeout, final List<NameValue<String, String>> params)
    {
        try
        {
            return get(spec, timeout, TimeUnit.MILLISECONDS, params);
        } catch (Exception e)
        {
        }
        return new Pair<>("", null);
    }

    /**
     * Uses a fixed 20000 ms timeout.
     */
    public static Pair<String, Map<String, List<String>>> get(final String spec, final List<NameValue<String, String>> params) throws ExecutionException, TimeoutException, MalformedURLException
    {
        return get(spec, 20000, TimeUnit.MILLISECONDS, params);
    }

    /**
     * Sends no extra headers.
     */
    public static Pair<String, Map<String, List<String>>> get(final String spec) throws ExecutionException, TimeoutException, MalformedURLException
    {
        return get(spec, null);
    }

    public interface IResponseEvent
    {
        void response(String result);
    }

    public interface IErrorEvent
    {
        void error(Exception e);
    }

    /**
     * Copies the stream one byte at a time until read returns -1, then decodes the bytes with the
     * platform default charset through ByteArrayOutputStream.toString().
     */
    private static String read(final InputStream inputStream) throws IOException
    {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while (true)
        {
            final int b = inputStream.read();
            if (b == -1)
            {
                break;
            }
            outputStream.write(b);
        }
        return outputStream.toString();
    }

    private static Pair<String, Map<String, List<String>>> processResponse(final HttpURLConnection conn) throws IOException
    {
        return processResponse(conn, null);
    }

    /**
     * The header map is taken before the body is read. The finally block closes the stream and
     * disconnects even when reading fails, so each connection is used for exactly one request.
     */
    private static Pair<String, Map<String, List<String>>> processResponse(final HttpURLConnection conn, List<NameValue<String, String>> params) throws IOException
    {
        conn.getErrorStream();
        final InputStream in;
        // getResponseCode sends the request if it has not gone out yet and waits for the status.
        // Any status other than 200 reads from the error stream, so a 404 page comes back as the
        // body string and callers never see the code.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            in = conn.getErrorStream();
        } else
        {
            in = conn.getInputStream();
        }

        Map<String, List<String>> map = conn.getHeaderFields();
        final String ret;
        try
        {
            ret = read(in);
        } finally
        {
            in.close();
            conn.disconnect();
        }

        return new Pair<>(ret, map);
    }

    /**
     * Blocking POST with a fixed 20000 ms timeout. Map entries are form-encoded as key=value pairs
     * joined by &, with UTF-8 URL encoding of each key and of String.valueOf each value. For
     * example, name "a b" and n 3 become name=a+b&n=3, in the map's own iteration order, and a
     * null value is sent as the text null.
     */
    public static Pair<String, Map<String, List<String>>> post(final String spec, final Map<String, Object> postKeyValue, final List<NameValue<String, String>> addHeaders) throws TimeoutException, ExecutionException
    {
        final Callable<Pair<String, Map<String, List<String>>>> callable = new Callable<Pair<String, Map<String, List<String>>>>()
        {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public Pair<String, Map<String, List<String>>> call() throws Exception
            {
                URL url = new URL(spec);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                // Request properties must be set before getOutputStream connects, so headers are
                // applied first.
                applyAdditionalHeaders(conn, addHeaders);

                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                byte[] postDataBytes = null;
                if (postKeyValue != null && !postKeyValue.isEmpty())
                {
                    StringBuilder postData = new StringBuilder();
                    for (Map.Entry<String, Object> param : postKeyValue.entrySet())
                    {
                        if (postData.length() != 0) postData.append('&');
                        postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                        postData.append('=');
                        postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                    }

                    postDataBytes = postData.toString().getBytes("UTF-8");
                }

                // processResponse runs inside the try block, so the output stream stays open until
                // the response has been read, and it is closed afterwards.
                try (OutputStream out = conn.getOutputStream())
                {
                    assert postDataBytes != null;
                    out.write(postDataBytes);

                    Pair<String, Map<String, List<String>>> result = processResponse(conn, addHeaders);
                    return result;
                }
            }
        };

        return HttpRequest.sync(callable, 20000, TimeUnit.MILLISECONDS);
    }

    /**
     * Callback POST that runs the blocking post from another single-thread executor, so each call
     * uses two threads. action1 gets the body and headers when it is non-null. Any exception,
     * including a timeout or one thrown by action1, is printed and passed to error, which must
     * therefore be non-null.
     */
    public static void post(final String spec, final Map<String, Object> postKeyValue, List<NameValue<String, String>> addHeaders, final Action1<Pair<String, Map<String, List<String>>>> action1, final Action1<Exception> error)
    {
        final Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    Pair<String, Map<String, List<String>>> result = HttpRequest.post(spec, postKeyValue, addHeaders);
                    L.d("post %s, result : %s", spec, result);
                    if (action1 != null)
                        action1.call(result);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    error.call(e);
                }
            }
        };

        async(runnable);
    }

    /**
     * Sets each pair as a request property; a null list sets nothing. A User-Agent key, matched
     * case-insensitively, is appended to the system http.agent value with an underscore instead of
     * replacing it. For example, agent X and value app/1 give X_app/1, and if http.agent is unset
     * the prefix is the text null.
     */
    private static void applyAdditionalHeaders(HttpURLConnection conn, List<NameValue<String, String>> headers)
    {

        if (headers != null)
        {
            for (NameValue<String, String> pair : headers)
            {
                if (pair.getKey().compareToIgnoreCase("User-Agent") == 0)
                {
                    final String useragent = System.getProperty("http.agent");
                    conn.setRequestProperty("User-Agent", String.format("%s_%s", useragent, pair.getValue()));
                } else
                {
                    conn.setRequestProperty(pair.getKey(), pair.getValue());
                }
            }
        }
    }
}
