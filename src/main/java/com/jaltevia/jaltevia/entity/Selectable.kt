package com.jaltevia.jaltevia.entity

/**
 * A list item the user can tick. Callers use select, isSelect and setSelect() alike, so the
 * flag is one field under the three forms.
 */
abstract class Selectable {
    @JvmField
    var select: Boolean = false
    var isSelect: Boolean
        get() = select
        @JvmName("setIsSelect") set(value) {
            select = value
        }

    fun setSelect(value: Boolean) {
        select = value
    }
}
