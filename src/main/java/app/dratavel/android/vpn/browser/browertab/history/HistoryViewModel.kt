/*
 * Shows the saved browser history to the UI and runs history deletes and bookmark inserts on IO
 * coroutines against the bookmark-and-history DAO of the injected database. Bookmark inserts
 * report through bookmarkIsAdded whether the link was already stored.
 */
package app.dratavel.android.vpn.browser.browertab.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.browser.BaseViewModelBrowser
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.database.browser.BrowserDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class HistoryViewModel(private val application: Application) : BaseViewModelBrowser(application) {
    /**
     * Resolved lazily through Koin on first access.
     */
    private val browserDataBaseManager: BrowserDataBase by KoinJavaComponent.inject(BrowserDataBase::class.java)
    /**
     * Read during construction, so this line forces the database injection and gives observers the
     * DAO's history LiveData.
     */
    var histories: LiveData<List<History>> =
        browserDataBaseManager.bookmarkAndHistoryDAO().loadHistory()
    private val _bookmarkIsAdded = MutableLiveData<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean>
        get() = _bookmarkIsAdded


    /**
     * Runs on viewModelScope, so a pending clear is cancelled if the ViewModel is cleared.
     */
    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            browserDataBaseManager.bookmarkAndHistoryDAO().clearHistory()
        }
    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                browserDataBaseManager.bookmarkAndHistoryDAO().deleteHistory(history)
            }
        }
    }

    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val bookmarkBrowserDao = browserDataBaseManager.bookmarkAndHistoryDAO()
                // A null result means no bookmark with this link is stored yet.
                val check = bookmarkBrowserDao.getBookmarkLink(bookmark.link)
                if (check == null) {
                    // False means "was not already present"; it is posted before the insert runs.
                    _bookmarkIsAdded.postValue(false)
                    bookmarkBrowserDao.addBookmarkBrowser(bookmark)
                } else {
                    // A duplicate link is not inserted again; true tells observers it already
                    // exists.
                    _bookmarkIsAdded.postValue(true)
                }
            }
        }
    }
}
