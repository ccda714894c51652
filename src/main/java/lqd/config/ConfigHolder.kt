/*
 * Declares a config holder that takes all its behavior from BaseConfigHolder.
 */
package lqd.config

import lqd.common.base.BaseConfigHolder

class ConfigHolder : BaseConfigHolder()
