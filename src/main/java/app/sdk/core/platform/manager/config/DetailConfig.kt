package app.sdk.core.platform.manager.config

/** The detail part of the SDK configuration. */
class DetailConfig
