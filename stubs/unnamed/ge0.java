package unnamed;

// Stand-in name for kotlinx.coroutines' CoroutineScope as the decompiled files type it.
public interface ge0 extends kotlinx.coroutines.CoroutineScope {
}
