package org.landevia.app.tigerduck.data.model;

import org.landevia.app.tigerduck.fdroid.R;

/** Section of the "more" screen a feature is listed under; sections show in declaration order. */
public enum FeatureCategory {
    ACADEMIC(R.string.feature_category_academic),
    CAMPUS_LIFE(R.string.feature_category_campus_life),
    LIBRARY(R.string.feature_category_library),
    LANGUAGE(R.string.feature_category_language);

    private final int displayNameRes;

    FeatureCategory(int displayNameRes) {
        this.displayNameRes = displayNameRes;
    }

    public final int getDisplayNameRes() {
        return this.displayNameRes;
    }
}
