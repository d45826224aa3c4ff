// Google DataTransport internals (upload request, retries) that the release build merged into TransportTask. No job reaches them: kept in the tree, out of the build (pom.xml).

import android.database.Cursor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

    /**
     * Checked exceptions pass through sneakyThrow unchanged, so an IOException from sendRequest
     * reaches the caller even though apply does not declare it.
     */
    @Override
    public final Object apply(Object input) {
        try {
            // Kind 1 sends an upload request, and every other kind reads a Cursor. A wrong input
            // type fails the cast and is rethrown below as it is.
            switch (this.kind) {
                case 1:
                    return sendRequest((v4.b_2.a_2) input);
                default:
                    return markRetriesReached((Cursor) input);
            }
        } catch (Throwable thrown) {
            // Runtime exceptions and errors are rethrown unchanged as well. Nothing here wraps or
            // swallows a failure.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Connection failures come back as status 500 and encoding failures as 400, both without
     * throwing. Failures after the body is written propagate instead.
     */
    private Object sendRequest(v4.b_2.a_2 request) throws IOException {
        // The same target field serves both kinds, so the kind alone decides what the target is
        // cast to. Here its g supplies the read timeout and its a the encoder settings.
        final v4.b_2 backend = (v4.b_2) this.target;

        URL url = request.a;

        String tag = b5.a_2.c("CctTransportBackend");

        // Level 4 is Log.INFO, matching the Log.i call. The message is formatted only when that
        // level is enabled for the tag.
        if (Log.isLoggable(tag, 4)) {
            String message = String.format("Making request to: %s", url);
            Log.i(tag, message);
        }

        // openConnection does not connect yet. An http or https URL yields an HttpURLConnection,
        // and any other scheme fails the cast.
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 s; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        // Milliseconds; a value of 0 means the read never times out.
        connection.setReadTimeout(backend.g);
        // Without this, getOutputStream below would fail, because the connection would not accept
        // a request body.
        connection.setDoOutput(true);
        // Redirects are not followed. A 301, 302 or 307 is returned to the caller together with
        // its Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        // The body is gzip-compressed JSON, matching the Content-Encoding and Content-Type
        // headers.
        connection.setRequestProperty("Content-Encoding", "gzip");
        String DATA_FORMAT = "application/json";
        connection.setRequestProperty("Content-Type", DATA_FORMAT);
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // If the request's c is null, no key header is sent.
        String apiKey = request.c;

        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        BufferedWriter writer;
        try {
            // The actual connect happens here. DNS and refused-connection failures therefore
            // surface as UnknownHostException or ConnectException in this block and map to 500.
            OutputStream os = connection.getOutputStream();
            try {
                // The nested try blocks act like try-with-resources. On failure each stream is
                // closed, any close error is added as suppressed, and the original exception is
                // rethrown.
                final GZIPOutputStream zipOS = new GZIPOutputStream(os);
                try {
                    n8.d_2 encoderConfig = backend.a;

                    n8.e config = encoderConfig.a;
                    w4.o_2 body = request.b;

                    // OutputStreamWriter without a charset uses the platform default, which is
                    // UTF-8 on Android.
                    writer = new BufferedWriter(new OutputStreamWriter(zipOS));
                    n8.f_2 encoder = new n8.f_2(writer, config.a, config.b, config.c, config.d);
                    encoder.e(body);
                    encoder.g();
                    encoder.b.flush();
                } catch (Throwable ex) {
                    try {
                        zipOS.close();
                    } catch (Throwable t) {
                        ex.addSuppressed(t);
                    }
                    throw ex;
                }
                // Closing zipOS writes the gzip trailer but does not flush the writer wrapped
                // around it, so buffered text must be flushed before this point.
                zipOS.close();
            } catch (Throwable ex) {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Throwable t) {
                        ex.addSuppressed(t);
                    }
                }
                throw ex;
            }
            if (os != null) {
                os.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // The result is built as code, redirect URL and next-request time. An unresolvable
            // host, for example, gives (500, null, 0).
            v4.b_2.b_3 constructed =
                    new v4.b_2.b_3(500, null, 0L);
            String ERROR_MESSAGE = "Couldn't open connection, returning with 500";
            b5.a_2.b("CctTransportBackend", ERROR_MESSAGE, e);
            return constructed;
        } catch (l8.b_2 | IOException e) {
            v4.b_2.b_3 constructed =
                    new v4.b_2.b_3(400, null, 0L);
            String ERROR_MESSAGE = "Couldn't encode request, returning with 400";
            b5.a_2.b("CctTransportBackend", ERROR_MESSAGE, e);
            return constructed;
        }
        // A reply with no valid HTTP status line gives -1 here, which takes the non-200 path and
        // returns (-1, null, 0). An IOException while reading the status propagates.
        int responseCode = connection.getResponseCode();
        Integer statusCode = responseCode;
        String statusTag = b5.a_2.c("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            String statusMessage = String.format("Status Code: %d", statusCode);
            Log.i(statusTag, statusMessage);
        }
        b5.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        b5.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Examples: 200 goes on to read the body, 404 returns (404, null, 0), and 302 returns its
        // Location.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any other non-200 code returns without reading a body, with 0 as the next-request
            // time.
            if (responseCode != 200) {
                return new v4.b_2.b_3(responseCode, null, 0L);
            }
        } else {
            // Only an absolute Location parses. A relative one such as /upload also makes new URL
            // throw MalformedURLException.
            String location = connection.getHeaderField("Location");

            // A missing Location header makes new URL throw MalformedURLException, which
            // propagates out of apply.
            URL redirectUrl = new URL(location);
            v4.b_2.b_3 redirect = new v4.b_2.b_3(responseCode, redirectUrl, 0L);
            return redirect;
        }
        // Reached only with code 200.
        InputStream inputStream = connection.getInputStream();
        v4.b_2.b_3 constructed;
        try {
            InputStream responseStream;
            // The response is decompressed only when the server declares gzip.
            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                // GZIPInputStream reads the gzip header at construction, so a body that is not
                // really gzip throws here. Both streams are then closed and the exception
                // propagates.
                responseStream = new GZIPInputStream(inputStream);
            } else {
                responseStream = inputStream;
            }
            try {
                // InputStreamReader without a charset uses the platform default, UTF-8 on Android.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream));
                w4.s response = w4.s.a(bufferedReader);
                long nextRequestMillis = response.a;
                // Only a 200 response carries a next-request time, taken from the parsed body's a.
                constructed =
                        new v4.b_2.b_3(responseCode, null, nextRequestMillis);
            } catch (Throwable ex) {
                // On failure the wrapper is closed first and then, in the outer catch, the raw
                // stream, which is the inner-to-outer order that nested try-with-resources uses.
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable t) {
                        ex.addSuppressed(t);
                    }
                }
                throw ex;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable ex) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable t) {
                    ex.addSuppressed(t);
                }
            }
            throw ex;
        }
        // On success, both the wrapper and the raw stream are closed before returning.
        if (inputStream != null) {
            inputStream.close();
        }
        return constructed;
    }

    /**
     * Column 0 must hold the int id and column 1 the backend name. The cursor is read to the end
     * but not closed here, and the method always returns null.
     */
    private Object markRetriesReached(Cursor cursor) {
        // For this kind the target must be an e5.s.
        final e5.s store = (e5.s) this.target;
        while (true) {
            final boolean hasMore = cursor.moveToNext();
            if (!hasMore) {
                break;
            }
            // Each row produces one store.c call with its id, MAX_RETRIES_REACHED and its backend
            // name. An empty cursor makes no calls.
            final int id = cursor.getInt(0);
            final String backendName = cursor.getString(1);
            store.c(id, a5.c_2.a_2.MAX_RETRIES_REACHED, backendName);
        }
        return null;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
