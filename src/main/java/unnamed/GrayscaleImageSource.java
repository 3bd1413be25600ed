/*
 * Both constructors leave a luminance buffer plus its full data width and height, while the base
 * holds the visible width and height in a and b. a() returns the whole visible area and b()
 * returns one row, each read from the top-left of the buffer. When the visible size equals the
 * data size, a() returns the stored buffer itself.
 */
package unnamed;

/**
 * Luminance source backed either by ARGB pixels converted to grey (mode 1)
 * or by an existing luminance buffer cropped to a smaller size (mode 0).
 */
public final class GrayscaleImageSource extends xj5 {
  public final byte mode;
  public final byte[] luminances;
  public final int dataWidth;
  public final int dataHeight;

  public GrayscaleImageSource(int width, int height, int[] pixels) {
    super(width, height);

    // The pixel array must hold at least width*height entries; any extra entries are ignored.
    int area = width * height;
    if (pixels.length < area) {
      CoroutineErrors.fail("Pixel array length is less than width * height");
      throw null;
    }
    this.mode = (byte) 1;
    this.luminances = new byte[area];
    for (int i = 0; i < area; i++) {
      int pixel = pixels[i];
      // Green is counted twice by shifting 7 instead of 8 and masking 0x1fe, so grey is (R + 2G +
      // B) / 4; e.g. 0xFF804020 gives (128 + 128 + 32) / 4 = 72.
      int sum = (pixel >> 16) & 0xff;
      sum += (pixel >> 7) & 0x1fe;
      sum += pixel & 0xff;
      luminances[i] = (byte) (sum / 4);
    }
    this.dataWidth = width;
    this.dataHeight = height;
  }

  public GrayscaleImageSource(byte[] yuv, int dataWidth, int dataHeight, int width, int height) {
    super(width, height);
    // Only the crop size is checked against the data, because reads always start at the top-left
    // of the buffer.
    if (width > dataWidth || height > dataHeight) {
      CoroutineErrors.fail("Crop rectangle does not fit within image data.");
      throw null;
    }
    this.mode = (byte) 0;
    this.luminances = yuv;
    this.dataWidth = dataWidth;
    this.dataHeight = dataHeight;
  }

  @Override
  public final byte[] a() {
    int i;
    switch (this.mode) {
      case 0:
        int dataWidth = this.dataWidth;
        int dataHeight = this.dataHeight;
        int width = this.a;
        int height = this.b;
        byte[] source = this.luminances;
        byte[] result = null;
        // A crop narrower than the data is copied one row at a time, stepping the source by
        // dataWidth; e.g. width 3 of dataWidth 5 reads bytes 0-2, 5-7 and 10-12.
        if (width != dataWidth || height != dataHeight) {
          int area = width * height;
          result = new byte[area];
          int offset = 0;
          // Equal widths mean the cropped rows are contiguous, so a single copy of width*height
          // bytes is enough.
          if (width == dataWidth) {
            System.arraycopy(source, 0, result, 0, area);
          } else {
            i = 0;
            while (i < height) {
              System.arraycopy(source, offset, result, i * width, width);
              offset += dataWidth;
              i += 1;
            }
          }
        } else {
          // With no crop the internal array itself is returned, so a caller's writes reach this
          // source's data.
          result = source;
        }
        return result;
      default:
        // This branch matches the mode 0 one; the mode only records which constructor ran.
        int dataWidth2 = this.dataWidth;
        int dataHeight2 = this.dataHeight;
        int width2 = this.a;
        int height2 = this.b;
        byte[] source2 = this.luminances;
        byte[] result2 = null;
        if (width2 != dataWidth2 || height2 != dataHeight2) {
          int area2 = width2 * height2;
          result2 = new byte[area2];
          int offset2 = 0;
          if (width2 == dataWidth2) {
            System.arraycopy(source2, 0, result2, 0, area2);
          } else {
            i = 0;
            while (i < height2) {
              System.arraycopy(source2, offset2, result2, i * width2, width2);
              offset2 += dataWidth2;
              i += 1;
            }
          }
        } else {
          result2 = source2;
        }
        return result2;
    }
  }

  @Override
  public final byte[] b(byte[] buffer, int row) {
    switch (this.mode) {
      case 0:
        byte[] row2;
        if (row < 0 || row >= this.b) {
          CoroutineErrors.fail(ListItem2.concat(row, "Requested row is outside the image: "));
        } else {
          row2 = buffer;
          // The caller's buffer is reused when it holds at least width bytes; otherwise a fresh
          // row is allocated.
          if (buffer == null || buffer.length < this.a) {
            row2 = new byte[this.a];
          }
          // Row r starts at r*dataWidth in the buffer, so the rows of a cropped source still
          // follow the full data stride.
          System.arraycopy(this.luminances, row * this.dataWidth, row2, 0, this.a);
          return row2;
        }
        return null;
      default:
        byte[] row3;
        if (row < 0 || row >= this.b) {
          CoroutineErrors.fail(ListItem2.concat(row, "Requested row is outside the image: "));
        } else {
          row3 = buffer;
          if (buffer == null || buffer.length < this.a) {
            row3 = new byte[this.a];
          }
          System.arraycopy(this.luminances, row * this.dataWidth, row3, 0, this.a);
          return row3;
        }
        return null;
    }
  }
}
