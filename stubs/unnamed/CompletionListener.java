package unnamed;

// Stand-in for an R8-merged completion handler of ModalBottomSheet under the name
// MultiTaskRunnable uses (kinds 1 and 4): once the hiding job completes, the callback (the
// dismiss request) runs.
public final class CompletionListener implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object callback;
    public final byte kind;

    public CompletionListener(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        ((kotlin.jvm.functions.Function0) callback).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
