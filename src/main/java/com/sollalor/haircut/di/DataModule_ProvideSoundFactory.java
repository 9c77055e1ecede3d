package com.sollalor.haircut.di;

import com.sollalor.haircut.data.dao.SoundDao;
import com.sollalor.haircut.data.database.DatabaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SoundDao taken from the DatabaseApp that the provider yields on each get call.
 */
public final class DataModule_ProvideSoundFactory implements Factory<SoundDao> {
  private final Provider<DatabaseApp> databaseAppProvider;

  public DataModule_ProvideSoundFactory(Provider<DatabaseApp> databaseAppProvider) {
    this.databaseAppProvider = databaseAppProvider;
  }

  @Override
  public SoundDao get() {
    return provideSound(databaseAppProvider.get());
  }

  public static DataModule_ProvideSoundFactory create(Provider<DatabaseApp> databaseAppProvider) {
    return new DataModule_ProvideSoundFactory(databaseAppProvider);
  }

  public static SoundDao provideSound(DatabaseApp databaseApp) {
    // The module method must not return null; checkNotNullFromProvides throws rather than hand out
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSound(databaseApp));
  }
}
