/*
 * Stand-in for the Xiaomi ad service (an ad service is not rebuilt here): the reward of a watched
 * video, as the load's config named it.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {

    public final int count;
    public final String name;

    MMAdReward(int count, String name) {
        this.count = count;
        this.name = name;
    }
}
