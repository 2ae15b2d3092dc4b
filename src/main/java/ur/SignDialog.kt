package ur

/** The seven-day check-in popup under the name the other drama and novel tabs use. */
typealias SignDialog = app.dialog.SignInRewardDialog
