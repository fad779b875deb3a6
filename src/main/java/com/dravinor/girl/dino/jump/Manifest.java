/*
 * Holds one custom permission name, scoped under the application's package id.
 */
package com.dravinor.girl.dino.jump;

public final class Manifest {

  public static final class permission {
    public static final String TT_PANGOLIN="com.comic.avatar.dino.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
