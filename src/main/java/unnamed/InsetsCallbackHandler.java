/*
 * Sets insets on the platform builder held by the base class, first converting the type code and
 * the inset value to their platform forms.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsCallbackHandler extends InsetsBuilderBase {
    public InsetsCallbackHandler() {
    }

    @Override
    public void setInsets(int i2, InsetsValue insetsValue) {
        int platformType = InsetsTypeMapper.toPlatformType(i2);
        Insets platformInsets = insetsValue.toPlatformInsets();
        InsetsBuilderCalls.setInsets(this.platformBuilder, platformType, platformInsets);
    }

    public InsetsCallbackHandler(WindowInsetsState windowInsetsState) {
        super(windowInsetsState);
    }
}
