/*
 * Supplies FavoriteViewModel objects to Dagger. get() draws a SoundRepository from the stored
 * provider on every call and hands it to newInstance, which calls the constructor, so each call
 * yields a separate view model.
 */
package com.sollalor.haircut.ui.main.favorite.viewmodel;

import com.sollalor.haircut.repository.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<SoundRepository> soundRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The provider is queried per call, so the repository's sharing follows its own binding, not
    // this factory.
    return newInstance(soundRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<SoundRepository> soundRepositoryProvider) {
    return new FavoriteViewModel_Factory(soundRepositoryProvider);
  }

  public static FavoriteViewModel newInstance(SoundRepository soundRepository) {
    return new FavoriteViewModel(soundRepository);
  }
}
