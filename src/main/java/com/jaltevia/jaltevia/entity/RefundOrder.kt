package com.jaltevia.jaltevia.entity

class RefundOrder(var order_no: String = "")
