/*
 * Maps an employee category to its service kind text, or to an empty string when the kind is null.
 */
package ru.galvofen.customer.screens.employee.employeesList

import ru.galvofen.customer.models.EmployeeCategory

internal object CategoryServiceKindTransform : (EmployeeCategory) -> CharSequence {
    override fun invoke(it: EmployeeCategory): CharSequence = it.serviceKind ?: ""
}
