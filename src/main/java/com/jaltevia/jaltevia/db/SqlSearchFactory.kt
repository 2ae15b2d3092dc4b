/*
 * Lets ViewModelProvider build SqlSearchViewModel with the given search database; asking for any
 * other class throws IllegalArgumentException.
 */
package com.jaltevia.jaltevia.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import search.SearchDatabase

class SqlSearchFactory(
    private val repository: SearchDatabase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SqlSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SqlSearchViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
