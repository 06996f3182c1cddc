// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): the reward the player earned.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    public final String name;
    public final int count;

    MMAdReward(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
