package ru.galvofen.customer.models

enum class OfferDataFieldType {
    string, date, number, boolean_
}
