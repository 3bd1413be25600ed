package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow of login states; LoginStateContinuation keeps the frame of its collect (kotlinx.coroutines.flow.Flow). */
public interface LoginStateHolder extends Flow {
}
