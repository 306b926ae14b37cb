/*
 * Declares an empty public class with no fields or methods.
 */
package ru.galvofen.customer.models;

public class RegisterDeviceRequestObject_$$ExternalSynthetic0 {
}
