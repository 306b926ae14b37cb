// Stand-in for Google Pay's WalletConstants (com.google.android.gms.wallet), which no registry here
// serves (part of the Google Pay billing stand-in).
package com.google.android.gms.wallet

object WalletConstants {

    const val ENVIRONMENT_PRODUCTION = 1
}
