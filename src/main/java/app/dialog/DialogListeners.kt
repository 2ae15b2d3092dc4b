package app.dialog

/** Told which of ActionDialog's two actions was chosen. */
interface ActionListener {
    fun onFirstAction()
    fun onSecondAction()
}

/** Told whether ChoiceDialog was confirmed or cancelled. */
interface ChoiceListener {
    fun onCancel()
    fun onConfirm()
}

/** Told whether OptionDialog was confirmed or cancelled. */
interface OptionListener {
    fun onCancel()
    fun onConfirm()
}

/** Told how many chapters BatchSubscribeDialog should buy. */
interface SubscribeListener {
    fun onSubscribe(count: Int)
}
