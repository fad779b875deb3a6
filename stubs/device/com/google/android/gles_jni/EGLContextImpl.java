package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL context under Robolectric (test classpath only): EGL10's static
 * init builds one, and the real constructor makes a GLImpl whose static init is native.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    /**
     * This gives null, where Android's returns the GLImpl its constructor made.
     */
    @Override
    public GL getGL() {
        return null;
    }
}
