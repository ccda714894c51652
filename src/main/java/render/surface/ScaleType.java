package render.surface;

/** How the render pipeline scales the camera picture to its view: cropped to cover it, or stretched to fill it. */
public enum ScaleType {
    CENTER,
    FILL
}
