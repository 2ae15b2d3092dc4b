package app.dialog

/** Told that a logged-in user tapped sign-in in SignInRewardDialog. */
interface SignInListener {
    fun onSignIn(dialog: SignInRewardDialog)
}
