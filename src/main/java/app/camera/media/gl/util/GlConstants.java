package app.camera.media.gl.util;

import app.ui.photo.gl.util.GlCoordinates;

/** The camera renderer's full-view quad: vertex and texture coordinates, two per vertex, as a triangle strip. */
public final class GlConstants {
    public static final float[] VERTEX_COORDS = GlCoordinates.VERTEX_COORDS;
    public static final float[] TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private GlConstants() {
    }
}
