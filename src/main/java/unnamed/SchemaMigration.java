/*
 * Base for a schema migration between a start and an end version, both stored as bytes.
 * migrateConnection unwraps a SupportConnection to its SQLiteDatabase and passes it to
 * migrateDatabase, which a subclass must override. Any other connection type, or a migrateDatabase
 * that is not overridden, throws NotImplementedError.
 */
package unnamed;

public abstract class SchemaMigration {

    public final byte startVersion;
    public final byte endVersion;

    public SchemaMigration(int start, int end) {
        this.startVersion = (byte) start;
        this.endVersion = (byte) end;
    }

    public void migrateDatabase(android.database.sqlite.SQLiteDatabase db) {
        throw new kotlin.NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrateConnection(SqlConnection connection) {
        if (connection instanceof SupportConnection) {
            android.database.sqlite.SQLiteDatabase db = ((SupportConnection) connection).database;
            this.migrateDatabase(db);
        } else {
            throw new kotlin.NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
    }
}
