/*
 * Two ways to present a list: a plain list or a week view.
 */
package ru.galvofen.customer.models

enum class ListViewType {
    ListView, WeekView
}
