/*
 * Reads a header holding a sample size and a format id, then wraps a raw InputStream in a
 * WindowedInputStream whose decoder is chosen by that format id. readHeader must run first, since
 * wrap relies on the two fields it sets; an extractor built directly has both fields at zero and
 * so gets no decoder. The feature-visibility methods and getBufferSize return constants that do
 * not depend on the header.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InputStream;
import java.io.InterruptedIOException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

public final class ContainerFormatExtractor implements StreamTransform, FeatureVisibility {
	public int sampleSize;
	public long formatId;

	public static ContainerFormatExtractor readHeader(BufferedExtractorInput bufferedExtractorInput, ByteArrayReader byteArrayReader) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
		// Peeking leaves the input's read position unchanged; the bytes are placed at the start of
		// byteArrayReader.data.
		bufferedExtractorInput.peekFullyAllowEnd(byteArrayReader.data, 0, 8, false);
		// Reset the reader so the reads below start at the freshly peeked bytes rather than at an
		// earlier position.
		byteArrayReader.setPosition(0);
		// The sample size comes first and is followed directly by the format id.
		int sampleSize = byteArrayReader.readInt();
		long formatId = byteArrayReader.readLong();
		var ret = new ContainerFormatExtractor();
		ret.sampleSize = sampleSize;
		ret.formatId = formatId;
		return ret;
	}

	@Override
	public final InputStream wrap(InputStream inputStream, BufferAllocator bufferAllocator) {
		ByteFilter decoder;
		int sampleSize = this.sampleSize;
		long formatId = this.formatId;
		// Format ids 4 through 11 each select one decoder configuration; any other id, including 0
		// and negatives, leaves decoder null and the stream is wrapped with a null decoder.
		if (formatId == 4L) {
			// Id 4 is the only case using BasicDecoder, with a zero byte argument.
			BasicDecoder byteSwapper = new BasicDecoder(sampleSize, (byte) 0);
			decoder = byteSwapper;
		} else if (formatId == 5L) {
			TypedDecoder decoderType10 = new TypedDecoder((byte) 10, sampleSize, false);
			decoder = decoderType10;
		} else if (formatId == 6L) {
			TypedDecoder decoderType1 = new TypedDecoder((byte) 1, sampleSize, false);
			decoder = decoderType1;
		} else if (formatId == 7L) {
			// Ids 7 and 8 use the constructor that takes the sample size first and no boolean,
			// unlike ids 5, 6 and 9.
			TypedDecoder decoderType3 = new TypedDecoder(sampleSize, (byte) 3);
			decoder = decoderType3;
		} else if (formatId == 8L) {
			TypedDecoder decoderType4 = new TypedDecoder(sampleSize, (byte) 4);
			decoder = decoderType4;
		} else if (formatId == 9L) {
			TypedDecoder decoderType12 = new TypedDecoder((byte) 12, sampleSize, false);
			decoder = decoderType12;
		} else if (formatId == 10L) {
			// Ids 10 and 11 use the one-argument constructor, so the sample size is assigned to
			// the field afterwards instead of being passed in.
			TypedDecoder decoderType2 = new TypedDecoder((byte) 2);
			decoder = decoderType2;
			decoderType2.sampleSize = sampleSize;
		} else if (formatId == 11L) {
			TypedDecoder decoderType11 = new TypedDecoder((byte) 11);
			decoder = decoderType11;
			decoderType11.sampleSize = sampleSize;
		} else {
			decoder = null;
		}
		// A fresh decoder and wrapper are made on every call, so wrapping several streams never
		// shares decoder state between them.
		return new WindowedInputStream(inputStream, decoder);
	}

	/**
	 * Reports disabled and unselected but visible, regardless of header values.
	 */
	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final boolean isSelected() {
		return false;
	}

	@Override
	public final boolean isVisible() {
		return true;
	}

	@Override
	public final int getBufferSize() {
		// Reading the field makes sure WindowedInputStream is initialized.
		int initialPosition = WindowedInputStream.INITIAL_POSITION;
		// Returns 5 whatever sampleSize or formatId hold.
		return 5;
	}
}
