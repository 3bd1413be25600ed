/*
 * Adapts one track of a MediaPeriodHost to media3's SampleStream: readiness, reads, error checks
 * and skips all work on the host's TrackQueue at Y0[trackIndex]. Reads and skips first return
 * early when period.D() is true, otherwise call period.w(trackIndex) before touching the queue and
 * period.x(trackIndex) when they yield nothing. Sample metadata comes from the queue's per-sample
 * arrays at the relative index of the read position s. Sample bytes come from the queue's
 * SampleReader. A read advances s only after it has filled a buffer, and a skip advances s by the
 * counted samples.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

import java.io.IOException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

/**
 * Sample stream that reads one track from the owning period's sample queues.
 */
public final class ChildSampleStream implements SampleStream {
	public final MediaPeriodHost queue;
	public final int trackIndex;
	public final boolean supportsClear;

	public ChildSampleStream(MediaPeriodHost queue, int trackIndex, boolean supportsClear) {
		this.queue = queue;
		this.trackIndex = trackIndex;
		this.supportsClear = supportsClear;
	}

	@Override
	public final boolean isReady() {
		MediaPeriodHost period = this.queue;
		// Ready only while D() is false and the queue's m check, given the host's loading-finished
		// flag v1, passes.
		return !period.D() && period.Y0[this.trackIndex].m(period.v1);
	}

	@Override
	public final int b() {
		// A stream built with supportsClear reports the flag value 4 here; any other stream
		// reports 0.
		if (this.supportsClear) {
			return 4;
		}
		return 0;
	}

	// Returns -5 when a format was read, -4 when a buffer was filled and -3 when nothing was read.
	@Override
	public final int e(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
		MediaPeriodHost period = this.queue;
		int trackIndex = this.trackIndex;
		// With D() true nothing is read and the queue is left untouched.
		if (period.D()) {
			return -3;
		}
		period.w(trackIndex);
		TrackQueue trackQueue = period.Y0[trackIndex];
		boolean loadingFinished = period.v1;
		trackQueue.getClass();
		// Bit 2 of flags forces a format result even when the queue's format g has not changed;
		// bit 1 (peek) and bit 4 (no data copy) are tested after the lock is released.
		boolean formatRequired = (flags & 2) != 0;
		SampleExtras extras = trackQueue.b;
		int result;
		// The labelled blocks pick the result: break formatRead falls through to -5, break
		// nothingRead to -3, break bufferRead to -4.
		readResult: {
			bufferRead: {
				nothingRead: {
					formatRead: {
						synchronized (trackQueue) {
							buffer.J0 = false;
							int readStart = trackQueue.q;
							int readPosition = trackQueue.s;
							// The absolute sample index is q + s, for example q = 10 and s = 3
							// give 13; x is a cap on that index, with -1 meaning none, so x = 13
							// makes pastMax true.
							int absoluteIndex = readStart + readPosition;
							int maxIndex = trackQueue.x;
							boolean pastMax = maxIndex != -1 && absoluteIndex >= maxIndex;
							// s differing from p means at least one queued sample is still unread.
							if (readPosition != trackQueue.p) {
								int limit;
								// The limit y is only consulted when there is no cap x, and -1 in
								// y also means no limit.
								boolean pastLimit = maxIndex == -1 && (limit = trackQueue.y) != -1 && readStart + readPosition >= limit;
								if (!pastLimit && !pastMax) {
									MediaEncoder format = ((SampleHolder) trackQueue.c.i(absoluteIndex)).a;
									// A sample is read only when its format is the one already
									// reported (g) and no format was forced; otherwise its format
									// is emitted first, so a new format always precedes its
									// samples.
									if (!formatRequired && format == trackQueue.g) {
										int relativeIndex = trackQueue.k(trackQueue.s);
										// When n rejects the sample, buffer.J0 is set and the read
										// returns -3 without moving s.
										if (!trackQueue.n(relativeIndex)) {
											buffer.J0 = true;
											break nothingRead;
										}
										buffer.q = trackQueue.m[relativeIndex];
										// The flag 536870912 is added only to the last queued
										// sample (s == p - 1), and only once loading has finished
										// or z is set.
										if (trackQueue.s == trackQueue.p - 1 && (loadingFinished || trackQueue.z)) {
											buffer.b(536870912);
										}
										buffer.K0 = trackQueue.n[relativeIndex];
										extras.a = trackQueue.l[relativeIndex];
										extras.b = trackQueue.k[relativeIndex];
										extras.c = trackQueue.o[relativeIndex];
										break bufferRead;
									}
									trackQueue.o(format, formatHolder);
									break formatRead;
								}
							}
							// With no readable sample, a finished, z-marked or capped queue yields
							// flag 4 with time Long.MIN_VALUE and counts as a buffer read (-4);
							// the data copy below is then skipped because flag 4 is set.
							if (loadingFinished || trackQueue.z || pastMax) {
								buffer.q = 4;
								buffer.K0 = Long.MIN_VALUE;
								break bufferRead;
							}
							MediaEncoder upstreamFormat = trackQueue.C;
							// Nothing is read when there is no upstream format C yet, or when C
							// equals g and no format was forced.
							if (upstreamFormat == null || !formatRequired && upstreamFormat == trackQueue.g) {
								break nothingRead;
							}
							trackQueue.o(upstreamFormat, formatHolder);
						}
					}
					result = -5;
					break readResult;
				}
				result = -3;
				break readResult;
			}
			result = -4;
		}
		// Sample bytes are copied only for a -4 result without flag 4, and flag bit 4 skips the
		// copy while still letting s advance.
		if (result == -4 && !buffer.f(4)) {
			boolean peek = (flags & 1) != 0;
			if ((flags & 4) == 0) {
				SampleReader reader = trackQueue.a;
				SampleExtras readerExtras = trackQueue.b;
				LoopingTimeline node = reader.e;
				// A peek copies the bytes but discards the reader's new position e, so the next
				// read starts from the same place.
				if (peek) {
					SampleReader.e(node, buffer, readerExtras, reader.c);
				} else {
					reader.e = SampleReader.e(node, buffer, readerExtras, reader.c);
				}
			}
			// A peek also leaves s unchanged, so the same sample is returned again.
			if (!peek) {
				trackQueue.s++;
			}
		}
		if (result == -3) {
			period.x(trackIndex);
		}
		return result;
	}

	@Override
	public final void f() {
		// Errors are checked in a fixed order: a DRM session whose u() is 1, then the loader's
		// fatal error Y, then the current task's error once its count J0 exceeds the retry limit.
		try {
			int trackIndex = this.trackIndex;
			MediaPeriodHost period = this.queue;
			TrackQueue trackQueue = period.Y0[trackIndex];
			DrmSessionRef session = trackQueue.h;
			if (session != null && session.u() == 1) {
				DrmSession.DrmSessionException error = trackQueue.h.p();
				error.getClass();
				throw error;
			}
			ApiClient loader = period.P0;
			int minRetryCount = period.Y.o(period.i1);
			IOException fatalError = (IOException) loader.Y;
			if (fatalError != null) {
				throw fatalError;
			}
			LoadErrorInfo task = (LoadErrorInfo) loader.X;
			if (task != null) {
				// Integer.MIN_VALUE from period.Y.o means the task's own p is the limit; for
				// example p = 3 throws only once J0 reaches 4.
				int retryCount = minRetryCount == Integer.MIN_VALUE ? task.p : minRetryCount;
				IOException currentError = task.Z;
				if (currentError != null && task.J0 > retryCount) {
					throw currentError;
				}
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves f unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	@Override
	public final int g(long positionUs) {
		MediaPeriodHost period = this.queue;
		int trackIndex = this.trackIndex;
		if (period.D()) {
			return 0;
		}
		period.w(trackIndex);
		TrackQueue trackQueue = period.Y0[trackIndex];
		boolean loadingFinished = period.v1;
		int skipCount;
		counted: {
			synchronized (trackQueue) {
				int relativeIndex = trackQueue.k(trackQueue.s);
				int readPosition = trackQueue.s;
				int length = trackQueue.p;
				// Skipping happens only with unread samples and a position at or after the current
				// sample's time n[relativeIndex].
				if (readPosition != length && positionUs >= trackQueue.n[relativeIndex]) {
					// Past the largest queued time w with loading finished, every unread sample is
					// skipped, for example s = 2 and p = 7 skip 5.
					if (positionUs > trackQueue.w && loadingFinished) {
						skipCount = length - readPosition;
						break counted;
					}
					// Otherwise j counts the samples to skip up to positionUs, and -1 from j
					// leaves the count at 0.
					skipCount = trackQueue.j(relativeIndex, length - readPosition, positionUs, true);
					if (skipCount != -1) {
						break counted;
					}
				}
			}
			skipCount = 0;
		}
		synchronized (trackQueue) {
			// The count is checked again under the lock so that s never moves beyond p.
			Assertions.s(skipCount >= 0 && trackQueue.s + skipCount <= trackQueue.p);
			trackQueue.s += skipCount;
		}
		// A skip of zero samples reports the track to the host through x, as an empty read does.
		if (skipCount == 0) {
			period.x(trackIndex);
		}
		return skipCount;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
