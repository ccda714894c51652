package app.common.effect.anim

/** Which animation controller a page makes. */
enum class AnimationType { PARALLEL_REPEAT, OBJECT_PROPERTY, FLOAT, SINGLE_OBJECT }
