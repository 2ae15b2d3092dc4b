/*
 * Exposes search history from the database as LiveData and runs insert and clear-all in
 * viewModelScope coroutines, which are cancelled when the view model is cleared.
 */
package com.jaltevia.jaltevia.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import search.SearchDatabase
import search.SearchHistory

class SqlSearchViewModel(private val repository: SearchDatabase) : ViewModel() {

    /**
     * getAll is converted once at construction; asLiveData collects it only while the LiveData has
     * active observers.
     */
    val allData: LiveData<List<SearchHistory>> = repository.getAll().asLiveData()

    fun insert(data: SearchHistory) = viewModelScope.launch {
        repository.insert(data)
    }
    fun deletall() = viewModelScope.launch {
        repository.deleteAll()
    }

}
