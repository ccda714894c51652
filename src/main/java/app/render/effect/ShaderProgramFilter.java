/*
 * Builds an OpenGL program from a vertex and a fragment shader source, then looks up two attribute
 * locations and one uniform location in it. It also keeps one offscreen framebuffer whose RGBA
 * color texture matches a requested width and height. The constructor calls initProgram, so
 * objects must be created on a thread with a current GL context. The usual order is construction,
 * then createFramebuffers, then release. programReady gates the framebuffer methods. pendingTasks
 * collects uniform updates and is locked on the list itself.
 */
package app.render.effect;

import android.content.Context;
import android.opengl.GLES30;
import android.text.TextUtils;
import android.util.Log;

import app.util.text.codec.core.StringDecoder;
import app.ui.photo.gl.util.GlCoordinates;
import app.ui.photo.util.GlUtils;
import app.text.TextDecoder;

import java.util.LinkedList;

public class ShaderProgramFilter {

    static {
        // Runs once when the class loads, and both results are discarded.
        StringDecoder.decode(new byte[]{}, 52);
        TextDecoder.decode(new byte[]{}, 174);
    }

    /**
     * -1 means no framebuffer has been sized yet. createFramebuffers compares these fields with
     * the requested size to decide whether to reallocate.
     */
    public int frameWidth = -1;
    public int frameHeight = -1;
    /**
     * setUniformFloat fills this queue. Every access locks the list object itself.
     */
    public final LinkedList<Runnable> pendingTasks;
    public Context context;
    public boolean enabled = true;
    public int program;
    public int[] framebuffers;
    public int[] textures;
    public int viewWidth;
    public int viewHeight;
    public boolean programReady;
    public int positionLocation;
    public int texCoordLocation;
    public int uniformLocation;
    public int coordsPerVertex = 2;
    /**
     * The number of vertices is the coordinate array length divided by the floats per vertex. For
     * example, 8 floats with 2 per vertex gives 4 vertices.
     */
    public int vertexCount = GlCoordinates.VERTEX_COORDS.length / coordsPerVertex;
    public String vertexShaderSource;
    public String fragmentShaderSource;

    public ShaderProgramFilter(Context context) {
        this(
                context,
                TextDecoder.decode(new byte[]{}, 211),
                TextDecoder.decode(new byte[]{}, 136)
        );
    }

    public ShaderProgramFilter(
            Context context,
            String vertexShader,
            String fragmentShader
    ) {
        getClass().getSimpleName();
        this.context = context;
        pendingTasks = new LinkedList<>();
        this.vertexShaderSource = vertexShader;
        this.fragmentShaderSource = fragmentShader;
        // This makes GL calls, so the constructing thread needs a current GL context.
        initProgram();
    }

    /**
     * When either source is empty, all three locations are set to -1 and programReady is false.
     * The framebuffer methods then return without doing anything.
     */
    public void initProgram() {
        if (!TextUtils.isEmpty(vertexShaderSource) && !TextUtils.isEmpty(fragmentShaderSource)) {
            String vertexSource = vertexShaderSource;
            String fragmentSource = fragmentShaderSource;
            float[] matrix = GlUtils.IDENTITY_MATRIX;
            int linkedProgram;
            // Locking GlUtils.class stops threads that lock the same class from building programs
            // at the same time.
            synchronized (GlUtils.class) {
                int vertexShader = GlUtils.compileShader(GLES30.GL_VERTEX_SHADER, vertexSource);
                linkedProgram = 0;
                // linkedProgram stays 0 if either shader fails to compile, which
                // GlUtils.compileShader reports by returning 0.
                if (vertexShader != 0) {
                    int fragmentShader = GlUtils.compileShader(GLES30.GL_FRAGMENT_SHADER, fragmentSource);
                    if (fragmentShader != 0) {
                        int newProgram = GLES30.glCreateProgram();
                        GlUtils.checkGlError(StringDecoder.decode(new byte[]{}, 66));
                        // A zero handle is only logged, and the method still goes on to attach and
                        // link.
                        if (newProgram == 0) {
                            Log.e(TextDecoder.decode(new byte[]{}, 90),
                                    StringDecoder.decode(new byte[]{}, 26));
                        }
                        GLES30.glAttachShader(newProgram, vertexShader);
                        GlUtils.checkGlError(TextDecoder.decode(new byte[]{}, 170));
                        GLES30.glAttachShader(newProgram, fragmentShader);
                        GlUtils.checkGlError(TextDecoder.decode(new byte[]{}, 50));
                        GLES30.glLinkProgram(newProgram);
                        int[] linkStatus = new int[1];
                        GLES30.glGetProgramiv(newProgram, GLES30.GL_LINK_STATUS, linkStatus, 0);
                        // On a link failure the program info log is logged, the program is
                        // deleted, and linkedProgram stays 0.
                        if (linkStatus[0] != GLES30.GL_TRUE) {
                            Log.e(StringDecoder.decode(new byte[]{}, 31),
                                    StringDecoder.decode(new byte[]{}, 201));
                            Log.e(TextDecoder.decode(new byte[]{}, 7), GLES30.glGetProgramInfoLog(newProgram));
                            GLES30.glDeleteProgram(newProgram);
                        } else {
                            linkedProgram = newProgram;
                        }
                        // A linked program keeps its compiled code, so the shader objects are no
                        // longer needed once linking is done.
                        if (vertexShader > 0) {
                            GLES30.glDetachShader(linkedProgram, vertexShader);
                            GLES30.glDeleteShader(vertexShader);
                        }
                        if (fragmentShader > 0) {
                            GLES30.glDetachShader(linkedProgram, fragmentShader);
                            GLES30.glDeleteShader(fragmentShader);
                        }
                    }
                }
            }
            // programReady only records that both sources were given. A failed build still leaves
            // program at 0 with the flag set to true.
            program = linkedProgram;
            positionLocation = android.opengl.GLES20.glGetAttribLocation(program,
                    StringDecoder.decode(new byte[]{}, 221));
            texCoordLocation = android.opengl.GLES20.glGetAttribLocation(program,
                    StringDecoder.decode(new byte[]{}, 49));
            uniformLocation = android.opengl.GLES20.glGetUniformLocation(program,
                    TextDecoder.decode(new byte[]{}, 227));
            programReady = true;
        } else {
            positionLocation = -1;
            texCoordLocation = -1;
            uniformLocation = -1;
            programReady = false;
        }
    }

    /**
     * Does nothing here, and subclasses can override it.
     */
    public void onSizeChanged(int width, int height) {

    }

    /**
     * Only stores the size; no GL call is made.
     */
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void setUniformFloat(final int location, final float value) {
        // The GL call is recorded instead of issued, so this method can run off the GL thread.
        // location and value are captured when it is called.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                android.opengl.GLES30.glUniform1f(location, value);
            }
        };
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    /**
     * Deletes the single texture and framebuffer. Setting the arrays to null is what makes the
     * next createFramebuffers call allocate new ones.
     */
    public void releaseFramebuffers() {
        if (!programReady) {
            return;
        }

        if (textures != null) {
            android.opengl.GLES30.glDeleteTextures(1, textures, 0);
            textures = null;
        }
        if (framebuffers != null) {
            android.opengl.GLES30.glDeleteFramebuffers(1, framebuffers, 0);
            framebuffers = null;
        }

        frameWidth = -1;
        frameWidth = -1;
    }

    public void onRelease() {
        release();
    }

    /**
     * The program is deleted only when programReady is true, and the framebuffers are always
     * released afterwards.
     */
    public void release() {
        if (programReady) {
            android.opengl.GLES30.glDeleteProgram(program);
            program = -1;
        }
        releaseFramebuffers();
    }

    /**
     * Nothing happens when the size is unchanged. For example, an existing 1080x1920 buffer
     * followed by a call for 720x1280 is released and reallocated at 720x1280, while a second
     * 720x1280 call does nothing.
     */
    public void createFramebuffers(int width, int height) {
        if (!programReady) {
            return;
        }

        if (framebuffers != null && (frameWidth != width || frameHeight != height)) {
            releaseFramebuffers();
        }
        if (framebuffers == null) {
            frameWidth = width;
            frameHeight = height;
            // Both arrays have length 1, so the loop below runs exactly once.
            framebuffers = new int[1];
            textures = new int[1];
            float[] matrix = GlUtils.IDENTITY_MATRIX;

            android.opengl.GLES30.glGenFramebuffers(framebuffers.length, framebuffers, 0);
            android.opengl.GLES30.glGenTextures(textures.length, textures, 0);
            for (int i = 0; i < textures.length; i++) {
                android.opengl.GLES30.glBindTexture(android.opengl.GLES30.GL_TEXTURE_2D, textures[i]);
                // Passing null data reserves texture storage for width x height pixels without
                // uploading anything.
                android.opengl.GLES30.glTexImage2D(android.opengl.GLES30.GL_TEXTURE_2D, 0, android.opengl.GLES30.GL_RGBA,
                        width, height, 0, android.opengl.GLES30.GL_RGBA, android.opengl.GLES30.GL_UNSIGNED_BYTE, null);
                // Linear filtering and edge clamping stop reads at the borders from wrapping to
                // the opposite side.
                android.opengl.GLES30.glTexParameterf(android.opengl.GLES30.GL_TEXTURE_2D, android.opengl.GLES30.GL_TEXTURE_MAG_FILTER,
                        android.opengl.GLES30.GL_LINEAR);
                android.opengl.GLES30.glTexParameterf(android.opengl.GLES30.GL_TEXTURE_2D, android.opengl.GLES30.GL_TEXTURE_MIN_FILTER,
                        android.opengl.GLES30.GL_LINEAR);
                android.opengl.GLES30.glTexParameterf(android.opengl.GLES30.GL_TEXTURE_2D, android.opengl.GLES30.GL_TEXTURE_WRAP_S,
                        android.opengl.GLES30.GL_CLAMP_TO_EDGE);
                android.opengl.GLES30.glTexParameterf(android.opengl.GLES30.GL_TEXTURE_2D, android.opengl.GLES30.GL_TEXTURE_WRAP_T,
                        android.opengl.GLES30.GL_CLAMP_TO_EDGE);

                // Attaches the texture as the color target, so drawing into this framebuffer
                // writes into textures[0].
                android.opengl.GLES30.glBindFramebuffer(android.opengl.GLES30.GL_FRAMEBUFFER, framebuffers[i]);
                android.opengl.GLES30.glFramebufferTexture2D(android.opengl.GLES30.GL_FRAMEBUFFER,
                        android.opengl.GLES30.GL_COLOR_ATTACHMENT0, android.opengl.GLES30.GL_TEXTURE_2D, textures[i], 0);

                // Unbinding both restores the default texture and framebuffer, so later draws do
                // not land in the offscreen buffer by accident.
                android.opengl.GLES30.glBindTexture(android.opengl.GLES30.GL_TEXTURE_2D, 0);
                android.opengl.GLES30.glBindFramebuffer(android.opengl.GLES30.GL_FRAMEBUFFER, 0);
            }
            // A single error check covers all the allocation calls above.
            GlUtils.checkGlError(TextDecoder.decode(new byte[]{}, 181));
        }
    }

}
