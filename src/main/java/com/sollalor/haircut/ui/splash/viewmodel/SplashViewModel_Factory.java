/*
 * Supplies SplashViewModel objects to Dagger. The factory keeps one provider for
 * CategoryRepository and one for SoundRepository. Each get() call draws one value from each
 * provider and passes both through newInstance to the constructor, so every call creates a
 * separate view model.
 */
package com.sollalor.haircut.ui.splash.viewmodel;

import com.sollalor.haircut.repository.CategoryRepository;
import com.sollalor.haircut.repository.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public SplashViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    // Both providers are stored unchanged and are only read on get(), so nothing is resolved
    // during construction.
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are positional: the category repository first and the sound repository second,
    // matching the SplashViewModel constructor.
    return newInstance(categoryRepositoryProvider.get(), soundRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new SplashViewModel_Factory(categoryRepositoryProvider, soundRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without providers.
   */
  public static SplashViewModel newInstance(CategoryRepository categoryRepository,
      SoundRepository soundRepository) {
    return new SplashViewModel(categoryRepository, soundRepository);
  }
}
