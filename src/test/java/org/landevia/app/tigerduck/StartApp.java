package org.landevia.app.tigerduck;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub;
import org.landevia.app.tigerduck.stubs.BackendStub;
import org.landevia.app.tigerduck.stubs.ClubsStub;
import org.landevia.app.tigerduck.stubs.Cour01Stub;
import org.landevia.app.tigerduck.stubs.CourseSelectionStub;
import org.landevia.app.tigerduck.stubs.LibraryStub;
import org.landevia.app.tigerduck.stubs.QueryCourseStub;
import org.landevia.app.tigerduck.stubs.MailStub;
import org.landevia.app.tigerduck.stubs.MoodleStub;
import org.landevia.app.tigerduck.stubs.PlatformTrustStub;
import org.landevia.app.tigerduck.stubs.PortalStub;
import org.landevia.app.tigerduck.stubs.SsoStub;
import org.landevia.app.tigerduck.stubs.StuinfosysStub;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Starts the app as a phone would, under Robolectric: the stand-ins of the school's servers
 * (stubs/) are started and named in the host settings, then the manifest's application
 * (TigerDuckApp) is created and the activity the launcher finds (MAIN/LAUNCHER: the default icon's
 * alias of MainActivityHost)
 * is launched with the launcher's intent. What the screen shows is saved as a PNG, at the setting
 * `tigerduck.start.png` (default target/start.png). Run with `mvn test -Dtest=StartApp`. The JDK's
 * TLS serves the mail stand-in (GreenMail asks for cipher suites that Conscrypt lacks), as in the
 * mail tests.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    private final List<AutoCloseable> standIns = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // The stand-ins first: the application reads the host settings as it starts.
        BackendStub backend = up(new BackendStub());
        System.setProperty("tigerduck.backend.url", backend.baseUrl());
        SsoStub sso = up(new SsoStub());
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl());
        System.setProperty("tigerduck.host." + PortalStub.HOST, up(new PortalStub(sso)).baseUrl());
        System.setProperty("tigerduck.host." + Cour01Stub.HOST, up(new Cour01Stub(sso)).baseUrl());
        System.setProperty("tigerduck.host." + StuinfosysStub.HOST, up(new StuinfosysStub(sso)).baseUrl());
        System.setProperty("tigerduck.host." + QueryCourseStub.HOST, up(new QueryCourseStub()).baseUrl());
        System.setProperty("tigerduck.host." + LibraryStub.HOST, up(new LibraryStub()).baseUrl());
        System.setProperty("tigerduck.host." + CourseSelectionStub.HOST, up(new CourseSelectionStub(sso)).baseUrl());
        System.setProperty("tigerduck.host." + ClubsStub.HOST, up(new ClubsStub()).baseUrl());
        MoodleStub moodle = up(new MoodleStub());
        System.setProperty(moodle.settingKey(), moodle.baseUrl());
        up(MailStub.start().named().trusted());
        // The device's key store, where the encrypted credential preferences keep their master key.
        AndroidKeyStoreStub.install();
        // The device's platform trust manager, with its host-aware check, over the JDK's TLS.
        up(PlatformTrustStub.install());

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        ActivityInfo entry = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        String target = entry.targetActivity != null ? entry.targetActivity : entry.name;
        Class<? extends Activity> launcher = Class.forName(target).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Frames and the app's own work (on its threads, to the stand-ins) go on for a while.
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        // The activity's window and those over it (dialogs), each at its place, dimmed behind
        // where it asks for it.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect whole = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getWidth() == 0 || window.getHeight() == 0) continue;
            Rect at = new Rect();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            // Robolectric does not place windows: each goes where its gravity puts it.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), whole, params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(System.getProperty("tigerduck.start.png", "target/start.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screen of " + launcher.getName() + " saved to " + png.getAbsolutePath());
        int first = bitmap.getPixel(0, 0);
        boolean drawn = false;
        for (int y = 0; y < bitmap.getHeight() && !drawn; y += 4) {
            for (int x = 0; x < bitmap.getWidth() && !drawn; x += 4) drawn = bitmap.getPixel(x, y) != first;
        }
        assertTrue("the screen is blank", drawn);
    }

    private <T extends AutoCloseable> T up(T standIn) {
        standIns.add(standIn);
        return standIn;
    }

    @After
    public void stop() {
        for (AutoCloseable standIn : standIns) {
            try {
                standIn.close();
            } catch (Exception ignored) {
                // a stand-in that is already down
            }
        }
    }
}
