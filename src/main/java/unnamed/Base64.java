/*
 * Converts between bytes and base-64 text using lookup tables from Base64Tables. decode turns the
 * string into UTF-8 bytes and reads whole four-character groups on a fast path. When a group is
 * not clean, it falls back to a per-character state machine that skips ignorable characters and
 * handles '=' padding. On malformed input it calls Logger.fail and returns null. encode writes
 * four characters per three input bytes and pads the final group with '='. The two methods share
 * no state.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64 {
   /**
    * Charset used to turn the decode input into bytes before the table lookup.
    */
   public static final Charset UTF8 = Charset.forName("UTF-8");

   public static byte[] decode(String input) {
      byte[] bytes = input.getBytes(UTF8);
      int length = bytes.length;
      // Upper bound on the output, since four characters give at most three bytes: a six-character
      // input gets 6 * 3 / 4 = 4. Skipped characters or padding leave room unused, which is
      // trimmed at the end.
      int capacity = length * 3 / 4;
      byte[] out = new byte[capacity];
      // table entries: -1 marks characters to skip, -2 the '=' padding
      int[] table = Base64Tables.decodeTable;
      int pos = 0;
      // state counts the digits read in the current group (0 to 3). State 4 means one '=' came
      // after two digits, and state 5 means padding has closed the group. value accumulates the
      // group's 6-bit digits.
      int state = 0;
      int value = 0;
      int outPos = 0;
      while (true) {
         scan: {
            if (pos < length) {
               if (state == 0) {
                  // fast path: whole groups of four valid characters
                  while (true) {
                     int quadEnd = pos + 4;
                     if (quadEnd <= length) {
                        // Any negative table entry keeps the sign bit set through the OR, so value
                        // >= 0 exactly when all four characters are real digits. Otherwise the
                        // group is redone one character at a time below.
                        value = table[bytes[pos] & 0xff] << 18 | table[bytes[pos + 1] & 0xff] << 12
                           | table[bytes[pos + 2] & 0xff] << 6 | table[bytes[pos + 3] & 0xff];
                        if (value >= 0) {
                           out[outPos + 2] = (byte)value;
                           out[outPos + 1] = (byte)(value >> 8);
                           out[outPos] = (byte)(value >> 16);
                           outPos += 3;
                           pos = quadEnd;
                           continue;
                        }
                     }
                     // break scan jumps to the end-of-input handling, while the plain break leaves
                     // the fast path for the character-by-character steps.
                     if (pos >= length) {
                        break scan;
                     }
                     break;
                  }
               }
               int next = pos + 1;
               int digit = table[bytes[pos] & 0xff];
               // Reached with a character that could not be taken as part of a clean four-digit
               // group.
               if (state != 0) {
                  if (state != 1) {
                     if (state != 2) {
                        if (state != 3) {
                           if (state != 4) {
                              // Once padding has closed the group, any character other than a
                              // skippable one breaks out to the failure path.
                              if (state == 5 && digit != -1) {
                                 break;
                              }
                           } else if (digit == -2) {
                              state++;
                           } else if (digit != -1) {
                              break;
                           }
                        } else if (digit >= 0) {
                           // The fourth digit completes 24 bits, which are written as three bytes,
                           // most significant first. The state returns to 0 so the fast path
                           // resumes.
                           digit |= value << 6;
                           out[outPos + 2] = (byte)digit;
                           out[outPos + 1] = (byte)(digit >> 8);
                           out[outPos] = (byte)(digit >> 16);
                           outPos += 3;
                           state = 0;
                           value = digit;
                        } else if (digit == -2) {
                           out[outPos + 1] = (byte)(value >> 2);
                           out[outPos] = (byte)(value >> 10);
                           outPos += 2;
                           state = 5;
                        } else if (digit != -1) {
                           break;
                        }
                     } else if (digit < 0) {
                        // '=' in third place yields one byte from the top 8 of the 12 bits held.
                        // State 4 then requires a second '='.
                        if (digit == -2) {
                           out[outPos] = (byte)(value >> 4);
                           state = 4;
                           outPos++;
                        } else if (digit != -1) {
                           break;
                        }
                     } else {
                        digit |= value << 6;
                        state++;
                        value = digit;
                     }
                  } else if (digit < 0) {
                     if (digit != -1) {
                        break;
                     }
                  } else {
                     digit |= value << 6;
                     state++;
                     value = digit;
                  }
               } else if (digit < 0) {
                  if (digit != -1) {
                     break;
                  }
               } else {
                  state++;
                  value = digit;
               }
               pos = next;
               continue;
            }
         }
         // At end of input, state 1 (a lone digit) and state 4 (only one '=' after two digits)
         // fail. State 2 yields one byte and state 3 two bytes, while states 0 and 5 add nothing.
         if (state != 1) {
            if (state != 2) {
               if (state != 3) {
                  if (state == 4) {
                     break;
                  }
               } else {
                  int second = outPos + 1;
                  out[outPos] = (byte)(value >> 10);
                  outPos += 2;
                  out[second] = (byte)(value >> 2);
               }
            } else {
               out[outPos] = (byte)(value >> 4);
               outPos++;
            }
            // The buffer is returned as is only when nothing was skipped or shortened. Otherwise a
            // copy of length outPos is returned.
            if (outPos == capacity) {
               return out;
            }
            byte[] trimmed = new byte[outPos];
            System.arraycopy(out, 0, trimmed, 0, outPos);
            return trimmed;
         }
         break;
      }
      // Every break out of the loop ends here.
      Logger.fail("bad base-64");
      return null;
   }

   public static byte[] encode(byte[] data) {
      int length = data.length;
      byte[] table = Base64Tables.encodeTable;
      // Four characters for each full three-byte group, plus one padded group if any bytes remain:
      // 5 input bytes give 4 + 4 = 8.
      int fullLength = length / 3 * 4;
      byte[] out = new byte[length % 3 > 0 ? fullLength + 4 : fullLength];
      int pos = 0;
      int outPos = 0;
      // starts below zero, so no line breaks are written
      int groupsLeft = -1;
      while (true) {
         int next = pos + 3;
         if (next > length) {
            break;
         }
         // Packs three bytes into 24 bits, which are then split into four 6-bit table indexes,
         // highest first.
         int high = (data[pos] & 0xff) << 16 | (data[pos + 1] & 0xff) << 8;
         pos += 2;
         int triple = data[pos] & 0xff | high;
         out[outPos] = table[triple >> 18 & 0x3f];
         out[outPos + 1] = table[triple >> 12 & 0x3f];
         out[outPos + 2] = table[triple >> 6 & 0x3f];
         out[outPos + 3] = table[triple & 0x3f];
         int groupEnd = outPos + 4;
         if (--groupsLeft == 0) {
            outPos += 5;
            out[groupEnd] = 10;
            groupsLeft = 19;
         } else {
            outPos = groupEnd;
         }
         pos = next;
      }
      // One leftover byte is shifted left 4 to make 12 bits, giving two characters followed by two
      // '=' (61).
      if (pos == length - 1) {
         int bits = (data[pos] & 0xff) << 4;
         out[outPos] = table[bits >> 6 & 0x3f];
         int third = outPos + 2;
         out[outPos + 1] = table[bits & 0x3f];
         outPos += 3;
         out[third] = 61;
         out[outPos] = 61;
         return out;
      }
      // After this, pos == length means exactly two bytes remain. With none left, neither tail
      // branch runs, so an empty input returns an empty array.
      length -= 2;
      if (pos == length) {
         // Two leftover bytes, shifted to 18 bits, give three characters and one '='.
         int first = (data[pos] & 0xff) << 10;
         int bits = (data[pos + 1] & 0xff) << 2 | first;
         out[outPos] = table[bits >> 12 & 0x3f];
         int third = outPos + 2;
         out[outPos + 1] = table[bits >> 6 & 0x3f];
         outPos += 3;
         out[third] = table[bits & 0x3f];
         out[outPos] = 61;
      }
      return out;
   }
}
