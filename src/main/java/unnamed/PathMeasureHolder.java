/*
 * Groups two paths from PathFactory with a PathMeasure wrapper; all three are created once in the
 * constructor and held in final fields.
 */
package unnamed;

import android.graphics.PathMeasure;

    public final class PathMeasureHolder {
        public final PathMeasureWrapper pathMeasure;
        public final PathBuilder2 secondNodes;
        public final PathBuilder2 firstNodes;

        public PathMeasureHolder() {
            this.firstNodes = PathFactory.createPath();
            this.pathMeasure = new PathMeasureWrapper(new PathMeasure());
            this.secondNodes = PathFactory.createPath();
        }
    }
