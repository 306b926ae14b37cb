/*
 * Hosts screen fragments: the first comes from a FragmentType intent extra, and later
 * transactFragment calls stack more on top with custom animations. onCreate reads the extras,
 * applies the back-button and action-bar flags, then adds that first fragment.
 * finishOnBackPressed, set by hideBackButton, makes both system back and the toolbar up button
 * close the whole activity. finish replays the pop pair of the ActivityAnimation extra, or
 * SlideInFromBottom's.
 */
package ru.galvofen.customer.navigation

import android.os.Bundle
import android.view.MenuItem

import ru.galvofen.customer.R
import ru.galvofen.customer.screens.BaseActivity

class HostActivity: BaseActivity() {

    /**
     * Intent extra keys read in onCreate and finish; FRAGMENT_ANIMATION is read from the
     * fragment's bundle instead.
     */
    companion object {
        const val FRAGMENT_TYPE = "fragmentType"
        const val BUNDLE = "bundle"
        const val HIDE_BACK_BUTTON = "hideBackButton"
        const val HIDE_ACTION_BAR = "hideActionBar"
        const val FRAGMENT_ANIMATION = "fragmentAnimation"
        const val ACTIVITY_ANIMATION = "activityAnimation"
    }

    private var finishOnBackPressed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host)

        configureToolbar(true)

        // On recreation the fragment manager restores the fragments itself, so adding the first
        // one again would duplicate it.
        savedInstanceState?.let {
            return
        }

        if (intent != null && intent.hasExtra(FRAGMENT_TYPE)) {
            // The cast throws unless the extra holds a FragmentType.
            val fragmentType = intent.getSerializableExtra(FRAGMENT_TYPE) as FragmentType
            val bundle = intent.getBundleExtra(BUNDLE)

            if (intent.hasExtra(HIDE_BACK_BUTTON)) {
                hideBackButton(intent.getBooleanExtra(HIDE_BACK_BUTTON, false))
            }

            if (intent.hasExtra(HIDE_ACTION_BAR)) {
                hideActionBar(intent.getBooleanExtra(HIDE_ACTION_BAR, false))
            }

            transactFragment(fragmentType, bundle)
        } else {
            // Without a fragment type there is nothing to show, so the activity closes at once.
            finish()
        }
    }

    fun hideBackButton(isHidden: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!isHidden)
        finishOnBackPressed = isHidden
    }

    fun hideActionBar(isHidden: Boolean) {
        if (isHidden) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    fun transactFragment(fragmentType: FragmentType, bundle: Bundle?, specificFragmentAnimation: FragmentAnimation? = FragmentAnimation.EnterFromRightExitToLeft) {
        // the type's fragment is one instance: a second screen of the same type (still open below) gets a new one
        val fragment = fragmentType.fragment.let { if (it.isAdded) it.javaClass.newInstance() else it }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragment.arguments = bundle
        // The first fragment skips the back stack and animation, so popping never empties the
        // container; back from it leaves the activity.
        if (supportFragmentManager.fragments.size > 0) {
            fragmentTransaction.addToBackStack(fragmentType.name)

            // an animation passed in the bundle takes precedence over the given one
            val fragmentAnimation = if (bundle != null && bundle.getSerializable(FRAGMENT_ANIMATION) != null) bundle.getSerializable(FRAGMENT_ANIMATION) as FragmentAnimation else specificFragmentAnimation
            // An explicitly passed null means no custom animation.
            fragmentAnimation?.let {
                fragmentTransaction.setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit)
            }
        }
        // add, not replace: earlier screens stay in the container beneath the new one.
        fragmentTransaction.add(R.id.container, fragment, fragmentType.name)
        // Allows committing after state is saved; such a transaction is lost if the activity is
        // then recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (finishOnBackPressed) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish() so that the override applies to this exit.
        if (intent != null && intent.hasExtra(ACTIVITY_ANIMATION)) {
            val animation = intent.getSerializableExtra(ACTIVITY_ANIMATION) as ActivityAnimation
            overridePendingTransition(animation.popEnter, animation.popExit)
        } else {
            overridePendingTransition(ActivityAnimation.SlideInFromBottom.popEnter, ActivityAnimation.SlideInFromBottom.popExit)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
