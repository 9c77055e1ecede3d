package com.ixbemex.app.service.enums

/**
 * Where an ad stands. Done is the state of an ad with nothing left to do (also of one that was
 * skipped), so, like Close, Error and Timeout, it ends a load-and-show flow.
 */
enum class AdState {
    /**
     * A new MyAd starts as Done. loadAd answers only on Loaded, Error or Timeout.
     */
    Loaded, Show, Close, Error, Timeout, Done, AdClick
}
