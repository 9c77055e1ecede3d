package com.sollalor.haircut.ui.detail;

/**
 * The container calls this to inject fields into a DetailSoundActivity.
 */
public interface DetailSoundActivity_GeneratedInjector {
  void injectDetailSoundActivity(DetailSoundActivity detailSoundActivity);
}
