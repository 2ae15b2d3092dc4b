package com.jaltevia.jaltevia.entity

/** A coin spend on an episode; shown by the video expense list. */
class VideoConsumeRecordInfo
