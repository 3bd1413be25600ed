/*
 * Scales an input position onto an output range, pulls the result back by a fixed offset and by a
 * twentieth of the scaled distance, then clamps it. The constructor computes value once from
 * current; later changes to the range fields do not update it.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ProgressInterpolator
{
	public final long inputStart;
	public long inputEnd;
	public long outputStart;
	public long outputEnd;
	public final long offset;
	public long lastValue;

	public static long interpolate(
		long input,
		long inputStart,
		long inputEnd,
		long outputStart,
		long outputEnd,
		long delta
	)
	{
		// Ranges under two units return outputStart, which also keeps a zero-width input range out
		// of the division.
		if (outputStart + 1 >= outputEnd || inputStart + 1 >= inputEnd)
			return outputStart;

		// For example, input 50 over 0–100 onto 0–1000 with delta 10 gives rawDelta 500. The
		// result is 500-10-25 = 465, inside [0, 999].
		long rawDelta = (long) ((input - inputStart) * ((float) (outputEnd - outputStart) / (inputEnd - inputStart)));
		return Util.constrainValue(outputStart + rawDelta - delta - rawDelta / 20, outputStart, outputEnd - 1);
	}

	public ProgressInterpolator(
	    long current,
	    long inputStart,
	    long inputEnd,

	    long outputStart,
	    long outputEnd,

	    long delta
	)
	{
		this.current = current;
		this.inputStart = inputStart;
		lastValue = 0;
		this.inputEnd = inputEnd;
		this.outputStart = outputStart;
		this.outputEnd = outputEnd;
		this.offset = delta;
		value = interpolate(current, inputStart, inputEnd, outputStart, outputEnd, delta);
	}

	// The value returned by the interpolator
	public long value;

	public final long current;
}
