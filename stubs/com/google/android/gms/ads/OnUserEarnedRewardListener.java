// Stand-in for the Google Mobile Ads OnUserEarnedRewardListener: the listener Rd.b calls when the
// user earns the reward of a shown rewarded ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
