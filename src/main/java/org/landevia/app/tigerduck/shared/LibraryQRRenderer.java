/*
 * Draws text as a black-on-white QR code bitmap and measures where the drawn pattern lies inside a
 * bitmap. render asks ZXing for a square BitMatrix of the requested size and copies it pixel by
 * pixel into an RGB_565 bitmap. patternBounds scans a bitmap's pixels for everything that is not
 * opaque white and returns the tightest rectangle around it. A caller can use that rectangle to
 * crop the quiet zone around a rendered code.
 */
package org.landevia.app.tigerduck.shared;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.WriterException;

import java.util.Collections;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;

public final class LibraryQRRenderer {
   public static final LibraryQRRenderer INSTANCE = new LibraryQRRenderer();

   private LibraryQRRenderer() {
   }

   public final Bitmap render(String content, int px) throws WriterException {
      // ZXing counts the margin in modules, so this leaves a one-module white border around the
      // pattern.
      Integer margin = 1;
      Map hints = Collections.singletonMap(EncodeHintType.MARGIN, margin);
      // The matrix is px by px, and ZXing scales the modules up to fill that size; encoding
      // failures surface as WriterException.
      BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, px, px, hints);
      // Row-major: pixel (x, y) sits at index y * px + x.
      int[] pixels = new int[px * px];

      for(int y = 0; y < px; ++y) {
         int rowOffset = y * px;

         for(int x = 0; x < px; ++x) {
            // -16777216 is 0xFF000000, opaque black, for a set module; -1 is 0xFFFFFFFF, opaque
            // white.
            pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
         }
      }

      return Bitmap.createBitmap(pixels, px, px, Bitmap.Config.RGB_565);
   }

   // Smallest rectangle holding every non-white pixel; the full bitmap if there is none.
   public final Rect patternBounds(Bitmap bitmap) {
      int w = bitmap.getWidth();
      int h = bitmap.getHeight();
      int left = 0;
      // A zero-width or zero-height bitmap has nothing to scan and gives an empty Rect(0, 0, 0,
      // 0).
      if (w != 0 && h != 0) {
         int[] pixels = new int[w * h];
         bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

         int top = 0;
         findTop:
         while(true) {
            if (top >= h) {
               top = -1;
               break;
            }

            for(int x = 0; x < w; ++x) {
               // Any pixel other than exactly -1 (opaque white) counts as part of the pattern.
               if (pixels[top * w + x] != -1) {
                  break findTop;
               }
            }

            ++top;
         }

         // No row had ink, so the whole bitmap is returned rather than an empty rectangle.
         if (top < 0) {
            return new Rect(0, 0, w, h);
         }

         // Scans upward from the last row; the top row holds ink, so the scan stops there at the
         // latest, and the assignment after the block is the fallback that keeps bottom at top.
         int bottom = h - 1;
         findBottom: {
            if (top <= bottom) {
               while(true) {
                  for(int x = 0; x < w; ++x) {
                     if (pixels[bottom * w + x] != -1) {
                        break findBottom;
                     }
                  }

                  if (bottom == top) {
                     break;
                  }

                  --bottom;
               }
            }

            bottom = top;
         }

         // Only rows top to bottom need checking, because rows outside that range are all white.
         findLeft:
         for(int x = 0; x < w; ++x) {
            if (top <= bottom) {
               int y = top;

               while(true) {
                  if (pixels[y * w + x] != -1) {
                     left = x;
                     break findLeft;
                  }

                  if (y == bottom) {
                     break;
                  }

                  ++y;
               }
            }
         }

         // Mirrors the left scan from the last column; the column at left holds ink, so right
         // never ends below left.
         int right = w - 1;
         findRight: {
            if (left <= right) {
               while(true) {
                  checkColumn: {
                     if (top <= bottom) {
                        for(int y = top; pixels[y * w + right] == -1; ++y) {
                           if (y == bottom) {
                              break checkColumn;
                           }
                        }

                        break findRight;
                     }
                  }

                  if (right == left) {
                     break;
                  }

                  --right;
               }
            }

            right = left;
         }

         // Rect's right and bottom are exclusive, hence + 1: for ink in columns 3 to 6 and rows 2
         // to 5, the result is Rect(3, 2, 7, 6).
         return new Rect(left, top, right + 1, bottom + 1);
      } else {
         return new Rect(0, 0, 0, 0);
      }
   }
}
