/*
 * Holds one process-wide instance whose public fields share a camera control listener, a readiness
 * flag and a config object.
 */
package app.camera.control;

import app.camera.control.config.CameraControlConfig;

public class SharedRegistry {

    public static final SharedRegistry sharedInstance = new SharedRegistry();

    public CameraControl listener = null;
    
    public boolean ready = false;

    public CameraControlConfig config = new CameraControlConfig();
}
