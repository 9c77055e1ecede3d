package com.sollalor.haircut.ui.main.listSounds;

/**
 * The container calls this to inject fields into a ListSoundActivity.
 */
public interface ListSoundActivity_GeneratedInjector {
  void injectListSoundActivity(ListSoundActivity listSoundActivity);
}
