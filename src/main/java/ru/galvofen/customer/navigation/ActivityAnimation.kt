/*
 * Forward and return animation pairs for starting and finishing activities; HostActivity.finish
 * plays an entry's popEnter and popExit, falling back to SlideInFromBottom's scale_in and
 * slide_out_from_top.
 */
package ru.galvofen.customer.navigation

import ru.galvofen.customer.R

enum class ActivityAnimation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int) {
    EnterFromLeftExitToRight(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left),
    EnterFromRightExitToLeft(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right),
    SlideInFromBottom(R.anim.slide_in_from_bottom, R.anim.scale_out, R.anim.scale_in, R.anim.slide_out_from_top),
    SlideOutFromTop(R.anim.slide_out_from_top, R.anim.scale_in, R.anim.scale_out, R.anim.slide_in_from_bottom),
}
