// Stand-in for Google Pay's IsReadyToPayRequest (com.google.android.gms.wallet), which no registry
// here serves (part of the Google Pay billing stand-in): a request read from its JSON.
package com.google.android.gms.wallet

import org.json.JSONObject

class IsReadyToPayRequest private constructor(private val request: JSONObject) {

    companion object {

        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(JSONObject(json))
    }
}
