/*
 * Holds two RatioFilterProgram children and forwards program setup, framebuffer creation and
 * release, and view-size updates to both with the same arguments. On a size change it passes only
 * the height to the left child and only the width to the right one through updateRatio. Both
 * children are nulled on release, after which each forward is skipped.
 */
package app.gl.layer.pair;

import android.content.Context;

import app.render.effect.RatioFilterProgram;
import app.render.effect.ShaderProgramFilter;

import java.util.Objects;

public class PairedLayer extends ShaderProgramFilter {
    /**
     * Either child is null after onRelease; every method checks before use.
     */
    public RatioFilterProgram leftChild;
    public RatioFilterProgram rightChild;

    public PairedLayer(Context context) {
        super(context, null, null);
        leftChild = new RatioFilterProgram(context);
        rightChild = new RatioFilterProgram(this.context);
    }

    /**
     * This layer's own program is set up before the left and right children's.
     */
    @Override
    public void initProgram() {
        super.initProgram();
        if (leftChild != null) {
            leftChild.initProgram();
        }
        if (rightChild != null) {
            rightChild.initProgram();
        }
    }

    // The left child only takes the height, the right child only the width.
    @Override
    public void onSizeChanged(int viewWidth, int viewHeight) {
        // For a 540x960 size, the left child gets updateRatio(0, 960) and the right gets
        // updateRatio(540, 0); the unused axis is passed as zero.
        if (leftChild != null) {
            Objects.requireNonNull(leftChild);
            leftChild.updateRatio(0, viewHeight);
        }
        if (rightChild != null) {
            Objects.requireNonNull(rightChild);
            rightChild.updateRatio(viewWidth, 0);
        }
    }

    @Override
    public void releaseFramebuffers() {
        super.releaseFramebuffers();
        if (leftChild != null) {
            leftChild.releaseFramebuffers();
        }
        if (rightChild != null) {
            rightChild.releaseFramebuffers();
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (leftChild != null) {
            leftChild.onRelease();
            leftChild = null;
        }
        if (rightChild != null) {
            rightChild.onRelease();
            rightChild = null;
        }
    }

    /**
     * No scaling happens here; both children get the exact size passed in, which CompositeLayer
     * has already scaled for its foreground and border.
     */
    @Override
    public void createFramebuffers(int width, int height) {
        super.createFramebuffers(width, height);
        if (leftChild != null) {
            leftChild.createFramebuffers(width, height);
        }
        if (rightChild != null) {
            rightChild.createFramebuffers(width, height);
        }
    }

    @Override
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (leftChild != null) {
            leftChild.viewWidth = width;
            leftChild.viewHeight = height;
        }
        if (rightChild != null) {
            rightChild.viewWidth = width;
            rightChild.viewHeight = height;
        }
    }

    /**
     * Hands the same shader sources to both children, so this layer and its pair are built from
     * one vertex and fragment source; SidePairLayer uses this constructor.
     */
    public PairedLayer(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        leftChild = new RatioFilterProgram(context, vertexShader, fragmentShader);
        rightChild = new RatioFilterProgram(this.context, vertexShader, fragmentShader);
    }
}
