package com.jaltevia.jaltevia.entity

/** Reply of App.Client.RewardAccountStatus; callers read no field. */
class GiftInfo
