/*
 * Runs a dedicated looper thread that holds the EGL core, output surface, texture and
 * RenderPipeline; GL work reaches it through messages to its RenderHandler. run publishes the
 * looper under this object's monitor and notifies, and getHandler blocks in waitForLooper until
 * that happens, so the thread must be started before a handler is requested. When the loop quits,
 * run drains pending tasks, drops queued messages and releases the GL resources.
 */
package render.surface;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import app.camera.media.gl.render.LayoutMode;
import app.camera.media.gl.render.pipeline.egl.EglCore;
import app.camera.media.gl.render.pipeline.egl.SurfaceRenderer;
import app.ui.photo.util.GlUtils;
import app.util.text.codec.core.StringDecoder;
import com.text.builder.core.StringAppender;
import lib.text.codec.table.StringTable;

public class RenderThread extends Thread {
    public Context context;
    public EglCore eglCore;
    public RenderHandler renderHandler;
    public final RenderPipeline renderPipeline;
    public volatile boolean running;
    public Looper looper;
    public LayoutMode scaleType;
    public SurfaceRenderer surfaceRenderer;
    public final float[] transformMatrix = new float[16];
    /**
     * The value -1 means no texture is held; release deletes the texture only when the id differs
     * from it.
     */
    public int textureId = -1;
    /**
     * Applied to this thread in run, after the looper is published.
     */
    public int threadPriority = -4;
    public final Object lock = new Object();
    public final RenderState renderState = new RenderState();
    public boolean started;

    static {
        StringTable.decode(new byte[]{}, 35);
    }

    public RenderThread(Context context) {
        super(StringDecoder.decode(new byte[]{}, 226));
        this.context = context;
        this.scaleType = LayoutMode.DEFAULT;
        this.renderPipeline = new RenderPipeline();
        this.running = false;
    }

    public void setSurface(Surface surface) {
        // Without a context the filters cannot be built, so no EGL state is created either.
        if (context == null) {
            return;
        }

        Log.d(StringTable.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 74));

        eglCore = new EglCore(null, 1);
        surfaceRenderer = new SurfaceRenderer(eglCore, surface, false);
        // bind() comes before every GL call here, as it does in release, so the state settings and
        // filters follow the binding of this surface.
        surfaceRenderer.bind();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        // initRenderers also rebuilds the coordinate buffers and replaces any earlier filters.
        renderPipeline.initRenderers(context);
    }

    public void release() {
        Log.d(StringTable.decode(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 251));

        // Binding before deletion keeps the texture, buffer and filter releases on this surface's
        // binding.
        if (surfaceRenderer != null) {
            surfaceRenderer.bind();
        }

        if (textureId != -1) {
            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }

        renderPipeline.releaseBuffers();
        renderPipeline.releaseRenderers();

        // The surface and the EGL core are freed last, after everything that was created while
        // they were bound.
        if (surfaceRenderer != null) {
            surfaceRenderer.release();
            surfaceRenderer = null;
        }

        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    public Looper getRenderLooper() {
        return looper;
    }

    public RenderHandler getHandler() {
        // Created lazily on the first call. If the thread is not yet alive, waitForLooper returns
        // null and the handler is given no looper.
        if (renderHandler == null) {
            renderHandler = new RenderHandler(waitForLooper(), this);
        }
        return renderHandler;
    }

    public final Looper waitForLooper() {
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // Checking isAlive again lets the wait end if the thread dies before publishing its
            // looper; run's notifyAll wakes this loop.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return looper;
    }

    public void onSizeChanged(int width, int height) {
        String tag = StringTable.decode(new byte[]{}, 133);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 199, builder, width);
        Log.d(tag, builder.append(StringTable.decode(new byte[]{}, 102)).append(height).toString());
        RenderHandler handler = getHandler();
        // Code 2 carries the width in arg1 and the height in arg2. The resize is applied later on
        // the render thread, and getHandler may block until the looper exists.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    @Override
    public void run() {
        Looper.prepare();

        synchronized (this) {
            // Publishing the looper under this monitor pairs with waitForLooper, which waits on
            // the same object.
            looper = Looper.myLooper();
            notifyAll();
        }

        android.os.Process.setThreadPriority(threadPriority);
        Looper.loop();

        // Looper.loop returns only once the looper quits. Remaining tasks still run, queued
        // messages are discarded, and GL resources are then released on this thread.
        getHandler().runPendingTasks();
        getHandler().removeCallbacksAndMessages(null);

        release();
        running = false;

        Log.d(StringTable.decode(new byte[]{}, 239), StringDecoder.decode(new byte[]{}, 105));
    }
}
