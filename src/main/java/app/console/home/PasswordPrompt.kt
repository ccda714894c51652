package app.console.home

/** The console opener that the password's confirm button answers to. */
typealias PasswordPrompt = ClickHandler

/** The password dialog's confirm button. */
typealias PasswordClickListener = ConfirmClickListener
