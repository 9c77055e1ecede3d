/*
 * Supplies SoundRepository objects to Dagger. Each get() call asks the stored provider for a
 * SoundDao and passes it to newInstance, so every call builds a new repository, and the provider
 * decides whether that DAO is shared.
 */
package com.sollalor.haircut.repository;

import com.sollalor.haircut.data.dao.SoundDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundRepository_Factory implements Factory<SoundRepository> {
  private final Provider<SoundDao> daoProvider;

  public SoundRepository_Factory(Provider<SoundDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SoundRepository get() {
    return newInstance(daoProvider.get());
  }

  public static SoundRepository_Factory create(Provider<SoundDao> daoProvider) {
    return new SoundRepository_Factory(daoProvider);
  }

  /**
   * Lets callers that already hold a DAO build the repository directly, without a provider.
   */
  public static SoundRepository newInstance(SoundDao dao) {
    return new SoundRepository(dao);
  }
}
