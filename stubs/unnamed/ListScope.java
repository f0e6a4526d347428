package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

/**
 * Stand-in for Compose foundation's LazyListScope and LazyColumn/LazyRow: the content lambda
 * lists its items, then every item is composed (keyed by its key or index) into a scrolling
 * column or row node. Item content gets (item scope, composer, flags), or (item scope, index,
 * composer, flags) from items.
 */
public class ListScope {
    final ArrayList<Object[]> items = new ArrayList<>();

    /** item(key, contentType, content) in its $default form. */
    public static void item(ListScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }

    /**
     * contentType is dropped; Compose uses it only to match items for composition reuse.
     */
    public void item(Object key, Object contentType, Object content) {
        items.add(new Object[] {key, content, null});
    }

    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            // Repeated keys are not checked here, where Compose's lazy lists throw on a key
            // already used.
            Object itemKey = key == null ? null : ((kotlin.jvm.functions.Function1) key).invoke(i);
            items.add(new Object[] {itemKey, itemContent, i});
        }
    }

    public static void lazyList(boolean vertical, Object modifier, Object contentPadding, Object content, Composer composer) {
        ListScope scope = new ListScope();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        Modifier list = Modifier.of(modifier).then(new Modifier.Scroll(vertical));
        if (contentPadding instanceof FixedPaddingValues) {
            FixedPaddingValues p = (FixedPaddingValues) contentPadding;
            list = list.then(new Modifier.Padding(p.start, p.top, p.end, p.bottom) {
                @Override
                void apply(UiNode.Style s) {
                    s.boxed = true;
                    super.apply(s);
                }
            });
        }
        composer.layout(vertical ? new ColumnPolicy(wd4.c, BoxAlign.START) : new RowPolicy(wd4.a, BoxAlign.TOP), list, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    for (int i = 0; i < scope.items.size(); i++) {
                        Object[] item = scope.items.get(i);
                        composer.startMovableGroup(-1007652353, item[0] != null ? item[0] : i);
                        if (item[2] != null) {
                            ((kotlin.jvm.functions.Function4) item[1]).invoke(ComposeScope.INSTANCE, item[2], composer, 0);
                        } else {
                            ((kotlin.jvm.functions.Function3) item[1]).invoke(ComposeScope.INSTANCE, composer, 0);
                        }
                        composer.endGroup();
                    }
                    return Unit.INSTANCE;
                });
    }
}
