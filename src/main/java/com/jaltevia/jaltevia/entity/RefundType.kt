package com.jaltevia.jaltevia.entity

class RefundType(var name: String = "")
