/*
 * Registers ListSoundViewModel with Hilt's view-model lookup through two modules that use the same
 * fully qualified class name as a string key. BindsModule adds the instance to a string-keyed
 * ViewModel map in the ViewModelComponent. KeyModule adds the same string to a key set in the
 * ActivityRetainedComponent, so the set lists the names the map holds.
 */
package com.sollalor.haircut.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListSoundViewModel_HiltModules {
  private ListSoundViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings("rawtypes")
    @Binds
    @IntoMap
    @StringKey("com.sollalor.haircut.viewmodel.ListSoundViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ListSoundViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds above so that the set entry and the map entry
      // name the same view model.
      return "com.sollalor.haircut.viewmodel.ListSoundViewModel";
    }
  }
}
