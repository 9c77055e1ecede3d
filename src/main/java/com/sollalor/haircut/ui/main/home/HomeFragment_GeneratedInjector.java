package com.sollalor.haircut.ui.main.home;

/**
 * The container calls this to inject fields into a HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
