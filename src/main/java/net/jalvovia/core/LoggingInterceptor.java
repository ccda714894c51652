/*
 * OkHttp interceptor that logs each request's URL and headers, passes the request on, then logs
 * the response's URL, headers and body object before returning the response unchanged. Both
 * messages go through a regex replaceAll first, and log writes them only when logging is enabled.
 */
package net.jalvovia.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Interceptor class for logging.
 */
public class LoggingInterceptor implements Interceptor {
    public Log logger = null;
    public boolean loggingEnabled;

	public LoggingInterceptor(String tag, boolean loggingEnabled) {
        this.logger = LogFactory.getLog(tag);
        this.loggingEnabled = loggingEnabled;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Logged before proceeding, so a request whose call then fails still appears.
        this.log((ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 107) + request.url() + ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 172) + request.headers().toString()
        		).replaceAll(app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 153),
            app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 220)));

        // IOException from the rest of the chain propagates to the caller untouched.
        Response response = chain.proceed(request);

        // Uses response.request(), which can differ from the original request when later
        // interceptors rewrite it.
        this.log((app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 206) + response.request().url()
            + app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 135) + response.headers().toString()
            + app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 147)
            + response.body().toString()).replaceAll(app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 152),
            ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 32)));

        return response;
    }

    public void log(String message) {
        // When logging is disabled, messages are still built and filtered by the caller, and only
        // the write is skipped.
        if (this.loggingEnabled == true) {
            this.logger.info(message);
        }
    }
}
