package com.elririo.sdk.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Performs a Request over HttpURLConnection and reads the whole answer.
 */
public class BasicNetwork {
    private final ByteArrayPool byteArrayPool;

    public BasicNetwork(ByteArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Any status code is returned as a NetworkResponse; only a failure to talk to the server
     * throws.
     */
    public NetworkResponse performRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getFullUrl()).openConnection();
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestMethod(request.getMethodName());
            connection.setRequestProperty("User-Agent", request.getUserAgent());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only GET carries its parameters in the URL; the other methods send them as the body.
            if (request.getMethod() != 0) {
                byte[] body;
                try {
                    body = request.getBody();
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    connection.setFixedLengthStreamingMode(body.length);
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
            }

            int statusCode = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            InputStream content = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            HttpResponse httpResponse = new HttpResponse(statusCode, headers, content, connection.getContentLength());

            // A request may read the body itself; otherwise it is read whole here.
            byte[] data = request.getResponseBody(httpResponse, byteArrayPool);
            if (data == null) {
                data = readBody(content);
            }
            return new NetworkResponse(statusCode, data, headers);
        } finally {
            connection.disconnect();
        }
    }

    private byte[] readBody(InputStream content) throws IOException {
        if (content == null) {
            return new byte[0];
        }
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(byteArrayPool);
        byte[] buffer = byteArrayPool.acquire(1024);
        try {
            int len;
            while ((len = content.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            byteArrayPool.release(buffer);
            content.close();
            out.close();
        }
    }
}
