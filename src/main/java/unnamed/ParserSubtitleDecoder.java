/*
 * Subtitle decoder that hands each queued input buffer's bytes to a TextParser and stores the
 * resulting cues, with timing, in the paired output buffer. The base class works with two input
 * and two output buffers made by createInputBuffer and createOutputBuffer; decode returns null on
 * success and a SubtitleDecoderException to report failure.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public final class ParserSubtitleDecoder extends QueuedDecoder implements CueDecoder {

  public final TextParser parser;

  public ParserSubtitleDecoder(TextParser parser) {
    super(new TextInputBuffer[2], new OffsetTimeline[2]);
    // All input buffers must still be free here, so each can be pre-sized to 1024 bytes before any
    // is queued.
    StateChecks.check(this.availableInputCount == this.availableInputs.length);
    for (DecodeInputBuffer buffer : this.availableInputs) {
      buffer.ensureCapacity(1024);
    }
    this.parser = parser;
  }

  @Override
  public final void setPositionUs(long timeUs) {}

  @Override
  public final DecodeInputBuffer createInputBuffer() {
    return new TextInputBuffer(1);
  }

  @Override
  public final DecodeOutputBuffer createOutputBuffer() {
    return new OffsetTimeline(this);
  }

  @Override
  public final DecoderException createUnexpectedDecodeException(Throwable e) {
    return new SubtitleDecoderException("Unexpected decode error", e);
  }

  @Override
  public final DecoderException decode(DecodeInputBuffer inputBuffer, DecodeOutputBuffer outputBuffer, boolean reset) {
    TextInputBuffer subtitleInputBuffer = (TextInputBuffer) inputBuffer;
    OffsetTimeline subtitleOutputBuffer = (OffsetTimeline) outputBuffer;
    try {
      // Keeps the SubtitleDecoderException catch clause below legal.
      if (false) {
        throw (SubtitleDecoderException) null;
      }
      ByteBuffer inputData = subtitleInputBuffer.data;
      // The parser reads the backing array from 0 up to limit, so only the written bytes are
      // parsed.
      byte[] inputBytes = inputData.array();
      int inputSize = inputData.limit();
      TextParser subtitleParser = this.parser;
      // On reset the parser's state is cleared before this buffer is parsed.
      if (reset) {
        subtitleParser.reset();
      }
      ScheduleTimeline cues = subtitleParser.parse(inputBytes, 0, inputSize);
      long timeUs = subtitleInputBuffer.timeUs;
      long subsampleOffsetUs = subtitleInputBuffer.subsampleOffsetUs;
      subtitleOutputBuffer.timeUs = timeUs;
      subtitleOutputBuffer.subtitle = cues;
      // Long.MAX_VALUE marks no subsample offset, so the buffer time is used instead: timeUs
      // 2000000 with offset MAX_VALUE stores 2000000.
      subtitleOutputBuffer.subsampleOffsetUs =
          subsampleOffsetUs != Long.MAX_VALUE
              ? subsampleOffsetUs
              : timeUs;
      subtitleOutputBuffer.skipped = false;
      return null;
    } catch (SubtitleDecoderException e) {
      return e;
    }
  }
}
