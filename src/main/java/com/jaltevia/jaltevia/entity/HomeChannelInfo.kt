package com.jaltevia.jaltevia.entity

class HomeChannelInfo(var channel_type: Int = 0)
