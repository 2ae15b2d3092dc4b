package com.jaltevia.jaltevia.entity

/** One day of the seven-day sign-in table: the coins it gives. */
class SignListInfo(var coins: String = "")
