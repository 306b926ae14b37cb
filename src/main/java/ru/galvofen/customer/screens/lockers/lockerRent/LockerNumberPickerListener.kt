/*
 * Takes the index picked in a BarrelPickerDialog, logs the matching locker and stores it as the
 * selected rental in the fragment's view model.
 */
package ru.galvofen.customer.screens.lockers.lockerRent

import android.util.Log

import ru.galvofen.customer.dialogs.BarrelPickerDialog

class LockerNumberPickerListener(private val fragment: LockerRentFragment) : BarrelPickerDialog.BarrelDialogPickerListener {

    override fun onSelect(position: Int) {
        Log.e("LockerRentFragment", "Selected locker: ${fragment.viewModel.lockerList.value?.get(position)}")
        // If the locker list has no value yet, null is passed as the selection.
        fragment.viewModel.setSelectedLockerRent(fragment.viewModel.lockerList.value?.get(position))
    }
}
