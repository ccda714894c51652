package app.cl.fragment.point

object ErrorHandler : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        // Errors of the permission request are ignored.
    }
}
