package render.surface;

/** What the render thread is asked to do next; guarded by the thread's lock. */
public class RenderState {
    public boolean capturePending;
}
