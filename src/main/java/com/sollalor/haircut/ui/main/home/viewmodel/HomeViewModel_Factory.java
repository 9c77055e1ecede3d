/*
 * Supplies HomeViewModel objects to Dagger. Each get() takes a CategoryRepository from the held
 * provider and passes it through newInstance into the constructor, producing a new view model per
 * call.
 */
package com.sollalor.haircut.ui.main.home.viewmodel;

import com.sollalor.haircut.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CategoryRepository> repositoryCategoryProvider;

  public HomeViewModel_Factory(Provider<CategoryRepository> repositoryCategoryProvider) {
    this.repositoryCategoryProvider = repositoryCategoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is fetched here on demand rather than captured in the constructor, so the
    // factory can exist before the repository is available.
    return newInstance(repositoryCategoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<CategoryRepository> repositoryCategoryProvider) {
    return new HomeViewModel_Factory(repositoryCategoryProvider);
  }

  public static HomeViewModel newInstance(CategoryRepository repositoryCategory) {
    return new HomeViewModel(repositoryCategory);
  }
}
