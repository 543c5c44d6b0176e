/*
 * Browser view model built on BaseViewModelBrowser with the Application; addInfoFileToDB accepts a
 * name and id but runs no code.
 */
package app.dratavel.android.vpn.browser.progress.viewmodel

import android.app.Application

import app.dratavel.android.vpn.browser.BaseViewModelBrowser

class ProgressViewModel(application: Application) :
    BaseViewModelBrowser(application) {

    fun addInfoFileToDB(name: String, id: Long) {
    }
}
