/*
 * Action that publishes a copy of the controller's current filters to filtersFlow and then calls
 * the stored callback; mode picks the mask passed to SearchFilters.copy.
 */
package unnamed;

    public final class UpdateStateAction implements NoArgFunction {
        public final NoArgFunction callback;
        public final CourseSearchController holder;
        public final byte mode;

        public UpdateStateAction(CourseSearchController holder, NoArgFunction function0, byte b) {
            this.mode = b;
            this.holder = holder;
            this.callback = function0;
        }

        @Override
        public final Object invoke() {
            switch (this.mode) {
                case 0:
                    // 509 is binary 111111101, with every one of the nine low bits set except bit
                    // 1; other modes use 503, binary 111110111, which clears bit 3 instead.
                    SearchFilters updated = SearchFilters.copy(this.holder.getFilters(), false, null, null, null, null, false, false, false, false, 509);
                    // The filters are published before the callback runs, so a callback that reads
                    // filtersFlow sees the new copy.
                    this.holder.filtersFlow.setValue(updated);
                    this.callback.invoke();
                    return UnitValue.INSTANCE;
                default:
                    SearchFilters updated2 = SearchFilters.copy(this.holder.getFilters(), false, null, null, null, null, false, false, false, false, 503);
                    this.holder.filtersFlow.setValue(updated2);
                    this.callback.invoke();
                    return UnitValue.INSTANCE;
            }
        }
    }
