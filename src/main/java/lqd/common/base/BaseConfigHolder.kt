package lqd.common.base

/** Base of `lqd.config.ConfigHolder`; the first commit uses no member of it. */
abstract class BaseConfigHolder
