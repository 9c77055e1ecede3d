package com.sollalor.haircut.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListSoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("rawtypes")
  public String get() {
    return provide();
  }

  public static ListSoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("rawtypes")
  public static String provide() {
    // Throws if the provided key is null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(ListSoundViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single stateless factory is created lazily, on first call to create, and
  // shared.
  private static final class InstanceHolder {
    private static final ListSoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListSoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
