package com.jaltevia.jaltevia.entity

class VideoCategoryIndexInfo(
    var category: MutableList<ClassifyLabel> = ArrayList(),
    var finish_type: MutableList<ClassifyLabel> = ArrayList(),
    var pay_type: MutableList<ClassifyLabel> = ArrayList(),
)
