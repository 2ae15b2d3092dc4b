package network

/**
 * Marker for the Retrofit service interfaces that ApiClient.createService builds.
 */
interface BaseApiService
