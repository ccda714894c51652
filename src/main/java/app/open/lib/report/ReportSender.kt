package app.open.lib.report

/** Opens the user agreement and the privacy policy pages: hands on to the crash handler's reporting functions
 * (`app/crash/handler/ReportingKt.kt`), which build each page's address and open it in the web page. */
object ReportSender {
    fun sendExitReport() = app.crash.handler.sendExitReport()

    fun sendStartupReport() = app.crash.handler.sendStartupReport()
}
