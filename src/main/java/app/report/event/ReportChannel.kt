package app.report.event

/** The channel an analytics event is reported on; the tools page reports on the default one. */
enum class ReportChannel { DEFAULT }
