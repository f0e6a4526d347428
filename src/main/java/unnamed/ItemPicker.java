/*
 * Content callback for an enter/exit container whose targets are Options. It decides which Option
 * to render and then emits either an empty group or that Option's content. When forceShow is false
 * and the target is not the store's current option, it looks for an equal entry in the options
 * list. If none is found, it renders nothing. A found Option goes, with a scope-bound lambda and
 * the content function, to StateAndRangeHelpers.showContent inside a group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.ListIterator;

public final class ItemPicker implements Function4<Object, Object, Object, Object, Object> {
    public final BottomSheetStore store;
    public final Option option;
    public final boolean forceShow;
    public final ContentFn content;
    public final ValueHolder options;

    public ItemPicker(BottomSheetStore bottomSheetStore, Option option, boolean forceShow, ContentFn contentLambda, ValueHolder valueHolder) {
        this.store = bottomSheetStore;
        this.option = option;
        this.forceShow = forceShow;
        this.content = contentLambda;
        this.options = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        EnterExitScope scope = (EnterExitScope) obj;
        Option target = (Option) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Integer) obj4).intValue();
        // Reads store.current on every call, so a target that has become current skips the list
        // lookup.
        boolean isCurrent = Checks.areEqual(this.store.current.getValue(), this.option);
        if (!this.forceShow && !isCurrent) {
            // Look up the latest matching entry, searching from the end of the list
            Object obj5;
            List list = (List) this.options.getValue();
            // Starting the iterator at size walks back from the end, so with duplicates the last
            // equal entry wins. An empty list yields null.
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    obj5 = null;
                    break;
                }
                obj5 = listIterator.previous();
                if (Checks.areEqual(target, (Option) obj5)) {
                    break;
                }
            }
            target = (Option) obj5;
        }
        if (target == null) {
            // The two branches use different group keys, so switching between the empty and filled
            // branch starts a different group.
            composer.startGroup(872360807);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1218785318);
            LambdaHandle lambda = ListUtils.composableLambda(-1138044367, new SwitchLambda(target, scope, (byte) 15), composer);
            StateAndRangeHelpers.showContent(target, this.content, lambda, composer, 384);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
