package api

import androidx.lifecycle.ViewModel

/** The view models the coin and VIP screens create; their data comes through PaymentApi. */
class JinBiViewModel : ViewModel()

class VipViewModel : ViewModel()
