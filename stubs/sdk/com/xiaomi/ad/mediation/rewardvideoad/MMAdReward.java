package com.xiaomi.ad.mediation.rewardvideoad;

/** Stand-in for the Xiaomi ad mediation SDK's reward (no registry serves it). */
public class MMAdReward {
}
