/*
 * Each invoke builds a new object over the held database, so repeated calls never share an
 * instance; the kind is fixed at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

// Creates the accessor selected by type for the given WorkDatabase_Impl
public final class DaoProvider implements ClickHandler {
    public final byte type;
    public final WorkDatabase_Impl database;

    public DaoProvider(WorkDatabase_Impl db, byte kind) {
        this.type = kind;
        this.database = db;
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        WorkDatabase_Impl db = this.database;
        switch (kind) {
            case 0:
                return new WorkItemDao(db);
            case 1:
                return new LinkDao(db);
            case 2:
                return new ActionBinding(db);
            case 3:
                return new IdMappingDao(db);
            case 4:
                return new InputHolder(db);
            case 5:
                return new RecordDao(db);
            // Kinds 0 to 5 map to their own classes. Every other byte value, including negatives,
            // falls through to LongValueResolver.
            default:
                return new LongValueResolver(db);
        }
    }
}
