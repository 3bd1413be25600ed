/*
 * Packs one of eleven actions into a Function0. The kind byte picks the action, and the five
 * untyped slots are cast to whatever that action needs, so a slot's meaning changes with kind. The
 * actions cover clipboard copies with accessibility announcements, updating a sign-in set of
 * prefixed keys, syncing editable text, forwarding to screens and handlers, an HTTP request and an
 * SSO cookie lookup. Most return Unit; runRequest and loadCookies return their computed value.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.network.HttpSession;
import org.landevia.app.tigerduck.network.SsoClient;
import org.landevia.app.tigerduck.network.SsoLoginError;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.account.SignInBound;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;

public final class TaskRunner implements Function0 {

    public final Object first;
    public final Object second;
    public final byte kind;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The slots must match the types the chosen kind casts to, or invoke fails with
     * ClassCastException.
     */
    public TaskRunner(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    private Unit updateNode() {
        ((pz2) this.first).f((Function0) this.second, (mz2) this.third, (LayoutDirection) this.fourth, (fw2) this.fifth);
        return Unit.INSTANCE;
    }

    private Unit openRoute() {
        MainScreenKt.MainScreen$openRoute((fm6) this.first, (String) this.second, (Set) this.third, (String) this.fourth, (xj9) this.fifth);
        return Unit.INSTANCE;
    }

    private Unit copyShareLink() {
        String str = (String) this.first;
        Context context = (Context) this.second;
        View view = (View) this.third;
        String str2 = (String) this.fourth;
        y57 copyCount = (y57) this.fifth;
        // A null link skips everything: nothing is copied, announced or counted.
        if (str != null) {
            ClipboardManager service = (ClipboardManager) context.getSystemService(ClipboardManager.class);
            // Without a clipboard service the copy is skipped, but the announcement and the count
            // bump still happen.
            if (service != null) {
                service.setPrimaryClip(ClipData.newPlainText("class_table_share_link", str));
            }
            view.announceForAccessibility(str2);
            // Stores g() + 1 through h, so each copy adds one.
            copyCount.h(copyCount.g() + 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like copyShareLink but has no null guard, and calls ContextKt.vibrateWithPrefs between
     * the copy and the announcement.
     */
    private Unit copyCourseNo() {
        Context context = (Context) this.first;
        Course course = (Course) this.second;
        View view = (View) this.third;
        String str = (String) this.fourth;
        y57 copyCount = (y57) this.fifth;
        ClipboardManager service = (ClipboardManager) context.getSystemService(ClipboardManager.class);
        if (service != null) {
            service.setPrimaryClip(ClipData.newPlainText("course_no", course.getCourseNo()));
        }
        ContextKt.vibrateWithPrefs(context, ThemeEntry.CourseCodeCopy);
        view.announceForAccessibility(str);
        copyCount.h(copyCount.g() + 1);
        return Unit.INSTANCE;
    }

    private Unit updateSignInBound() {
        wc2 owner = (wc2) this.first;
        Collection removedKeys = (Collection) this.second;
        Collection addedKeys = (Collection) this.third;
        SignIn signIn = (SignIn) this.fourth;
        String prefix = (String) this.fifth;
        SignInBound signInBound = (SignInBound) owner.Y;
        Set value = (Set) signInBound.getValue();
        // Each key becomes prefix + ':' + key. For example, prefix 'p' with removed ['a'] and
        // added ['b'] turns {'p:a', 'x'} into {'x', 'p:b'}.
        ArrayList removed = new ArrayList(gv1.C(removedKeys, 10));
        for (String key : (Iterable<String>) removedKeys) {
            removed.add(new StringBuilder(prefix).append(":").append(key).toString());
        }
        Set remaining = SetsKt.minus(value, (Iterable) CollectionsKt.toSet(removed));
        ArrayList added = new ArrayList(gv1.C(addedKeys, 10));
        for (String key : (Iterable<String>) addedKeys) {
            added.add(new StringBuilder(prefix).append(":").append(key).toString());
        }
        // Removal happens before addition, so a key that appears in both collections ends up
        // present.
        signInBound.set(SetsKt.plus(remaining, added), signIn);
        return Unit.INSTANCE;
    }

    private Unit syncText() {
        v84 holder = (v84) this.first;
        b67 lastText = holder.q;
        String str = (String) this.second;
        String str2 = (String) this.third;
        String str3 = (String) this.fourth;
        Function1 onChange = (Function1) this.fifth;
        ir9 textState = holder.p;
        // Forces a NullPointerException on any null argument before holder.X is replaced.
        str.getClass();
        str2.getClass();
        str3.getClass();
        onChange.getClass();
        holder.X = onChange;
        // When str differs from str2, the current text is passed to onChange only when st4.t says
        // it does not match lastText.
        if (!str.equals(str2)) {
            String text = textState.d().X.toString();
            if (!st4.t(text, (String) lastText.getValue())) {
                lastText.setValue(text);
                holder.X.invoke(text);
            }
        } else if (!str.equals(str3)) {
            long j = textState.d().Y;
            rn9 buffer = textState.h();
            try {
                buffer.d(0, buffer.X.length(), str3);
                // The upper and lower 32-bit halves of Y are each clamped to the new length. For
                // example, halves 5 and 8 with a str3 of length 6 give 5 and 6.
                int i = (int) (j >> 32);
                if (i > str3.length()) {
                    i = str3.length();
                }
                int i2 = (int) (j & 4294967295L);
                if (i2 > str3.length()) {
                    i2 = str3.length();
                }
                buffer.i(com.google.crypto.tink.shaded.protobuf.n.m(i, i2));
                textState.a(buffer);
            } finally {
                // Runs even if the edit throws, so c() always follows h().
                textState.c();
            }
            d79 a = ((ir9) textState.g.q).a;
            ((b67) a.X).setValue(null);
            // Both undoStack lists are emptied after the edit, so they hold nothing from before
            // str3 was written.
            h9a undoStack = (h9a) a.q;
            undoStack.b.clear();
            undoStack.c.clear();
            lastText.setValue(str3);
        }
        return Unit.INSTANCE;
    }

    private Unit applySelection() {
        iu7 token = (iu7) this.first;
        hu7 target = (hu7) this.second;
        Function1 transform = (Function1) this.third;
        pu3 event = (pu3) this.fourth;
        MutableState state = (MutableState) this.fifth;
        long j = token.a;
        o58 defaults = zn5.a;
        // Acts only while target.a.d().Z is null; otherwise the call does nothing.
        if (target.a.d().Z == null) {
            zn5.b(target, state);
            // After zn5.b, passes token.a through bk with tag 4 to transform, and applies the
            // result's b to target.
            target.a(((ju7) transform.invoke(new bk(j, (byte) 4))).b);
            pu3.a(event);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the qb6 view of the second slot's b() to ia6.handleResult, along with a TaskDispatch
     * tagged 29 built from the fourth and fifth slots.
     */
    private Unit openMaterial() {
        ((ia6) this.first).handleResult(((qb6) ((tb6) this.second)).b(), (o96) this.third, new TaskDispatch((x86) this.fourth, (MoodleMaterial) this.fifth, (byte) 29));
        return Unit.INSTANCE;
    }

    private Object runRequest() {
        // Returns the request result itself rather than Unit.
        return HttpSession.request((HttpSession) this.first, (vu6) this.second, (ParsedUrl) this.third, ((ie6) this.fourth).b, (String) this.fifth);
    }

    /**
     * Sends the callback the result of MailMuteRule.a, given the second slot and the three states'
     * current values, with the last one trimmed.
     */
    private Unit submitRule() {
        ((Function1) this.first).invoke(MailMuteRule.a((MailMuteRule) this.second, null, (Level2) ((MutableState) this.third).getValue(), (Kind) ((MutableState) this.fourth).getValue(), StringsKt.trim((String) ((MutableState) this.fifth).getValue()).toString(), 1));
        return Unit.INSTANCE;
    }

    private Object loadCookies() {
        SsoClient client = (SsoClient) this.first;
        String url = (String) this.second;
        jz8 cookieStore = (jz8) this.third;
        String name = (String) this.fourth;
        List list = (List) this.fifth;
        a57 loaded = client.load(url);
        String page = (String) loaded.p;
        ParsedUrl response = (ParsedUrl) loaded.q;
        Set keys = he4.a;
        // initialMissing records he4.g on the first response host, before the login is followed.
        boolean initialMissing = he4.g(response.host);
        a57 followed = SsoClient.followLogin(client, page, response);
        String finalPage = (String) followed.p;
        ParsedUrl finalResponse = (ParsedUrl) followed.q;
        // The interactive-login check comes before the session check, so a page that needs it
        // reports InteractiveLoginRequired even if the host check would also fail.
        if (he4.e(finalPage, "IDPLogin") != null) {
            throw new SsoLoginError.InteractiveLoginRequired();
        }
        if (he4.g(finalResponse.host)) {
            throw new SsoLoginError.SessionMissing();
        }
        ArrayList matching;
        // The first pass runs under the store's lock and copies matches out, so the second pass
        // filters a snapshot without holding the lock.
        synchronized (cookieStore) {
            ArrayList stored = cookieStore.q;
            matching = new ArrayList();
            int size = stored.size();
            int i = 0;
            while (i < size) {
                Object cookie = stored.get(i);
                i++;
                j62 entry = (j62) cookie;
                // Only cookies that have not expired yet
                if (entry.expiresAt > ((Number) cookieStore.p.invoke()).longValue()) {
                    Object value = cookieStore.X.get(jz8.a(entry));
                    // Locale.ROOT keeps the lower-casing independent of the device locale, for
                    // example for a dotted capital I.
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    if (st4.t(value, lowerName)) {
                        matching.add(cookie);
                    }
                }
            }
        }
        ArrayList result = new ArrayList();
        int size = matching.size();
        int i = 0;
        while (i < size) {
            Object cookie = matching.get(i);
            i++;
            // A cookie is returned only if its mapped value matches the lower-cased name and its d
            // field also matches name, ignoring case.
            if (((j62) cookie).d.equalsIgnoreCase(name)) {
                result.add(cookie);
            }
        }
        return new fu0(result, initialMissing, list);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke() {
        try {
            // Any kind other than 0–9, negatives included, runs loadCookies.
            switch (this.kind) {
                case 0:
                    return updateNode();
                case 1:
                    return openRoute();
                case 2:
                    return copyShareLink();
                case 3:
                    return copyCourseNo();
                case 4:
                    return updateSignInBound();
                case 5:
                    return syncText();
                case 6:
                    return applySelection();
                case 7:
                    return openMaterial();
                case 8:
                    return runRequest();
                case 9:
                    return submitRule();
                default:
                    return loadCookies();
            }
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves unchanged, since rethrow throws it as
            // is.
            throw rethrow(th);
        }
    }
}
