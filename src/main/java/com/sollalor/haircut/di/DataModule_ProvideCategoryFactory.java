package com.sollalor.haircut.di;

import com.sollalor.haircut.data.dao.CategoryDao;
import com.sollalor.haircut.data.database.DatabaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CategoryDao taken from the DatabaseApp that the injected provider yields, so the DAO
 * shares that database instance.
 */
public final class DataModule_ProvideCategoryFactory implements Factory<CategoryDao> {
  private final Provider<DatabaseApp> databaseAppProvider;

  public DataModule_ProvideCategoryFactory(Provider<DatabaseApp> databaseAppProvider) {
    this.databaseAppProvider = databaseAppProvider;
  }

  @Override
  public CategoryDao get() {
    return provideCategory(databaseAppProvider.get());
  }

  public static DataModule_ProvideCategoryFactory create(
      Provider<DatabaseApp> databaseAppProvider) {
    return new DataModule_ProvideCategoryFactory(databaseAppProvider);
  }

  public static CategoryDao provideCategory(DatabaseApp databaseApp) {
    // The module method must not return null; checkNotNullFromProvides throws here instead of
    // passing a null DAO on.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCategory(databaseApp));
  }
}
