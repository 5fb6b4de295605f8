/*
 * ByteArrayOutputStream whose internal buffer is borrowed from a Volley ByteArrayPool. The buffer
 * goes back to the pool on close, on growth and on finalization.
 */
package com.a.a.json;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {

  private final ByteArrayPool pool;

  public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
    this.pool = pool;
    // Asks for at least 256 bytes, even when size is 0.
    buf = this.pool.getBuf(Math.max(size, 256));
  }

  @Override
  public void close() throws IOException {
    pool.returnBuf(buf);
    buf = null;
    super.close();
  }

  @Override
  public void finalize() {
    pool.returnBuf(buf);
  }

  private void ensureCapacity(int minCapacity) {
    if (count + minCapacity > buf.length) {
      // Growth doubles the needed total. For example, 200 bytes held plus 100 being written asks
      // the pool for 600. The old array is returned to the pool after copying.
      byte[] newBuffer = pool.getBuf((count + minCapacity) * 2);
      System.arraycopy(buf, 0, newBuffer, 0, count);
      pool.returnBuf(buf);
      buf = newBuffer;
    }
  }

  @Override
  public synchronized void write(byte[] buffer, int offset, int len) {

    ensureCapacity(len);
    super.write(buffer, offset, len);
  }

  @Override
  public synchronized void write(int oneByte) {
    ensureCapacity(1);
    super.write(oneByte);
  }
}
