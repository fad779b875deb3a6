package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's privacy controller (no registry serves it). */
public abstract class VCustomController {
    public abstract String getImei();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();
}
