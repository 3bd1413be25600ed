/*
 * Turns a use-case config into a session-config builder and then into the finished session config.
 * fromConfig starts from the config's default session settings and merges in the config's own
 * template, callbacks and request options. It returns null when the config lacks the option it
 * checks first. addOutputConfig records outputs together with their surfaces, and build copies
 * everything collected into a new qs8.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CameraConfigBuilder extends ls8 {
    public static CameraConfigBuilder fromConfig(bda config, Size size) {
        // Everything below runs only when option bda.N is set; otherwise control falls through to
        // the message call at the end and the method returns null.
        if ((v71) config.a(bda.N, null) != null) {
            CameraConfigBuilder builder = new CameraConfigBuilder();
            qs8 defaultConfig = (qs8) config.a(bda.L, null);
            ly6 options = ly6.X;
            // The template from qs8.a() is kept only when the config has no default session
            // config; otherwise that config's capture template replaces it.
            int template = qs8.a().g.c;
            ArrayList sessionCallbacks = builder.d;
            ArrayList deviceCallbacks = builder.c;
            p4a captureBuilder = builder.b;
            if (defaultConfig != null) {
                o91 captureConfig = defaultConfig.g;
                template = captureConfig.c;
                // Callbacks from the default session config are added first, each only once, so a
                // callback the config names again later is not duplicated.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) defaultConfig.c) {
                    if (!deviceCallbacks.contains(callback)) {
                        deviceCallbacks.add(callback);
                    }
                }
                for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) defaultConfig.d) {
                    if (!sessionCallbacks.contains(callback)) {
                        sessionCallbacks.add(callback);
                    }
                }
                captureBuilder.d(captureConfig.d);
                options = captureConfig.b;
            }
            // Request options start from the default session's options, or from ly6.X when there
            // is no default session config.
            captureBuilder.Y = ui6.m(options);
            if (config instanceof nk7) {
                // For an nk7 config, when this quirk is present and the output size's aspect ratio
                // fails st4.t against ok7.a, requests ask for tonemap mode 2, the high-quality
                // value of CaptureRequest.TONEMAP_MODE.
                if ((PreviewPixelHDRnetQuirk) yy2.a().b(PreviewPixelHDRnetQuirk.class) != null
                        && !st4.t(ok7.a, new Rational(size.getWidth(), size.getHeight()))) {
                    ui6 tonemapOptions = ui6.j();
                    CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                    Integer integer = 2;
                    tonemapOptions.v(vi0.t(key), integer);
                    captureBuilder.f(new n21(ly6.c(tonemapOptions), (byte) 26));
                }
            }
            // Wraps the config so its camera2 options can be read; i0 receives the template chosen
            // above.
            n21 camera2Config = new n21(config, (byte) 26);
            captureBuilder.q = camera2Config.i0(template);
            CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) config.a(n21.Q0, null);
            if (deviceCallback != null && !deviceCallbacks.contains(deviceCallback)) {
                deviceCallbacks.add(deviceCallback);
            }
            CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) config.a(n21.R0, null);
            if (sessionCallback != null && !sessionCallbacks.contains(sessionCallback)) {
                sessionCallbacks.add(sessionCallback);
            }
            // The capture callback goes both to the request builder and, once only, to the
            // session's capture callbacks; the repeating callback below reaches only the request
            // builder.
            CameraCaptureSession.CaptureCallback captureCallback = n21.j0(camera2Config);
            if (captureCallback != null) {
                s71 callbackContainer = new s71(captureCallback);
                captureBuilder.e(callbackContainer);
                ArrayList captureCallbacks = builder.e;
                if (!captureCallbacks.contains(callbackContainer)) {
                    captureCallbacks.add(callbackContainer);
                }
            }
            CameraCaptureSession.CaptureCallback repeatingCallback = n21.k0(camera2Config);
            if (repeatingCallback != null) {
                captureBuilder.e(new s71(repeatingCallback));
            }
            int firstMode = config.w();
            // A mode of zero writes nothing to the options.
            if (firstMode != 0 && firstMode != 0) {
                jc0 firstModeOption = bda.a0;
                Integer integer = firstMode;
                ((ui6) captureBuilder.Y).v(firstModeOption, integer);
            }
            int secondMode = config.s();
            if (secondMode != 0 && secondMode != 0) {
                jc0 secondModeOption = bda.b0;
                Integer integer = secondMode;
                ((ui6) captureBuilder.Y).v(secondModeOption, integer);
            }
            // Each optional value is copied only when present, so an absent option is never
            // written as null; the set needs API 31 and the integer needs API 34.
            ui6 extraOptions = ui6.j();
            jc0 stringOption = n21.W0;
            String stringValue = (String) config.a(stringOption, null);
            if (stringValue != null) {
                extraOptions.v(stringOption, stringValue);
            }
            jc0 longOption = n21.U0;
            Number longValue = (Long) config.a(longOption, null);
            if (longValue != null) {
                extraOptions.v(longOption, longValue.longValue());
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
                jc0 setOption = n21.e1;
                Set set = (Set) config.a(setOption, null);
                if (set != null) {
                    extraOptions.v(setOption, set);
                }
            }
            if (sdkInt >= 34) {
                jc0 intOption = n21.b1;
                Number intValue = (Integer) config.a(intOption, null);
                if (intValue != null) {
                    extraOptions.v(intOption, intValue.intValue());
                }
            }
            captureBuilder.f(extraOptions);
            // config.i visits the config's options through j81, which fills requestOptions; that
            // result is merged into the request builder last.
            m21 requestOptions = new m21((byte) 2);
            config.i(new j81(requestOptions, config, (byte) 1));
            captureBuilder.f(new qa(ly6.c(requestOptions.q), (byte) 26));
            return builder;
        }
        String fallbackName = config.toString();
        // Reached only when bda.N is absent: the config's cl9.H name, or its toString when that
        // name is missing, goes to tg3.v with the message text.
        tg3.v((String) config.a(cl9.H, fallbackName), "Implementation is missing option unpacker for ");
        return null;
    }

    public final void addOutputConfig(bt2 surface, c73 dynamicRange, String name, int mode) {
        // The output entry for the surface, carrying the name, dynamic range and mode.
        sx outputBuilder = wc0.a(surface);
        outputBuilder.c = name;
        if (dynamicRange != null) {
            outputBuilder.f = dynamicRange;
            outputBuilder.d = mode;
            // The entry is kept and the surface is added to the request builder's surface set only
            // when a dynamic range is given; a null range skips both and calls yg5.r.
            this.a.add(outputBuilder.c());
            ((HashSet) this.b.X).add(surface);
            return;
        }
        yg5.r("Null dynamicRange");
    }

    public final qs8 build() {
        // The lists are copied, so outputs or callbacks added to this builder afterwards do not
        // change the returned config.
        ArrayList arrayList = new ArrayList(this.a);
        ArrayList arrayList2 = new ArrayList(this.c);
        ArrayList arrayList3 = new ArrayList(this.d);
        ArrayList arrayList4 = new ArrayList(this.e);
        return new qs8(arrayList, arrayList2, arrayList3, arrayList4, this.b.h(), this.f, this.g, this.h, this.i);
    }
}
