package com.jaltevia.jaltevia.entity

/** Install-referrer JSON: where the install came from and what to open first. */
class UtmContent(var source: UtmSource = UtmSource())
