/*
 * Wraps a stream that supports mark/reset and marks its start with the largest read limit. seekTo
 * can then reset to the start and skip forward to any earlier offset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedDataInputStream {
   public SeekableByteOrderedInputStream(InputStream in) {
      super(in);
      // A stream without mark support is rejected here, so seekTo can always rely on reset.
      if (!in.markSupported()) {
         CoroutineLog.j("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
         throw null;
      } else {
         this.f.mark(Integer.MAX_VALUE);
      }
   }

   public final void seekTo(long destinationOffset) throws IOException {
      int current = this.g;
      // A target behind the current position resets to 0 and skips the full distance; otherwise
      // only the difference is skipped. For example, at 100 a seek to 40 skips 40, and a seek to
      // 150 skips 50.
      if (current > destinationOffset) {
         this.g = 0;
         this.f.reset();
      } else {
         destinationOffset -= (long) current;
      }

      this.b((int) destinationOffset);
   }

   public SeekableByteOrderedInputStream(byte[] data) {
      super(data);
      this.f.mark(Integer.MAX_VALUE);
   }
}
