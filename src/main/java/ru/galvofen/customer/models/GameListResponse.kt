/*
 * Wraps the list of games carried under the JSON key "games".
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GameListResponse (
        @SerializedName("games") val games: ArrayList<Game>
)
