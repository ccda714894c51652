/*
 * Passes two suppliers to AdLogger.provide: one builds a new BadgeDefaults for the companion
 * value, and the other returns the BadgeViewFactory singleton.
 */
package app.ui.badge

import ad.log.AdLogger

class BadgeDefaults {
    companion object {
        val BADGE_FACTORY = AdLogger.provide(HolderSupplier)
    }

    /**
     * The by clause only compiles if provide's result works as a property delegate.
     */
    val badgeProvider: BadgeViewFactory by AdLogger.provide(FactorySupplier)

    object HolderSupplier : () -> BadgeDefaults {
        override operator fun invoke(): BadgeDefaults {
            return BadgeDefaults()
        }
    }

    object FactorySupplier : () -> BadgeViewFactory {
        override operator fun invoke(): BadgeViewFactory {
            return BadgeViewFactory
        }
    }
}
