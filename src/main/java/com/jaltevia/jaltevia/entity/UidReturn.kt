package com.jaltevia.jaltevia.entity

/** The visitor id that App.Core.Visitor hands out. */
class UidReturn(var uid: String = "")
