package app.camera.media.gl.render;

/** How the camera picture is laid out in its view. */
public enum LayoutMode {
    DEFAULT
}
