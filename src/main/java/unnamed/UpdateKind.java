package unnamed;

import kotlinx.serialization.KSerializer;

/** How strongly the backend asks for an app update (UpdateInfo.Kind): none, soft or hard. */
public enum UpdateKind {
    NONE, SOFT, HARD;

    public static final UpdateKindCompanion Companion = new UpdateKindCompanion();
    private static final kotlin.Lazy cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 7));

    public static final class UpdateKindCompanion {
        public KSerializer<UpdateKind> serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
