package com.sollalor.haircut.di;

import android.content.Context;

import com.sollalor.haircut.data.database.DatabaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DatabaseApp from a Context by delegating to DataModule.provideRoomDatabase.
 */
public final class DataModule_ProvideRoomDatabaseFactory implements Factory<DatabaseApp> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseApp get() {
    return provideRoomDatabase(contextProvider.get());
  }

  public static DataModule_ProvideRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideRoomDatabaseFactory(contextProvider);
  }

  public static DatabaseApp provideRoomDatabase(Context context) {
    // A null database from the module fails here at once, so DAO factories never receive null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRoomDatabase(context));
  }
}
