package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK's init callback (no registry serves it). */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
