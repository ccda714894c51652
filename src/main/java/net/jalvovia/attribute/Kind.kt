package net.jalvovia.attribute

/**
 * State of an ad or dialog as handed to its consumers. Some consumers match by ordinal:
 * 3 shown, 4 clicked, 6 closed, 7 ended.
 */
enum class Kind {
    DEFAULT, NOT_READY, DISPLAY_READY, STARTED, COMPLETED, PAYLOAD_READY, DISMISS, FAILED, CANCELLED,
    SUCCESS, CLICK, OBTAIN, CANCEL, FINISH, ERROR_ALERT, PATH_FINDER,
    Idle, Repeat, Disallow, Confirm, BeginTrack, Click, Finish,
    SHOW_PROGRESS_CLEANUP_CONFIRM_PAGE, HIDE_PROGRESS_CLEANUP_CONFIRM_PAGE,
    ERROR_PREPARE, CALLBACK_START;

    enum class Action { SHOPPING }
}
