// Stand-in for WorkManager's Room database (androidx.work.impl.WorkDatabase_Impl): the framework
// SQLite database its DAOs (unnamed.DaoProvider) work on. The app's work runs on WorkManagerHelper.
package androidx.work.impl

import android.database.sqlite.SQLiteDatabase

open class WorkDatabase_Impl(@JvmField val database: SQLiteDatabase)
