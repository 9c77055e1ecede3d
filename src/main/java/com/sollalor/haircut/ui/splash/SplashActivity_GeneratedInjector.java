package com.sollalor.haircut.ui.splash;

/**
 * The container calls this to inject fields into a SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
