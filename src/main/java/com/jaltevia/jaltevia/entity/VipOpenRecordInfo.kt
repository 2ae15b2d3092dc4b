package com.jaltevia.jaltevia.entity

/** A VIP / SVIP purchase; shown by the membership history list. */
class VipOpenRecordInfo
