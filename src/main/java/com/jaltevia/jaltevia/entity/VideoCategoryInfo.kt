package com.jaltevia.jaltevia.entity

/** Item of App.MediaCore.ContentByCategory / Top3Limitations; callers read no field. */
class VideoCategoryInfo
