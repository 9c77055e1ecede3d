/*
 * Builds MainViewModel objects for Dagger from two injected providers, one for CategoryRepository
 * and one for SoundRepository. get() resolves both providers on each call and passes the results
 * to newInstance, which can also be called directly when the repositories are already available.
 * create() is the static entry point that wraps the providers in a new factory.
 */
package com.sollalor.haircut.viewmodel;

import com.sollalor.haircut.repository.CategoryRepository;
import com.sollalor.haircut.repository.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CategoryRepository> repositoryCategoryProvider;

  private final Provider<SoundRepository> repositorySoundProvider;

  public MainViewModel_Factory(Provider<CategoryRepository> repositoryCategoryProvider,
      Provider<SoundRepository> repositorySoundProvider) {
    this.repositoryCategoryProvider = repositoryCategoryProvider;
    this.repositorySoundProvider = repositorySoundProvider;
  }

  @Override
  public MainViewModel get() {
    // The arguments follow the constructor's order: category repository first, then sound
    // repository.
    return newInstance(repositoryCategoryProvider.get(), repositorySoundProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CategoryRepository> repositoryCategoryProvider,
      Provider<SoundRepository> repositorySoundProvider) {
    return new MainViewModel_Factory(repositoryCategoryProvider, repositorySoundProvider);
  }

  public static MainViewModel newInstance(CategoryRepository repositoryCategory,
      SoundRepository repositorySound) {
    return new MainViewModel(repositoryCategory, repositorySound);
  }
}
