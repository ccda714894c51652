package app.camera.media.gl.render.pipeline.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL window surface on the view's surface; bind() makes it the render thread's current surface. */
public class SurfaceRenderer {
    public EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public Surface surface;
    public boolean releaseSurface;

    public SurfaceRenderer(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        this.eglSurface = eglCore.createWindowSurface(surface);
    }

    public SurfaceRenderer(EglCore eglCore, SurfaceTexture surfaceTexture) {
        this.eglCore = eglCore;
        this.eglSurface = eglCore.createWindowSurface(surfaceTexture);
    }

    public void bind() {
        eglCore.makeCurrent(eglSurface);
    }

    public void release() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (surface != null && releaseSurface) {
            surface.release();
        }
        surface = null;
    }
}
