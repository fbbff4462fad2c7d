package app.ads.loader;

import ads.AdBase;

/**
 * Callback handed to the interstitial loader.
 */
public abstract class AdLoaderBase extends AdBase {
}
