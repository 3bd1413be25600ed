package org.landevia.app.tigerduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landevia.app.tigerduck.fdroid.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources, merged with its libraries', load as the app reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Until 10:20", context.getString(R.string.widget_until_time, "10:20"));
        assertNotNull(context.getResources().getColorStateList(R.color.abc_tint_default, context.getTheme()));
        assertNotNull(context.getDrawable(R.drawable.tigerduck_logo));
    }
}
