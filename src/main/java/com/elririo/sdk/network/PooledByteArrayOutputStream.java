package com.elririo.sdk.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A ByteArrayOutputStream whose buffers come from, and go back to, a ByteArrayPool. close()
 * returns the buffer, so the stream must not be written after it.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    private final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool) {
        this.pool = pool;
        this.buf = pool.acquire(256);
    }

    private void expand(int len) {
        if (count + len <= buf.length) {
            return;
        }
        byte[] newBuf = pool.acquire((count + len) * 2);
        System.arraycopy(buf, 0, newBuf, 0, count);
        pool.release(buf);
        buf = newBuf;
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        expand(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        expand(1);
        super.write(oneByte);
    }

    @Override
    public void close() throws IOException {
        pool.release(buf);
        buf = new byte[0];
        count = 0;
    }
}
