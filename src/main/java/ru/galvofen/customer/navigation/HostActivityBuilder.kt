/*
 * Collects settings for showing a fragment of a given FragmentType inside HostActivity. On launch
 * it either swaps that fragment into the caller, when the caller already is a HostActivity, or
 * starts a new HostActivity with the settings as intent extras. Setters return the builder so
 * calls can be chained, and nothing happens until launch or launchForResult is called.
 */
package ru.galvofen.customer.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

class HostActivityBuilder(private val activity: Activity, private val fragmentType: FragmentType, private val activityAnimation: ActivityAnimation = ActivityAnimation.SlideInFromBottom) {
    private val intent: Intent = Intent(activity, HostActivity::class.java).apply {
        putExtra("fragmentType", fragmentType)
        putExtra("activityAnimation", activityAnimation)
    }

    private var bundle: Bundle? = null
    private var hideActionBar = false
    private var hideBackButton = false

    fun bundle(bundle: Bundle?): HostActivityBuilder {
        this.bundle = bundle
        return this
    }

    fun hideBackButton(isHidden: Boolean = true): HostActivityBuilder {
        hideBackButton = isHidden
        return this
    }

    fun hideActionBar(isHidden: Boolean = true): HostActivityBuilder {
        hideActionBar = isHidden
        return this
    }

    /**
     * Creates the bundle when none is set, so the animation always has somewhere to go. A later
     * bundle() call replaces that bundle and drops the animation, so pass the bundle first.
     */
    fun fragmentAnimation(animation: FragmentAnimation): HostActivityBuilder {
        if (null == bundle) {
            bundle = Bundle()
        }

        bundle?.putSerializable("fragmentAnimation", animation)

        return this
    }

    fun launch() {
        // Inside a HostActivity the fragment is swapped in place, so no activity animation runs
        // and the prepared intent is not used.
        if (activity is HostActivity) {
            activity.transactFragment(fragmentType, bundle)
            activity.hideBackButton(hideBackButton)
            activity.hideActionBar(hideActionBar)
        } else {
            intent.putExtra("bundle", bundle)
            intent.putExtra("hideBackButton", hideBackButton)
            intent.putExtra("hideActionBar", hideActionBar)

            activity.startActivity(intent)
            activity.overridePendingTransition(activityAnimation.enter, activityAnimation.exit)
        }
    }

    fun launchForResult(requestCode: Int, fragment: Fragment? = null) {
        intent.putExtra("bundle", bundle)
        intent.putExtra("hideBackButton", hideBackButton)
        intent.putExtra("hideActionBar", hideActionBar)

        // When a fragment is given, the result goes to that fragment's onActivityResult rather
        // than to the activity's.
        fragment?.startActivityForResult(intent, requestCode)
            ?: run {
                activity.startActivityForResult(intent, requestCode)
            }
        activity.overridePendingTransition(activityAnimation.enter, activityAnimation.exit)
    }
}
