/*
 * Builds a news loader over the repository and starts one load as soon as the view model is
 * created.
 */
package io.taltarel.app.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.taltarel.app.data.Repository
import io.taltarel.common.util.Loader

class NewsViewModel(
    private val repository: Repository
) : ViewModel() {

    val newsLoader = Loader(viewModelScope) { repository.news() }

    init {
        newsLoader.load()
    }

}
