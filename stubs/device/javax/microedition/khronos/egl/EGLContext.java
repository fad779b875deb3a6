package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL under Robolectric (test classpath only). Robolectric does not
 * instrument javax.*, so android-all's EGLContext would run its native static init and fail.
 * libGDX's AndroidGraphics asks getEGL() for configs when the activity is created: this EGL10
 * reports one config and otherwise does nothing.
 */
public abstract class EGLContext {
    /**
     * Android returns its native EGLImpl here. This proxy answers true to every boolean call.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(
            EGLContext.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[4])[0] = 1;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.TRUE : type == int.class ? (Object) 0x3000 : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
