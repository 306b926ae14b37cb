/*
 * Wraps another tag comparator and breaks its ties by tag text. For example, two tags that the
 * inner comparator ranks equal, tagged "b" and "a", come out as "a" then "b".
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceList

import java.util.Comparator
import ru.galvofen.customer.models.Tag

class ThenByTagNameComparator<T>(private val thenByComparator: Comparator<Tag>) : Comparator<Tag>
{
    override fun compare(a: Tag, b: Tag): Int
    {
        val result = thenByComparator.compare(a, b)
        return if (result == 0) {
            return compareValues(a.tag, b.tag)
        } else
        {
            result
        }
    }
}
