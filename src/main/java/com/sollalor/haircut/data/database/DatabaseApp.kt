/*
 * Builds the app's single Room database, which holds the SoundCategory and Sound tables, and hands
 * out its two DAOs. getDatabase returns the cached instance when there is one. Otherwise it builds
 * the database under a lock and stores it for later calls.
 */
package com.sollalor.haircut.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sollalor.haircut.data.dao.CategoryDao
import com.sollalor.haircut.data.dao.SoundDao
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.data.model.SoundCategory

/**
 * Raising the version with no migration listed makes Room drop and rebuild the tables, because of
 * the destructive fallback set below.
 */
@Database(
    entities = [
        SoundCategory::class,
        Sound::class ], version = 4,
    exportSchema = true, autoMigrations = [
    ]
)
abstract class DatabaseApp : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun soundDao(): SoundDao

    companion object {

        private var INSTANCE: DatabaseApp? = null

        fun getDatabase(context: Context): DatabaseApp {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // The application context is passed, so the database is tied to the process rather
            // than to the caller's screen.
            synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseApp::class.java,
                    "haircut_db"
                ).addCallback(object : Callback() {
                    // Only the base onCreate runs, so a new database starts with empty tables.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                    .fallbackToDestructiveMigration()
                    .build()

                INSTANCE = instance
                return instance
            }
        }
    }
}
