/*
 * Supplies DetailViewModel objects to Dagger. Each get() call fetches a SoundRepository from the
 * held provider and passes it to the constructor through newInstance. Both create() and the public
 * constructor only store that provider.
 */
package com.sollalor.haircut.ui.detail.viewmodel;

import com.sollalor.haircut.repository.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  public DetailViewModel_Factory(Provider<SoundRepository> soundRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public DetailViewModel get() {
    // The repository is resolved here rather than when the factory is built, so a provider that
    // fails to produce one surfaces only on the first get().
    return newInstance(soundRepositoryProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<SoundRepository> soundRepositoryProvider) {
    return new DetailViewModel_Factory(soundRepositoryProvider);
  }

  public static DetailViewModel newInstance(SoundRepository soundRepository) {
    return new DetailViewModel(soundRepository);
  }
}
