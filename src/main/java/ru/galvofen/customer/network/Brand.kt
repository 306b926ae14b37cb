/*
 * Maps each build flavor to the brand name sent in the brand header.
 */
package ru.galvofen.customer.network

enum class Brand(val apiName: String, val flavor: String) {
    WorldClass("WorldClass", "worldclass"),
    UFC("UFC", "ufc"),
    Fizkult("Fizkult", "fizkult")
}
