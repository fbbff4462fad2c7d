package app.rewarded;

import ads.AdBase;

public abstract class RewardedInterstitialBase extends AdBase {
}
