package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under another name: a lazily walked run of values. */
@SuppressWarnings("rawtypes")
public interface Stream2 extends Sequence {
}
