package app.wechat.auth.login

/** The WeChat login manager is the session's own class. */
typealias LoginManager = app.account.session.SessionManager
