package unnamed;

// Stand-in holder for Compose foundation's padding under the names two files use (toArgb = Color.toArgb); choose is the app's own
// (merged here); perform is Room's performBlocking.
public final class SpacingFactory {
    /** Float's VectorConverter (the stand-in's animations jump to their target and need none). */
    public static final Object DEFAULT = new Object();

    /** Color.toArgb. */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    public static Modifier paddingHV(Object modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * In this stub, defaults is ignored, so arguments flagged as defaulted are used as passed;
     * Compose's default form puts 0 dp in their place.
     */
    public static Modifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return Modifier.of(modifier).then(new Modifier.Padding(start, top, end, bottom));
    }

    /** An endpoint table as ServiceFactory takes it: the table's bytes as they are (ISO-8859-1), the fallback's when it is empty. */
    public static String choose(byte[] table, byte[] fallback) {
        return new String(table.length > 0 ? table : fallback, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** Room's performBlocking (LongValueResolver): block runs on a connection to db, in a transaction if asked. */
    public static Object perform(androidx.work.impl.WorkDatabase_Impl db, boolean readOnly, boolean inTransaction,
            kotlin.jvm.functions.Function1 block) {
        android.database.sqlite.SQLiteDatabase database = db.database;
        if (!inTransaction) {
            return block.invoke(new SupportConnection(database));
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(new SupportConnection(database));
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
