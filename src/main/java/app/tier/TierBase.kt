/*
 * Abstract base with no members or behavior.
 */
package app.tier

abstract class TierBase {
}
