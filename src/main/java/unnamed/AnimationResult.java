/*
 * Immutable holder that pairs the reason an animation ended with the listener state it ended in,
 * and prints both.
 */
package unnamed;
import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult
{
	public AnimationResult(ResultListener endState, AnimationEndReason endReason)
	{
		this.endState = endState;
		this.endReason = endReason;
	}

	@Override
	public final String toString()
	{
		return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
	}

	public final AnimationEndReason endReason;
	public final ResultListener endState;
}
