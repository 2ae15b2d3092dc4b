package com.jaltevia.jaltevia.entity

class EmailInfo {
    @JvmField
    var email: String = ""

    fun getEmail(): String = email
}
