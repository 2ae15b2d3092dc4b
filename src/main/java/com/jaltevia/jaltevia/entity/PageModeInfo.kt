package com.jaltevia.jaltevia.entity

/** A reader page-turn mode as the mode list shows it. */
class PageModeInfo(var title: String = "")
