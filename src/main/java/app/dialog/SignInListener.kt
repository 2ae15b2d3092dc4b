package app.dialog

/** Told that a logged-in user tapped sign-in in SignInRewardDialog. */
fun interface SignInListener {
    fun onSignIn(dialog: SignInRewardDialog)
}
