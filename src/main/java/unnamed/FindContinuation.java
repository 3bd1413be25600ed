/*
 * A coroutine body with two modes fixed by label. Label 0 parses a JSON array of strings and
 * searches each string for a query pattern within a 500 ms budget. It returns up to 1000 matches,
 * each a list of text index, start and end, or an empty list on a parse failure, timeout or stack
 * overflow. Label 1 stores startNanos as a timestamp in a ReminderSession and, for a class-table
 * widget not in NextClass mode, adds the session's id to a shared key set. create copies the
 * fields into a fresh instance, and invoke runs invokeSuspend on that copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.landevia.app.tigerduck.browser.BrowserFind$DeadlinePassed;
import org.landevia.app.tigerduck.browser.DeadlineCharSequence;
import org.landevia.app.tigerduck.widget.BaseClassTableWidget;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class FindContinuation extends SuspendLambda2 implements Function2 {
   /**
    * 0 for the search and 1 for the reminder; set by the constructor and carried over by create.
    */
   public final byte label;
   public final Object scope;
   /**
    * Not final because label 1 gets its session from create after construction.
    */
   public Object input;
   public final Object request;
   public final long startNanos;

   public FindContinuation(final String input,
        final SelectionController scope,
        final long startNanos,
        final Labeled request,
        final Continuation flow) {
        super(2, flow);
        this.label = 0;
        this.input = input;
        this.scope = scope;
        this.startNanos = startNanos;
        this.request = request;
   }

   @Override
   public final Continuation create(Object value, final Continuation flow) {
      Object requestArg = this.request;
      Object scopeArg = this.scope;
        // Label 0 ignores value and carries input forward; label 1 uses value as its session
        // input.
        switch (this.label) {
            case 0:
                return new FindContinuation((String) this.input,
                        (SelectionController) scopeArg,
                        this.startNanos,
                        (Labeled) requestArg,
                        flow
                );
            default:
                FindContinuation continuation = new FindContinuation(this.startNanos, (WidgetAction) scopeArg, (ConcurrentHashMap.KeySetView) requestArg, flow);
                continuation.input = value;
                return continuation;
        }
   }

   @Override
   public final Object invoke(final Object scopeArg, final Object continuation) {
      Unit unit = Unit.INSTANCE;
        // Label 0 returns the search result from invokeSuspend; label 1 discards its result and
        // returns Unit.
        switch (this.label) {
            case 0:
                return ((FindContinuation)this.create((CoroutineScope)scopeArg, (Continuation)continuation))
                        .invokeSuspend(unit);
            default:
                ((FindContinuation)this.create((ReminderSession)scopeArg, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
        }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object requestArg = this.request;
      Object scopeArg = this.scope;
      long startNanos = this.startNanos;
        switch (this.label) {
            case 0:
                {
                    final Function0 now = ((SelectionController) scopeArg).nanoClock;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    final String json = (String) this.input;
                    List emptyList = CollectionsKt.emptyList();
                    List texts = null;
                    if (json != null) {
                        Object parsed;
                        // A parse that throws becomes a Result failure and is treated like a null
                        // array, so texts falls back to the empty list.
                        try {
                            String[] array = (String[]) SelectionController.parser.parse(String[].class, json);
                            if (array != null) {
                                parsed = ArrayOps.toList(array);
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable error) {
                            parsed = ResultKt.createFailure(error);
                        }
                        if (!(parsed instanceof Result.Failure)) {
                            texts = (List) parsed;
                        }
                    }
                    if (texts == null) {
                        texts = emptyList;
                    }

                    // The whole search may take at most 500 ms counted from startNanos.
                    long remainingMillis = 500L - (((Number) now.invoke()).longValue() - startNanos) / 1000000L;
                    // Example: startNanos 1,000,000,000 and now 1,120,000,000 give 120 ms elapsed
                    // and 380 ms left. With no texts or no time left, the search is skipped.
                    if (!texts.isEmpty() && remainingMillis > 0L) {
                        Labeled labeled = (Labeled) requestArg;
                        String query = labeled.query;
                        FindMode mode = labeled.mode;
                        // The pattern comes from a bound reference to RegexTranslator.of called
                        // with query and mode; a null pattern makes the search return empty.
                        ActionDispatcher4 patternFactory = new ActionDispatcher4(
                                2,
                                RegexTranslator.INSTANCE,
                                RegexTranslator.class,
                                "of",
                                "of(Ljava/lang/String;Lorg/landevia/app/tigerduck/browser/FindMode;)Lorg/landevia/app/tigerduck/browser/FindPattern;",
                                0,
                                (byte) 3
                        );
                        // Converts the remaining milliseconds back to nanoseconds on a fresh clock
                        // reading, which is now + 380,000,000 in the example above.
                        long deadline = remainingMillis * 1000000L + ((Number) now.invoke()).longValue();
                        MapBuilder pattern = (MapBuilder) patternFactory.invoke(query, mode);
                        if (pattern != null && ((Number) now.invoke()).longValue() <= deadline) {
                            ArrayList matches = new ArrayList<>();
                            try {
                                Iterator iterator = texts.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int nextIndex = index + 1;
                                    String text = (String) iterator.next();
                                    // The 1000-match cap is checked before each text and again
                                    // inside the match loop.
                                    if (matches.size() >= 1000) {
                                        break;
                                    }
                                    // Passing the deadline between texts discards the matches
                                    // already found and returns the empty list.
                                    if (((Number) now.invoke()).longValue() > deadline) {
                                        return emptyList;
                                    }
                                    // The wrapper gets the deadline and clock; if matching throws
                                    // DeadlinePassed, the catch below leads to the empty result.
                                    DeadlineCharSequence chars = new DeadlineCharSequence(text, deadline, now);
                                    CharSequence content = chars.text;
                                    ComposableLambdaImpl regex = (ComposableLambdaImpl) pattern.regex;
                                    RegexMatcher matcher = new RegexMatcher(regex, chars);
                                    int from = 0;
                                    // Scanning a text stops at the cap, once from passes the
                                    // text's end, or when findFrom finds nothing more.
                                    while (matches.size() < 1000 && from <= content.length() && matcher.findFrom(from)) {
                                        int start = matcher.groupOffset(0);
                                        // The match end is taken from pattern.groupIndex when that
                                        // is positive, and from the end bound of group 0
                                        // otherwise.
                                        int group = pattern.groupIndex;
                                        if (group > 0) {
                                            from = matcher.groupOffset(group);
                                        } else {
                                            matcher.computeGroup(0);
                                            from = ((int[]) matcher.bounds)[1];
                                        }
                                        // A rejected match restarts one code point past its start,
                                        // so a surrogate pair is stepped over whole. At the text
                                        // end, from moves one further, which ends the loop.
                                        if (!pattern.acceptsMatch(chars, start)) {
                                            from = matcher.groupOffset(0);
                                            if (from < content.length()) {
                                                from = Character.charCount(Character.codePointAt(chars, from)) + from;
                                                continue;
                                            }
                                            from++;
                                            continue;
                                        }
                                        // from > start means the match is non-empty; scanning
                                        // resumes at its end.
                                        if (from > start) {
                                            // Each match is recorded as [text index, start, end].
                                            matches.add(CollectionUtils.listOf(new Integer[]{Integer.valueOf(index), Integer.valueOf(start),
                                                    Integer.valueOf(from)}));
                                            continue;
                                        }
                                        // Empty match: step over one code point.
                                        int end = matcher.groupOffset(0);
                                        if (end < content.length()) {
                                            from = Character.charCount(Character.codePointAt(chars, end)) + end;
                                            continue;
                                        }
                                        // At the end of the text, end + 1 exceeds the length and
                                        // ends the loop.
                                        from = end + 1;
                                    }
                                    index = nextIndex;
                                }
                                return matches;
                            } catch (BrowserFind$DeadlinePassed | StackOverflowError ignored) {}
                        }
                    }
                    // Reached when there are no texts, no time left, no pattern, the deadline
                    // passed before matching began, or matching threw DeadlinePassed or overflowed
                    // the stack.
                    return emptyList;
                }
            default:
                {
                    ReminderSession session = (ReminderSession) this.input;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // The timestamp is written on every run, before any widget check.
                    Long timestamp = new Long(startNanos);
                    PreferenceKey key = SettingsSeeder.timestampKey;
                    session.put(key, timestamp);
                    WidgetAction action = (WidgetAction) scopeArg;
                    BaseClassTableWidget widget = null;
                    // Only a BaseClassTableWidget not in NextClass mode registers the id; any
                    // other action, or a session without an id, adds nothing.
                    if (action instanceof BaseClassTableWidget) {
                        widget = (BaseClassTableWidget) action;
                    }
                    if (widget != null && widget.widgetState != ClassWidgetMode.NextClass) {
                        String id = (String) session.get(WidgetKeys.idKey);
                        if (id != null) {
                            ((ConcurrentHashMap.KeySetView) requestArg).add(id);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
   }

    /**
     * Constructor for label 1; input stays null until create sets the session.
     */
    public FindContinuation(long n, WidgetAction widgetAction, ConcurrentHashMap.KeySetView keySetView, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.startNanos = n;
        this.scope = widgetAction;
        this.request = keySetView;
    }
}
