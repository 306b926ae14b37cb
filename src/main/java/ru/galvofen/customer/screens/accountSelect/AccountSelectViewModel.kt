/*
 * Lists the accounts for a phone number, tracks which one is selected and, on confirmation, sends
 * an AddUserToToken request for it. The field initializers build the adapter first, and init then
 * fills it with userList and preselects the first entry. A successful response stores the returned
 * token and profile, then either asks the fragment to open the personal data screen or to finish
 * the activity. Failures go through the inherited errorListener.
 */
package ru.galvofen.customer.screens.accountSelect

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.AddUserToToken
import ru.galvofen.customer.models.AddUserToTokenRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.Prefs

class AccountSelectViewModel(
    application: Application,
    val phone: String,
    userList: ArrayList<SimpleData>
) : BaseViewModel(application) {

    private val _phoneString = MutableLiveData<String>()

    private val _fragmentType = MutableLiveData<FragmentType>()

    private val _finishActivity = MutableLiveData<Boolean>()

    private var selectedUser: SimpleData? = null
    val adapter = BaseRecyclerAdapter.create(
        arrayListOf(),
        R.layout.item_account_select,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val simpleData = any as SimpleData

                itemView.findViewById<TextView>(R.id.tvTitle).text = simpleData.name
                itemView.findViewById<TextView>(R.id.tvSubtitle).text = simpleData.uid
                itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
                // Rows are recycled, so the separator is reset to visible and then hidden again
                // for every row but the first.
                if (position > 0) {
                    itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
                }
                // The gray circle is set first so that a recycled row does not keep an earlier
                // check mark. A row counts as selected when its uid equals the selected user's
                // uid.
                itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(
                    ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.circle_gray
                    )
                )
                selectedUser?.let {
                    if (it.uid == simpleData.uid) {
                        itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(
                            ContextCompat.getDrawable(
                                getApplication(),
                                R.drawable.ic_ok_green
                            )
                        )
                    }
                }
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                selectedUser = any as SimpleData
                // Rebinding every row moves the green mark from the old selection to the new one.
                adapter.notifyDataSetChanged()
            }

        }
    )
    val baseAdapter = MutableLiveData<BaseRecyclerAdapter>()

    init {
        _phoneString.value = phone
        baseAdapter.value = adapter
        // userList must not be empty: its first entry is preselected here, and an empty list
        // throws.
        selectedUser = userList[0]
        adapter.setItems(userList)
    }

    val phoneString: LiveData<String>
        get() = _phoneString

    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    val finishActivity: LiveData<Boolean>
        get() = _finishActivity

    fun addUserToToken(view: View) {
        // The loading check drops repeat taps while a request is pending, and nothing is sent when
        // no uid is selected.
        if (isLoading.get()) return
        val uid = selectedUser?.uid ?: return

        isLoading.set(true)

        val requestObject = AddUserToTokenRequestObject(uid)

        val context = getApplication<Application>()

        val request = ApiRequest<AddUserToToken>(
            context,
            RequestType.AddUserToToken,
            AddUserToToken::class.java,
            requestObject,
            {
                isLoading.set(false)
                Prefs.setToken(it.token)
                if (it != null) {
                    val profile = it.userProfile
                    profile.save(getApplication())

                    // canUpdatePersonalData is compared with true, so both false and null lead to
                    // finishing the activity.
                    if (it.userProfile.canUpdatePersonalData == true) {
                        _fragmentType.value = FragmentType.PersonalData
                    } else {
                        _finishActivity.value = true
                    }
                }
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    /**
     * Setting null lets the fragment's observer skip the value, so a single navigation is not
     * repeated.
     */
    fun navigated() {
        _fragmentType.value = null
    }
}
