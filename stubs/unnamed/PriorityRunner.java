package unnamed;

import kotlin.Unit;

// Stand-in for Compose foundation's MutatorMutex as a draggable state runs drags, under the name
// ResponseSession uses; the stand-in runs no pointer input, so run is never called.
public class PriorityRunner {
    /**
     * Returns Unit without running task, while MutatorMutex.mutate runs the block under the given
     * priority.
     */
    public Object run(InputPriority priority, PriorityTask task, Resumable continuation) {
        return Unit.INSTANCE;
    }
}
