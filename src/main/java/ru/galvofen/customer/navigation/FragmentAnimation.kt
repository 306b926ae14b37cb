/*
 * Enter, exit, popEnter and popExit animation resources, passed in that order to
 * setCustomAnimations by HostActivity.transactFragment; they match ActivityAnimation's first two
 * entries.
 */
package ru.galvofen.customer.navigation

import ru.galvofen.customer.R

enum class FragmentAnimation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int) {
    EnterFromLeftExitToRight(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left),
    EnterFromRightExitToLeft(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
}
