package com.jaltevia.jaltevia.entity

/** A coin spend on an episode (book_name is the drama's, chapter_title the episode's); shown by the video expense list. */
class VideoConsumeRecordInfo : ConsumeRecordInfo()
