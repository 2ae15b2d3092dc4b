package base

/** Told of the taps in AgreementDialog: its two policy links, agree and cancel. */
interface AgreementListener {
    fun onFirstLinkClick()
    fun onSecondLinkClick()
    fun onAgree()
    fun onCancel()
}

/** Told which of ConfirmDialog's buttons was tapped. */
interface ConfirmListener {
    fun onConfirm()
    fun onCancel()
}

/** Told whether CountdownDialog was confirmed or cancelled. */
interface DialogCallback {
    fun onCancel()
    fun onConfirm()
}
