/*
 * Password restore reply: a result string and an optional, mutable list of users.
 */
package ru.galvofen.customer.models

data class RestorePasswordResult(
        val result: String,
        val users: ArrayList<SimpleData>?
)
