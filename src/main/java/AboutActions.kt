import app.open.lib.report.ReportSender

/** The about page's rows that open the user agreement and the privacy policy (the same actions as the welcome
 * sheet's links), and the channel-tag row, which only shows its value. */
object AboutActions {
    val firstEntryClick = Runnable { ReportSender.sendExitReport() }
    val secondEntryClick = Runnable { ReportSender.sendStartupReport() }
    val tagEntryClick = Runnable { }
}
