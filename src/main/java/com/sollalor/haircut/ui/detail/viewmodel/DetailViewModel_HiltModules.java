/*
 * Registers DetailViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule maps the same name to a
 * DetailViewModel instance inside the ViewModel component.
 */
package com.sollalor.haircut.ui.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the @StringKey on binds name the same class. If they differ, the key-set
      // entry and the map entry no longer refer to one ViewModel.
      return "com.sollalor.haircut.ui.detail.viewmodel.DetailViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body. Dagger fills the map entry with the DetailViewModel binding, widened
     * to ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sollalor.haircut.ui.detail.viewmodel.DetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DetailViewModel viewModel);
  }
}
