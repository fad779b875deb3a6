package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's configuration (no registry serves it). */
public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
