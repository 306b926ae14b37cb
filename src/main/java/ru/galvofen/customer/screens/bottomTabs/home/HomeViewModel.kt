/*
 * View model with nothing of its own beyond what BaseViewModel gives.
 */
package ru.galvofen.customer.screens.bottomTabs.home

import android.app.Application
import ru.galvofen.customer.screens.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application)
