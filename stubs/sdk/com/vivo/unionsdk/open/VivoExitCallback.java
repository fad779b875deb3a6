package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's exit callback (no registry serves it). */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
