// Stand-ins for WorkManager's internals under the names the decompiled files give them: its Room
// connection and DAOs over the framework's android.database.sqlite, its constraint
// states. Nothing the app runs reaches them (its worker runs on WorkManagerHelper).
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.work.impl.WorkDatabase_Impl

/** Room's SQLiteConnection. */
interface SqlConnection

/** Room's SupportSQLiteConnection: a connection over a framework database. */
class SupportConnection(@JvmField val database: SQLiteDatabase) : SqlConnection

/** A WorkSpec row: its id and its column values. */
class EntityRecord(@JvmField val id: String, @JvmField val values: ContentValues)

/** WorkSpecDao: a new row is inserted unless its id exists; a row is updated by its id. */
class WorkItemDao(@JvmField val database: WorkDatabase_Impl) {
    fun insert(record: EntityRecord, connection: SqlConnection) {
        (connection as SupportConnection).database.insertWithOnConflict("WorkSpec", null, record.values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun update(record: EntityRecord, connection: SqlConnection) {
        (connection as SupportConnection).database.update("WorkSpec", record.values, "id = ?", arrayOf(record.id))
    }
}

/** DependencyDao, SystemIdInfoDao and WorkProgressDao: nothing calls their queries. */
class LinkDao(@JvmField val database: WorkDatabase_Impl)

class IdMappingDao(@JvmField val database: WorkDatabase_Impl)

class RecordDao(@JvmField val database: WorkDatabase_Impl)

/** Kind 5 (the one called): PreferenceDao's long value under [key], or null. */
class LongLoader(private val key: String, @JvmField val kind: Byte) : (SqlConnection) -> Long? {
    override fun invoke(connection: SqlConnection): Long? =
        (connection as SupportConnection).database.rawQuery("SELECT long_value FROM Preference where `key`=?", arrayOf(key)).use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
        }
}

/** The network constraint's state as the shared network callback reports it. */
sealed class ConstraintState

object ConstraintMet : ConstraintState()

class ConstraintNotMet(@JvmField val reason: Int) : ConstraintState()

object LogTags {
    /** The shared network callback's log tag. */
    @JvmField
    val TAG = Logger.tag("NetworkRequestConstraintController")
}
