/*
 * Concrete subclass of Android's abstract Observable that adds no members, so it can be
 * instantiated directly.
 */
package unnamed;

import android.database.Observable;

public final class DataObservable extends Observable {}
