package com.dravinor.girl.dino.jump.device;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Stand-in for the GPU under Robolectric (test classpath only): Robolectric's ShadowGLES20 plus the
 * IntBuffer overloads libGDX calls to check that its shaders compile and link, and glGetString.
 * Named in robolectric.properties, it replaces Robolectric's own shadow, hence extends it.
 */
@Implements(GLES20.class)
public class ShadowGdxGLES20 extends ShadowGLES20 {
    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Every shader reports compiled here, and other pnames leave params unchanged.
        if (pname == GLES20.GL_COMPILE_STATUS) {
            params.put(params.position(), 1);
        }
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        if (pname == GLES20.GL_LINK_STATUS) {
            params.put(params.position(), 1);
        }
    }

    @Implementation
    protected static String glGetString(int name) {
        // Any name but GL_VERSION gives an empty string here.
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
    }
}
