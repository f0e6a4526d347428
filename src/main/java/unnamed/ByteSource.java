/*
 * An interface that joins an okio Source with a NIO ReadableByteChannel and adds buffered reads:
 * byte search, prefetch by count, whole-array and charset reads, and option selection.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;
import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends Source, ReadableByteChannel {

    long indexOf(ByteString bytes);

    String readString(Charset charset);

    boolean request(long byteCount);

    byte[] readByteArray() throws EOFException;

    Buffer buffer();

    int select(Options options);

}
