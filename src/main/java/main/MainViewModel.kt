package main

import androidx.lifecycle.ViewModel

/**
 * The main screen's view model, which MainActivity hands to MyApplication's MainManager.
 */
class MainViewModel : ViewModel()
