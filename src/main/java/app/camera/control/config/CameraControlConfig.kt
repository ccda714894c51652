package app.camera.control.config

/** The camera page's beauty setting: the level shown and the level the filter moves to. */
class CameraControlConfig {
    @JvmField var beautyLevel = 0f
    @JvmField var targetBeautyLevel = 0f
}
