package app.ui.photo.gl.util;

/** Coordinates of the full-view quad the photo effects draw on, two per vertex, as a triangle strip. */
public final class GlCoordinates {
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private GlCoordinates() {
    }
}
