package com.heytap.msp.mobad.api;

/** Stand-in for the HeyTap ad SDK's init parameters (no registry serves it). */
public class InitParams {
    private InitParams() {
    }

    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public InitParams build() {
            return new InitParams();
        }
    }
}
