/*
 * Runs one of several four-argument callbacks, chosen by kind, with captured holding the one
 * object that branch needs. Kind 0 resolves a Typeface through the loader and records non-state
 * results in its cache, and kind 1 renders the GPA trend screen. Kind 2 stores a course overlap in
 * a state holder, kind 3 binds stored arguments and builds a SQLite cursor, kind 4 forwards a
 * content lambda behind Compose skip checks, and any other kind picks enabled or disabled switch
 * content. Each branch casts captured and the arguments to its own types, so a kind paired with
 * the wrong captured object fails with a ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ComposeLambdaDispatcher implements QuadFunction {
    public final int kind;
    public final Object captured;

    public ComposeLambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                TypefaceLoader loader = (TypefaceLoader) this.captured;
                FontFamilySpec family = (FontFamilySpec) p1;
                FontWeightValue weight = (FontWeightValue) p2;
                FontStyleValue style = (FontStyleValue) p3;
                FontSynthesisValue synthesis = (FontSynthesisValue) p4;
                FontSource source = loader.resolver;
                int styleVal = style.value;
                int synthesisVal = synthesis.value;
                Object result = ((FontResolver) source).resolve(family, weight, styleVal, synthesisVal);
                // A result that is not a TypefaceState is pushed onto the loader's cache as a new
                // head entry linked to the previous head, and the returned Typeface is read back
                // from that new entry.
                if (!(result instanceof TypefaceState)) {
                    TypefaceCacheEntry entry = new TypefaceCacheEntry(result, loader.cache);
                    loader.cache = entry;
                    Object cached = entry.value;
                    // getClass throws NullPointerException on null, so it works as a non-null
                    // check before the cast.
                    cached.getClass();
                    return (Typeface) cached;
                }
                Object typefaceObj = ((TypefaceState) result).typeface;
                typefaceObj.getClass();
                return (Typeface) typefaceObj;
            }
            case 1: {
                DispatchCallback callback = (DispatchCallback) this.captured;
                ContentScope scope = (ContentScope) p1;
                RouteEntry entry = (RouteEntry) p2;
                Composer composer = (Composer) p3;
                scope.getClass();
                entry.getClass();
                // The scope and route entry are only null-checked; the screen gets the captured
                // callback, a null first argument and zero changed flags.
                ScoreScreensKt.GpaTrendScreen(null, callback, composer, 0);
                return UnitValue.INSTANCE;
            }
            case 2: {
                MutableState value = (MutableState) this.captured;
                Course a = (Course) p1;
                Course b = (Course) p2;
                int period = ((Integer) p3).intValue();
                String name = (String) p4;
                a.getClass();
                b.getClass();
                name.getClass();
                value.setValue(new CourseOverlap(a, b, period, name));
                return UnitValue.INSTANCE;
            }
            case 3: {
                CursorFactoryHolder holder = (CursorFactoryHolder) this.captured;
                SQLiteDatabase db = (SQLiteDatabase) p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String tableName = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                BinderTarget target = new QueryBinder(Objects.requireNonNull(query));
                BindingData bindings = (BindingData) holder.bindings;
                // SQLite bind indexes start at 1, so slot 0 of the binding arrays is never read;
                // code 1 binds a double, 2 a long, 3 a string, 4 a blob and 5 null, and any other
                // code leaves that parameter unbound.
                for (int i = 1; i < bindings.types.length; i++) {
                    int type = bindings.types[i];
                    if (type == 1) {
                        target.bindDouble(i, bindings.doubles[i]);
                    } else if (type == 2) {
                        // bindLong takes the value first and the index second, unlike the other
                        // bind calls here.
                        target.bindLong(bindings.longs[i], i);
                    } else if (type == 3) {
                        String str = bindings.strings[i];
                        str.getClass();
                        target.bindString(i, str);
                    } else if (type == 4) {
                        byte[] blob = bindings.blobs[i];
                        blob.getClass();
                        target.bindBlob(i, blob);
                    } else if (type == 5) {
                        target.bindNull(i);
                    }
                }
                return new android.database.sqlite.SQLiteCursor(driver, tableName, query);
            }
            case 4: {
                Function3 contentFunc = (Function3) this.captured;
                ComposeModifierHolder holder = (ComposeModifierHolder) p1;
                ((Integer) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Integer) p4).intValue();
                // The holder's change state sits in mask 6; when neither bit is set the composer
                // is asked, and the result is 4 for changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(holder) ? 4 : 2;
                }
                // The second argument is false only when the low bit is clear and both the 0x80
                // bit and the holder-unchanged bit 2 are set; for example changed=0x82 gives false
                // and changed=0x84 gives true.
                if (composer.needsUpdate(changed & 1, (changed & 0x83) != 0x82)) {
                    // Only the holder's change bits (mask 0xE) are passed on to the content
                    // lambda.
                    contentFunc.invoke(holder, composer, changed & 0xE);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                SwitchContent content = (SwitchContent) this.captured;
                ContentScope scope = (ContentScope) p1;
                boolean isOn = ((Boolean) p2).booleanValue();
                Composer composer = (Composer) p3;
                int changed = ((Integer) p4).intValue();
                scope.getClass();
                // The change state of isOn sits in mask 0x30: 0x20 when the composer reports a
                // change, 0x10 when it does not.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(isOn) ? 0x20 : 0x10;
                }
                // The second argument is false only when the low bit is clear and bits 0x10 and
                // 0x80 are set; changed=0x90 gives false, while 0xA0 gives true.
                if (composer.needsUpdate(changed & 1, (changed & 0x91) != 0x90)) {
                    if (isOn) {
                        // Each branch opens its own replace-group key, so enabled and disabled
                        // content stay in separate groups; endReplaceGroup below closes whichever
                        // one was opened.
                        composer.startReplaceGroup(180817360);
                        ComposeHelpers.renderEnabled(ComposeHelpers.toComposable(content), composer, 0);
                    } else {
                        composer.startReplaceGroup(180818631);
                        ComposeHelpers.renderDisabled(ComposeHelpers.toComposable(content), composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
