/*
 * Unlike AndroidX's class, this keeps no byte order and has no typed readers; only read and skip
 * advance the position.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Stand-in for AndroidX ExifInterface's ByteOrderedDataInputStream: a
// stream (f) that counts its position (g); b skips exactly n bytes.
public class ByteOrderedDataInputStream extends InputStream {
    public final DataInputStream f;
    public int g;

    public ByteOrderedDataInputStream(InputStream in) {
        this.f = new DataInputStream(in);
        this.f.mark(0);
    }

    public ByteOrderedDataInputStream(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    @Override
    public int read() throws IOException {
        g++;
        return f.read();
    }

    public final void b(int count) throws IOException {
        for (int skipped = 0; skipped < count; ) {
            int step = (int) f.skip(count - skipped);
            if (step <= 0) {
                throw new EOFException("Reached EOF while skipping " + count + " bytes.");
            }
            skipped += step;
            g += step;
        }
    }
}
