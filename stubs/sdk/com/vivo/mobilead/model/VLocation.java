package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's location value (no registry serves it). */
public class VLocation {
}
