package com.jaltevia.jaltevia.entity

class TaskListInfo(
    var newbie_task: MutableList<WelfareInfo> = ArrayList(),
    var day_task: MutableList<WelfareInfo> = ArrayList(),
)
