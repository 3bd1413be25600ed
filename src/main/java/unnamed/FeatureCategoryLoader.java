/*
 * Fills a lazy list with a repository-driven item, a divider and a header, followed by two items
 * for each pair in courses. Each pair is split into a FeatureCategory, which gets its own title
 * item, and a list of entries. The level, scope, navigation controller and mutable state are
 * handed to the header and to every entries item, so all of them share the same settings. Returns
 * UnitValue.INSTANCE once every item has been added.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.FeatureCategory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class FeatureCategoryLoader implements Function1 {
    public final List courses;
    public final CategoryRepository repository;
    public final byte level;
    public final ChipSizeSet scope;
    public final NavHostController dispatcher;
    public final MutableState callback;

    public FeatureCategoryLoader(List courses, CategoryRepository repository, int level, ChipSizeSet scope, NavHostController dispatcher, MutableState callback) {
        this.courses = courses;
        this.repository = repository;
        // The level is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.level = (byte)level;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    public Object invoke(Object argument) {
        LazyListScope list = (LazyListScope)argument;
        ItemListBuilder.addItem(list, null, new ComposableLambdaImpl(1526568632, true, new RepositoryLambda(this.repository, (byte)2)), 3);
        ItemListBuilder.addItem(list, null, MathUtils.DIVIDER, 3);
        byte level = this.level;
        ChipSizeSet scope = this.scope;
        NavHostController dispatcher = this.dispatcher;
        MutableState callback = this.callback;
        ItemListBuilder.addItem(list, null, new ComposableLambdaImpl(-205859200, true, new FeatureHeaderContent(level, scope, dispatcher, callback)), 3);
        Iterator iterator = this.courses.iterator();
        // The index is only used to detect overflow; it is not passed to the items.
        int index = 0;

        while(iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // After Integer.MAX_VALUE elements the index turns negative, and throwIndexOverflow
            // raises the error; the throw null after it is only there to end the branch.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // Each element must be an a57 that holds a category and its list of entries; any other
            // element type fails the cast.
            a57 pair = (a57)item;
            FeatureCategory category = (FeatureCategory)pair.p;
            List entries = (List)pair.q;
            ItemListBuilder.addItem(list, null, new ComposableLambdaImpl(-743067173, true, new ComposeLambdaWrapper2(category, (byte)17)), 3);
            ItemListBuilder.addItem(list, null, new ComposableLambdaImpl(-1186679548, true, new FlowCollectorWrapper(entries, level, scope, dispatcher, callback)), 3);
            index = next;
        }

        return UnitValue.INSTANCE;
    }
}
