/*
 * Insets builder callback that converts each inset type and rectangle list to their platform forms
 * and sets them on the wrapped platform builder.
 */
package unnamed;

public class InsetsTypeCallback extends BuilderInsetsImpl {
    public InsetsTypeCallback() {
    }

    @Override
    public void applyInsets(int i, RectList rectList) {
        InsetsBuilderCompat.setInsets(this.builder, InsetsTypes.toPlatformType(i), rectList.toPlatformInsets());
    }

    public InsetsTypeCallback(SourceState sourceState) {
        super(sourceState);
    }
}
