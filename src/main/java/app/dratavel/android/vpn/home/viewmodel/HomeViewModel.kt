package app.dratavel.android.vpn.home.viewmodel

import app.dratavel.android.vpn.app.base.BaseViewModel

/**
 * The home screen's own view model. Connection state lives in the activity-wide TestViewModel;
 * the home screen uses this one for the base loading/message events and as the scope of its
 * reconnect coroutine.
 */
class HomeViewModel : BaseViewModel()
