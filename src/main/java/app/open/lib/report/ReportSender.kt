package app.open.lib.report

/** Opens the user agreement and the privacy policy pages. Their addresses are not in this program (the pages
 * belong to a module whose sources are missing), so neither opens anything here. */
object ReportSender {
    fun sendExitReport() {}

    fun sendStartupReport() {}
}
