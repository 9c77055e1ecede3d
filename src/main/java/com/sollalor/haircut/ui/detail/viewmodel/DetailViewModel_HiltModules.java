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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the view model cannot be
      // found by its key.
      return "com.sollalor.haircut.ui.detail.viewmodel.DetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers DetailViewModel in the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sollalor.haircut.ui.detail.viewmodel.DetailViewModel")
    public abstract ViewModel binds(DetailViewModel viewModel);
  }
}
