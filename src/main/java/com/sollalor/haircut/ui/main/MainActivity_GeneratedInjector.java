package com.sollalor.haircut.ui.main;

/**
 * The container calls this to inject fields into a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
