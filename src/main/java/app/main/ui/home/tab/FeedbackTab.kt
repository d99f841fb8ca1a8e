package app.main.ui.home.tab

/** Tab of the main screen; its page is not in the app yet (see [BlankPageTab]). */
class FeedbackTab : BlankPageTab(10)
