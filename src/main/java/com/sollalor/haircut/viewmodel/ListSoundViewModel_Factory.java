/*
 * Builds ListSoundViewModel objects for Dagger from an injected SoundRepository Provider. get()
 * asks the provider for a repository on every call and passes it to newInstance, so each call
 * returns a new view model.
 */
package com.sollalor.haircut.viewmodel;

import com.sollalor.haircut.repository.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListSoundViewModel_Factory implements Factory<ListSoundViewModel> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  public ListSoundViewModel_Factory(Provider<SoundRepository> soundRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public ListSoundViewModel get() {
    // The provider is not cached here, so whether each view model shares one repository depends on
    // how that binding is scoped.
    return newInstance(soundRepositoryProvider.get());
  }

  public static ListSoundViewModel_Factory create(
      Provider<SoundRepository> soundRepositoryProvider) {
    return new ListSoundViewModel_Factory(soundRepositoryProvider);
  }

  public static ListSoundViewModel newInstance(SoundRepository soundRepository) {
    return new ListSoundViewModel(soundRepository);
  }
}
