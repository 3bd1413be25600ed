/*
 * Markdown rule whose behaviour is picked by the mode byte. Mode 0 reports block quote tokens, is
 * optional and ends at the next line. Mode 1 reports content tokens, is not optional and ends at
 * the position's end offset. Any other mode reports list item tokens and otherwise behaves like
 * mode 0. scan answers with AspectRatio constants as its outcome, chosen from the scanner state
 * and the position's localOffset.
 */
package unnamed;

import org.intellij.markdown.MarkdownParsingException;

public final class LookaheadRule extends MarkdownRule {
   public final byte mode;

   public LookaheadRule(ScannerState scannerState, RuleContext markerProcessor, byte b) {
      super(scannerState, markerProcessor);
      this.mode = b;
   }

   @Override
   public boolean isOptional() {
      switch (this.mode) {
         case 0:
            return true;
         case 1:
            return false;
         default:
            return true;
      }
   }

   @Override
   public int findEndOffset(final TextPosition position) {
      switch (this.mode) {
         case 0:
            final Integer nextOffset = position.nextLineOffset();
            // Returns -1 when nextLineOffset gives null.
            return (nextOffset != null) ? nextOffset : -1;
         case 1:
            return position.endOffset();
         default:
            final Integer fallbackOffset = position.nextLineOffset();
            return (fallbackOffset != null) ? fallbackOffset : -1;
      }
   }

   @Override
   public AspectRatio scan(final ScannerState scannerState, final TextPosition position) {
      final byte mode = this.mode;

      switch (mode) {
         case 0: {
            final ScannerState scanner = this.scanner;
            // Mode 0 and the default mode throw on a position whose localOffset is not -1; mode 1
            // returns RATIO_4X4_CROP for it instead.
            if (position.localOffset != -1) {
               throw new MarkdownParsingException("");
            }
            // RATIO_4X4_FIT is returned only when the text left after skipPrefix passes
            // isSuffixOf.
            if (!ComposeHelpers2.isSuffixOf(ComposeHelpers2.skipPrefix(scanner, position), scanner)) {
               return AspectRatio.RATIO_3X1_FIT;
            }
            return AspectRatio.RATIO_4X4_FIT;
         }
         case 1: {
            if (position.localOffset != -1) {
               return AspectRatio.RATIO_4X4_CROP;
            }
            return AspectRatio.RATIO_3X1_FIT;
         }
         default: {
            final ScannerState scanner = this.scanner;
            final int offset = position.localOffset;
            if (offset != -1) {
               throw new MarkdownParsingException("");
            }
            if (offset != -1) {
               throw new MarkdownParsingException("");
            }
            // Walks at most four lines while each one matches the scanner's prefix with nothing after it.
            int lines = 1;
            TextPosition current = position;
            do {
               final ScannerState next = scanner.nextState(current);
               final CharSequence line = current.line;
               int index = ComposeHelpers2.clampStart(next, line);
               boolean matched;
               // A line matches when next's prefix matches the scanner and the clamped index is
               // already at the line's end. It also matches when, after one more character, the
               // line has no current character left.
               if (ComposeHelpers2.isPrefixOf(next, scanner)) {
                  if (index < line.length()) {
                     index++;
                     final TextPosition after = current.advance(index);
                     matched = (after != null ? after.currentChar() : null) == null;
                  } else {
                     matched = true;
                  }
               } else {
                  matched = false;
               }
               if (!matched) {
                  break;
               }
               current = current.nextLine();
               // lines starts at 1 and goes up once per matched line, so it ends between 1 and 5.
               // It stays 1 if the first line fails, and four matches in a row leave it at 5,
               // which also stops the loop.
               lines++;
            } while (current != null && lines <= 4);
            // A null from skipLines yields RATIO_3X1_FIT; otherwise the suffix test decides
            // between RATIO_3X1_FIT and RATIO_4X4_CROP.
            final TextPosition end = skipLines(position, lines);
            if (end == null) {
               return AspectRatio.RATIO_3X1_FIT;
            }
            if (!ComposeHelpers2.isSuffixOf(ComposeHelpers2.skipPrefixWhile(scanner, end, false), scanner)) {
               return AspectRatio.RATIO_3X1_FIT;
            }
            return AspectRatio.RATIO_4X4_CROP;
         }
      }
   }

   @Override
   public MarkdownContent getTokenType() {
      final byte mode = this.mode;
      if (mode == 0) {
         return UiHelpersKt.BLOCK_QUOTE_TYPE;
      }

      if (mode != 1) {
         return UiHelpersKt.LIST_ITEM_TYPE;
      }

      return BundleFactory.CONTENT_TYPE;
   }

   @Override
   public boolean isAtEnd(TextPosition position) {
      // In every mode a position counts as at its end exactly when localOffset is -1.
      switch (this.mode) {
         case 0:
            if (position.localOffset != -1) {
               return false;
            }

            return true;
         case 1:
            if (position.localOffset != -1) {
               return false;
            }

            return true;
         default:
            if (position.localOffset != -1) {
               return false;
            }

            return true;
      }
   }
}
