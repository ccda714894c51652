package app.net.http;

import android.util.Log;

import app.net.error.NetworkException;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP protocol implementaion.
 * 
 */
public class HttpClient {
    public OkHttpClient.Builder clientBuilder;

    public void addInterceptor(Interceptor interceptor) {
        clientBuilder.interceptors().add(interceptor);
    }

    public Response execute(Request request) throws NetworkException {
        try {
            Response response = clientBuilder.build().newCall(request).execute();
            return response;
        } catch (IOException e) {
            throw new NetworkException(e.getClass().getName() + StringDecoder.decode(new byte[]{}, 145)
                    + e.getMessage());
        }
    }

    public HttpClient(Integer connectTimeout, Integer readTimeout, Integer writeTimeout) {
        clientBuilder = (new OkHttpClient()).newBuilder();
        clientBuilder.connectTimeout(connectTimeout.intValue(), TimeUnit.SECONDS);
        clientBuilder.readTimeout(readTimeout.intValue(), TimeUnit.SECONDS);
        clientBuilder.writeTimeout(writeTimeout.intValue(), TimeUnit.SECONDS);
    }

    public Response post(String url, byte[] data, Headers headers)
            throws NetworkException {
        MediaType mediaType = MediaType.parse(headers.get(StringDecoder.decode(new byte[]{}, 146)));
        Request request = null;
        try {
            Log.d(StringDecoder.decode(new byte[]{}, 234), ByteTextDecoder.decode(new byte[]{}, 107) + url);
            request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(mediaType, data))
                    .headers(headers)
                    .build();
        } catch (IllegalArgumentException e) {
            throw new NetworkException(e.getClass().getName()
                    + ByteTextDecoder.decode(new byte[]{}, 69) + e.getMessage());
        }
        return execute(request);
    }

    public Response get(String url, Headers headers) throws NetworkException {
        Request request = null;
        try {
            request = new Request.Builder()
                    .url(url)
                    .headers(headers)
                    .get()
                    .build();
        } catch (IllegalArgumentException e) {
            throw new NetworkException(e.getClass().getName() + ByteTextDecoder.decode(new byte[]{}, 188)
                    + e.getMessage());
        }
        return execute(request);
    }

}
