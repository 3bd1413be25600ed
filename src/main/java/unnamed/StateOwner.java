package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the in-app browser's name: the activity hands out its generated component. */
public interface StateOwner extends GeneratedComponentManager<Object> {
}
