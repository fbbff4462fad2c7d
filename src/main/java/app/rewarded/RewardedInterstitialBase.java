package app.rewarded;

import O0.d_2;

public abstract class RewardedInterstitialBase extends d_2 {
}
