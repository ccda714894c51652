package app.clean.dialog

object BoostConfig {
    /** Whether the phone has been cleaned this session: a cleaned phone recommends no cleaning cards. */
    enum class CleanStatus { Cleaned, NoCleaned }
}
