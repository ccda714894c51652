/*
 * Holds the coordinate buffers and the filter chain used to draw video into a view. initRenderers
 * builds fresh buffers and registers filters in slots 0, 1 and 8. drawRenderers passes the video
 * and view sizes to each slot, and updateCoordinates rewrites the scaled buffers from both sizes,
 * which must all be set first. RenderHandler and RenderThread drive it, and releaseBuffers and
 * releaseRenderers free everything on teardown.
 */
package render.surface;

import android.content.Context;
import android.util.SparseArray;

import app.camera.media.gl.render.LayoutMode;
import app.render.effect.FilterProgram;
import app.render.effect.ShaderProgramFilter;
import app.gl.layer.pair.CompositeLayer;
import app.camera.media.gl.util.GlConstants;
import app.ui.photo.util.GlUtils;

import java.nio.FloatBuffer;

public class RenderPipeline {
    /**
     * Base texture and vertex coordinates; the scaled pair is what updateCoordinates overwrites.
     */
    public FloatBuffer texCoordBuffer;
    public int viewHeight;
    public int viewWidth;
    public FloatBuffer scaledTexCoordBuffer;
    public int videoWidth;
    public int videoHeight;
    public FloatBuffer scaledVertexBuffer;
    public FloatBuffer vertexBuffer;
    /**
     * Filters keyed by slot. The release and resize loops visit only keys 0 through 9, so a filter
     * stored outside that range would be skipped by both.
     */
    public SparseArray<ShaderProgramFilter> renderers = new SparseArray<>();
    public ScaleType scaleMode = ScaleType.CENTER;
    public LayoutMode scaleType = LayoutMode.DEFAULT;

    public void initRenderers(Context context) {
        createBuffers();
        // Old filters are released before new ones take the same slots, so a second call, as each
        // new surface makes, does not strand the earlier filters.
        releaseRenderers();
        renderers.put(0, new FilterProgram(context));
        renderers.put(1, new CompositeLayer(context));
        renderers.put(8, new ShaderProgramFilter(context));
    }

    public final void releaseRenderers() {
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                renderers.get(i).release();
            }
        }
        renderers.clear();
    }

    public final void drawRenderers() {
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                // Each filter learns the video size before its framebuffers are allocated at that
                // size, and then receives the view size.
                renderers.get(i).onSizeChanged(videoWidth, videoHeight);
                // Only the slots below 8 get their own framebuffers
                if (i < 8) {
                    renderers.get(i).createFramebuffers(videoWidth, videoHeight);
                }
                renderers.get(i).setViewSize(viewWidth, viewHeight);
            }
        }
    }

    public final void releaseBuffers() {
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        if (scaledTexCoordBuffer != null) {
            scaledTexCoordBuffer.clear();
            scaledTexCoordBuffer = null;
        }
        if (scaledVertexBuffer != null) {
            scaledVertexBuffer.clear();
            scaledVertexBuffer = null;
        }
    }

    public final void updateCoordinates() {
        float[] vertexCoords = GlConstants.VERTEX_COORDS;
        float[] texCoords = GlConstants.TEXTURE_COORDS;
        // Scale the video so that it covers the whole view
        float max = Math.max(viewWidth / (float) videoWidth, viewHeight / (float) videoHeight);
        // A 1920x1080 video in a 1080x1920 view gives max(0.5625, 1.7778) = 1.7778. That makes
        // scaledWidth 3413 and scaledHeight 1920, so widthRatio is about 3.160 and heightRatio is
        // 1.0.
        int scaledWidth = Math.round((float) videoWidth * max);
        int scaledHeight = Math.round((float) videoHeight * max);
        float widthRatio = (float) scaledWidth / viewWidth;
        float heightRatio = (float) scaledHeight / viewHeight;
        float[] scaledVertexCoords = null;
        float[] scaledTexCoords = null;
        // FILL divides the texture coordinates, even entries by heightRatio and odd entries by
        // widthRatio, and leaves the vertices unchanged.
        if (scaleMode == ScaleType.FILL) {
            scaledTexCoords = new float[]{texCoords[0] / heightRatio, texCoords[1] / widthRatio, texCoords[2] / heightRatio, texCoords[3] / widthRatio, texCoords[4] / heightRatio, texCoords[5] / widthRatio, texCoords[6] / heightRatio, texCoords[7] / widthRatio};
        } else if (scaleMode == ScaleType.CENTER) {
            // CENTER trims an equal share from each side. With widthRatio 3.160, offsetX = (1 -
            // 0.3164) / 2 ≈ 0.342, and with heightRatio 1.0, offsetY = 0.
            float offsetX = (1.0f - (1.0f / widthRatio)) / 2.0f;
            float offsetY = (1.0f - (1.0f / heightRatio)) / 2.0f;
            scaledVertexCoords = new float[]{flipCoord(vertexCoords[0], offsetX), flipCoord(vertexCoords[1], offsetY), flipCoord(vertexCoords[2], offsetX), flipCoord(vertexCoords[3], offsetY), flipCoord(vertexCoords[4], offsetX), flipCoord(vertexCoords[5], offsetY), flipCoord(vertexCoords[6], offsetX), flipCoord(vertexCoords[7], offsetY)};
        }
        // Any other mode, and the half that FILL or CENTER leaves alone, falls back to the base
        // coordinate arrays.
        if (scaledTexCoords == null) {
            scaledTexCoords = texCoords;
        }
        if (scaledVertexCoords != null) {
            vertexCoords = scaledVertexCoords;
        }
        // The buffers are null before initRenderers or after releaseBuffers, so they are rebuilt
        // before being written.
        if (scaledTexCoordBuffer == null || scaledVertexBuffer == null) {
            createBuffers();
        }
        scaledTexCoordBuffer.clear();
        // Rewinding to position 0 after put lets readers consume the buffer from its first
        // element.
        scaledTexCoordBuffer.put(scaledTexCoords).position(0);
        scaledVertexBuffer.clear();
        scaledVertexBuffer.put(vertexCoords).position(0);
    }

    public final float flipCoord(float value, float offset) {
        // A zero component maps to the offset and every nonzero one to 1 - offset; with offset
        // 0.342 that gives 0.342 or 0.658.
        return value != 0.0f ? 1.0f - offset : offset;
    }

    public final void createBuffers() {
        // Releasing first drops any earlier buffers before each field is replaced. The scaled pair
        // starts from the base coordinates until updateCoordinates rewrites it.
        releaseBuffers();
        float[] texCoords = GlConstants.TEXTURE_COORDS;
        scaledTexCoordBuffer = GlUtils.createFloatBuffer(texCoords);
        float[] vertexCoords = GlConstants.VERTEX_COORDS;
        scaledVertexBuffer = GlUtils.createFloatBuffer(vertexCoords);
        texCoordBuffer = GlUtils.createFloatBuffer(texCoords);
        vertexBuffer = GlUtils.createFloatBuffer(vertexCoords);
    }
}
