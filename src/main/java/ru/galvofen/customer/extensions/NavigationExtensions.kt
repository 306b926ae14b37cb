/*
 * Opens the screen an ActivityType names from a BaseActivity: the loyalty screen by a plain
 * intent, and signature documents through DocumentsActivity.open with the documents the type
 * carries.
 */
package ru.galvofen.customer.extensions

import android.content.Intent

import ru.galvofen.customer.navigation.ActivityType
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.documents.DocumentsActivity
import ru.galvofen.customer.screens.loyalty.LoyaltyActivity

fun BaseActivity.navigateTo(activityType: ActivityType) {
    when (activityType) {
        ActivityType.Loyalty -> startActivity(Intent(this, LoyaltyActivity::class.java))
        is ActivityType.SignatureDocs -> DocumentsActivity.open(this, activityType.documents)
    }
}
