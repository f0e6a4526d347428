package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AsyncUtils {
    public static Flow deduplicate(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
