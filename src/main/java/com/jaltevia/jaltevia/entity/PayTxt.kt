package com.jaltevia.jaltevia.entity

class PayTxt(var paytxt: String = "")
