/*
 * Hilt module in the singleton component that builds one DatabaseApp from the application context
 * and exposes its category and sound DAOs. Each DAO is also a singleton, so every injected
 * repository works against the same database instance.
 */
package com.sollalor.haircut.di

import android.content.Context
import com.sollalor.haircut.data.dao.CategoryDao
import com.sollalor.haircut.data.dao.SoundDao
import com.sollalor.haircut.data.database.DatabaseApp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): DatabaseApp {
        return DatabaseApp.getDatabase(context)
    }

    @Provides
    @Singleton
    fun provideCategory(
        databaseApp: DatabaseApp,
    ): CategoryDao {
        // Takes the provided DatabaseApp, so Hilt builds the database before any DAO is handed
        // out.
        return databaseApp.categoryDao()
    }

    @Provides
    @Singleton
    fun provideSound(
        databaseApp: DatabaseApp,
    ): SoundDao {
        return databaseApp.soundDao()
    }

}
