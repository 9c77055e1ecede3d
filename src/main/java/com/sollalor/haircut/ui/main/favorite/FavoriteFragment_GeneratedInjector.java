package com.sollalor.haircut.ui.main.favorite;

/**
 * The container calls this to inject fields into a FavoriteFragment.
 */
public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
