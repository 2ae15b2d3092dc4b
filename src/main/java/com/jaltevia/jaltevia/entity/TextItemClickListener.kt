/*
 * Single-method callback that receives the TextItem row it is given.
 */
package com.jaltevia.jaltevia.entity

interface TextItemClickListener {
    fun click(item: TextItem)
}
