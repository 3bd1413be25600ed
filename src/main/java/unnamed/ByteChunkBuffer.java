package unnamed;

import java.util.Arrays;

public final class ByteChunkBuffer {
  public boolean active;
  public byte[] buffer;
  public int length;
  public final short type;
  public boolean trimmed;

  public ByteChunkBuffer(int chunkType) {
    type = (short) chunkType;

    // The first three bytes are a fixed prefix, with byte 2 set to 1. Appended data starts at
    // index 3.
    buffer = new byte[131];
    buffer[2] = 1;
  }

  /**
   * Appends {@code limit - position} bytes from {@code data} to this chunk.
   *
   * @param data The holder of the bytes to append.
   * @param position The first position of the data in {@code data} to append.
   * @param limit The limit of the data.
   */
  public final void append(byte[] data, int position, int limit) {
    if (!active) {
      return;
    }
    int readLength = limit - position;
    // Grows to twice the needed size. Example: length 100 plus 50 bytes in a 131-byte buffer gives
    // 300.
    if (buffer.length < (length + readLength)) {
      buffer = Arrays.copyOf(buffer, (length + readLength) * 2);
    }
    System.arraycopy(data, position, buffer, this.length, readLength);
    length += readLength;
  }

  /** Ends the active chunk, removing the given number of trailing bytes. */
  public final boolean discard(int intBigEndianToInt) {
    if (!active) {
      return false;
    }
    // The count must not exceed the bytes written since activation.
    length -= intBigEndianToInt;
    active = false;
    trimmed = true;
    return true;
  }

  /** Clears the active and trimmed flags. */
  public final void reset() {
    active = false;
    trimmed = false;
  }

  /**
   * Sets whether the chunk is active, meaning that data should be appended to it.
   *
   * @param chunkType The chunk type.
   */
  public final void updateActive(int chunkType) {
    // Must not be called while active. A different type leaves the chunk inactive and length
    // unchanged.
    Checks.checkState(!active);
    this.active = chunkType == this.type;
    if (active) {
      // Resetting to 3 keeps the prefix and drops earlier data.
      length = 3;
      trimmed = false;
    }
  }
}
