/*
 * Groups five child shader programs under one filter and passes each lifecycle call on to them:
 * size changes, framebuffer creation and release, program release and view-size updates. The
 * foreground, overlay and border passes get framebuffers sized by scale, while background and
 * shadow get full-size ones. Every step checks for null first, because onRelease nulls each child,
 * so after release these calls reach only the superclass.
 */
package app.gl.layer.pair;

import android.content.Context;

import app.render.effect.ShaderProgramFilter;

import java.util.Objects;

public class CompositeLayer extends ShaderProgramFilter {
    // Size factor for the foreground, overlay and border passes.
    public float scale = .5f;

    public MaskedBlurProgram background;
    public SidePairLayer foreground;
    public SimpleFilterProgram overlay;
    public PairedLayer border;
    public ScaleShader shadow;

    public CompositeLayer(Context context) {
        super(context, null, null);
        background = new MaskedBlurProgram(context);
        foreground = new SidePairLayer(this.context);
        overlay = new SimpleFilterProgram(this.context);
        border = new PairedLayer(this.context);
        shadow = new ScaleShader(this.context);
    }

    /**
     * Only foreground and border receive the new size, both scaled; 1080x1920 at scale .5 gives
     * 540x960, and the int cast truncates, so a width of 1081 also gives 540.
     */
    @Override
    public void onSizeChanged(int viewWidth, int viewHeight) {
        if (background != null) {
            Objects.requireNonNull(background);
        }
        if (foreground != null) {
           foreground.onSizeChanged((int) (viewWidth * scale), (int) (viewHeight * scale));
        }
        if (overlay != null) {
           Objects.requireNonNull(overlay);
        }
        if (border != null) {
            border.onSizeChanged((int) (viewWidth * scale), (int) (viewHeight * scale));
        }
        if (shadow != null) {
            Objects.requireNonNull(shadow);
        }
    }

    /**
     * This filter's own framebuffers go first, then each child's; the child objects themselves are
     * kept, so createFramebuffers can build their framebuffers again.
     */
    @Override
    public void releaseFramebuffers() {
        super.releaseFramebuffers();
        if (background != null) {
            background.releaseFramebuffers();
        }
        if (foreground != null) {
            foreground.releaseFramebuffers();
        }
        if (overlay != null) {
            overlay.releaseFramebuffers();
        }
        if (border != null) {
            border.releaseFramebuffers();
        }
        if (shadow != null) {
            shadow.releaseFramebuffers();
        }
    }

    /**
     * Each child is released and then set to null, which makes every other method here skip it; a
     * second call reaches only the superclass.
     */
    @Override
    public void onRelease() {
        super.onRelease();
        if (background != null) {
            background.onRelease();
            background = null;
        }
        if (foreground != null) {
            foreground.onRelease();
            foreground = null;
        }
        if (overlay != null) {
            overlay.onRelease();
            overlay = null;
        }
        if (border != null) {
            border.onRelease();
            border = null;
        }
        if (shadow != null) {
            shadow.onRelease();
            shadow = null;
        }
    }

    /**
     * The sizes match onSizeChanged: at scale .5, an 800x600 surface gives the foreground, overlay
     * and border 400x300, while background and shadow get 800x600.
     */
    @Override
    public void createFramebuffers(int width, int height) {
        super.createFramebuffers(width, height);
        if (background != null) {
            background.createFramebuffers(width, height);
        }
        if (foreground != null) {
            foreground.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (overlay != null) {
            overlay.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (border != null) {
            border.createFramebuffers((int) (width * scale), (int) (height * scale));
        }
        if (shadow != null) {
            shadow.createFramebuffers(width, height);
        }
    }

    /**
     * The view size is not scaled; foreground and border get setViewSize so their own children are
     * updated too, while the other children have their fields written directly.
     */
    @Override
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (background != null) {
            background.viewWidth = width;
            background.viewHeight = height;
        }
        if (foreground != null) {
            foreground.setViewSize(width, height);
        }
        if (overlay != null) {
            overlay.viewWidth = width;
            overlay.viewHeight = height;
        }
        if (border != null) {
            border.setViewSize(width, height);
        }
        if (shadow != null) {
            shadow.viewWidth = width;
            shadow.viewHeight = height;
        }
    }
}
