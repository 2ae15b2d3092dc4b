package com.android.baselib.network.protocol

import app.api2.ApiRequest

/**
 * Starts a request whose device id and OS type are given here rather than taken from the
 * common arguments; the caller adds the rest.
 */
object RequestArgs {
    @JvmStatic
    fun getOsType(service: String, deviceId: String): ApiRequest =
        ApiRequest(service).add("deviceId", deviceId).add("os_type", "android")
}
