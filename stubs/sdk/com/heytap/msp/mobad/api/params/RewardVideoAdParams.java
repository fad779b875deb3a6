package com.heytap.msp.mobad.api.params;

/** Stand-in for the HeyTap ad SDK's reward video parameters (no registry serves it). */
public class RewardVideoAdParams {
    private RewardVideoAdParams() {
    }

    public static class Builder {
        public Builder setFetchTimeout(long timeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
