/*
 * Dispatches messages on the render thread's looper to a RenderThread, which it holds only weakly
 * so a queued message cannot keep a discarded thread alive. Before acting on each message it
 * drains pendingTasks in insertion order. Code 1 binds a new output target, code 2 records the
 * view size and resizes the pipeline, and code 3 tears the GL state down. Once the thread has been
 * collected, messages are ignored and pending tasks are left unrun.
 */
package render.surface;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera.media.gl.render.pipeline.egl.EglCore;
import app.camera.media.gl.render.pipeline.egl.SurfaceRenderer;
import app.util.text.codec.core.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class RenderHandler extends Handler {
    /**
     * Tasks run on the looper thread ahead of the next message or when the loop exits;
     * runPendingTasks reads this list while holding this handler's monitor.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final WeakReference<RenderThread> renderThreadRef;

    public RenderHandler(Looper looper, RenderThread renderThread) {
        super(looper);
        renderThreadRef = new WeakReference<>(renderThread);
    }

    @Override
    public void handleMessage(Message message) {
        if (renderThreadRef.get() == null) {
            return;
        }
        // Queued tasks run before the message is acted on, so they see the state from before this
        // message's change.
        runPendingTasks();
        RenderThread renderThread = renderThreadRef.get();
        int what = message.what;
        // 1: surface created, 2: view size changed, 3: release, 4: no-op
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what == 4) {
                        SurfaceRenderer surfaceRenderer = renderThread.surfaceRenderer;
                        return;
                    }
                } else {
                    renderThread.release();
                    return;
                }
            } else {
                // arg1 carries the width and arg2 the height, the order in which
                // RenderThread.onSizeChanged packs them.
                int width = message.arg1;
                int height = message.arg2;
                RenderPipeline renderPipeline = renderThread.renderPipeline;
                renderPipeline.viewWidth = width;
                renderPipeline.viewHeight = height;
                // Until both video dimensions are nonzero, updateCoordinates would divide by zero,
                // so only the view size is stored for later use.
                if (renderPipeline.videoWidth != 0 && renderPipeline.videoHeight != 0) {
                    renderPipeline.updateCoordinates();
                    renderPipeline.drawRenderers();
                }
                return;
            }
        } else {
            // A SurfaceHolder or a Surface goes through RenderThread.setSurface. A SurfaceTexture
            // gets the same EGL, clear-color and renderer setup inline, with the texture as the
            // target. Any other object is ignored.
            Object obj = message.obj;
            if (obj instanceof SurfaceHolder) {
                renderThread.setSurface(((SurfaceHolder) obj).getSurface());
                return;
            } else if (obj instanceof Surface) {
                renderThread.setSurface((Surface) obj);
                return;
            } else if (obj instanceof SurfaceTexture) {
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                Objects.requireNonNull(renderThread);
                Log.d(StringDecoder.decode(new byte[]{}, 117), StringDecoder.decode(new byte[]{}, 14));
                renderThread.eglCore = new EglCore(null, 1);
                renderThread.surfaceRenderer = new SurfaceRenderer(renderThread.eglCore, surfaceTexture);
                renderThread.surfaceRenderer.bind();
                GLES30.glDisable(3024);
                GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                GLES30.glEnable(2884);
                GLES30.glEnable(2929);
                renderThread.renderPipeline.initRenderers(renderThread.context);
                return;
            } else {
                return;
            }
        }
    }

    public void runPendingTasks() {
        synchronized (this) {
            while (!pendingTasks.isEmpty()) {
                // Removing from the front keeps first-in, first-out order. A task that queues more
                // tasks on this thread has them run in the same drain, because the loop checks for
                // emptiness again; null entries are skipped.
                Runnable remove = pendingTasks.remove(0);
                if (remove != null) {
                    remove.run();
                }
            }
        }
    }
}
