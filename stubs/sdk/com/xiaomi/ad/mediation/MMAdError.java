package com.xiaomi.ad.mediation;

/** Stand-in for the Xiaomi ad mediation SDK's error (no registry serves it). */
public class MMAdError {
    private final String errorMessage;

    public MMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
