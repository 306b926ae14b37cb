/*
 * Orders tags by weight, smallest first; compareValues puts a null weight before any value.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceList

import java.util.Comparator
import ru.galvofen.customer.models.Tag

class TagWeightComparator<T> : Comparator<Tag>
{
    override fun compare(a: Tag, b: Tag) = compareValues(a.weight, b.weight)
}
